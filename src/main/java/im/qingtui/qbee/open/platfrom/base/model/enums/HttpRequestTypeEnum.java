package im.qingtui.qbee.open.platfrom.base.model.enums;

/**
 * HTTP request methods.
 */
public enum HttpRequestTypeEnum {
    GET, POST, PUT
}
