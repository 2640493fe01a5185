/*
 * Holds the data passed with a callback: a task id, a title, a message, a list of CallbackItem
 * entries, a list of other DtoBase objects and a list of allowed security function codes. Like the
 * other DTOs, it stamps a fixed interned string into className when it is created and is then
 * filled through setters, often by Jackson. toString joins only the three text fields that are
 * present, and the lists are left out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored, so extra input fields do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CFCallbackData extends DtoBase {

	public CFCallbackData() {
		super();
		// Each slot of the 14-character (0xE) array is XOR-derived from a slot assigned before it,
		// so the assignment order is required.
		final char[] __X = new char[0xE];
		__X[0xB] = (char) (0x34F2 ^ 0x3493);
		__X[0xC] = (char) (__X[0xB] ^ 0x0015);
		__X[0x6] = (char) (__X[0xB] ^ 0x0003);
		__X[0x3] = (char) (__X[0xB] ^ 0x0000);
		__X[0x8] = (char) (__X[0x3] ^ 0x0002);
		__X[0x0] = (char) (__X[0xB] ^ 0x0022);
		__X[0xD] = (char) (__X[0x0] ^ 0x0022);
		__X[0x4] = (char) (__X[0x0] ^ 0x002F);
		__X[0x7] = (char) (__X[0x4] ^ 0x000D);
		__X[0x1] = (char) (__X[0x0] ^ 0x0005);
		__X[0xA] = (char) (__X[0x3] ^ 0x0025);
		__X[0x2] = (char) (__X[0x6] ^ 0x0021);
		__X[0x5] = (char) (__X[0xC] ^ 0x0018);
		__X[0x9] = (char) (__X[0x8] ^ 0x0008);
		className = new String(__X).intern();
	}

	@Override
	public String toString() {
		// Slots 0 and 2 copy slot 1 by XOR with zero, so the separator is three equal characters.
		final char[] __X = new char[0x3];
		__X[0x1] = (char) (0x98C6 ^ 0x98E6);
		__X[0x2] = (char) (__X[0x1] ^ 0x0000);
		__X[0x0] = (char) (__X[0x1] ^ 0x0000);
		final String separator = new String(__X).intern();
		String result = "";
		// each present field is appended followed by the separator
		if (taskId != null && taskId.length() > 0) {
			StringBuilder builder = new StringBuilder(result);
			result = StringUtils2.concat(ViewUtils2.appendString(taskId, builder), separator);
		}
		if (title != null && title.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(title, builder), separator);
		}
		if (callbackMessage != null && callbackMessage.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(callbackMessage, builder), separator);
		}
		return result;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String value) {
		this.taskId = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public String getCallbackMessage() {
		return callbackMessage;
	}

	public void setCallbackMessage(String value) {
		this.callbackMessage = value;
	}

	/**
	 * The list getters hand out the stored lists themselves, so changes made by a caller show up
	 * in this object.
	 */
	public List<CallbackItem> getCallbackItemVector() {
		return callbackItemVector;
	}

	public void setCallbackItemVector(List<CallbackItem> callbackItemVector) {
		this.callbackItemVector = callbackItemVector;
	}

	public List<DtoBase> getCallbackDtos() {
		return callbackDtos;
	}

	public void setCallbackDtos(List<DtoBase> callbackDtos) {
		this.callbackDtos = callbackDtos;
	}

	public List<Long> getAllowedSecurityFunctionCodes() {
		return allowedSecurityFunctionCodes;
	}

	public void setAllowedSecurityFunctionCodes(
			List<java.lang.Long> allowedSecurityFunctionCodes) {
		this.allowedSecurityFunctionCodes = allowedSecurityFunctionCodes;
	}

	/**
	 * All three lists start empty, so their getters return non-null lists until a setter stores
	 * null.
	 */
	protected List<java.lang.Long> allowedSecurityFunctionCodes = new ArrayList<java.lang.Long>();
	protected String taskId;
	protected String title;
	protected String callbackMessage;
	protected List<CallbackItem> callbackItemVector = new ArrayList<CallbackItem>();
	/**
	 * The element type is DtoBase, so the list can hold any DTO subtype, including the other
	 * classes in this package.
	 */
	protected List<DtoBase> callbackDtos = new ArrayList<DtoBase>();

}
