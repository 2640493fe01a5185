package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/** Objekt-repräsentation eines Status. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusDto extends DtoBase {
	/** segmentkennung */
	protected String segmentIdentification;

	/** statuscode des Segments */
	protected long statusCode;

	/** status-freitext des segments */
	protected String statusFreeText;

	/** statustext des segments */
	protected String statusText;

	/** Liste der Antwortnachrichten. */
	protected List<ResponseMessageDto> responseMessages = new ArrayList<ResponseMessageDto>();

	/**
	 * Builds className from chained XORs over 9 slots. Each slot after this one depends on one
	 * written earlier, so the order must stay.
	 */
	public StatusDto() {
		// decoded at runtime
		char[] cs = new char[9];
		cs[7] = (char) (0xffff99e3 ^ 0xffff9997);
		cs[2] = (char) (cs[7] ^ 0x15);
		cs[3] = (char) (cs[2] ^ 0x15);
		cs[6] = (char) (cs[2] ^ 0x25);
		cs[4] = (char) (cs[7] ^ 1);
		cs[0] = (char) (cs[3] ^ 0x27);
		cs[8] = (char) (cs[6] ^ 0x2b);
		cs[5] = (char) (cs[4] ^ 6);
		cs[1] = (char) (cs[8] ^ 0x1b);
		className = new String(cs).intern();
	}

	/**
	 * getter
	 *
	 * @return Liste der Antwortnachrichten
	 */
	public List<ResponseMessageDto> getResponseMessages() {
		// Returns the stored list itself, so changes made by callers affect this object. It starts
		// as an empty list but can be null after setResponseMessages(null).
		return this.responseMessages;
	}

	/**
	 * getter
	 *
	 * @return segmentkennung
	 */
	public String getSegmentIdentification() {
		return this.segmentIdentification;
	}

	/**
	 * getter
	 *
	 * @return statuscode des segments
	 */
	public long getStatusCode() {
		return this.statusCode;
	}

	/**
	 * getter
	 *
	 * @return status-freitext des segments
	 */
	public String getStatusFreeText() {
		return this.statusFreeText;
	}

	/**
	 * getter
	 *
	 * @return statustext des segments
	 */
	public String getStatusText() {
		return this.statusText;
	}

	/**
	 * setter
	 *
	 * @param responseMessages
	 *            Liste der Antwortnachrichten.
	 */
	public void setResponseMessages(List<ResponseMessageDto> responseMessages) {
		// Stores the reference as given, with no copy and no null check, so the initial empty list
		// is replaced.
		this.responseMessages = responseMessages;
	}

	/**
	 * setter
	 *
	 * @param segmentIdentification
	 *            segmentkennung
	 */
	public void setSegmentIdentification(String segmentIdentification) {
		this.segmentIdentification = segmentIdentification;
	}

	/**
	 * setter
	 *
	 * @param statusCode
	 *            statuscode des Segments
	 */
	public void setStatusCode(long statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * setter
	 *
	 * @param statusFreeText
	 *            status-freitext des Segments
	 */
	public void setStatusFreeText(String statusFreeText) {
		this.statusFreeText = statusFreeText;
	}

	/**
	 * setter
	 *
	 * @param statusText
	 *            statustext des Segments
	 */
	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	/**
	 * Lists statusText, statusFreeText and segmentIdentification in that order, each followed by
	 * the divider. statusCode and responseMessages never appear.
	 */
	@Override
	public String toString() {
		String s = this.statusText;
		char[] dividerChars = new char[3];
		// Slots 0 and 2 copy slot 1, so the divider is three identical characters.
		dividerChars[1] = (char) (0x6a6f ^ 0x6a4f);
		dividerChars[0] = (char) (dividerChars[1] ^ 0);
		dividerChars[2] = (char) (dividerChars[0] ^ 0);
		final String divider = new String(dividerChars).intern();
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();

		// Null and empty strings are both skipped. If all three are skipped, the result stays
		// empty.
		if (s != null && s.length() > 0) {
			StringBuilder sb = new StringBuilder(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.statusText, sb), divider);
		}
		s = this.statusFreeText;
		if (s != null && s.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.statusFreeText, sb), divider);
		}
		s = this.segmentIdentification;
		if (s != null && s.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.segmentIdentification, sb), divider);
		}
		return result;
	}
}
