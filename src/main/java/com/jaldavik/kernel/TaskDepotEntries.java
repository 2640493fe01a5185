/*
 * Holds a selected currency and a rate quality number for a depot entries task, with a getter and
 * setter for each. Constructors fill the inherited className from a 16-element character array
 * built by chained XOR steps, and the two-argument form also stores access and account. toString
 * shows only the currency plus a three-character separator and leaves the rate quality out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDepotEntries extends TaskKernel {

	protected String selectedCurrency;
	/**
	 * This is a primitive long, so it is 0 when never set or when the JSON does not contain it.
	 */
	protected long selectedRateQuality;

	public TaskDepotEntries() {
		char[] cs = new char[16];
		// Seeded at slot 4; every other slot XORs a slot set earlier, so these lines must stay in
		// this order.
		cs[4] = (char) (0xffffcc22 ^ 0xffffcc66);
		cs[15] = (char) (cs[4] ^ 0x37);
		cs[2] = (char) (cs[4] ^ 0x37);
		cs[5] = (char) (cs[2] ^ 0x16);
		cs[12] = (char) (cs[5] ^ 0x17);
		cs[14] = (char) (cs[4] ^ 0x21);
		cs[11] = (char) (cs[15] ^ 7);
		cs[7] = (char) (cs[15] ^ 0x1c);
		cs[0] = (char) (cs[12] ^ 0x26);
		cs[3] = (char) (cs[4] ^ 0x2f);
		cs[6] = (char) (cs[15] ^ 3);
		cs[8] = (char) (cs[4] ^ 0x30);
		cs[13] = (char) (cs[8] ^ 0x1d);
		cs[1] = (char) (cs[2] ^ 0x12);
		cs[9] = (char) (cs[5] ^ 0x20);
		cs[10] = (char) (cs[15] ^ 0x1d);
		this.className = new String(cs).intern();
	}

	public TaskDepotEntries(AccessDto access, AccountDto account) {
		char[] cs = new char[16];
		// This constructor has its own seed at slot 6 and its own XOR chain.
		cs[6] = (char) (0xffffc8eb ^ 0xffffc89b);
		cs[14] = (char) (cs[6] ^ 0x15);
		cs[8] = (char) (cs[6] ^ 4);
		cs[2] = (char) (cs[14] ^ 0x16);
		cs[12] = (char) (cs[6] ^ 2);
		cs[4] = (char) (cs[2] ^ 0x37);
		cs[7] = (char) (cs[2] ^ 0x1c);
		cs[11] = (char) (cs[4] ^ 0x30);
		cs[0] = (char) (cs[8] ^ 0x20);
		cs[15] = (char) (cs[4] ^ 0x37);
		cs[13] = (char) (cs[7] ^ 6);
		cs[9] = (char) (cs[8] ^ 0x31);
		cs[3] = (char) (cs[9] ^ 0x2e);
		cs[10] = (char) (cs[11] ^ 0x1a);
		cs[5] = (char) (cs[0] ^ 0x31);
		cs[1] = (char) (cs[3] ^ 0xa);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}

	public String getSelectedCurrency() {
		return this.selectedCurrency;
	}

	public long getSelectedRateQuality() {
		return this.selectedRateQuality;
	}

	public void setSelectedCurrency(String newValue) {
		this.selectedCurrency = newValue;
	}

	public void setSelectedRateQuality(long newValue) {
		this.selectedRateQuality = newValue;
	}

	@Override
	public String toString() {
		String result = "";

		// A null or empty currency gives "", even when a rate quality is set.
		if (this.selectedCurrency != null && this.selectedCurrency.length() > 0) {
			StringBuilder sb = new StringBuilder(result);
			result = ViewUtils2.appendString(this.selectedCurrency, sb);

			char[] cs = new char[3];
			// One XOR value is computed once and then copied into the other two slots by XOR with
			// 0.
			cs[0] = (char) (0xfffffaf6 ^ 0xfffffad6);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			String appendText = new String(cs).intern();
			result = StringUtils2.concat(result, appendText);
		}

		return result;
	}
}
