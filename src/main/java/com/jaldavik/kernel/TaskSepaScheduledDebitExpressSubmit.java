/*
 * Carries a SepaScheduledDebitDto payload for a TaskKernel task, with access supplied by the
 * two-argument constructor. Each constructor assembles a 35-character array through chained XOR
 * from one seed, converts it to a String and interns it into the inherited className. The payload
 * is reached through a plain getter and setter. toString output depends only on the payload and is
 * empty when the payload is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Jackson ignores unrecognised JSON properties here, so binding succeeds even when the input has
 * fields this class lacks.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledDebitExpressSubmit extends TaskKernel {
	/**
	 * Left null by the no-argument constructor until the setter or deserialization supplies a
	 * value.
	 */
	protected SepaScheduledDebitDto sepaScheduledDebit;
public 
TaskSepaScheduledDebitExpressSubmit() {
	super();
	this.sepaScheduledDebit = null;
	// The seed sits at index 16, and all 35 elements follow from it through XOR with earlier
	// elements. For example, index 20 copies index 33 and index 4 copies index 29 via XOR with 0,
	// so those sources must come first.
	char[] chars = new char[35];
	chars[16] = (char) (0x5ee6 ^ 0x5e82);
	chars[28] = (char) (chars[16] ^ 0x17);
	chars[21] = (char) (chars[28] ^ 7);
	chars[29] = (char) (chars[16] ^ 0x37);
	chars[22] = (char) (chars[29] ^ 0x16);
	chars[19] = (char) (chars[21] ^ 0x16);
	chars[32] = (char) (chars[28] ^ 0x1e);
	chars[33] = (char) (chars[29] ^ 0x3a);
	chars[3] = (char) (chars[32] ^ 6);
	chars[2] = (char) (chars[21] ^ 7);
	chars[8] = (char) (chars[22] ^ 0x16);
	chars[15] = (char) (chars[29] ^ 0x36);
	chars[18] = (char) (chars[22] ^ 0x20);
	chars[27] = (char) (chars[15] ^ 0x16);
	chars[9] = (char) (chars[16] ^ 7);
	chars[7] = (char) (chars[9] ^ 2);
	chars[0] = (char) (chars[28] ^ 0x27);
	chars[30] = (char) (chars[27] ^ 6);
	chars[5] = (char) (chars[29] ^ 0x36);
	chars[6] = (char) (chars[18] ^ 0x15);
	chars[24] = (char) (chars[19] ^ 0x12);
	chars[20] = (char) (chars[33] ^ 0);
	chars[31] = (char) (chars[30] ^ 0x17);
	chars[4] = (char) (chars[29] ^ 0);
	chars[26] = (char) (chars[8] ^ 0x36);
	chars[10] = (char) (chars[26] ^ 0xd);
	chars[34] = (char) (chars[30] ^ 1);
	chars[13] = (char) (chars[27] ^ 6);
	chars[11] = (char) (chars[2] ^ 0x16);
	chars[1] = (char) (chars[22] ^ 0x24);
	chars[12] = (char) (chars[20] ^ 0xd);
	chars[25] = (char) (chars[32] ^ 0x1f);
	chars[17] = (char) (chars[22] ^ 1);
	chars[23] = (char) (chars[15] ^ 0x1d);
	chars[14] = (char) (chars[20] ^ 5);
	// After this line the instance has a className but no access and no payload.
	this.className = new String(chars).intern();
}
public 
TaskSepaScheduledDebitExpressSubmit(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
	super();
	// Seeded at index 9 rather than 16; each element again reads only elements assigned before it.
	char[] chars = new char[35];
	chars[9] = (char) (0xffffd783 ^ 0xffffd7e0);
	chars[16] = (char) (chars[9] ^ 7);
	chars[0] = (char) (chars[9] ^ 0x37);
	chars[5] = (char) (chars[0] ^ 0x31);
	chars[22] = (char) (chars[16] ^ 0x21);
	chars[24] = (char) (chars[22] ^ 0x35);
	chars[4] = (char) (chars[22] ^ 0x16);
	chars[31] = (char) (chars[16] ^ 6);
	chars[34] = (char) (chars[9] ^ 0x17);
	chars[11] = (char) (chars[4] ^ 0x36);
	chars[1] = (char) (chars[4] ^ 0x32);
	chars[28] = (char) (chars[1] ^ 0x12);
	chars[6] = (char) (chars[34] ^ 4);
	chars[29] = (char) (chars[0] ^ 7);
	chars[14] = (char) (chars[9] ^ 0xf);
	chars[12] = (char) (chars[28] ^ 0x17);
	chars[3] = (char) (chars[24] ^ 0x1b);
	chars[2] = (char) (chars[5] ^ 0x16);
	chars[8] = (char) (chars[12] ^ 0x37);
	chars[17] = (char) (chars[22] ^ 1);
	chars[25] = (char) (chars[24] ^ 2);
	chars[23] = (char) (chars[24] ^ 8);
	chars[20] = (char) (chars[8] ^ 0x3a);
	chars[18] = (char) (chars[2] ^ 0x16);
	chars[21] = (char) (chars[9] ^ 0x17);
	chars[32] = (char) (chars[9] ^ 0xe);
	chars[15] = (char) (chars[14] ^ 9);
	chars[10] = (char) (chars[8] ^ 0x3b);
	chars[26] = (char) (chars[5] ^ 0);
	chars[7] = (char) (chars[32] ^ 0xc);
	chars[13] = (char) (chars[4] ^ 0x26);
	chars[19] = (char) (chars[29] ^ 0x31);
	chars[30] = (char) (chars[25] ^ 7);
	chars[27] = (char) (chars[13] ^ 6);
	chars[33] = (char) (chars[26] ^ 0xc);
	this.className = new String(chars).intern();
	// Stores the caller's access and payload without validation, so either may be null.
	this.access = access;
	this.sepaScheduledDebit = sepaScheduledDebit;
}
public SepaScheduledDebitDto 
getSepaScheduledDebit() {
	return this.sepaScheduledDebit;
}
public void 
setSepaScheduledDebit(SepaScheduledDebitDto sepaScheduledDebit) {
	this.sepaScheduledDebit = sepaScheduledDebit;
}
/**
 * Returns an empty string without a payload; with one, the payload's toString followed by three
 * identical separator characters joined through StringUtils2.concat.
 */
@Override
public String 
toString(){
	String s = "".intern();
	if (sepaScheduledDebit != null) {
	    char[] separatorChars = new char[3];
	    // The seed goes to index 1, index 2 copies it by XOR with 0, and index 0 copies index 2.
	    separatorChars[1] = (char) (0x2459 ^ 0x2479);
	    separatorChars[2] = (char) (separatorChars[1] ^ 0);
	    separatorChars[0] = (char) (separatorChars[2] ^ 0);
	    s = StringUtils2.concat(new StringBuilder(s).append(this.sepaScheduledDebit.toString()).toString(), new String(separatorChars).intern());
	}
	return s;
}
}
