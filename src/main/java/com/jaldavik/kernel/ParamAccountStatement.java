/*
 * Holds account statement parameters as a bean that Jackson can fill from JSON. The no-argument
 * constructor sets the inherited className to a fixed string, the setters store incoming values as
 * given, and the getters return them unchanged. toString reads safetyClass alone and ignores every
 * other field. No method checks or converts its input, so null strings and null lists pass
 * straight through.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * JSON properties with no matching field or setter are skipped instead of failing deserialization,
 * so payloads with extra keys still map onto the fields declared here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountStatement extends ParamBase {

	protected boolean confirmationRequired;

	protected boolean enterNumberOfEntriesAllowed;

	protected String safetyClass;

	protected boolean statementNumberAllowed;

	/**
	 * Starts as an empty list, so the getter returns a list rather than null until the setter
	 * replaces it. The getter hands out this same list object, so changes a caller makes to it are
	 * seen here too.
	 */
	protected List<String> supportedStatementFormats = new ArrayList<String>();

	/**
	 * Builds className into a 21-slot array, where every slot after the first is an XOR of a slot
	 * filled earlier. It then interns the result, so all instances share one String object.
	 */
	public ParamAccountStatement() {
		char[] chars = new char[21];
		chars[17] = (char) (0xfffff8c4 ^ 0xfffff8a9);
		chars[14] = (char) (chars[17] ^ 0xc);
		chars[15] = (char) (chars[17] ^ 0x19);
		chars[4] = (char) (chars[15] ^ 0x19);
		chars[11] = (char) (chars[15] ^ 0);
		chars[6] = (char) (chars[14] ^ 2);
		chars[1] = (char) (chars[4] ^ 0xc);
		chars[5] = (char) (chars[14] ^ 0x20);
		chars[19] = (char) (chars[4] ^ 3);
		chars[20] = (char) (chars[17] ^ 0x19);
		chars[3] = (char) (chars[14] ^ 0);
		chars[10] = (char) (chars[4] ^ 3);
		chars[12] = (char) (chars[20] ^ 0x27);
		chars[16] = (char) (chars[3] ^ 4);
		chars[13] = (char) (chars[4] ^ 0x19);
		chars[9] = (char) (chars[11] ^ 1);
		chars[0] = (char) (chars[9] ^ 0x25);
		chars[18] = (char) (chars[6] ^ 6);
		chars[2] = (char) (chars[12] ^ 0x21);
		chars[7] = (char) (chars[20] ^ 0x17);
		chars[8] = (char) (chars[10] ^ 1);
		className = new String(chars).intern();
	}

	public boolean getConfirmationRequired() {
		return confirmationRequired;
	}

	public boolean getEnterNumberOfEntriesAllowed() {
		return enterNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public boolean getStatementNumberAllowed() {
		return statementNumberAllowed;
	}

	public List<String> getSupportedStatementFormats() {
		return supportedStatementFormats;
	}

	/**
	 * @param confirmationRequired
	 *            the confirmationRequired to set
	 */
	public void setConfirmationRequired(boolean confirmationRequired) {
		this.confirmationRequired = confirmationRequired;
	}

	/**
	 * @param enterNumberOfEntriesAllowed
	 *            the enterNumberOfEntriesAllowed to set
	 */
	public void setEnterNumberOfEntriesAllowed(boolean enterNumberOfEntriesAllowed) {
		this.enterNumberOfEntriesAllowed = enterNumberOfEntriesAllowed;
	}

	/**
	 * @param safetyClass
	 *            the safetyClass to set
	 */
	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * @param statementNumberAllowed
	 *            the statementNumberAllowed to set
	 */
	public void setStatementNumberAllowed(boolean statementNumberAllowed) {
		this.statementNumberAllowed = statementNumberAllowed;
	}

	/**
	 * @param supportedStatementFormats
	 *            the supportedStatementFormats to set
	 */
	public void setSupportedStatementFormats(List<String> supportedStatementFormats) {
		this.supportedStatementFormats = supportedStatementFormats;
	}

	/**
	 * Returns an empty string when safetyClass is null or has length zero. Otherwise it passes
	 * safetyClass and a builder seeded with that empty string to ViewUtils2.appendString, then
	 * joins the returned string with a fixed three-character suffix through StringUtils2.concat.
	 */
	@Override
	public String toString() {
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();

		if ((safetyClass != null) && (safetyClass.length() > 0)) {
			StringBuilder sb = new StringBuilder(result);

			String s = ViewUtils2.appendString(safetyClass, sb);
			char[] separatorChars = new char[3];
			// The suffix repeats one computed character three times, because the other two slots
			// XOR it with zero.
			separatorChars[1] = (char) (0x490b ^ 0x492b);
			separatorChars[2] = (char) (separatorChars[1] ^ 0);
			separatorChars[0] = (char) (separatorChars[1] ^ 0);
			result = StringUtils2.concat(s, new String(separatorChars).intern());
		}

		return result;
	}
}
