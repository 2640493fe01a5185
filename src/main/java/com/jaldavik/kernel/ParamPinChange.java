/*
 * Jackson-bindable ParamBase subclass that carries only safetyClass, and ignores unknown JSON
 * properties. The constructor sets the inherited className from a 14-character XOR chain. toString
 * returns safetyClass with a three-character suffix, or an empty string when it is unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/*
 *  PIN change business parameters
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamPinChange extends ParamBase
{
	protected java.lang.String safetyClass;

	/**
	 * Default constructor
	 */
	public ParamPinChange() {

// decodes the class name
char chars[] = new char[14];
// Every later element derives from one assigned earlier, so the statement order must be kept.
chars[13] = (char) (0xffffffee ^ 0xffffff8b);
chars[7] = (char) (chars[13] ^ 0xb);
chars[6] = (char) (chars[13] ^ 0xc);
chars[11] = (char) (chars[6] ^ 0x7);
chars[12] = (char) (chars[13] ^ 0x2);
chars[9] = (char) (chars[13] ^ 0xd);
chars[1] = (char) (chars[9] ^ 0x9);
chars[3] = (char) (chars[12] ^ 0x6);
chars[0] = (char) (chars[9] ^ 0x38);
chars[2] = (char) (chars[11] ^ 0x1c);
chars[8] = (char) (chars[6] ^ 0x2a);
chars[4] = (char) (chars[0] ^ 0x3d);
chars[10] = (char) (chars[9] ^ 0x9);
chars[5] = (char) (chars[1] ^ 0x31);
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
// Returned unchanged when safetyClass is null or has length 0.
String rueckgabe = new String(new char[0]).intern();
if (this.safetyClass != null && this.safetyClass.length() > 0) {
StringBuilder sb = new StringBuilder(rueckgabe);
String text = ViewUtils2.appendString(this.safetyClass, sb);
char cBuf[] = new char[3];
// XOR with 0x0 copies this character into cBuf[1] and cBuf[2].
cBuf[0] = (char) (0x5606 ^ 0x5626);
cBuf[1] = (char) (cBuf[0] ^ 0x0);
cBuf[2] = (char) (cBuf[1] ^ 0x0);
// StringUtils2.concat joins the suffix after the text returned by ViewUtils2.appendString.
rueckgabe = StringUtils2.concat(text, new String(cBuf).intern());
}
return rueckgabe;
	}

}
