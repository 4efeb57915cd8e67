/*
 * Makes three MsgService calls: prints the level list, prints page 1 (size 10) of the config
 * search for 过高, then sends one common message to u1 and u2.
 */
package example;

import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SearchAlarmMsgConfigParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendCommonMsgParam;
import im.qingtui.qbee.open.platfrom.msg.service.MsgService;
import java.util.List;

public class MsgExample {

	public static void main(String[] args) {
		System.out.println(MsgService.getAlarmLevelList());
		System.out.println(MsgService.searchAlarmConfig(new SearchAlarmMsgConfigParam("过高", 1, 10)));
		MsgService.sendCommonMsg(new SendCommonMsgParam("t1", "维护通知", "今晚 22:00 维护", List.of("u1", "u2")));
	}
}
