/*
 * Sends JSON HTTP requests through one shared java.net.http client and parses each answer body
 * into a BaseHttpVO. getBaseHttpVO turns a param object into a query string and sends no body,
 * while postRequestJson and putRequest send the param as the JSON body. Every public method ends
 * in send, which adds the token header only when a token is given and wraps transport failures in
 * IllegalStateException. The answer code is not checked here, so callers must test it.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

/**
 * HTTP requests with the token in the header "token", parsed into BaseHttpVO.
 */
public class HttpClientRequestUtils {

	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum type, String url, String token) {
		return getBaseHttpVO(type, url, token, null);
	}

	/**
	 * The param's non-null fields go as query parameters.
	 */
	public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum type, String url, String token, Object param) {
		// With no fields nothing is appended; with fields a=1 and b=x the suffix is "?a=1&b=x".
		StringJoiner query = new StringJoiner("&", "?", "").setEmptyValue("");
		// The param must serialize to a JSON object, since a list would give a JSONArray and fail
		// the cast; names and values are URL-encoded as UTF-8.
		if (param != null) {
			((JSONObject) JSON.toJSON(param)).forEach((name, value) ->
					query.add(URLEncoder.encode(name, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8)));
		}
		return send(type, url + query, token, null);
	}

	public static BaseHttpVO postRequestJson(String url, String token, Object param) {
		return send(HttpRequestTypeEnum.POST, url, token, param);
	}

	public static BaseHttpVO putRequest(String url, String token, Object param) {
		return send(HttpRequestTypeEnum.PUT, url, token, param);
	}

	private static BaseHttpVO send(HttpRequestTypeEnum type, String url, String token, Object body) {
		// type.name() is used as the HTTP verb, so each enum constant must be spelled as one; a
		// null body goes as an empty body.
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
				.method(type.name(), body == null ? BodyPublishers.noBody() : BodyPublishers.ofString(JSON.toJSONString(body)));
		if (token != null) {
			request.header("token", token);
		}
		try {
			return JSON.parseObject(CLIENT.send(request.build(), BodyHandlers.ofString()).body(), BaseHttpVO.class);
		} catch (IOException | InterruptedException e) {
			// The interrupt flag is set again because the exception is rethrown unchecked and
			// would otherwise hide the interruption.
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			throw new IllegalStateException(url, e);
		}
	}
}
