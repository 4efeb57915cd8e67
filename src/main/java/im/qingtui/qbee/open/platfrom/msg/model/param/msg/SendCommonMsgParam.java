package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * sendCommonMsg body: a common message of one type to its receivers.
 */
@Data
@AllArgsConstructor
public class SendCommonMsgParam implements Serializable {

    private String typeId;

    private String title;

    private String content;

    private List<String> userIds;
}
