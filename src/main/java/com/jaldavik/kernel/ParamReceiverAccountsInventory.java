/*
 * Jackson-bindable ParamBase subclass that holds one boolean flag and safetyClass. The flag
 * defaults to false and safetyClass to null until their setters run. The constructor fills the
 * inherited className with a 30-character string built by chained XORs. toString looks only at
 * safetyClass and returns it with a three-character suffix, or an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/*
 *  Receiver account list business parameters
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamReceiverAccountsInventory extends ParamBase
{
	/**
	 * Defaults to false, so a JSON input without this property leaves it false.
	 */
	protected boolean inputNumberOfEntriesAllowed;
	/**
	 * Null until set, and toString treats null the same as an empty string.
	 */
	protected java.lang.String safetyClass;

	/**
	 * Default constructor
	 */
	public ParamReceiverAccountsInventory() {

// decodes the class name
char chars[] = new char[30];
// Seed of a 30-step chain in which each slot XORs one assigned earlier. Changing the order would
// read a zero slot and corrupt the name.
chars[27] = (char) (0x3a0d ^ 0x3a62);
chars[9] = (char) (chars[27] ^ 0x6);
chars[0] = (char) (chars[27] ^ 0x3f);
chars[4] = (char) (chars[0] ^ 0x3d);
chars[2] = (char) (chars[27] ^ 0x1d);
chars[26] = (char) (chars[9] ^ 0x1d);
chars[19] = (char) (chars[26] ^ 0x0);
chars[10] = (char) (chars[9] ^ 0x1f);
chars[16] = (char) (chars[26] ^ 0x1b);
chars[3] = (char) (chars[27] ^ 0xe);
chars[25] = (char) (chars[26] ^ 0x1a);
chars[7] = (char) (chars[26] ^ 0x17);
chars[14] = (char) (chars[16] ^ 0xc);
chars[21] = (char) (chars[3] ^ 0x28);
chars[8] = (char) (chars[21] ^ 0x2c);
chars[24] = (char) (chars[19] ^ 0x11);
chars[28] = (char) (chars[25] ^ 0x1c);
chars[23] = (char) (chars[10] ^ 0x0);
chars[12] = (char) (chars[24] ^ 0x17);
chars[20] = (char) (chars[28] ^ 0x1);
chars[29] = (char) (chars[20] ^ 0xa);
chars[17] = (char) (chars[9] ^ 0x1c);
chars[22] = (char) (chars[7] ^ 0xd);
chars[6] = (char) (chars[28] ^ 0x17);
chars[11] = (char) (chars[0] ^ 0x35);
chars[13] = (char) (chars[0] ^ 0x11);
chars[18] = (char) (chars[8] ^ 0xb);
chars[1] = (char) (chars[12] ^ 0x13);
chars[5] = (char) (chars[27] ^ 0x3d);
chars[15] = (char) (chars[8] ^ 0x6);
// The interned result is shared as className across all instances.
className = new String(chars).intern();	}

	/**
	 * Is the input of the maximum number of entries permitted.
	 */
	public boolean getInputNumberOfEntriesAllowed() {
		return inputNumberOfEntriesAllowed;
	}
 
	public java.lang.String getSafetyClass() {
		return safetyClass;
	}

	/**
	 * Is the input of the maximum number of entries permitted.
	 */
	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed) {
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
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
// The null check guards length(), and both null and "" skip formatting.
if (this.safetyClass != null && this.safetyClass.length() > 0) {
StringBuilder sb = new StringBuilder(rueckgabe);
String text = ViewUtils2.appendString(this.safetyClass, sb);
char cBuf[] = new char[3];
// cBuf[0] and cBuf[1] copy this character through XOR 0x0, so all three are identical.
cBuf[2] = (char) (0x3f9f ^ 0x3fbf);
cBuf[0] = (char) (cBuf[2] ^ 0x0);
cBuf[1] = (char) (cBuf[0] ^ 0x0);
// The suffix goes after the ViewUtils2.appendString result.
rueckgabe = StringUtils2.concat(text, new String(cBuf).intern());
}
return rueckgabe;
	}

}
