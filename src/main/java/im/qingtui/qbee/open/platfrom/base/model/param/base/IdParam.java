package im.qingtui.qbee.open.platfrom.base.model.param.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A single ID.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class IdParam implements Serializable {

    private String id;
}
