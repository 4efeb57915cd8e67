/*
 * Runs MsgService calls against the local server of OpenPlatformStub, started once before all
 * tests and stopped after them. The stub serves levels, configs and types from stubs/data.json and
 * keeps sent messages in its static MESSAGES map, which every test shares. Each test checks an
 * answer field or reads back a stored message.
 */
package im.qingtui.qbee.open.platfrom.msg.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.model.param.base.IdParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.HandleAlarmMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SearchAlarmMsgConfigParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendAlarmMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendCommonMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.vo.msg.AlarmConfigInfo;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.OpenPlatformStub;

class MsgServiceTest {

	private static HttpServer server;

	@BeforeAll
	static void startServer() throws Exception {
		server = OpenPlatformStub.start();
	}

	@AfterAll
	static void stopServer() {
		// A delay of 0 stops the server without waiting for open exchanges.
		server.stop(0);
	}

	private static List<String> alarmIds(List<AlarmConfigInfo> configs) {
		return configs.stream().map(AlarmConfigInfo::getAlarmId).toList();
	}

	/**
	 * Returns the first kept message with this content. Because all tests share the map, each test
	 * sends its own content; a content never sent throws NoSuchElementException.
	 */
	private static JSONObject sent(String content) {
		return OpenPlatformStub.MESSAGES.values().stream().filter(message -> content.equals(message.getString("content"))).findFirst().orElseThrow();
	}

	@Test
	void listsAlarmLevels() {
		assertEquals(List.of("严重", "警告", "提示"), MsgService.getAlarmLevelList().getList().stream().map(level -> level.getName()).toList());
	}

	@Test
	void listsAllAlarmConfigs() {
		assertEquals(List.of("a1", "a2", "a3"), alarmIds(MsgService.getAlarmConfigList().getList()));
	}

	@Test
	void listsAlarmConfigsOfGroup() {
		assertEquals(List.of("a3"), alarmIds(MsgService.getAlarmConfigListByGroupId("g2").getList()));
	}

	@Test
	void searchesAlarmConfigsPageByPage() {
		// The stub pages from (pageNum - 1) * pageSize, so page 2 of size 1 starts at index 1 and
		// holds only the second of the two matches.
		var page = MsgService.searchAlarmConfig(new SearchAlarmMsgConfigParam("过高", 2, 1));
		assertEquals(2, page.getTotal());
		assertEquals(List.of("a2"), alarmIds(page.getList()));
	}

	@Test
	void showsAlarmConfigDetail() {
		assertEquals("内存过高", MsgService.getAlarmConfigDetail("a2").getData().getName());
	}

	@Test
	void sendsCommonMessage() {
		MsgService.sendCommonMsg(new SendCommonMsgParam("t2", "会议", "common content", List.of("u1")));
		assertEquals("会议", sent("common content").getString("title"));
	}

	@Test
	void listsCommonMessageTypes() {
		assertEquals("t2", MsgService.getMsgCommonTypeList("会议").getList().get(0).getId());
	}

	@Test
	void sendsAlarmMessage() {
		MsgService.sendAlarmMsg(new SendAlarmMsgParam("a3", "alarm content"));
		assertEquals("a3", sent("alarm content").getString("alarmId"));
	}

	@Test
	void marksMessageRead() {
		MsgService.sendCommonMsg(new SendCommonMsgParam("t1", "title", "to read", List.of("u1")));
		MsgService.readMessage(new IdParam(sent("to read").getString("id")));
		// sent returns the stub's own stored object, so the read flag set by the call is seen
		// here.
		assertEquals(true, sent("to read").getBoolean("read"));
	}

	@Test
	void handlesAlarmMessage() {
		MsgService.sendAlarmMsg(new SendAlarmMsgParam("a1", "to handle"));
		MsgService.handleAlarmMsg(new HandleAlarmMsgParam(sent("to handle").getString("id"), "restarted"));
		assertEquals("restarted", sent("to handle").getString("remark"));
	}

	@Test
	void readCallsThrowTheServerCode() {
		// The stub answers 401 for a token it never issued and 404 for an unknown alarm id, and
		// these codes are expected on the thrown exception's result.
		assertEquals(401, assertThrows(IllegalRequestException.class, () -> MsgService.getAlarmLevelList("never-issued")).getResult().getCode());
		assertEquals(404, assertThrows(IllegalRequestException.class, () -> MsgService.getAlarmConfigDetail("a9")).getResult().getCode());
	}
}
