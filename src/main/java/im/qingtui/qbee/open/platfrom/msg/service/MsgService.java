/*
 * Static client for the message module of the open platform. Each method resolves a path from
 * UrlConstants, attaches a token and issues an HTTP request through HttpClientRequestUtils. The
 * query methods read the response code and, on 0, parse the JSON data into a typed result; any
 * other code raises IllegalRequestException. Overloads without a token fetch one from TokenUtils
 * and delegate to the token variant. Some methods have no token overload and always use
 * TokenUtils.
 */
package im.qingtui.qbee.open.platfrom.msg.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.UrlUtil;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.param.base.BaseKeywordParam;
import im.qingtui.qbee.open.platfrom.base.model.param.base.IdParam;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseData;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BasePage;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import im.qingtui.qbee.open.platfrom.msg.common.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.FetchAlarmMsgConfigDetailParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.FetchAlarmMsgConfigParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.HandleAlarmMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SearchAlarmMsgConfigParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendAlarmMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendCommonMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.vo.msg.AlarmConfigInfo;

/**
 * Stateless, with only static methods, so calls do not depend on each other's order beyond
 * whatever token state TokenUtils keeps.
 */
public class MsgService {

	/**
	 * 获取告警信息等级列表
	 *
	 * @return 告警信息等级列表
	 */
	public static BaseList<BaseInfo> getAlarmLevelList() {
		// Delegates with the token from TokenUtils, so both overloads share one request path.
		return getAlarmLevelList(TokenUtils.getToken());
	}

	/**
	 * 获取告警信息等级列表
	 *
	 * @param token Token
	 * @return 告警信息等级列表
	 */
	public static BaseList<BaseInfo> getAlarmLevelList(String token) {
		// GET with no query object; the path goes through getFullPath because it is an "/api/op"
		// path.
		BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(UrlConstants.GET_ALARM_LEVEL_LIST_URL), token);
		// Code 0 is the only value treated as success; any other code, including a positive one,
		// falls to the exception branch.
		if (0 == baseHttpVO.getCode()) {
			// The anonymous TypeReference subclass keeps the generic type BaseList<BaseInfo>, so
			// fastjson builds typed elements instead of raw JSON objects.
			return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<BaseInfo>>() {
			});
		} else {
			// The whole response is wrapped in a BaseResult, so the caller can read the server's
			// code from the exception.
			throw new IllegalRequestException(new BaseResult(baseHttpVO));
		}
	}

	/**
	 * 获取告警配置信息列表
	 *
	 * @return 告警配置信息列表
	 */
	public static BaseList<AlarmConfigInfo> getAlarmConfigList() {
		return getAlarmConfigList(TokenUtils.getToken());
	}

	/**
	 * 获取告警配置信息列表
	 *
	 * @param token Token
	 * @return 告警配置信息列表
	 */
	public static BaseList<AlarmConfigInfo> getAlarmConfigList(String token) {
		// Same pattern as the level list, but the data is parsed into AlarmConfigInfo entries.
		BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(UrlConstants.GET_ALARM_CONFIG_LIST_URL), token);
		if (0 == baseHttpVO.getCode()) {
			return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<AlarmConfigInfo>>() {
			});
		} else {
			throw new IllegalRequestException(new BaseResult(baseHttpVO));
		}
	}

	/**
	 * 根据告警组ID获取告警配置信息子列表
	 *
	 * @param alarmGroupId 告警组ID
	 * @return 告警配置信息子列表
	 */
	public static BaseList<AlarmConfigInfo> getAlarmConfigListByGroupId(String alarmGroupId) {
		// The group ID is sent as a FetchAlarmMsgConfigParam query object; this method has no
		// token overload.
		BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(UrlConstants.GET_ALARM_CONFIG_LIST_BY_GROUP_ID_URL),
				TokenUtils.getToken(), new FetchAlarmMsgConfigParam(alarmGroupId));
		if (0 == baseHttpVO.getCode()) {
			return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<AlarmConfigInfo>>() {
			});
		} else {
			throw new IllegalRequestException(new BaseResult(baseHttpVO));
		}
	}

	/**
	 * 搜索告警配置信息分页
	 *
	 * @param param 查询条件
	 * @return 告警配置信息分页
	 */
	public static BasePage<AlarmConfigInfo> searchAlarmConfig(SearchAlarmMsgConfigParam param) {
		// The caller's search object is passed through unchanged as the GET query.
		BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(UrlConstants.GET_ALARM_CONFIG_LIST_BY_SEARCH)
				, TokenUtils.getToken(), param);
		if (0 == baseHttpVO.getCode()) {
			// The data is parsed as a page rather than a list, so paging fields in the response
			// are kept.
			return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BasePage<AlarmConfigInfo>>() {
			});
		} else {
			throw new IllegalRequestException(new BaseResult(baseHttpVO));
		}
	}

	/**
	 * 获取告警配置信息详情
	 *
	 * @param alarmId 告警ID
	 * @return 告警配置信息详情
	 */
	public static BaseData<AlarmConfigInfo> getAlarmConfigDetail(String alarmId) {
		// The alarm ID is wrapped in a FetchAlarmMsgConfigDetailParam for the GET query.
		BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(UrlConstants.GET_ALARM_CONFIG_DETAIL_URL),
				TokenUtils.getToken(), new FetchAlarmMsgConfigDetailParam(alarmId));
		if (0 == baseHttpVO.getCode()) {
			// The data is one object, so it is parsed directly as AlarmConfigInfo and then wrapped
			// in BaseData rather than parsed through a TypeReference.
			return new BaseData<>(JSONObject.parseObject(baseHttpVO.getDataJson().toString(), AlarmConfigInfo.class));
		} else {
			throw new IllegalRequestException(new BaseResult(baseHttpVO));
		}
	}

	/**
	 * 发送普通信息
	 *
	 * @param sendCommonMsgParam 发送普通消息参数
	 */
	public static void sendCommonMsg(SendCommonMsgParam sendCommonMsgParam) {
		sendCommonMsg(sendCommonMsgParam, TokenUtils.getToken());
	}

	/**
	 * 发送普通信息
	 *
	 * @param sendCommonMsgParam 发送普通消息参数
	 * @param token              Token
	 */
	public static void sendCommonMsg(SendCommonMsgParam sendCommonMsgParam, String token) {
		// Posts the parameter as a JSON body to the open URL; the response is not inspected here.
		HttpClientRequestUtils.postRequestJson(UrlUtil.getOpenUrl(UrlConstants.SEND_COMMON_MSG_URL)
				, token, sendCommonMsgParam);
	}

	/**
	 * 获取消息的类型
	 *
	 * @param keyword 查询
	 * @return 普通消息的类型
	 */
	public static BaseList<BaseInfo> getMsgCommonTypeList(String keyword) {
		return getMsgCommonTypeList(keyword, TokenUtils.getToken());
	}

	/**
	 * 获取消息的类型
	 *
	 * @param token   Token
	 * @param keyword 查询
	 * @return 普通消息的类型
	 */
	public static BaseList<BaseInfo> getMsgCommonTypeList(String keyword, String token) {
		// The keyword is sent as a BaseKeywordParam query object alongside the caller's token.
		BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(UrlConstants.GET_COMMON_MSG_TYPE_LIST_URL),
				token, new BaseKeywordParam(keyword));
		if (0 == baseHttpVO.getCode()) {
			return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<BaseInfo>>() {
			});
		} else {
			throw new IllegalRequestException(new BaseResult(baseHttpVO));
		}
	}

	/**
	 * 发送告警消息
	 *
	 * @param sendAlarmMsgParam 发送告警消息参数
	 */
	public static void sendAlarmMsg(SendAlarmMsgParam sendAlarmMsgParam) {
		sendAlarmMsg(sendAlarmMsgParam, TokenUtils.getToken());
	}

	/**
	 * 发送告警消息
	 *
	 * @param sendAlarmMsgParam 发送告警消息参数
	 * @param token             Token
	 */
	public static void sendAlarmMsg(SendAlarmMsgParam sendAlarmMsgParam, String token) {
		// Like sendCommonMsg, this posts JSON to an open URL and returns nothing to check.
		HttpClientRequestUtils.postRequestJson(UrlUtil.getOpenUrl(UrlConstants.SEND_ALARM_MSG_URL), token, sendAlarmMsgParam);
	}

	/**
	 * 消息已读
	 *
	 * @param param 消息ID
	 */
	public static void readMessage(IdParam param) {
		// Marks messages read with a PUT that carries the IdParam; this is the only PUT in the
		// class.
		HttpClientRequestUtils.putRequest(UrlUtil.getOpenUrl(UrlConstants.MESSAGE_READ), TokenUtils.getToken(), param);
	}

	/**
	 * 处理告警消息
	 *
	 * @param handleAlarmMsgParam 告警消息参数
	 */
	public static void handleAlarmMsg(HandleAlarmMsgParam handleAlarmMsgParam) {
		// Posts JSON like the send methods, but resolves its "/api/op" path through getFullPath
		// instead of getOpenUrl.
		HttpClientRequestUtils.postRequestJson(UrlUtil.getFullPath(UrlConstants.HANDLE_ALARM_MSG_URL), TokenUtils.getToken(), handleAlarmMsgParam);
	}
}
