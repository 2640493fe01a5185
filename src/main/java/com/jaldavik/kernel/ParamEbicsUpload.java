/*
 * Carries one safetyClass string in a Jackson-bound parameter object derived from ParamBase. The
 * constructor sets the inherited className to a fixed interned string, and toString renders
 * safetyClass plus a fixed suffix only when it has content.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips JSON properties with no matching setter here instead of failing, so extra input
 * fields do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamEbicsUpload extends ParamBase {

	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public ParamEbicsUpload() {
		// Each slot is filled from an earlier slot by XOR, so every source slot must be assigned
		// before the line that reads it, and reordering changes the resulting name.
		char[] cArray = new char[16];
		cArray[8] = (char) (0xffff80d9 ^ 0xffff80ba);
		cArray[6] = (char) (cArray[8] ^ 1);
		cArray[5] = (char) (cArray[8] ^ 0x26);
		cArray[11] = (char) (cArray[8] ^ 0x13);
		cArray[2] = (char) (cArray[5] ^ 0x37);
		cArray[4] = (char) (cArray[11] ^ 0x1d);
		cArray[1] = (char) (cArray[6] ^ 3);
		cArray[10] = (char) (cArray[1] ^ 0x34);
		cArray[15] = (char) (cArray[8] ^ 7);
		cArray[7] = (char) (cArray[11] ^ 0x19);
		cArray[9] = (char) (cArray[11] ^ 3);
		cArray[13] = (char) (cArray[9] ^ 0x1c);
		cArray[3] = (char) (cArray[2] ^ 0x13);
		cArray[14] = (char) (cArray[9] ^ 0x12);
		cArray[0] = (char) (cArray[11] ^ 0x20);
		cArray[12] = (char) (cArray[3] ^ 0xd);
		this.className = new String(cArray).intern();
	}

	protected String safetyClass;

	@Override
	public String toString() {
		String sSafetyClass = this.safetyClass;
		char[] cArray = new char[0];
		String str = (new String(cArray)).intern();
		// A null or zero-length safetyClass skips the block, and the zero-length interned string
		// is returned.
		if ((sSafetyClass != null) && (sSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(str);
			String str1 = ViewUtils2.appendString(this.safetyClass, builder);
			cArray = new char[3];
			cArray[0] = (char) (0x6f13 ^ 0x6f33);
			// Both later characters XOR their source with zero, so the three suffix characters are
			// identical.
			cArray[2] = (char) (cArray[0] ^ 0);
			cArray[1] = (char) (cArray[0] ^ 0);
			String str2 = (new String(cArray)).intern();
			str = StringUtils2.concat(str1, str2);
		}
		return str;
	}
}
