/*
 * Jackson-bindable ParamBase subclass whose only state is safetyClass. The constructor builds a
 * 12-character className through chained XORs. toString yields safetyClass plus a three-character
 * suffix, and an empty string when safetyClass is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/*
 *  PIN lock business parameters
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPinLock extends ParamBase
{
	protected java.lang.String safetyClass;

	/**
	 * Default constructor
	 */
	public ParamPinLock() {

// decodes the class name
char chars[] = new char[12];
// The seed for the chain; later slots are derived from already-set slots, so moving a line would
// change the result.
chars[3] = (char) (0xffffaf33 ^ 0xffffaf52);
chars[5] = (char) (chars[3] ^ 0x31);
chars[9] = (char) (chars[3] ^ 0xe);
chars[10] = (char) (chars[3] ^ 0x2);
chars[6] = (char) (chars[9] ^ 0x6);
chars[8] = (char) (chars[5] ^ 0x1c);
chars[1] = (char) (chars[9] ^ 0xe);
chars[4] = (char) (chars[8] ^ 0x21);
chars[7] = (char) (chars[5] ^ 0x3e);
chars[0] = (char) (chars[9] ^ 0x3f);
chars[11] = (char) (chars[9] ^ 0x4);
chars[2] = (char) (chars[6] ^ 0x1b);
// The interned string is stored in the className field inherited from ParamBase.
className = new String(chars).intern();	}

	public java.lang.String getSafetyClass() {
		return safetyClass;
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
// The null check comes first, so length() is never called on null.
if (this.safetyClass != null && this.safetyClass.length() > 0) {
StringBuilder sb = new StringBuilder(rueckgabe);
String text = ViewUtils2.appendString(this.safetyClass, sb);
char cBuf[] = new char[3];
// The other two slots copy this one through XOR 0x0.
cBuf[2] = (char) (0xffff9ed7 ^ 0xffff9ef7);
cBuf[1] = (char) (cBuf[2] ^ 0x0);
cBuf[0] = (char) (cBuf[2] ^ 0x0);
rueckgabe = StringUtils2.concat(text, new String(cBuf).intern());
}
return rueckgabe;
	}

}
