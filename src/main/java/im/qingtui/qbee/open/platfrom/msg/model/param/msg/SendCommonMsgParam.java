package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * sendCommonMsg posts this object: a common message of one type to its receivers.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SendCommonMsgParam implements Serializable {

    private String typeId;

    private String title;

    private String content;

    private List<String> userIds;
}
