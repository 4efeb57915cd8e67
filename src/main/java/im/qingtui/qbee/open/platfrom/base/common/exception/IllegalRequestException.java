package im.qingtui.qbee.open.platfrom.base.common.exception;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;

/**
 * Thrown when the server answers with a non-zero code; carries that code and message.
 */
public class IllegalRequestException extends RuntimeException {

	private final BaseResult result;

	public IllegalRequestException(BaseResult result) {
		super(result.getMessage());
		this.result = result;
	}

	public BaseResult getResult() {
		return result;
	}
}
