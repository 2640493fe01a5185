/*
 * Holds account transaction parameters for Jackson binding: two boolean flags, a safetyClass
 * string and a long storagePeriod. The constructor sets the inherited className, and the accessors
 * store and return values without checks. toString prints from safetyClass only, so the flags and
 * storagePeriod never appear in its output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountTransaction extends ParamBase {

	protected boolean allAccountsAllowed;

	protected boolean inputNumberOfEntriesAllowed;

	protected String safetyClass;

	/**
	 * A primitive long that defaults to zero when no value is set. The setter accepts any long,
	 * negatives included, with no check.
	 */
	protected long storagePeriod;

	/**
	 * Sets className from a 23-slot array, where each slot after the first is an XOR of an earlier
	 * slot. Interning means every instance shares the same String object.
	 */
	public ParamAccountTransaction() {
		char[] chars = new char[23];
		chars[17] = (char) (0xffff8491 ^ 0xffff84f0);
		chars[8] = (char) (chars[17] ^ 0xe);
		chars[15] = (char) (chars[17] ^ 0xf);
		chars[14] = (char) (chars[17] ^ 0);
		chars[18] = (char) (chars[17] ^ 2);
		chars[0] = (char) (chars[8] ^ 0x3f);
		chars[2] = (char) (chars[0] ^ 0x22);
		chars[9] = (char) (chars[17] ^ 0x14);
		chars[5] = (char) (chars[8] ^ 0x2e);
		chars[10] = (char) (chars[14] ^ 0xf);
		chars[22] = (char) (chars[0] ^ 0x3e);
		chars[20] = (char) (chars[17] ^ 8);
		chars[6] = (char) (chars[15] ^ 0xd);
		chars[13] = (char) (chars[10] ^ 0x1c);
		chars[12] = (char) (chars[17] ^ 0x35);
		chars[7] = (char) (chars[9] ^ 0x16);
		chars[1] = (char) (chars[17] ^ 0);
		chars[4] = (char) (chars[14] ^ 0xc);
		chars[3] = (char) (chars[1] ^ 0);
		chars[19] = (char) (chars[4] ^ 0x19);
		chars[21] = (char) (chars[10] ^ 1);
		chars[16] = (char) (chars[2] ^ 1);
		chars[11] = (char) (chars[4] ^ 0x19);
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
	 * Yields an empty string unless safetyClass is non-null and non-empty. In that case it appends
	 * safetyClass via ViewUtils2.appendString to a builder seeded empty, then adds a fixed
	 * three-character suffix with StringUtils2.concat.
	 */
	@Override
	public String toString() {
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();

		if ((safetyClass != null) && (safetyClass.length() > 0)) {
			StringBuilder sb = new StringBuilder(result);

			String s = ViewUtils2.appendString(safetyClass, sb);
			char[] separatorChars = new char[3];
			// One computed character is copied into all three slots by XOR with zero.
			separatorChars[1] = (char) (0xffffc756 ^ 0xffffc776);
			separatorChars[0] = (char) (separatorChars[1] ^ 0);
			separatorChars[2] = (char) (separatorChars[0] ^ 0);
			result = StringUtils2.concat(s, new String(separatorChars).intern());
		}

		return result;
	}
}
