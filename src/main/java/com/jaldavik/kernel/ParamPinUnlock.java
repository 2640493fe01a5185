/*
 * Jackson-bindable ParamBase subclass that stores one safetyClass string. The constructor builds
 * the inherited className from a 14-character XOR chain. toString formats safetyClass with a
 * suffix and falls back to an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/*
 *  PIN unlock business parameters
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPinUnlock extends ParamBase
{
	protected java.lang.String safetyClass;

	/**
	 * Default constructor
	 */
	public ParamPinUnlock() {

// decodes the class name
char chars[] = new char[14];
// Starting slot of the chain. Each following line depends on a slot set before it, so the order
// cannot change.
chars[5] = (char) (0xfffff5cd ^ 0xfffff59d);
chars[12] = (char) (chars[5] ^ 0x33);
chars[1] = (char) (chars[5] ^ 0x31);
// XOR 0x0 makes chars[3] equal to chars[1].
chars[3] = (char) (chars[1] ^ 0x0);
chars[13] = (char) (chars[5] ^ 0x3b);
chars[4] = (char) (chars[1] ^ 0xc);
chars[2] = (char) (chars[3] ^ 0x13);
chars[7] = (char) (chars[13] ^ 0x5);
chars[8] = (char) (chars[5] ^ 0x5);
chars[10] = (char) (chars[1] ^ 0xd);
chars[11] = (char) (chars[12] ^ 0xc);
chars[0] = (char) (chars[7] ^ 0x3e);
chars[6] = (char) (chars[12] ^ 0xa);
chars[9] = (char) (chars[8] ^ 0x3b);
// Interning lets all instances share one className string.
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
// When safetyClass is null or empty, the method returns the initial empty rueckgabe.
if (this.safetyClass != null && this.safetyClass.length() > 0) {
StringBuilder sb = new StringBuilder(rueckgabe);
String text = ViewUtils2.appendString(this.safetyClass, sb);
char cBuf[] = new char[3];
// cBuf[2] and cBuf[0] copy this character through XOR 0x0, so the suffix repeats one character
// three times.
cBuf[1] = (char) (0x6ed4 ^ 0x6ef4);
cBuf[2] = (char) (cBuf[1] ^ 0x0);
cBuf[0] = (char) (cBuf[1] ^ 0x0);
rueckgabe = StringUtils2.concat(text, new String(cBuf).intern());
}
return rueckgabe;
	}

}
