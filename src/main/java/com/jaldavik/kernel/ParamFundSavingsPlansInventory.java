/*
 * Carries one safetyClass string in a Jackson-bound parameter object derived from ParamBase.
 * Construction sets the inherited className to a fixed 30-character interned string, and toString
 * returns safetyClass with a three-character suffix when it has content and a zero-length string
 * otherwise.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson ignores unrecognised properties on input for this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamFundSavingsPlansInventory extends ParamBase {

	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public ParamFundSavingsPlansInventory() {
		char[] cArray = new char[30];
		// The chain is rooted in cArray[0], and every other slot XORs an already assigned slot, so
		// no line may move above the line that fills its source.
		cArray[0] = (char) (0xfffffe54 ^ 0xfffffe04);
		cArray[26] = (char) (cArray[0] ^ 0x24);
		cArray[3] = (char) (cArray[26] ^ 0x15);
		cArray[27] = (char) (cArray[26] ^ 0x1b);
		cArray[14] = (char) (cArray[26] ^ 0x13);
		cArray[15] = (char) (cArray[27] ^ 0x1c);
		cArray[21] = (char) (cArray[15] ^ 0x3a);
		cArray[25] = (char) (cArray[14] ^ 9);
		cArray[23] = (char) (cArray[0] ^ 0x26);
		cArray[6] = (char) (cArray[23] ^ 3);
		cArray[10] = (char) (cArray[14] ^ 6);
		cArray[28] = (char) (cArray[26] ^ 6);
		cArray[4] = (char) (cArray[10] ^ 0xc);
		cArray[22] = (char) (cArray[26] ^ 0x1a);
		cArray[29] = (char) (cArray[0] ^ 0x29);
		cArray[5] = (char) (cArray[15] ^ 0x35);
		// Zero XOR constants make cArray[13] a copy of cArray[22] and cArray[19] a copy of
		// cArray[13].
		cArray[13] = (char) (cArray[22] ^ 0);
		cArray[17] = (char) (cArray[3] ^ 0xd);
		cArray[1] = (char) (cArray[13] ^ 0xf);
		cArray[7] = (char) (cArray[0] ^ 0x3e);
		cArray[9] = (char) (cArray[7] ^ 0x3d);
		cArray[18] = (char) (cArray[9] ^ 0x32);
		cArray[12] = (char) (cArray[28] ^ 0x1b);
		cArray[19] = (char) (cArray[13] ^ 0);
		cArray[20] = (char) (cArray[4] ^ 0x1e);
		cArray[16] = (char) (cArray[21] ^ 0x19);
		cArray[2] = (char) (cArray[15] ^ 1);
		cArray[24] = (char) (cArray[21] ^ 0x2c);
		cArray[11] = (char) (cArray[6] ^ 3);
		cArray[8] = (char) (cArray[27] ^ 0xb);
		this.className = (new String(cArray)).intern();
	}

	protected String safetyClass;

	@Override
	public String toString() {
		String sSafetyClass = this.safetyClass;
		char[] cArray = new char[0];
		String str = (new String(cArray)).intern();
		// Both conditions are needed: the null test guards the length call, and the length test
		// keeps empty values out of the formatting helpers.
		if ((sSafetyClass != null) && (sSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(str);
			String str1 = ViewUtils2.appendString(this.safetyClass, builder);
			cArray = new char[3];
			cArray[0] = (char) (0xffff8757 ^ 0xffff8777);
			// Each later suffix character copies the one before it, so all three are equal.
			cArray[1] = (char) (cArray[0] ^ 0);
			cArray[2] = (char) (cArray[1] ^ 0);
			String str2 = (new String(cArray)).intern();
			str = StringUtils2.concat(str1, str2);
		}
		return str;
	}
}
