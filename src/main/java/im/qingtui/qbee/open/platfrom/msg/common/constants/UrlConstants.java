/*
 * Holds the relative request paths for the message module, which MsgService resolves into full
 * URLs. The paths starting with "/api/op/msg" are resolved through UrlUtil.getFullPath. The paths
 * built from MESSAGE_URL (send common, send alarm and read) are resolved through
 * UrlUtil.getOpenUrl, except that the alarm-handle path also goes through getFullPath.
 */
package im.qingtui.qbee.open.platfrom.msg.common.constants;

/**
 * 消息模块相关的url
 */
public class UrlConstants {

    /**
     * Prefix shared by the send-common, send-alarm and read paths. It is not final, so those
     * derived constants are fixed from its initial value when the class initialises, and later
     * assignments to it do not change them.
     */
    static String MESSAGE_URL = "/msg";

    /**
     * 获取告警等级列表
     */
    public static final String GET_ALARM_LEVEL_LIST_URL = "/api/op/msg/alarm/level/list";

    /**
     * 获取告警配置信息列表
     */
    public static final String GET_ALARM_CONFIG_LIST_URL = "/api/op/msg/alarm/config/list";

    /**
     * 发送普通消息
     */
    public static final String SEND_COMMON_MSG_URL = MESSAGE_URL + "/common";

    /**
     * 获取普通消息的类型
     */
    public static final String GET_COMMON_MSG_TYPE_LIST_URL = "/api/op/msg/common/type/list";

    /**
     * 发送告警消息
     */
    public static final String SEND_ALARM_MSG_URL = MESSAGE_URL + "/alarm";

    /**
     * 消息已读
     */
    public static final String MESSAGE_READ = MESSAGE_URL + "/read";

    /**
     * 获取指定告警组的配置列表
     */
    public static final String GET_ALARM_CONFIG_LIST_BY_GROUP_ID_URL = "/api/op/msg/alarm/config/listByGroupId";
    /**
     * 搜索告警配置信息
     */
    public static final String GET_ALARM_CONFIG_LIST_BY_SEARCH = "/api/op/msg/alarm/config/search";

    /**
     * 处理告警消息
     */
    public static final String HANDLE_ALARM_MSG_URL = "/api/op/msg/alarm/handle";

    /**
     * 根据告警ID获取告警配置信息
     */
    public static final String GET_ALARM_CONFIG_DETAIL_URL = "/api/op/msg/alarm/config/detail";
}
