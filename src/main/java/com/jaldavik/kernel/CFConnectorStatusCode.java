package com.jaldavik.kernel;

/**
 * Status of a task result as the connector reports it in StatusDto.statusCode.
 */
public enum CFConnectorStatusCode {
	CFC_STATUS_SUCCESS(0L),
	CFC_STATUS_WARNING(1L);

	private final long numericType;

	CFConnectorStatusCode(long numericType) {
		this.numericType = numericType;
	}

	public long getNumericType() {
		return this.numericType;
	}
}
