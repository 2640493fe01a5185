/*
 * Holds one billing code for a task object that Jackson can bind from JSON or that callers build
 * with access and account data, and renders that code as text. Both constructors set the inherited
 * className from a character array computed in place; the two-argument form also stores the access
 * and account references. toString emits the billing code followed by a three-character separator
 * only when the code is non-empty, and otherwise returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips JSON properties that this class does not declare instead of failing the whole
 * bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCreditCardStatement extends TaskKernel {

	protected String billingCode;

	public TaskCreditCardStatement() {
		// Each slot is derived by XOR from a slot already filled, starting from the seed at
		// cs[20], so reordering these lines changes the result; intern makes equal names share one
		// instance.
		char[] cs = new char[23];
		cs[20] = (char) (0x610b ^ 0x616e);
		cs[10] = (char) (cs[20] ^ 0x26);
		cs[3] = (char) (cs[10] ^ 0x28);
		cs[2] = (char) (cs[20] ^ 0x16);
		cs[17] = (char) (cs[10] ^ 0x37);
		cs[16] = (char) (cs[20] ^ 4);
		cs[21] = (char) (cs[3] ^ 5);
		cs[12] = (char) (cs[2] ^ 1);
		cs[6] = (char) (cs[20] ^ 0);
		cs[8] = (char) (cs[16] ^ 8);
		cs[4] = (char) (cs[8] ^ 0x2a);
		cs[11] = (char) (cs[6] ^ 4);
		cs[5] = (char) (cs[11] ^ 0x13);
		cs[22] = (char) (cs[17] ^ 0);
		cs[14] = (char) (cs[16] ^ 0x32);
		cs[18] = (char) (cs[4] ^ 0x26);
		cs[0] = (char) (cs[2] ^ 0x27);
		cs[15] = (char) (cs[2] ^ 7);
		cs[19] = (char) (cs[8] ^ 4);
		cs[7] = (char) (cs[22] ^ 0x10);
		cs[13] = (char) (cs[8] ^ 0xd);
		cs[1] = (char) (cs[13] ^ 5);
		cs[9] = (char) (cs[20] ^ 0x11);
		this.className = new String(cs).intern();
	}

	/**
	 * Builds className the same way but from a different seed and XOR chain, then keeps the given
	 * access and account exactly as passed, null included.
	 */
	public TaskCreditCardStatement(AccessDto access, AccountDto account) {
		char[] cs = new char[23];
		cs[20] = (char) (0x79d1 ^ 0x79b4);
		cs[11] = (char) (cs[20] ^ 4);
		cs[5] = (char) (cs[20] ^ 0x17);
		cs[8] = (char) (cs[5] ^ 0x1b);
		cs[14] = (char) (cs[20] ^ 0x36);
		cs[2] = (char) (cs[20] ^ 0x16);
		cs[18] = (char) (cs[8] ^ 0xc);
		cs[16] = (char) (cs[5] ^ 0x13);
		cs[4] = (char) (cs[2] ^ 0x30);
		cs[15] = (char) (cs[8] ^ 0x1d);
		cs[7] = (char) (cs[2] ^ 0x17);
		cs[17] = (char) (cs[2] ^ 7);
		cs[3] = (char) (cs[18] ^ 0xe);
		cs[22] = (char) (cs[7] ^ 0x10);
		cs[13] = (char) (cs[18] ^ 1);
		cs[9] = (char) (cs[8] ^ 0x1d);
		cs[6] = (char) (cs[17] ^ 0x11);
		cs[10] = (char) (cs[5] ^ 0x31);
		cs[19] = (char) (cs[9] ^ 0x19);
		cs[1] = (char) (cs[15] ^ 0x15);
		cs[12] = (char) (cs[16] ^ 0x13);
		cs[21] = (char) (cs[8] ^ 7);
		cs[0] = (char) (cs[8] ^ 0x3d);
		this.className = new String(cs).intern();
		this.access = access;
		this.account = account;
	}

	public String getBillingCode() {
		return billingCode;
	}

	public void setBillingCode(String newValue) {
		this.billingCode = newValue;
	}

	@Override
	public String toString() {
		String result = "";

		// Null and empty billing codes both yield "", so the output does not distinguish these two
		// cases.
		if (this.billingCode != null && this.billingCode.length() > 0) {
			StringBuilder sb = new StringBuilder(result);
			result = ViewUtils2.appendString(this.billingCode, sb);

			char[] cs = new char[3];
			// All three characters come from one XOR value, and XOR with 0 copies it into the
			// other two slots.
			cs[2] = (char) (0xffffaf4e ^ 0xffffaf6e);
			cs[0] = (char) (cs[2] ^ 0);
			cs[1] = (char) (cs[0] ^ 0);
			String appendText = new String(cs).intern();
			result = StringUtils2.concat(result, appendText);
		}

		return result;
	}
}
