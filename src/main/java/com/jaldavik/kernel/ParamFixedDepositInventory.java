/*
 * Carries one safetyClass string in a Jackson-bound parameter object derived from ParamBase. The
 * constructor stores a fixed 26-character interned string in the inherited className, and toString
 * renders safetyClass with a suffix only when it is non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Extra JSON properties are skipped rather than rejected when Jackson binds this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamFixedDepositInventory extends ParamBase {

	public String getSafetyClass() {
		return this.safetyClass;
	}

	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	protected String safetyClass;

	public ParamFixedDepositInventory() {
		char[] cArray = new char[26];
		// This seed slot comes from two constants, and each later slot XORs an earlier filled
		// slot, so the sequence must stay in this order.
		cArray[8] = (char) (0x1427 ^ 0x1442);
		cArray[6] = (char) (cArray[8] ^ 0xc);
		cArray[19] = (char) (cArray[8] ^ 0x13);
		cArray[24] = (char) (cArray[6] ^ 0x1b);
		cArray[18] = (char) (cArray[8] ^ 0xb);
		cArray[23] = (char) (cArray[18] ^ 1);
		// XOR with zero makes cArray[20] equal cArray[8], and likewise cArray[3] below equals
		// cArray[1].
		cArray[20] = (char) (cArray[8] ^ 0);
		cArray[21] = (char) (cArray[6] ^ 7);
		cArray[0] = (char) (cArray[19] ^ 0x26);
		cArray[25] = (char) (cArray[8] ^ 0x1c);
		cArray[9] = (char) (cArray[0] ^ 0x34);
		cArray[2] = (char) (cArray[21] ^ 0x1c);
		cArray[12] = (char) (cArray[25] ^ 9);
		cArray[13] = (char) (cArray[12] ^ 0x1f);
		cArray[16] = (char) (cArray[2] ^ 6);
		cArray[15] = (char) (cArray[0] ^ 0x39);
		cArray[5] = (char) (cArray[19] ^ 0x30);
		cArray[4] = (char) (cArray[5] ^ 0x2b);
		cArray[1] = (char) (cArray[8] ^ 4);
		cArray[17] = (char) (cArray[18] ^ 0x27);
		cArray[10] = (char) (cArray[23] ^ 0x2b);
		cArray[22] = (char) (cArray[12] ^ 4);
		cArray[3] = (char) (cArray[1] ^ 0);
		cArray[7] = (char) (cArray[20] ^ 0x1d);
		cArray[14] = (char) (cArray[19] ^ 5);
		cArray[11] = (char) (cArray[2] ^ 0x17);
		this.className = (new String(cArray)).intern();
	}

	@Override
	public String toString() {
		String sSafetyClass = this.safetyClass;
		char[] cArray = new char[0];
		String str = (new String(cArray)).intern();
		// A null or zero-length safetyClass returns the zero-length interned string unchanged.
		if ((sSafetyClass != null) && (sSafetyClass.length() > 0)) {
			StringBuilder builder = new StringBuilder(str);
			String str1 = ViewUtils2.appendString(this.safetyClass, builder);
			cArray = new char[3];
			cArray[0] = (char) (0xfffffb7a ^ 0xfffffb5a);
			// Indices 1 and 2 copy index 0, so the suffix is one character repeated three times.
			cArray[2] = (char) (cArray[0] ^ 0);
			cArray[1] = (char) (cArray[0] ^ 0);
			String str2 = (new String(cArray)).intern();
			str = StringUtils2.concat(str1, str2);
		}
		return str;
	}
}
