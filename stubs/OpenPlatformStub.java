/*
 * A stand-in for the open platform server, for the tests and the example: it serves stubs/data.json
 * and keeps the messages sent to it in memory.
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import im.qingtui.qbee.open.platfrom.base.common.utils.UrlUtil;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class OpenPlatformStub {

	/** The messages sent, by id. */
	public static final Map<String, JSONObject> MESSAGES = Collections.synchronizedMap(new LinkedHashMap<>());

	private static final Set<String> TOKENS = new HashSet<>();

	private static final String OPEN_PATH = URI.create(UrlUtil.getOpenUrl("")).getPath();

	private static JSONObject data;

	public static void main(String[] args) throws IOException {
		start();
	}

	public static HttpServer start() throws IOException {
		data = JSON.parseObject(Files.readString(Path.of("stubs/data.json")));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", URI.create(UrlUtil.getFullPath("")).getPort()), 0);
		server.createContext("/", OpenPlatformStub::handle);
		server.start();
		return server;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		JSONObject answer = new JSONObject().fluentPut("code", 0).fluentPut("message", "ok");
		try {
			answer.put("data", route(exchange));
		} catch (RuntimeException e) {
			answer.fluentPut("code", e instanceof SecurityException ? 401 : e instanceof NoSuchElementException ? 404 : 400).put("message", e.getMessage());
		}
		byte[] bytes = JSON.toJSONBytes(answer);
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private static Object route(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		for (String pair : Objects.toString(exchange.getRequestURI().getRawQuery(), "").split("&")) {
			String[] nameValue = pair.split("=", 2);
			query.put(nameValue[0], URLDecoder.decode(nameValue[nameValue.length - 1], StandardCharsets.UTF_8));
		}
		String path = exchange.getRequestURI().getPath();
		if (path.startsWith(OPEN_PATH + "/msg/")) {
			path = "openUrl" + path.substring(OPEN_PATH.length());
		}
		if (path.equals("/api/op/token")) {
			if (!UrlUtil.getSetting("appId").equals(query.get("appId")) || !UrlUtil.getSetting("appSecret").equals(query.get("appSecret"))) {
				throw new SecurityException("wrong appId or appSecret");
			}
			String token = UUID.randomUUID().toString();
			TOKENS.add(token);
			return Map.of("token", token);
		}
		if (!TOKENS.contains(exchange.getRequestHeaders().getFirst("token"))) {
			throw new SecurityException("token missing or not issued");
		}
		JSONObject body = JSON.parseObject(exchange.getRequestBody().readAllBytes(), JSONObject.class);
		String keyword = query.getOrDefault("keyword", "");
		String request = exchange.getRequestMethod() + " " + path;
		return switch (request) {
			case "GET /api/op/msg/alarm/level/list" -> Map.of("list", select("levels", level -> true));
			case "GET /api/op/msg/alarm/config/list" -> Map.of("list", select("configs", config -> true));
			case "GET /api/op/msg/alarm/config/listByGroupId" ->
					Map.of("list", select("configs", config -> config.getString("alarmGroupId").equals(query.get("alarmGroupId"))));
			case "GET /api/op/msg/alarm/config/search" -> {
				List<JSONObject> found = select("configs", config -> config.getString("name").contains(keyword));
				int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
				int from = Math.min((Integer.parseInt(query.getOrDefault("pageNum", "1")) - 1) * pageSize, found.size());
				yield Map.of("total", found.size(), "list", found.subList(from, Math.min(from + pageSize, found.size())));
			}
			case "GET /api/op/msg/alarm/config/detail" -> alarmConfig(query.get("alarmId"));
			case "GET /api/op/msg/common/type/list" -> Map.of("list", select("types", type -> type.getString("name").contains(keyword)));
			case "POST openUrl/msg/common" -> send(body, "common");
			case "POST openUrl/msg/alarm" -> {
				alarmConfig(body.getString("alarmId"));
				yield send(body, "alarm");
			}
			case "PUT openUrl/msg/read" -> keep(message(body.getString("id")).fluentPut("read", true));
			case "POST /api/op/msg/alarm/handle" -> keep(message(body.getString("msgId")).fluentPut("handled", true).fluentPut("remark", body.getString("remark")));
			default -> throw new NoSuchElementException("no such path: " + request);
		};
	}

	private static List<JSONObject> select(String name, Predicate<JSONObject> test) {
		return data.getJSONArray(name).stream().map(JSONObject.class::cast).filter(test).toList();
	}

	private static JSONObject alarmConfig(String alarmId) {
		return select("configs", config -> config.getString("alarmId").equals(alarmId)).stream().findFirst()
				.orElseThrow(() -> new NoSuchElementException("no alarm config " + alarmId));
	}

	private static JSONObject message(String id) {
		return Optional.ofNullable(MESSAGES.get(id)).orElseThrow(() -> new NoSuchElementException("no message " + id));
	}

	private static Map<String, String> send(JSONObject message, String type) {
		return keep(message.fluentPut("type", type).fluentPut("id", String.valueOf(MESSAGES.size() + 1)));
	}

	private static Map<String, String> keep(JSONObject message) {
		MESSAGES.put(message.getString("id"), message);
		System.out.println("message " + message);
		return Map.of("id", message.getString("id"));
	}
}
