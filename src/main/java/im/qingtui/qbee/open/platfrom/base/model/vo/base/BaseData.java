/*
 * Wraps one value of any type as the field data, with Lombok accessors.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A single object answer.
 */
@Data
@AllArgsConstructor
public class BaseData<T> implements Serializable {

    private T data;
}
