/*
 * Holds the PDF statement parameters: the same four settings as the plain statement class, without
 * a list of formats. The constructor fixes the inherited className, the setters store values
 * unchecked and the getters return them as stored. toString depends only on safetyClass, so two
 * objects that differ in the boolean flags print alike.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON keys are ignored rather than raising an error, so the bean tolerates payloads that
 * carry more fields than it declares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountStatementPdf extends ParamBase {

	protected boolean confirmationRequired;

	protected boolean enterNumberOfEntriesAllowed;

	protected String safetyClass;

	protected boolean statementNumberAllowed;

	/**
	 * Fills a 24-slot array, where every slot after the first is an XOR of one already set, then
	 * interns the resulting string into className. As a result, every instance of this class
	 * carries the same shared className object.
	 */
	public ParamAccountStatementPdf() {
		char[] chars = new char[24];
		chars[23] = (char) (0xfffff86b ^ 0xfffff80d);
		chars[10] = (char) (chars[23] ^ 8);
		chars[13] = (char) (chars[10] ^ 0x1a);
		chars[19] = (char) (chars[13] ^ 0x1a);
		chars[17] = (char) (chars[19] ^ 3);
		chars[2] = (char) (chars[17] ^ 0x1f);
		chars[21] = (char) (chars[13] ^ 0x24);
		chars[7] = (char) (chars[19] ^ 0xd);
		chars[15] = (char) (chars[13] ^ 0);
		chars[8] = (char) (chars[23] ^ 9);
		chars[16] = (char) (chars[19] ^ 0xb);
		chars[6] = (char) (chars[10] ^ 0xd);
		chars[22] = (char) (chars[7] ^ 7);
		chars[0] = (char) (chars[19] ^ 0x3e);
		chars[18] = (char) (chars[15] ^ 0x11);
		chars[14] = (char) (chars[6] ^ 2);
		chars[20] = (char) (chars[23] ^ 0x12);
		chars[1] = (char) (chars[21] ^ 0x31);
		chars[12] = (char) (chars[10] ^ 0x3d);
		chars[5] = (char) (chars[19] ^ 0x2f);
		chars[4] = (char) (chars[23] ^ 0xb);
		chars[11] = (char) (chars[21] ^ 0x24);
		chars[9] = (char) (chars[10] ^ 0x1b);
		chars[3] = (char) (chars[17] ^ 0xc);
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
	 * With a null or zero-length safetyClass the result is the interned empty string. Otherwise
	 * safetyClass goes through ViewUtils2.appendString with a builder seeded empty, and the
	 * returned text is concatenated with a three-character suffix.
	 */
	@Override
	public String toString() {
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();

		if ((safetyClass != null) && (safetyClass.length() > 0)) {
			StringBuilder sb = new StringBuilder(result);

			String s = ViewUtils2.appendString(safetyClass, sb);
			char[] separatorChars = new char[3];
			// All three suffix slots hold the same character, since each copy XORs the first with
			// zero.
			separatorChars[0] = (char) (0xffffab4d ^ 0xffffab6d);
			separatorChars[1] = (char) (separatorChars[0] ^ 0);
			separatorChars[2] = (char) (separatorChars[0] ^ 0);
			result = StringUtils2.concat(s, new String(separatorChars).intern());
		}

		return result;
	}
}
