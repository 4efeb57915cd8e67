package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.io.Serializable;
import lombok.Data;

/**
 * The code and message of a server answer.
 */
@Data
public class BaseResult implements Serializable {

    private int code;

    private String message;

    public BaseResult(BaseHttpVO baseHttpVO) {
        this.code = baseHttpVO.getCode();
        this.message = baseHttpVO.getMessage();
    }
}
