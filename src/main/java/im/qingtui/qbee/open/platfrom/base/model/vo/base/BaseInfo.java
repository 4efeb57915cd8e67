package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.io.Serializable;
import lombok.Data;

/**
 * An ID and its name.
 */
@Data
public class BaseInfo implements Serializable {

    private String id;

    private String name;
}
