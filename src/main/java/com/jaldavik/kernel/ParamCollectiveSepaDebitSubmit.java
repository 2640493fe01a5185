/*
 * Holds four submission parameters: a minimum count of debit transfer information entries, a
 * safety class and two flags, each exposed through a getter and setter. The constructor fixes the
 * inherited className to an interned 30-char XOR-built string. toString renders only the safety
 * class plus a three-char suffix, and returns an empty string when none is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips unknown JSON properties here instead of throwing during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamCollectiveSepaDebitSubmit extends ParamBase {

	/**
	 * Starts at 0 and the setter stores any long without a bound check.
	 */
	protected long minNumberOfDebitTransferInformation;
	
	/**
	 * Null by default, which makes toString return an empty string.
	 */
	protected String safetyClass;
	
	/**
	 * Both flags default to false until set; the get prefix on their getters still maps to
	 * properties named singleBookingAllowed and totalAmountFieldNeeded.
	 */
	protected boolean singleBookingAllowed;
	
	protected boolean totalAmountFieldNeeded;
	
	public ParamCollectiveSepaDebitSubmit() {
		// Later slots are derived by XOR from slots already filled, so reordering these lines
		// could read a zero char.
		char[] chars = new char[30];
		chars[14] = (char) (0x6dce ^ 0x6dab);
		chars[20] = (char) (chars[14] ^ 0);
		chars[7] = (char) (chars[20] ^ 9);
		chars[2] = (char) (chars[14] ^ 0x17);
		chars[15] = (char) (chars[14] ^ 0x36);
		chars[17] = (char) (chars[2] ^ 2);
		chars[3] = (char) (chars[20] ^ 4);
		chars[6] = (char) (chars[3] ^ 0xe);
		chars[0] = (char) (chars[17] ^ 0x20);
		chars[12] = (char) (chars[15] ^ 0x3a);
		chars[11] = (char) (chars[3] ^ 0x15);
		chars[13] = (char) (chars[20] ^ 0x13);
		chars[5] = (char) (chars[11] ^ 0x37);
		chars[26] = (char) (chars[12] ^ 0xb);
		chars[29] = (char) (chars[3] ^ 0x15);
		chars[27] = (char) (chars[5] ^ 0x2e);
		chars[16] = (char) (chars[26] ^ 7);
		chars[4] = (char) (chars[7] ^ 1);
		chars[24] = (char) (chars[29] ^ 0x27);
		chars[10] = (char) (chars[2] ^ 0x11);
		chars[22] = (char) (chars[26] ^ 0xb);
		chars[9] = (char) (chars[16] ^ 0);
		chars[1] = (char) (chars[14] ^ 4);
		chars[21] = (char) (chars[6] ^ 0xd);
		chars[25] = (char) (chars[22] ^ 0x1c);
		chars[19] = (char) (chars[4] ^ 0x29);
		chars[18] = (char) (chars[15] ^ 0x32);
		chars[23] = (char) (chars[20] ^ 0x11);
		chars[8] = (char) (chars[13] ^ 0x1a);
		chars[28] = (char) (chars[24] ^ 0x3a);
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
		// Local, not the inherited className field; it stays empty unless safetyClass is non-null
		// and non-empty.
		String className = "";
		if (this.safetyClass != null && this.safetyClass.length() > 0) {
			StringBuilder builder = new StringBuilder(className);
			// The concatenation uses the value appendString returns, not the builder's contents.
			String text = ViewUtils2.appendString(this.safetyClass, builder);
			// The three suffix chars all equal extraChars[1], copied through XOR 0.
			char[] extraChars = new char[3];
			extraChars[1] = (char) (0xffffcf2b ^ 0xffffcf0b);
			extraChars[2] = (char) (extraChars[1] ^ 0);
			extraChars[0] = (char) (extraChars[2] ^ 0);
			className = StringUtils2.concat(text, new String(extraChars).intern());
		}
		return className;
	}
}
