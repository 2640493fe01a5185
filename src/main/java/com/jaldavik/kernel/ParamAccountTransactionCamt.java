/*
 * Holds CAMT transaction parameters for Jackson binding: the same fields as the plain transaction
 * parameters plus a list of supported CAMT data formats. The constructor fixes the inherited
 * className, setters store values unchecked and getters return them as stored. The list getter
 * exposes the stored list itself, not a copy. toString reports safetyClass only.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountTransactionCamt extends ParamBase {

	/**
	 * Defaults to false when JSON supplies no value.
	 */
	protected boolean allAccountsAllowed;

	protected boolean inputNumberOfEntriesAllowed;

	protected String safetyClass;

	/**
	 * Zero unless set; the setter accepts any long, including negatives, with no range check.
	 */
	protected long storagePeriod;

	/**
	 * Initialised to an empty list, so the getter returns a list rather than null until the setter
	 * replaces it, possibly with null. Callers that add to the returned list change this object's
	 * state.
	 */
	protected List<String> supportedCamtDataFormats = new ArrayList<String>();

	/**
	 * Derives className in a 27-slot array, where every slot after the first is an XOR of a slot
	 * set before it. The string is then interned, so all instances share one String object.
	 */
	public ParamAccountTransactionCamt() {
		char[] chars = new char[27];
		chars[16] = (char) (0xffffbc62 ^ 0xffffbc11);
		chars[4] = (char) (chars[16] ^ 0x1e);
		chars[2] = (char) (chars[16] ^ 1);
		chars[18] = (char) (chars[16] ^ 0x10);
		chars[20] = (char) (chars[4] ^ 4);
		chars[25] = (char) (chars[16] ^ 0x1e);
		chars[14] = (char) (chars[4] ^ 0xc);
		chars[7] = (char) (chars[25] ^ 0xe);
		chars[11] = (char) (chars[7] ^ 0x17);
		chars[9] = (char) (chars[18] ^ 0x16);
		chars[13] = (char) (chars[16] ^ 1);
		chars[3] = (char) (chars[4] ^ 0xc);
		chars[15] = (char) (chars[9] ^ 0x1b);
		chars[6] = (char) (chars[14] ^ 2);
		chars[23] = (char) (chars[25] ^ 0x2e);
		chars[17] = (char) (chars[4] ^ 0xc);
		chars[24] = (char) (chars[13] ^ 0x13);
		chars[19] = (char) (chars[20] ^ 0x1d);
		chars[21] = (char) (chars[16] ^ 0x1c);
		chars[1] = (char) (chars[11] ^ 0x15);
		chars[10] = (char) (chars[1] ^ 0xf);
		chars[26] = (char) (chars[14] ^ 0x15);
		chars[0] = (char) (chars[24] ^ 0x31);
		chars[22] = (char) (chars[24] ^ 0xf);
		chars[12] = (char) (chars[20] ^ 0x3d);
		chars[5] = (char) (chars[1] ^ 0x20);
		chars[8] = (char) (chars[9] ^ 0x1a);
		className = new String(chars).intern();
	}

	public boolean getAllAccountsAllowed() {
		return allAccountsAllowed;
	}

	public boolean getInputNumberOfEntriesAllowed() {
		return inputNumberOfEntriesAllowed;
	}

	public String getSafetyClass() {
		return safetyClass;
	}

	public long getStoragePeriod() {
		return storagePeriod;
	}

	public List<String> getSupportedCamtDataFormats() {
		return supportedCamtDataFormats;
	}

	/**
	 * @param allAccountsAllowed
	 *            the allAccountsAllowed to set
	 */
	public void setAllAccountsAllowed(boolean allAccountsAllowed) {
		this.allAccountsAllowed = allAccountsAllowed;
	}

	/**
	 * @param inputNumberOfEntriesAllowed
	 *            the inputNumberOfEntriesAllowed to set
	 */
	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	/**
	 * @param safetyClass
	 *            the safetyClass to set
	 */
	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * @param storagePeriod
	 *            the storagePeriod to set
	 */
	public void setStoragePeriod(long storagePeriod) {
		this.storagePeriod = storagePeriod;
	}

	/**
	 * @param supportedCamtDataFormats
	 *            the supportedCamtDataFormats to set
	 */
	public void setSupportedCamtDataFormats(List<String> supportedCamtDataFormats) {
		this.supportedCamtDataFormats = supportedCamtDataFormats;
	}

	/**
	 * A null or empty safetyClass gives the empty string. Otherwise safetyClass is passed with an
	 * empty-seeded builder to ViewUtils2.appendString, and the result is joined with a
	 * three-character suffix by StringUtils2.concat.
	 */
	@Override
	public String toString() {
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();

		if ((safetyClass != null) && (safetyClass.length() > 0)) {
			StringBuilder sb = new StringBuilder(result);

			String s = ViewUtils2.appendString(safetyClass, sb);
			char[] separatorChars = new char[3];
			// The suffix is one computed character repeated three times, since the other slots XOR
			// it with zero.
			separatorChars[1] = (char) (0xfffffcdd ^ 0xfffffcfd);
			separatorChars[0] = (char) (separatorChars[1] ^ 0);
			separatorChars[2] = (char) (separatorChars[1] ^ 0);
			result = StringUtils2.concat(s, new String(separatorChars).intern());
		}

		return result;
	}
}
