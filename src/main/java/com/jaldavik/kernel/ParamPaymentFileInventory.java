package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Extra JSON properties are ignored, so reading never fails on fields this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPaymentFileInventory extends ParamBase
{
	/**
	 * The boolean flags default to false when absent from the input.
	 */
	protected boolean allAccountsAllowed;
	protected boolean inputNumberOfEntriesAllowed;
	protected boolean periodPossible;
	protected java.lang.String safetyClass;

	/**
	 * Default constructor
	 */
	public ParamPaymentFileInventory() {

// decodes the class name
char chars[] = new char[25];
chars[24] = (char) (0xffff9971 ^ 0xffff9908);
// Every element after chars[24] is XORed from an element assigned earlier, so the statement order
// is fixed.
chars[15] = (char) (chars[24] ^ 0x1c);
chars[11] = (char) (chars[24] ^ 0xd);
chars[10] = (char) (chars[15] ^ 0xb);
chars[16] = (char) (chars[11] ^ 0x3d);
chars[19] = (char) (chars[11] ^ 0x11);
chars[6] = (char) (chars[16] ^ 0x28);
chars[5] = (char) (chars[19] ^ 0x35);
chars[13] = (char) (chars[11] ^ 0x1d);
chars[14] = (char) (chars[16] ^ 0x25);
chars[3] = (char) (chars[6] ^ 0x0);
chars[12] = (char) (chars[3] ^ 0x27);
chars[21] = (char) (chars[5] ^ 0x24);
chars[8] = (char) (chars[21] ^ 0x19);
chars[20] = (char) (chars[16] ^ 0x27);
chars[0] = (char) (chars[20] ^ 0x3e);
chars[18] = (char) (chars[3] ^ 0x17);
chars[1] = (char) (chars[5] ^ 0x31);
chars[4] = (char) (chars[20] ^ 0x3);
chars[9] = (char) (chars[19] ^ 0x0);
chars[23] = (char) (chars[15] ^ 0x17);
chars[7] = (char) (chars[5] ^ 0x29);
chars[22] = (char) (chars[18] ^ 0x19);
chars[2] = (char) (chars[24] ^ 0xb);
chars[17] = (char) (chars[1] ^ 0xf);
// Assigns the className field inherited from ParamBase, once per constructed instance.
className = new String(chars).intern();	}

	/**
	 * Whether all accounts are allowed.
	 */
	public boolean getAllAccountsAllowed() {
		return allAccountsAllowed;
	}
 
	/**
	 * Is the input of the maximum number of entries permitted.
	 */
	public boolean getInputNumberOfEntriesAllowed() {
		return inputNumberOfEntriesAllowed;
	}
 
	/**
	 * If the institute supports a period.
	 */
	public boolean getPeriodPossible() {
		return periodPossible;
	}
 
	public java.lang.String getSafetyClass() {
		return safetyClass;
	}

	/**
	 * Whether all accounts are allowed.
	 */
	public void setAllAccountsAllowed(boolean allAccountsAllowed) {
		this.allAccountsAllowed = allAccountsAllowed;
	}

	/**
	 * Is the input of the maximum number of entries permitted.
	 */
	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}

	/**
	 * If the institute supports a period.
	 */
	public void setPeriodPossible(boolean periodPossible) {
		this.periodPossible = periodPossible;
	}

	public void setSafetyClass(java.lang.String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/**
	 * The safety class followed by a fixed suffix, or an empty string if none is set.
	 */
	@Override
	public String toString() {
String rueckgabe = new String(new char[0]).intern();
// Both null and empty safety classes return the empty string without appending a suffix.
if (this.safetyClass != null && this.safetyClass.length() > 0) {
StringBuilder sb = new StringBuilder(rueckgabe);
String text = ViewUtils2.appendString(this.safetyClass, sb);
char cBuf[] = new char[3];
cBuf[0] = (char) (0x7058 ^ 0x7078);
// Zero XOR duplicates cBuf[0], so all three suffix characters match.
cBuf[2] = (char) (cBuf[0] ^ 0x0);
cBuf[1] = (char) (cBuf[2] ^ 0x0);
rueckgabe = StringUtils2.concat(text, new String(cBuf).intern());
}
return rueckgabe;
	}

}
