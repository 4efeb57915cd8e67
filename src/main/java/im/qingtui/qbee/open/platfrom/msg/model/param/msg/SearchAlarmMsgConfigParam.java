package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * searchAlarmConfig query: a keyword in the name, the page (from 1) and its size.
 */
@Data
@AllArgsConstructor
public class SearchAlarmMsgConfigParam implements Serializable {

    private String keyword;

    private Integer pageNum;

    private Integer pageSize;
}
