/*
 * Carries one safetyClass string in a Jackson-bound parameter object derived from ParamBase. The
 * constructor assigns a fixed 21-character interned string to the inherited className, and
 * toString formats safetyClass with a suffix only when it is non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON fields are ignored when Jackson deserializes this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamGeneralDepotData extends ParamBase {

	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	protected String safetyClass;

	public ParamGeneralDepotData() {
		char[] cArray = new char[21];
		// This line starts the XOR chain, and each following slot is computed from an earlier one,
		// so the order is required.
		cArray[3] = (char) (0x3c07 ^ 0x3c66);
		cArray[9] = (char) (cArray[3] ^ 0x13);
		cArray[19] = (char) (cArray[9] ^ 6);
		cArray[4] = (char) (cArray[9] ^ 0x1f);
		cArray[1] = (char) (cArray[4] ^ 0xc);
		cArray[17] = (char) (cArray[1] ^ 0x25);
		cArray[6] = (char) (cArray[17] ^ 0x21);
		cArray[13] = (char) (cArray[1] ^ 4);
		cArray[15] = (char) (cArray[4] ^ 2);
		cArray[8] = (char) (cArray[19] ^ 0x11);
		cArray[0] = (char) (cArray[13] ^ 0x35);
		cArray[16] = (char) (cArray[19] ^ 0);
		cArray[10] = (char) (cArray[17] ^ 0x25);
		cArray[12] = (char) (cArray[9] ^ 0x36);
		cArray[14] = (char) (cArray[12] ^ 0x34);
		cArray[5] = (char) (cArray[16] ^ 0x33);
		cArray[2] = (char) (cArray[14] ^ 2);
		cArray[7] = (char) (cArray[16] ^ 0x1a);
		cArray[11] = (char) (cArray[5] ^ 0x2b);
		cArray[20] = (char) (cArray[11] ^ 0xd);
		// XOR with zero copies cArray[20] here, just as cArray[16] copies cArray[19] above.
		cArray[18] = (char) (cArray[20] ^ 0);
		this.className = (new String(cArray)).intern();
	}

	@Override
	public String toString() {
		String sSafetyClass = this.safetyClass;
		char[] cArray = new char[0];
		String str = (new String(cArray)).intern();
		if ((sSafetyClass != null) && (sSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(str);
			String str1 = ViewUtils2.appendString(this.safetyClass, builder);
			cArray = new char[3];
			// The suffix starts at index 1, and indices 2 and 0 copy it through XOR with zero.
			cArray[1] = (char) (0x2367 ^ 0x2347);
			cArray[2] = (char) (cArray[1] ^ 0);
			cArray[0] = (char) (cArray[2] ^ 0);
			String str2 = (new String(cArray)).intern();
			str = StringUtils2.concat(str1, str2);
		}
		return str;
	}
}
