package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * sendAlarmMsg posts this object: an alarm message raised by one alarm config.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SendAlarmMsgParam implements Serializable {

    private String alarmId;

    private String content;
}
