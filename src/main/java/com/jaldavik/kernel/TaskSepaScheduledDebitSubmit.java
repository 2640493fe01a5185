/*
 * Defines a task that carries one SepaScheduledDebitDto together with the access supplied by the
 * second constructor. Both constructors first build a fixed 28-character name into the inherited
 * className. The DTO starts null and can be assigned through the setter or by Jackson
 * deserialization, which ignores unknown properties because of the annotation. toString yields the
 * DTO's own text followed by a three-character separator, or an empty string when no DTO is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledDebitSubmit extends TaskKernel {

	/**
	 * No-argument constructor for deserialization; only className is set here, and the DTO stays
	 * null until set.
	 */
	public TaskSepaScheduledDebitSubmit() {
		// Each slot is derived by XOR from one computed earlier, starting from the single constant
		// pair, so reordering these lines would make some slot read the zero char and change the
		// resulting name.
		char[] src = new char[28];
		src[12] = (char) (0xffff8add ^ 0xffff8ab9);
		src[20] = (char) (src[12] ^ 0xd);
		src[5] = (char) (src[12] ^ 1);
		src[0] = (char) (src[5] ^ 0x31);
		src[16] = (char) (src[12] ^ 0);
		src[3] = (char) (src[5] ^ 0xe);
		src[22] = (char) (src[3] ^ 0x38);
		src[11] = (char) (src[16] ^ 1);
		src[10] = (char) (src[11] ^ 0xd);
		src[6] = (char) (src[0] ^ 0x24);
		src[23] = (char) (src[11] ^ 0x10);
		src[26] = (char) (src[6] ^ 0x19);
		src[25] = (char) (src[10] ^ 5);
		src[19] = (char) (src[20] ^ 0xb);
		src[7] = (char) (src[20] ^ 8);
		src[9] = (char) (src[6] ^ 0x13);
		src[17] = (char) (src[22] ^ 0x17);
		src[2] = (char) (src[23] ^ 6);
		src[14] = (char) (src[20] ^ 5);
		src[27] = (char) (src[9] ^ 0x17);
		src[8] = (char) (src[3] ^ 0x38);
		src[1] = (char) (src[14] ^ 0xd);
		src[4] = (char) (src[23] ^ 0x26);
		src[21] = (char) (src[3] ^ 0x1f);
		src[13] = (char) (src[0] ^ 0x21);
		src[15] = (char) (src[19] ^ 7);
		src[24] = (char) (src[17] ^ 0x26);
		src[18] = (char) (src[26] ^ 0xc);
		className = new String(src).intern();
	}

	/**
	 * Computes className in the same manner with its own constants, then stores access and the
	 * debit as given, null included.
	 */
	public TaskSepaScheduledDebitSubmit(final AccessDto access, final SepaScheduledDebitDto sepaScheduledDebit) {
		char[] src = new char[28];
		src[11] = (char) (0x16cc ^ 0x16a9);
		src[8] = (char) (src[11] ^ 0x36);
		src[14] = (char) (src[11] ^ 9);
		src[7] = (char) (src[11] ^ 4);
		src[21] = (char) (src[14] ^ 0x18);
		src[0] = (char) (src[7] ^ 0x35);
		src[19] = (char) (src[14] ^ 0xe);
		src[9] = (char) (src[21] ^ 0x17);
		src[26] = (char) (src[11] ^ 0xc);
		src[23] = (char) (src[9] ^ 0x16);
		src[5] = (char) (src[0] ^ 0x31);
		src[15] = (char) (src[7] ^ 4);
		src[16] = (char) (src[5] ^ 1);
		src[25] = (char) (src[26] ^ 4);
		src[18] = (char) (src[14] ^ 9);
		src[4] = (char) (src[7] ^ 0x32);
		src[12] = (char) (src[9] ^ 7);
		src[10] = (char) (src[9] ^ 0xb);
		src[24] = (char) (src[16] ^ 6);
		src[20] = (char) (src[26] ^ 0);
		src[13] = (char) (src[20] ^ 0x1c);
		src[3] = (char) (src[7] ^ 0xa);
		src[22] = (char) (src[7] ^ 0x32);
		src[17] = (char) (src[5] ^ 0x21);
		src[27] = (char) (src[20] ^ 0x1d);
		src[2] = (char) (src[20] ^ 0x1a);
		src[1] = (char) (src[4] ^ 0x32);
		src[6] = (char) (src[11] ^ 0x15);
		className = new String(src).intern();
		this.access = access;
		this.sepaScheduledDebit = sepaScheduledDebit;
	}

	/**
	 * Null means nothing to describe; toString then returns an empty string instead of failing.
	 */
	protected SepaScheduledDebitDto sepaScheduledDebit = null;

	public SepaScheduledDebitDto getSepaScheduledDebit() {
		return this.sepaScheduledDebit;
	}

	public void setSepaScheduledDebit(final SepaScheduledDebitDto sepaScheduledDebit) {
		this.sepaScheduledDebit = sepaScheduledDebit;
	}

	@Override
	public String toString() {
		SepaScheduledDebitDto sepaScheduledDebit = this.sepaScheduledDebit;
		String message = new String(new char[]{}).intern();
		// The null check guards the call to the DTO's toString below, which would otherwise throw
		// a NullPointerException.
		if (sepaScheduledDebit != null) {
			// The builder starts from the empty message, so text equals the DTO's own toString
			// output.
			String text = new StringBuilder(message).append(this.sepaScheduledDebit.toString()).toString();
			char[] sepChars = new char[3];
			// The separator's three characters come from one computed value copied by XOR with
			// zero, so they are always equal.
			sepChars[1] = (char) (0xffffe717 ^ 0xffffe737);
			sepChars[2] = (char) (sepChars[1] ^ 0);
			sepChars[0] = (char) (sepChars[2] ^ 0);
			message = StringUtils2.concat(text, new String(sepChars).intern());
		}
		return message;
	}

}
