package im.qingtui.qbee.open.platfrom.base.model.param.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A keyword query.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseKeywordParam implements Serializable {

    private String keyword;
}
