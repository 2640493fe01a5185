/*
 * Carries one safetyClass string in a Jackson-bound parameter object derived from ParamBase, with
 * the same accessor, constructor and toString shape as the other ParamBase holders alongside it.
 * Construction writes a fixed 42-character interned string into the inherited className, and
 * toString reads only safetyClass.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored during deserialization, so input with extra fields still
 * binds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamEbicsVeuOverviewAdditionalInformation extends ParamBase {

	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public ParamEbicsVeuOverviewAdditionalInformation() {
		// Only cArray[19] comes from constants; every other slot is an XOR of an already filled
		// slot with a small constant, forming one dependency chain rooted there, so the statement
		// order below must be kept.
		char[] cArray = new char[42];
		cArray[19] = (char) (0xffffa537 ^ 0xffffa552);
		cArray[21] = (char) (cArray[19] ^ 0x24);
		cArray[36] = (char) (cArray[19] ^ 8);
		cArray[0] = (char) (cArray[36] ^ 0x3d);
		cArray[2] = (char) (cArray[36] ^ 0x1f);
		cArray[26] = (char) (cArray[19] ^ 0xc);
		cArray[5] = (char) (cArray[21] ^ 4);
		cArray[41] = (char) (cArray[26] ^ 7);
		cArray[1] = (char) (cArray[0] ^ 0x31);
		cArray[38] = (char) (cArray[41] ^ 0x1a);
		cArray[33] = (char) (cArray[41] ^ 8);
		cArray[6] = (char) (cArray[5] ^ 0x27);
		cArray[20] = (char) (cArray[1] ^ 0x16);
		cArray[35] = (char) (cArray[5] ^ 0x37);
		cArray[11] = (char) (cArray[5] ^ 0x20);
		cArray[40] = (char) (cArray[33] ^ 9);
		cArray[9] = (char) (cArray[35] ^ 1);
		cArray[28] = (char) (cArray[40] ^ 1);
		cArray[8] = (char) (cArray[20] ^ 0x14);
		cArray[13] = (char) (cArray[19] ^ 0x2a);
		cArray[31] = (char) (cArray[11] ^ 0x2c);
		cArray[27] = (char) (cArray[41] ^ 1);
		cArray[3] = (char) (cArray[5] ^ 0x24);
		cArray[34] = (char) (cArray[3] ^ 0xe);
		cArray[14] = (char) (cArray[21] ^ 0x37);
		cArray[22] = (char) (cArray[21] ^ 0x25);
		cArray[32] = (char) (cArray[3] ^ 0xf);
		cArray[30] = (char) (cArray[31] ^ 0x25);
		cArray[23] = (char) (cArray[40] ^ 0xb);
		cArray[15] = (char) (cArray[28] ^ 0xb);
		cArray[7] = (char) (cArray[27] ^ 6);
		cArray[16] = (char) (cArray[40] ^ 0x1d);
		cArray[24] = (char) (cArray[11] ^ 0xc);
		cArray[39] = (char) (cArray[27] ^ 6);
		cArray[10] = (char) (cArray[31] ^ 0x1f);
		// XOR with zero makes this slot a copy of cArray[1].
		cArray[37] = (char) (cArray[1] ^ 0);
		cArray[17] = (char) (cArray[34] ^ 0x19);
		cArray[18] = (char) (cArray[22] ^ 0xd);
		cArray[4] = (char) (cArray[37] ^ 0xc);
		cArray[29] = (char) (cArray[27] ^ 0xe);
		cArray[25] = (char) (cArray[31] ^ 0x3d);
		cArray[12] = (char) (cArray[26] ^ 0x1c);
		// Interning lets all instances share one String object for the name.
		this.className = new String(cArray).intern();
	}

	protected String safetyClass;

	@Override
	public String toString() {
		String sSafetyClass = this.safetyClass;
		char[] cArray = new char[0];
		String str = (new String(cArray)).intern();
		// Null and zero-length values both fall through to the zero-length result, so this path
		// never returns null.
		if ((sSafetyClass != null) && (sSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(str);
			String str1 = ViewUtils2.appendString(this.safetyClass, builder);
			cArray = new char[3];
			cArray[0] = (char) (0xffffb248 ^ 0xffffb268);
			// Index 1 copies index 0 and index 2 copies index 1, so all three suffix characters
			// match.
			cArray[1] = (char) (cArray[0] ^ 0);
			cArray[2] = (char) (cArray[1] ^ 0);
			String str2 = (new String(cArray)).intern();
			str = StringUtils2.concat(str1, str2);
		}
		return str;
	}
}
