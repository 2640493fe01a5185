package com.jaldavik.kernel;

/**
 * Codes the connector puts into ErrorDto.errorCode when it rejects a call. Code 0 is left for
 * errors raised from caught exceptions.
 */
public enum CFConnectorErrorCode {
	CFC_ERROR_INIT_FAILED(1L),
	CFC_ERROR_ADD_TASK_FAILED(2L),
	CFC_ERROR_EXECUTE_TASKS_FAILED(3L);

	private final long numericType;

	CFConnectorErrorCode(long numericType) {
		this.numericType = numericType;
	}

	public long getNumericType() {
		return this.numericType;
	}
}
