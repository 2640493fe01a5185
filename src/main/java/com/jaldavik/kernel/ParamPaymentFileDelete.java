/*
 * Jackson-bindable ParamBase subclass that holds only safetyClass. The constructor fills the
 * inherited className with a 22-character string, and toString gives safetyClass with a suffix, or
 * an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPaymentFileDelete extends ParamBase
{
	/**
	 * Null until setSafetyClass is called; toString treats null the same as an empty value.
	 */
	protected java.lang.String safetyClass;

	/**
	 * Default constructor
	 */
	public ParamPaymentFileDelete() {

// decodes the class name
char chars[] = new char[22];
// The chain starts from this XOR of two constants, and every later element derives from one
// already assigned, so the order matters.
chars[2] = (char) (0xffffd083 ^ 0xffffd0f1);
chars[3] = (char) (chars[2] ^ 0x13);
chars[1] = (char) (chars[2] ^ 0x13);
chars[4] = (char) (chars[3] ^ 0xc);
chars[12] = (char) (chars[1] ^ 0x27);
chars[10] = (char) (chars[2] ^ 0x1c);
chars[17] = (char) (chars[1] ^ 0x4);
chars[13] = (char) (chars[17] ^ 0xc);
chars[0] = (char) (chars[13] ^ 0x39);
chars[6] = (char) (chars[2] ^ 0x13);
chars[20] = (char) (chars[12] ^ 0x32);
chars[14] = (char) (chars[4] ^ 0x1);
chars[18] = (char) (chars[12] ^ 0x2a);
chars[5] = (char) (chars[3] ^ 0x31);
chars[21] = (char) (chars[17] ^ 0x0);
chars[8] = (char) (chars[6] ^ 0xc);
chars[9] = (char) (chars[14] ^ 0x9);
chars[19] = (char) (chars[10] ^ 0xb);
chars[7] = (char) (chars[6] ^ 0x18);
chars[11] = (char) (chars[6] ^ 0x15);
chars[16] = (char) (chars[3] ^ 0x25);
chars[15] = (char) (chars[11] ^ 0x11);
// The interned result becomes the inherited className, shared by all instances.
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
// Only a non-empty safetyClass reaches the formatting branch.
if (this.safetyClass != null && this.safetyClass.length() > 0) {
StringBuilder sb = new StringBuilder(rueckgabe);
String text = ViewUtils2.appendString(this.safetyClass, sb);
char cBuf[] = new char[3];
// cBuf[1] and cBuf[0] copy this value through XOR 0x0, which gives three identical characters.
cBuf[2] = (char) (0xffff89c7 ^ 0xffff89e7);
cBuf[1] = (char) (cBuf[2] ^ 0x0);
cBuf[0] = (char) (cBuf[2] ^ 0x0);
rueckgabe = StringUtils2.concat(text, new String(cBuf).intern());
}
return rueckgabe;
	}

}
