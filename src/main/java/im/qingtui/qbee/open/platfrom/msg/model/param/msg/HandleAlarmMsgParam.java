package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * handleAlarmMsg body: the alarm message handled and a remark.
 */
@Data
@AllArgsConstructor
public class HandleAlarmMsgParam implements Serializable {

    private String msgId;

    private String remark;
}
