/*
 * Holds one response message as a numeric code plus text fields for level, code kind, text,
 * parameter and segment, and formats the text fields into one line. Its getters and setters work
 * on the fields directly. The constructor sets className, and Jackson mapping drops properties
 * this class does not declare.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseMessageDto extends DtoBase {
	
	/**
	 * A primitive, 0 until set. toString leaves it out, so two messages that differ only in their
	 * code print the same.
	 */
	protected long responseCode;

	protected String responseCodeKind;

	protected String responseParameter;

	protected String responseText;

	protected String responsesLevel;

	protected String segmentIdentification;

	/**
	 * Each character is computed from one set earlier, so the order of these assignments must stay
	 * as it is.
	 */
	public ResponseMessageDto() {
	// className is assembled at runtime from an encoded char array
	char[] cs = new char[18];
	cs[13] = (char) (0xffffc357 ^ 0xffffc330);
	cs[11] = (char) (cs[13] ^ 0x14);
	cs[6] = (char) (cs[11] ^ 0x0);
	cs[0] = (char) (cs[6] ^ 0x21);
	cs[14] = (char) (cs[0] ^ 0x37);
	cs[15] = (char) (cs[11] ^ 0x37);
	cs[10] = (char) (cs[11] ^ 0x0);
	cs[9] = (char) (cs[15] ^ 0x21);
	cs[5] = (char) (cs[0] ^ 0x3c);
	cs[2] = (char) (cs[6] ^ 0x0);
	cs[12] = (char) (cs[0] ^ 0x33);
	cs[3] = (char) (cs[11] ^ 0x3);
	cs[1] = (char) (cs[2] ^ 0x16);
	cs[7] = (char) (cs[6] ^ 0x16);
	cs[17] = (char) (cs[10] ^ 0x1c);
	cs[4] = (char) (cs[10] ^ 0x1c);
	cs[8] = (char) (cs[3] ^ 0x3d);
	cs[16] = (char) (cs[14] ^ 0x11);
	className = new String(cs).intern();
	}
	public long getResponseCode() {
		return responseCode;
	}

	
	public String getResponseCodeKind() {
		return responseCodeKind;
	}

	
	public String getResponseParameter() {
		return responseParameter;
	}

	
	public String getResponseText() {
		return responseText;
	}

	
	public String getResponsesLevel() {
		return responsesLevel;
	}

	
	public String getSegmentIdentification() {
		return segmentIdentification;
	}

	
	public void setResponseCode(long responseCode) {
		this.responseCode = responseCode;
	}

	

	public void setResponseCodeKind(String responseCodeKind) {
		this.responseCodeKind = responseCodeKind;
	}

	

	public void setResponseParameter(String responseParameter) {
		this.responseParameter = responseParameter;
	}

	
	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

	
	public void setResponsesLevel(String responsesLevel) {
		this.responsesLevel = responsesLevel;
	}

	
	public void setSegmentIdentification(
			String segmentIdentification) {
		this.segmentIdentification = segmentIdentification;
	}

	
	/**
	 * Writes segment, level, code kind, text, then parameter, each only when non-null and
	 * non-empty and each followed by the separator. The result is empty if none are set.
	 */
	@Override
	public String toString() {
		String segment = segmentIdentification;
		// separator appended after each present value
		char[] cs = new char[3];
		cs[2] = (char) (0x29e2 ^ 0x29c2);
		cs[0] = (char) (cs[2] ^ 0x0);
		cs[1] = (char) (cs[2] ^ 0x0);
		String separator = new String(cs).intern();
		char[] cs2 = new char[0];
		String item = new String(cs2).intern();
		// Example: with only segmentIdentification and responseText set, the result is the segment
		// text, separator, response text, separator. The level, kind and parameter blocks add
		// nothing.
		if (segment != null
				&& segment.length() > 0x0) {
			StringBuilder builder = new StringBuilder(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					segmentIdentification, builder),
					separator);
		}
		String level = responsesLevel;
		if (level != null && level.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					responsesLevel, builder), separator);
		}
		if (responseCodeKind != null
				&& responseCodeKind.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					responseCodeKind, builder), separator);
		}
		if (responseText != null && responseText.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					responseText, builder), separator);
		}
		if (responseParameter != null
				&& responseParameter.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					responseParameter, builder), separator);
		}
		return item;
	}

}
