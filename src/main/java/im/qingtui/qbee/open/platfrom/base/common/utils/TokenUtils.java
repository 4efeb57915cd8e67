/*
 * Fetches a fresh token on every call by sending the appId and appSecret settings as query
 * parameters of a GET to the token path, without a token header. A non-zero answer code becomes
 * IllegalRequestException; otherwise the token is read from the data object.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import java.util.Map;

/**
 * Fetches a new token with the app's appId and appSecret; a non-zero code throws IllegalRequestException.
 */
public class TokenUtils {

	private static final String TOKEN_URL = "/api/op/token";

	public static String getToken() {
		// Map.of rejects null values, so a missing setting throws NullPointerException here.
		Map<String, String> credentials = Map.of("appId", UrlUtil.getSetting("appId"), "appSecret", UrlUtil.getSetting("appSecret"));
		BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(TOKEN_URL), null, credentials);
		if (0 != baseHttpVO.getCode()) {
			throw new IllegalRequestException(new BaseResult(baseHttpVO));
		}
		return baseHttpVO.getDataJson().getString("token");
	}
}
