package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * handleAlarmMsg posts this object: the alarm message handled and a remark.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HandleAlarmMsgParam implements Serializable {

    private String msgId;

    private String remark;
}
