package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import lombok.Data;

/**
 * A parsed server answer: code 0 means success, data holds the result.
 */
@Data
public class BaseHttpVO implements Serializable {

    private int code;

    private String message;

    @JSONField(name = "data")
    private JSONObject dataJson;
}
