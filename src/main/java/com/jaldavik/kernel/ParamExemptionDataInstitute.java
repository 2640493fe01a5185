/*
 * Describes one institute by numeric code and name, is used as the element type of the institute
 * list in ParamExemptionData, and derives from DtoBase rather than ParamBase. Its constructor sets
 * the inherited className to a fixed interned string, and toString renders the name with a suffix.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamExemptionDataInstitute extends DtoBase {

	public long getInstituteCode() {
		return this.instituteCode;
	}

	public String getInstituteName() {
		return this.instituteName;
	}

	public void setInstituteCode(long instituteCode) {
		this.instituteCode = instituteCode;
	}

	public void setInstituteName(String instituteName) {
		this.instituteName = instituteName;
	}

	/**
	 * The code is a long, so it defaults to 0 until set and is never part of toString.
	 */
	protected long instituteCode;
	protected String instituteName;

	public ParamExemptionDataInstitute() {
		char[] cArray = new char[27];
		// cArray[10] comes from two constants and the other 26 slots chain from filled slots by
		// XOR; keep the order so that no slot is read before it is written.
		cArray[10] = (char) (0xffffcdce ^ 0xffffcdba);
		cArray[14] = (char) (cArray[10] ^ 0x30);
		cArray[16] = (char) (cArray[14] ^ 0x30);
		cArray[20] = (char) (cArray[16] ^ 7);
		cArray[15] = (char) (cArray[16] ^ 0x15);
		cArray[6] = (char) (cArray[20] ^ 0xb);
		cArray[21] = (char) (cArray[16] ^ 0);
		cArray[22] = (char) (cArray[14] ^ 0x2d);
		cArray[8] = (char) (cArray[22] ^ 4);
		cArray[1] = (char) (cArray[14] ^ 0x25);
		cArray[13] = (char) (cArray[15] ^ 0xf);
		cArray[5] = (char) (cArray[22] ^ 0x2c);
		cArray[24] = (char) (cArray[6] ^ 0xd);
		cArray[9] = (char) (cArray[13] ^ 0x1e);
		cArray[18] = (char) (cArray[15] ^ 0x28);
		cArray[26] = (char) (cArray[15] ^ 4);
		cArray[12] = (char) (cArray[22] ^ 6);
		cArray[2] = (char) (cArray[1] ^ 0x13);
		cArray[4] = (char) (cArray[26] ^ 8);
		// Index 3 here and index 23 below are copies of their sources through XOR with zero.
		cArray[3] = (char) (cArray[1] ^ 0);
		cArray[0] = (char) (cArray[21] ^ 0x24);
		cArray[7] = (char) (cArray[9] ^ 0x15);
		cArray[23] = (char) (cArray[21] ^ 0);
		cArray[11] = (char) (cArray[18] ^ 0x20);
		cArray[25] = (char) (cArray[24] ^ 1);
		cArray[17] = (char) (cArray[26] ^ 4);
		cArray[19] = (char) (cArray[21] ^ 0x1a);
		this.className = (new String(cArray)).intern();
	}

	@Override
	public String toString() {
		String sInstituteName = this.instituteName;
		char[] cArray = new char[0];
		String str = (new String(cArray)).intern();
		// Unlike the ParamBase holders, the guard is on instituteName, so a null or zero-length
		// name yields the zero-length string even when instituteCode is set.
		if ((sInstituteName != null) && (sInstituteName.length() > 0)) {
			StringBuilder builder = new StringBuilder(str);
			String str1 = ViewUtils2.appendString(this.instituteName, builder);
			cArray = new char[3];
			cArray[0] = (char) (0x3c50 ^ 0x3c70);
			// The remaining two suffix characters copy index 0, so all three match.
			cArray[2] = (char) (cArray[0] ^ 0);
			cArray[1] = (char) (cArray[0] ^ 0);
			String str2 = (new String(cArray)).intern();
			str = StringUtils2.concat(str1, str2);
		}
		return str;
	}
}
