/*
 * Holds one keyword in a serializable Lombok bean with an all-fields constructor.
 */
package im.qingtui.qbee.open.platfrom.base.model.param.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A keyword query.
 */
@Data
@AllArgsConstructor
public class BaseKeywordParam implements Serializable {

    private String keyword;
}
