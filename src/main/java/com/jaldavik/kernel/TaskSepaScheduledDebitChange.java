/*
 * Holds one SepaScheduledDebitDto as the payload of a TaskKernel task, with an optional access
 * object set by the two-argument constructor. Each constructor fills a 28-character array by
 * chained XOR, turns it into a String and interns it into the inherited className. The payload can
 * be read or replaced through the getter and setter. toString depends only on whether a payload is
 * present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Unknown JSON properties are ignored on deserialization, so extra fields in the input do not
 * cause errors.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledDebitChange extends TaskKernel {
	/**
	 * Null after the no-argument constructor; toString falls back to an empty string in that case.
	 */
	protected SepaScheduledDebitDto sepaScheduledDebit;
public 
TaskSepaScheduledDebitChange() {
	super();
	this.sepaScheduledDebit = null;
	// All 28 elements come from the seed at index 25. Some, such as indexes 11 and 5, copy an
	// earlier element through XOR with 0, so each source must be assigned before it is read.
	char[] chars = new char[28];
	chars[25] = (char) (0x5203 ^ 0x526d);
	chars[16] = (char) (chars[25] ^ 0xa);
	chars[12] = (char) (chars[25] ^ 0xa);
	chars[3] = (char) (chars[25] ^ 5);
	chars[15] = (char) (chars[25] ^ 0xb);
	chars[10] = (char) (chars[16] ^ 0xc);
	chars[27] = (char) (chars[16] ^ 1);
	chars[14] = (char) (chars[15] ^ 9);
	chars[9] = (char) (chars[27] ^ 6);
	chars[19] = (char) (chars[14] ^ 0xe);
	chars[8] = (char) (chars[16] ^ 0x37);
	chars[22] = (char) (chars[3] ^ 0x28);
	chars[2] = (char) (chars[9] ^ 0x10);
	chars[6] = (char) (chars[19] ^ 0x12);
	chars[21] = (char) (chars[15] ^ 0x11);
	chars[18] = (char) (chars[16] ^ 1);
	chars[26] = (char) (chars[18] ^ 2);
	chars[7] = (char) (chars[26] ^ 6);
	chars[11] = (char) (chars[15] ^ 0);
	chars[5] = (char) (chars[11] ^ 0);
	chars[4] = (char) (chars[6] ^ 0x23);
	chars[17] = (char) (chars[8] ^ 0x17);
	chars[1] = (char) (chars[19] ^ 3);
	chars[23] = (char) (chars[2] ^ 0x1b);
	chars[13] = (char) (chars[10] ^ 0x1d);
	chars[20] = (char) (chars[17] ^ 0x2d);
	chars[24] = (char) (chars[12] ^ 5);
	chars[0] = (char) (chars[6] ^ 0x24);
	// Only className is set here, and access keeps whatever TaskKernel gives it.
	this.className = new String(chars).intern();
}
public 
TaskSepaScheduledDebitChange(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
	super();
	// This chain starts from index 11 instead of 25, and every element still depends on an element
	// assigned above it.
	char[] chars = new char[28];
	chars[11] = (char) (0x178a ^ 0x17ef);
	chars[10] = (char) (chars[11] ^ 0xd);
	chars[15] = (char) (chars[10] ^ 0xd);
	chars[6] = (char) (chars[11] ^ 0x15);
	chars[23] = (char) (chars[15] ^ 0xd);
	chars[5] = (char) (chars[15] ^ 0);
	chars[22] = (char) (chars[5] ^ 0x26);
	chars[18] = (char) (chars[5] ^ 0);
	chars[27] = (char) (chars[10] ^ 0xd);
	chars[25] = (char) (chars[27] ^ 0xb);
	chars[14] = (char) (chars[27] ^ 9);
	chars[9] = (char) (chars[22] ^ 0x20);
	chars[20] = (char) (chars[11] ^ 0xc);
	chars[3] = (char) (chars[6] ^ 0x1b);
	chars[0] = (char) (chars[23] ^ 0x3c);
	chars[19] = (char) (chars[6] ^ 0x12);
	chars[7] = (char) (chars[18] ^ 4);
	chars[24] = (char) (chars[27] ^ 4);
	chars[17] = (char) (chars[0] ^ 0x10);
	chars[12] = (char) (chars[14] ^ 8);
	chars[1] = (char) (chars[25] ^ 0xf);
	chars[13] = (char) (chars[3] ^ 0x1e);
	chars[4] = (char) (chars[17] ^ 0x17);
	chars[2] = (char) (chars[4] ^ 0x20);
	chars[16] = (char) (chars[12] ^ 0);
	chars[21] = (char) (chars[24] ^ 0x15);
	chars[8] = (char) (chars[25] ^ 0x3d);
	chars[26] = (char) (chars[0] ^ 0x33);
	this.className = new String(chars).intern();
	// Both arguments are stored as given, with no null check.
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
 * With no payload the result is empty; otherwise it is the payload text plus three identical
 * separator characters appended through StringUtils2.concat.
 */
@Override
public String 
toString(){
	String s = "".intern();
	if (sepaScheduledDebit != null) {
	    char[] separatorChars = new char[3];
	    // Index 2 is the seed, and indexes 1 and 0 copy it by XOR with 0.
	    separatorChars[2] = (char) (0x15aa ^ 0x158a);
	    separatorChars[1] = (char) (separatorChars[2] ^ 0);
	    separatorChars[0] = (char) (separatorChars[2] ^ 0);
	    s = StringUtils2.concat(new StringBuilder(s).append(this.sepaScheduledDebit.toString()).toString(), new String(separatorChars).intern());
	}
	return s;
}
}
