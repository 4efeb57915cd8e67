/*
 * Wraps one id in a serializable Lombok bean with an all-fields constructor.
 */
package im.qingtui.qbee.open.platfrom.base.model.param.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A single ID.
 */
@Data
@AllArgsConstructor
public class IdParam implements Serializable {

    private String id;
}
