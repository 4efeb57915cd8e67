package im.qingtui.qbee.open.platfrom.base.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublisher;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

/**
 * HTTP requests to the open platform server with the token in the header "token".
 */
public class HttpClientRequestUtils {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    /**
     * A request without parameters.
     */
    public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum type, String url, String token) {
        return getBaseHttpVO(type, url, token, null);
    }

    /**
     * A request with the param's non-null fields as query parameters.
     */
    public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum type, String url, String token, Object param) {
        StringJoiner query = new StringJoiner("&", "?", "").setEmptyValue("");
        if (param != null) {
            ((JSONObject) JSON.toJSON(param)).forEach((name, value) -> query.add(encode(name) + "=" + encode(String.valueOf(value))));
        }
        return send(type, url + query, token, BodyPublishers.noBody());
    }

    /**
     * A POST with the param as a JSON body.
     */
    public static BaseHttpVO postRequestJson(String url, String token, Object param) {
        return send(HttpRequestTypeEnum.POST, url, token, BodyPublishers.ofString(JSON.toJSONString(param)));
    }

    /**
     * A PUT with the param as a JSON body.
     */
    public static BaseHttpVO putRequest(String url, String token, Object param) {
        return send(HttpRequestTypeEnum.PUT, url, token, BodyPublishers.ofString(JSON.toJSONString(param)));
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static BaseHttpVO send(HttpRequestTypeEnum type, String url, String token, BodyPublisher body) {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).method(type.name(), body)
                .header("Content-Type", "application/json");
        if (token != null) {
            request.header("token", token);
        }
        try {
            return JSON.parseObject(CLIENT.send(request.build(), BodyHandlers.ofString()).body(), BaseHttpVO.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
