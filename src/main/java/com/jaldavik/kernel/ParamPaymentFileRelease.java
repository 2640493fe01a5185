/*
 * Jackson-bindable ParamBase subclass that carries a maximum lead time and a safety class. The
 * constructor fills the inherited className with a 23-character string, and toString formats only
 * safetyClass. If never set, maximumLeadTime reads 0 and safetyClass reads null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * ignoreUnknown lets JSON that has extra properties still bind to this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPaymentFileRelease extends ParamBase
{
	/**
	 * A plain long with no range check in its setter, so zero or negative values are stored as
	 * given.
	 */
	protected long maximumLeadTime;
	protected java.lang.String safetyClass;

	/**
	 * Default constructor
	 */
	public ParamPaymentFileRelease() {

// decodes the class name
char chars[] = new char[23];
// The chain starts here, and each later element XORs an earlier one. Reordering would read slots
// that are still zero and change the resulting string.
chars[12] = (char) (0x1fbd ^ 0x1ffb);
chars[22] = (char) (chars[12] ^ 0x23);
chars[1] = (char) (chars[22] ^ 0x4);
chars[20] = (char) (chars[12] ^ 0x27);
chars[13] = (char) (chars[1] ^ 0x8);
chars[9] = (char) (chars[12] ^ 0x23);
chars[0] = (char) (chars[9] ^ 0x35);
chars[19] = (char) (chars[13] ^ 0xc);
chars[2] = (char) (chars[20] ^ 0x13);
chars[18] = (char) (chars[19] ^ 0x9);
chars[10] = (char) (chars[2] ^ 0x1c);
chars[21] = (char) (chars[9] ^ 0x16);
chars[16] = (char) (chars[20] ^ 0x33);
chars[11] = (char) (chars[1] ^ 0x15);
chars[17] = (char) (chars[0] ^ 0x35);
chars[8] = (char) (chars[0] ^ 0x3d);
chars[5] = (char) (chars[22] ^ 0x35);
chars[14] = (char) (chars[20] ^ 0xd);
chars[7] = (char) (chars[16] ^ 0x2b);
chars[15] = (char) (chars[14] ^ 0x9);
chars[4] = (char) (chars[17] ^ 0x8);
chars[3] = (char) (chars[12] ^ 0x27);
chars[6] = (char) (chars[4] ^ 0xc);
// Interned, so all instances share one className object.
className = new String(chars).intern();	}

	/**
	 * The maximum lead time.
	 */
	public long getMaximumLeadTime() {
		return maximumLeadTime;
	}
 
	public java.lang.String getSafetyClass() {
		return safetyClass;
	}

	/**
	 * The maximum lead time.
	 */
	public void setMaximumLeadTime(long maximumLeadTime) {
		this.maximumLeadTime = maximumLeadTime;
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
if (this.safetyClass != null && this.safetyClass.length() > 0) {
// The builder starts from the empty rueckgabe and is passed to ViewUtils2.appendString together
// with safetyClass. The returned text is what gets the suffix.
StringBuilder sb = new StringBuilder(rueckgabe);
String text = ViewUtils2.appendString(this.safetyClass, sb);
char cBuf[] = new char[3];
// XOR with 0x0 copies this one value into all three slots.
cBuf[0] = (char) (0xffff83d2 ^ 0xffff83f2);
cBuf[1] = (char) (cBuf[0] ^ 0x0);
cBuf[2] = (char) (cBuf[1] ^ 0x0);
rueckgabe = StringUtils2.concat(text, new String(cBuf).intern());
}
return rueckgabe;
	}

}
