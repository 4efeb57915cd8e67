package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * searchAlarmConfig sends this object as its GET query: a keyword in the config name, the page (from 1) and its size.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SearchAlarmMsgConfigParam implements Serializable {

    private String keyword;

    private Integer pageNum;

    private Integer pageSize;
}
