/*
 * Carries one list field, bound by name to an answer's list key.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * A list answer.
 */
@Data
public class BaseList<T> implements Serializable {

    private List<T> list;
}
