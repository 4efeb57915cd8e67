package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * sendAlarmMsg body: an alarm message raised by one alarm config.
 */
@Data
@AllArgsConstructor
public class SendAlarmMsgParam implements Serializable {

    private String alarmId;

    private String content;
}
