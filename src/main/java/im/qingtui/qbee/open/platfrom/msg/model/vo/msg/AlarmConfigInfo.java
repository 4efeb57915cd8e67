package im.qingtui.qbee.open.platfrom.msg.model.vo.msg;

import java.io.Serializable;
import lombok.Data;

/**
 * An alarm config, in an alarm group, at one of the alarm levels.
 */
@Data
public class AlarmConfigInfo implements Serializable {

    private String alarmId;

    private String name;

    private String alarmGroupId;

    private String levelId;
}
