/*
 * Query object for the alarm configuration by group request, built by MsgService from the group ID
 * it is given.
 */
package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FetchAlarmMsgConfigParam implements Serializable {

    private String alarmGroupId;
}
