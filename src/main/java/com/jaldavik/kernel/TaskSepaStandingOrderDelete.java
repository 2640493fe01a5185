/*
 * Wraps a SepaStandingOrderDto as a delete task that Jackson can read, built on TaskKernel. The
 * no-argument constructor leaves the order null. The second constructor stores the given access
 * and order. Each constructor fills a 27-character className through dependent XOR steps and
 * interns it. toString prints the order followed by a three-character suffix, or returns an empty
 * string when the order is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Extra JSON properties are ignored during deserialization instead of causing an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaStandingOrderDelete extends TaskKernel {
	protected SepaStandingOrderDto sepaStandingOrder;

	public TaskSepaStandingOrderDelete() {
		super();
		sepaStandingOrder = null;
		// class name is assembled at runtime
		final char[] cs = new char[27];
		cs[17] = (char) (0x44f9 ^ 0x448b);
		cs[5] = (char) (cs[17] ^ 0x17);
		cs[12] = (char) (cs[5] ^ 1);
		cs[19] = (char) (cs[5] ^ 0);
		cs[0] = (char) (cs[19] ^ 0x31);
		cs[8] = (char) (cs[0] ^ 7);
		cs[15] = (char) (cs[17] ^ 0x15);
		cs[11] = (char) (cs[0] ^ 0x3a);
		cs[3] = (char) (cs[11] ^ 5);
		cs[9] = (char) (cs[11] ^ 0x1a);
		cs[7] = (char) (cs[0] ^ 0x35);
		cs[13] = (char) (cs[15] ^ 0xe);
		cs[23] = (char) (cs[15] ^ 0xb);
		cs[16] = (char) (cs[13] ^ 0x26);
		cs[18] = (char) (cs[9] ^ 0x10);
		cs[2] = (char) (cs[16] ^ 0x3c);
		cs[26] = (char) (cs[7] ^ 4);
		cs[22] = (char) (cs[9] ^ 0x11);
		cs[21] = (char) (cs[17] ^ 0x36);
		cs[25] = (char) (cs[5] ^ 0x11);
		cs[6] = (char) (cs[26] ^ 0x15);
		cs[24] = (char) (cs[15] ^ 2);
		cs[20] = (char) (cs[3] ^ 0x19);
		cs[1] = (char) (cs[18] ^ 5);
		cs[10] = (char) (cs[11] ^ 0xf);
		cs[4] = (char) (cs[15] ^ 0x34);
		cs[14] = (char) (cs[25] ^ 0x1a);
		this.className = new String(cs).intern();
	}

	/**
	 * Account is not assigned here, so it keeps the value from TaskKernel's constructor; access
	 * and the order are copied from the arguments.
	 */
	public TaskSepaStandingOrderDelete(final AccessDto access, final SepaStandingOrderDto sepaStandingOrder) {
		super();
		// class name is assembled at runtime
		final char[] cs = new char[27];
		cs[4] = (char) (0xd61 ^ 0xd32);
		cs[9] = (char) (cs[4] ^ 0x27);
		cs[15] = (char) (cs[9] ^ 0x13);
		cs[7] = (char) (cs[9] ^ 0x15);
		cs[24] = (char) (cs[9] ^ 0x11);
		cs[22] = (char) (cs[24] ^ 0);
		cs[8] = (char) (cs[4] ^ 0);
		cs[6] = (char) (cs[22] ^ 0x15);
		cs[10] = (char) (cs[22] ^ 4);
		cs[3] = (char) (cs[24] ^ 0xe);
		cs[16] = (char) (cs[6] ^ 0x3f);
		cs[14] = (char) (cs[22] ^ 0xb);
		cs[19] = (char) (cs[7] ^ 4);
		cs[2] = (char) (cs[14] ^ 0x1d);
		cs[21] = (char) (cs[22] ^ 0x21);
		cs[12] = (char) (cs[4] ^ 0x37);
		cs[1] = (char) (cs[21] ^ 0x25);
		cs[17] = (char) (cs[19] ^ 0x17);
		cs[23] = (char) (cs[9] ^ 0x18);
		cs[26] = (char) (cs[12] ^ 1);
		cs[0] = (char) (cs[23] ^ 0x38);
		cs[11] = (char) (cs[14] ^ 0);
		cs[25] = (char) (cs[14] ^ 0x1a);
		cs[5] = (char) (cs[1] ^ 4);
		cs[18] = (char) (cs[15] ^ 3);
		cs[20] = (char) (cs[0] ^ 0x26);
		cs[13] = (char) (cs[16] ^ 0x26);
		this.className = new String(cs).intern();
		this.access = access;
		this.sepaStandingOrder = sepaStandingOrder;
	}

	public SepaStandingOrderDto getSepaStandingOrder() {
		return sepaStandingOrder;
	}

	public void setSepaStandingOrder(final SepaStandingOrderDto sepaStandingOrder) {
		this.sepaStandingOrder = sepaStandingOrder;
	}

	@Override
	public String toString() {
		final SepaStandingOrderDto sepaStandingOrder = this.sepaStandingOrder;
		// A null order leaves the result as the empty string.
		String ret = "";
		if (sepaStandingOrder != null) {
			ret = new StringBuilder(ret).append(this.sepaStandingOrder.toString()).toString();
			// The suffix repeats one character three times, since each slot is XOR 0 of the one
			// before it.
			final char[] cs = new char[3];
			cs[0] = (char) (0xffffce7c ^ 0xffffce5c);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[1] ^ 0);
			ret = StringUtils2.concat(ret, new String(cs).intern());
		}
		return ret;
	}
}
