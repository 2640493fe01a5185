/*
 * Records one transmission protocol entry as a Jackson-mapped bean with five text fields: action,
 * taskId, url, dataSource and base64Data. Setters and getters store and return the strings without
 * checks, and the constructor writes a generated name to the inherited className. toString renders
 * the non-empty fields in the order action, taskId, url, dataSource, base64Data, joining each with
 * a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Makes Jackson ignore JSON properties with no matching member during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransmissionProtocolEntryDto extends DtoBase {

	protected String action;

	/**
	 * Held as a plain String; nothing in this class decodes or validates it, and toString renders
	 * it last.
	 */
	protected String base64Data;

	protected String dataSource;

	protected String taskId;

	protected String url;

	/**
	 * Creates a new TransmissionProtocolEntryDto object.
	 */
	public TransmissionProtocolEntryDto() {
		// Every element except the first one assigned is XOR-derived from an element set earlier,
		// so reordering these statements would change the interned name stored in className.
		char[] cv = new char[28];
		cv[12] = (char) (0xffffc64d ^ 0xffffc61d);
		cv[2] = (char) (cv[12] ^ 0x31);
		cv[27] = (char) (cv[12] ^ 0x3f);
		cv[6] = (char) (cv[27] ^ 0x06);
		cv[15] = (char) (cv[6] ^ 0x1d);
		cv[3] = (char) (cv[6] ^ 0x07);
		cv[23] = (char) (cv[2] ^ 0x13);
		cv[20] = (char) (cv[15] ^ 0x31);
		cv[7] = (char) (cv[23] ^ 0x01);
		cv[22] = (char) (cv[20] ^ 0x31);
		cv[14] = (char) (cv[7] ^ 0x1c);
		cv[26] = (char) (cv[15] ^ 0x00);
		cv[21] = (char) (cv[7] ^ 0x1d);
		cv[10] = (char) (cv[21] ^ 0x01);
		cv[0] = (char) (cv[2] ^ 0x35);
		cv[16] = (char) (cv[26] ^ 0x1b);
		cv[9] = (char) (cv[21] ^ 0x07);
		cv[4] = (char) (cv[3] ^ 0x1d);
		cv[24] = (char) (cv[26] ^ 0x0d);
		cv[19] = (char) (cv[10] ^ 0x03);
		cv[8] = (char) (cv[6] ^ 0x1a);
		cv[17] = (char) (cv[14] ^ 0x0c);
		cv[13] = (char) (cv[27] ^ 0x1d);
		cv[1] = (char) (cv[24] ^ 0x0b);
		cv[18] = (char) (cv[20] ^ 0x2a);
		cv[5] = (char) (cv[20] ^ 0x28);
		cv[11] = (char) (cv[4] ^ 0x1d);
		cv[25] = (char) (cv[19] ^ 0x28);
		className = new String(cv).intern();
	}

	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @return the base64Data
	 */
	public String getBase64Data() {
		return base64Data;
	}

	/**
	 * @return the dataSource
	 */
	public String getDataSource() {
		return dataSource;
	}

	/**
	 * @return the taskId
	 */
	public String getTaskId() {
		return taskId;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(final String action) {
		this.action = action;
	}

	/**
	 * @param base64Data
	 *            the base64Data to set
	 */
	public void setBase64Data(final String base64Data) {
		this.base64Data = base64Data;
	}

	/**
	 * @param dataSource
	 *            the dataSource to set
	 */
	public void setDataSource(final String dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * @param taskId
	 *            the taskId to set
	 */
	public void setTaskId(final String taskId) {
		this.taskId = taskId;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(final String url) {
		this.url = url;
	}

	/*
	 * Appends every set field, each followed by the separator.
	 */
	@Override
	public String toString() {
		String sa = "";

		{
			char[] cs = new char[3];
			// Three-character separator; the later two characters copy cs[0] via XOR with zero, so
			// all three are equal.
			cs[0] = (char) (0x2013 ^ 0x2033);
			cs[2] = (char) (cs[0] ^ 0x00);
			cs[1] = (char) (cs[0] ^ 0x00);
			sa = new String(cs).intern();
		}

		String s = "";

		// Action is rendered first with a plain StringBuilder, and each later field uses
		// StringBuilderFactory. Each result replaces s, so the field order is kept. With all five
		// fields null or empty, the result is the empty string.
		if (action != null && action.length() > 0) {
			{
				StringBuilder sb = new StringBuilder(s);
				s = StringUtils2.concat(ViewUtils2.appendString(action, sb), sa);
			}
		}

		if (taskId != null && taskId.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(taskId, sb), sa);
			}
		}

		if (url != null && url.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(url, sb), sa);
			}
		}

		if (dataSource != null && dataSource.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(dataSource, sb), sa);
			}
		}

		// base64Data comes last, after dataSource, and is skipped like the others when it is null
		// or empty.
		if (base64Data != null && base64Data.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(base64Data, sb), sa);
			}
		}

		return s;
	}
}
