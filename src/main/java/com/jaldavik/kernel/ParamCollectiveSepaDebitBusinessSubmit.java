/*
 * Holds four submission parameters: a minimum count of debit transfer information entries, a
 * safety class and two flags. Setters or Jackson fill them, and getters return them unchanged. The
 * constructor fixes the inherited className to an interned XOR-built string. toString renders only
 * the safety class with a three-char suffix, or an empty string when no safety class is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Extra JSON keys are ignored rather than rejected, so payloads may hold properties this class
 * does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaDebitBusinessSubmit extends ParamBase {

	/**
	 * Defaults to 0; the setter accepts any long, including negatives, without checking.
	 */
	protected long minNumberOfDebitTransferInformation;
	
	/**
	 * Null by default, which makes toString return an empty string.
	 */
	protected String safetyClass;
	
	/**
	 * Both flags stay false until set; their getters use the get prefix, which Java bean naming
	 * still maps to properties named singleBookingAllowed and totalAmountFieldNeeded.
	 */
	protected boolean singleBookingAllowed;
	
	protected boolean totalAmountFieldNeeded;
	
	public ParamCollectiveSepaDebitBusinessSubmit() {
		// Slots are derived by XOR from slots filled earlier, so the order of these assignments
		// matters.
		char[] chars = new char[38];
		chars[29] = (char) (0x63d3 ^ 0x63b6);
		chars[34] = (char) (chars[29] ^ 7);
		chars[31] = (char) (chars[29] ^ 0x16);
		chars[2] = (char) (chars[34] ^ 0x10);
		chars[20] = (char) (chars[29] ^ 0);
		chars[22] = (char) (chars[29] ^ 0xc);
		chars[14] = (char) (chars[31] ^ 0x16);
		chars[10] = (char) (chars[20] ^ 6);
		chars[15] = (char) (chars[20] ^ 0x36);
		chars[28] = (char) (chars[31] ^ 0x1d);
		chars[32] = (char) (chars[28] ^ 0x3d);
		chars[6] = (char) (chars[14] ^ 0xa);
		chars[0] = (char) (chars[22] ^ 0x39);
		chars[26] = (char) (chars[22] ^ 0x1a);
		chars[17] = (char) (chars[14] ^ 0x15);
		chars[9] = (char) (chars[17] ^ 0x15);
		chars[37] = (char) (chars[26] ^ 7);
		chars[4] = (char) (chars[20] ^ 8);
		chars[12] = (char) (chars[17] ^ 0x19);
		chars[35] = (char) (chars[17] ^ 0x1d);
		chars[16] = (char) (chars[26] ^ 0x16);
		chars[23] = (char) (chars[29] ^ 0x11);
		chars[13] = (char) (chars[28] ^ 0x18);
		chars[19] = (char) (chars[37] ^ 0x30);
		chars[7] = (char) (chars[29] ^ 9);
		chars[8] = (char) (chars[14] ^ 9);
		chars[5] = (char) (chars[12] ^ 0x2a);
		chars[30] = (char) (chars[19] ^ 0x37);
		chars[1] = (char) (chars[29] ^ 4);
		chars[18] = (char) (chars[37] ^ 0x15);
		chars[25] = (char) (chars[13] ^ 3);
		chars[11] = (char) (chars[30] ^ 7);
		chars[33] = (char) (chars[14] ^ 0x10);
		chars[24] = (char) (chars[2] ^ 0x30);
		chars[21] = (char) (chars[1] ^ 3);
		chars[3] = (char) (chars[4] ^ 0xc);
		chars[36] = (char) (chars[29] ^ 0xc);
		chars[27] = (char) (chars[22] ^ 0);
		className = new String(chars).intern();
	}

	public long getMinNumberOfDebitTransferInformation() {
		return this.minNumberOfDebitTransferInformation;
	}
	
	/**
	 * @return Sicherheitsklasse
	 */
	public String getSafetyClass() {
		return this.safetyClass;
	}

	public boolean getSingleBookingAllowed() {
		return this.singleBookingAllowed;
	}
	
	public boolean getTotalAmountFieldNeeded() {
		return this.totalAmountFieldNeeded;
	}
	

	public void setMinNumberOfDebitTransferInformation(
			long minNumberOfDebitTransferInformation) {
		this.minNumberOfDebitTransferInformation = minNumberOfDebitTransferInformation;
	}
	
	public void setSafetyClass(String safetyClass) {
		this.safetyClass = safetyClass;
	}

	public void setSingleBookingAllowed(boolean singleBookingAllowed) {
		this.singleBookingAllowed = singleBookingAllowed;
	}

	public void setTotalAmountFieldNeeded(boolean totalAmountFieldNeeded) {
		this.totalAmountFieldNeeded = totalAmountFieldNeeded;
	}
	
	
	@Override
	public String toString() {
		// Local, distinct from the inherited className field; without a non-empty safetyClass the
		// method returns this empty string.
		String className = "";
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			StringBuilder builder = new StringBuilder(className);
			// Only the text returned by ViewUtils2.appendString is used, not the builder itself.
			String text = ViewUtils2.appendString(this.safetyClass, builder);
			// The three suffix chars are identical, copied from extraChars[2] via XOR 0, then
			// interned and joined to the text.
			char[] extraChars = new char[3];
			extraChars[2] = (char) (0x15e6 ^ 0x15c6);
			extraChars[0] = (char) (extraChars[2] ^ 0);
			extraChars[1] = (char) (extraChars[0] ^ 0);
			className = StringUtils2.concat(text, new String(extraChars).intern());
		}
		return className;
	}
}
