/*
 * Wraps a SepaStandingOrderDto as a change task that Jackson can read, built on TaskKernel. The
 * no-argument constructor nulls the order. The two-argument constructor sets access and the order
 * and leaves account as TaskKernel's constructor set it. Both constructors derive className from
 * XOR chains over 27 characters and intern it. toString gives the order's text plus a
 * three-character suffix, or an empty string when no order is held.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Unknown JSON properties are dropped during Jackson deserialization rather than failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaStandingOrderChange extends TaskKernel {
	protected SepaStandingOrderDto sepaStandingOrder;

	public TaskSepaStandingOrderChange() {
		super();
		sepaStandingOrder = null;
		// class name is assembled at runtime
		final char[] cs = new char[27];
		cs[9] = (char) (0xffff9e2a ^ 0xffff9e5e);
		cs[20] = (char) (cs[9] ^ 6);
		cs[4] = (char) (cs[9] ^ 0x27);
		cs[3] = (char) (cs[4] ^ 0x38);
		cs[0] = (char) (cs[4] ^ 7);
		cs[10] = (char) (cs[3] ^ 0xa);
		cs[14] = (char) (cs[9] ^ 0x1a);
		cs[6] = (char) (cs[20] ^ 2);
		cs[7] = (char) (cs[20] ^ 0x13);
		cs[13] = (char) (cs[14] ^ 7);
		cs[5] = (char) (cs[0] ^ 0x31);
		cs[25] = (char) (cs[7] ^ 6);
		cs[19] = (char) (cs[25] ^ 2);
		cs[11] = (char) (cs[20] ^ 0x1c);
		cs[17] = (char) (cs[11] ^ 0x1c);
		cs[12] = (char) (cs[10] ^ 5);
		cs[22] = (char) (cs[11] ^ 6);
		cs[21] = (char) (cs[13] ^ 0x2a);
		cs[24] = (char) (cs[10] ^ 0xf);
		cs[23] = (char) (cs[14] ^ 0xf);
		cs[2] = (char) (cs[19] ^ 0x16);
		cs[1] = (char) (cs[3] ^ 0xa);
		cs[16] = (char) (cs[4] ^ 0x1c);
		cs[26] = (char) (cs[16] ^ 0x2a);
		cs[8] = (char) (cs[19] ^ 0x36);
		cs[18] = (char) (cs[17] ^ 0x16);
		cs[15] = (char) (cs[4] ^ 0x34);
		this.className = new String(cs).intern();
	}

	/**
	 * The order is stored as given, with no null check; a null order makes toString return an
	 * empty string.
	 */
	public TaskSepaStandingOrderChange(final AccessDto access, final SepaStandingOrderDto sepaStandingOrder) {
		super();
		// class name is assembled at runtime
		final char[] cs = new char[27];
		cs[16] = (char) (0xffffd5c0 ^ 0xffffd58f);
		cs[24] = (char) (cs[16] ^ 0x21);
		cs[5] = (char) (cs[24] ^ 0xb);
		cs[12] = (char) (cs[16] ^ 0x2b);
		cs[19] = (char) (cs[5] ^ 0);
		cs[10] = (char) (cs[5] ^ 4);
		cs[18] = (char) (cs[5] ^ 1);
		cs[17] = (char) (cs[24] ^ 0x1c);
		cs[26] = (char) (cs[19] ^ 0);
		cs[0] = (char) (cs[10] ^ 0x35);
		cs[11] = (char) (cs[12] ^ 0xa);
		cs[1] = (char) (cs[26] ^ 4);
		cs[4] = (char) (cs[1] ^ 0x32);
		cs[14] = (char) (cs[19] ^ 0xb);
		cs[15] = (char) (cs[19] ^ 2);
		cs[2] = (char) (cs[15] ^ 0x14);
		cs[22] = (char) (cs[16] ^ 0x27);
		cs[7] = (char) (cs[19] ^ 4);
		cs[8] = (char) (cs[16] ^ 0x1c);
		cs[13] = (char) (cs[22] ^ 1);
		cs[6] = (char) (cs[8] ^ 0x23);
		cs[20] = (char) (cs[13] ^ 0x1b);
		cs[23] = (char) (cs[10] ^ 0);
		cs[9] = (char) (cs[4] ^ 0x27);
		cs[21] = (char) (cs[18] ^ 0x27);
		cs[25] = (char) (cs[15] ^ 0);
		cs[3] = (char) (cs[9] ^ 0x1f);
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
		// The result stays empty unless an order is present.
		String ret = "";
		if (sepaStandingOrder != null) {
			ret = new StringBuilder(ret).append(this.sepaStandingOrder.toString()).toString();
			// The suffix is three equal characters, with cs[1] and cs[2] copied from cs[0].
			final char[] cs = new char[3];
			cs[0] = (char) (0xffffc951 ^ 0xffffc971);
			cs[1] = (char) (cs[0] ^ 0);
			cs[2] = (char) (cs[0] ^ 0);
			ret = StringUtils2.concat(ret, new String(cs).intern());
		}
		return ret;
	}
}
