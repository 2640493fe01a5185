/*
 * Carries one safetyClass string in a Jackson-bound parameter object derived from ParamBase. Its
 * constructor gives the inherited className a fixed 31-character interned value, and toString
 * emits safetyClass with a three-character suffix when it is non-empty, and a zero-length string
 * otherwise.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown set, Jackson drops unrecognised JSON fields rather than throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamEbicsVeuTransactionDetails extends ParamBase {

	public ParamEbicsVeuTransactionDetails() {
		char[] cArray = new char[31];
		// The chain starts here from two constants and later slots depend on earlier ones, so
		// moving a line above the assignment of its source slot would make it read the default
		// zero char.
		cArray[24] = (char) (0xac0 ^ 0xa84);
		cArray[13] = (char) (cArray[24] ^ 0x10);
		cArray[14] = (char) (cArray[13] ^ 0x26);
		cArray[22] = (char) (cArray[24] ^ 0x2b);
		cArray[17] = (char) (cArray[13] ^ 0x27);
		cArray[15] = (char) (cArray[22] ^ 0xe);
		cArray[4] = (char) (cArray[17] ^ 0x1e);
		cArray[8] = (char) (cArray[17] ^ 0x10);
		cArray[11] = (char) (cArray[4] ^ 8);
		cArray[10] = (char) (cArray[8] ^ 0x35);
		cArray[18] = (char) (cArray[10] ^ 0x37);
		cArray[26] = (char) (cArray[24] ^ 0x30);
		cArray[30] = (char) (cArray[8] ^ 0x10);
		cArray[23] = (char) (cArray[17] ^ 0x1d);
		cArray[27] = (char) (cArray[30] ^ 0x12);
		cArray[16] = (char) (cArray[4] ^ 3);
		// Slots 25 and 1 are plain copies because their XOR constant is zero.
		cArray[25] = (char) (cArray[11] ^ 0);
		cArray[5] = (char) (cArray[10] ^ 0x13);
		cArray[1] = (char) (cArray[18] ^ 0);
		cArray[28] = (char) (cArray[10] ^ 0x3f);
		cArray[0] = (char) (cArray[23] ^ 0x3e);
		cArray[7] = (char) (cArray[17] ^ 0x1a);
		cArray[12] = (char) (cArray[28] ^ 0x1c);
		cArray[3] = (char) (cArray[23] ^ 0xf);
		cArray[6] = (char) (cArray[18] ^ 3);
		cArray[19] = (char) (cArray[4] ^ 0xe);
		cArray[2] = (char) (cArray[22] ^ 0x1d);
		cArray[9] = (char) (cArray[23] ^ 0x1d);
		cArray[20] = (char) (cArray[13] ^ 0x20);
		cArray[21] = (char) (cArray[16] ^ 7);
		cArray[29] = (char) (cArray[30] ^ 0x1f);
		this.className = new String(cArray).intern();
	}

	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	protected String safetyClass;

	@Override
	public String toString() {
		String sSafetyClass = this.safetyClass;
		char[] cArray = new char[0];
		String str = (new String(cArray)).intern();
		// Only non-null, non-empty values reach ViewUtils2.appendString and StringUtils2.concat.
		if ((sSafetyClass != null) && (sSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(str);
			String str1 = ViewUtils2.appendString(this.safetyClass, builder);
			cArray = new char[3];
			// The suffix starts at index 2 here, and indices 0 and 1 copy it through XOR with
			// zero.
			cArray[2] = (char) (0xef5 ^ 0xed5);
			cArray[0] = (char) (cArray[2] ^ 0);
			cArray[1] = (char) (cArray[0] ^ 0);
			String str2 = (new String(cArray)).intern();
			str = StringUtils2.concat(str1, str2);
		}
		return str;
	}
}
