/*
 * Query object for the alarm configuration detail request, built by MsgService from the alarm ID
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
public class FetchAlarmMsgConfigDetailParam implements Serializable {

    private String alarmId;
}
