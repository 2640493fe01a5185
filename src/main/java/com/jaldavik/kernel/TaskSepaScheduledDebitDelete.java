/*
 * Stores one SepaScheduledDebitDto as the payload of a TaskKernel task, plus access when built
 * through the two-argument constructor. Both constructors produce the inherited className by
 * XOR-chaining a 28-character array from one seed and interning the result. The getter and setter
 * expose the payload reference directly. toString renders the payload followed by a separator, or
 * an empty string when the payload is null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Deserialization with Jackson drops properties this class does not declare instead of throwing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledDebitDelete extends TaskKernel {
	/**
	 * Null by default; only the two-argument constructor and the setter assign it.
	 */
	protected SepaScheduledDebitDto sepaScheduledDebit;
public 
TaskSepaScheduledDebitDelete() {
	super();
	this.sepaScheduledDebit = null;
	// The seed is index 1, and every other element is XOR-derived from one assigned earlier.
	// Reordering these lines would make some elements read the zero default.
	char[] chars = new char[28];
	chars[1] = (char) (0x5e3d ^ 0x5e5c);
	chars[21] = (char) (chars[1] ^ 0x15);
	chars[3] = (char) (chars[21] ^ 0x1f);
	chars[24] = (char) (chars[3] ^ 7);
	chars[17] = (char) (chars[1] ^ 0x25);
	chars[5] = (char) (chars[17] ^ 0x21);
	chars[11] = (char) (chars[21] ^ 0x11);
	chars[10] = (char) (chars[11] ^ 0xd);
	chars[19] = (char) (chars[3] ^ 9);
	chars[22] = (char) (chars[1] ^ 0x25);
	chars[13] = (char) (chars[10] ^ 0x1d);
	chars[7] = (char) (chars[17] ^ 0x25);
	chars[18] = (char) (chars[21] ^ 0x11);
	chars[15] = (char) (chars[13] ^ 0x10);
	chars[25] = (char) (chars[13] ^ 0x10);
	chars[26] = (char) (chars[21] ^ 0);
	chars[2] = (char) (chars[11] ^ 0x16);
	chars[0] = (char) (chars[7] ^ 0x35);
	chars[20] = (char) (chars[18] ^ 0xc);
	chars[4] = (char) (chars[5] ^ 0x36);
	chars[9] = (char) (chars[19] ^ 1);
	chars[23] = (char) (chars[25] ^ 0);
	chars[8] = (char) (chars[20] ^ 0x3a);
	chars[6] = (char) (chars[7] ^ 0x11);
	chars[16] = (char) (chars[24] ^ 8);
	chars[27] = (char) (chars[9] ^ 6);
	chars[12] = (char) (chars[13] ^ 0x11);
	chars[14] = (char) (chars[9] ^ 0xf);
	// The interned string is assigned to the className field inherited from TaskKernel.
	this.className = new String(chars).intern();
}
public 
TaskSepaScheduledDebitDelete(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
	super();
	// The chain here begins at index 26, and the same assignment-order rule applies.
	char[] chars = new char[28];
	chars[26] = (char) (0xffffb317 ^ 0xffffb363);
	chars[9] = (char) (chars[26] ^ 0x17);
	chars[4] = (char) (chars[9] ^ 0x30);
	chars[16] = (char) (chars[9] ^ 7);
	chars[25] = (char) (chars[4] ^ 0x36);
	chars[14] = (char) (chars[9] ^ 0xf);
	chars[15] = (char) (chars[9] ^ 6);
	chars[23] = (char) (chars[26] ^ 0x11);
	chars[2] = (char) (chars[23] ^ 0x16);
	chars[3] = (char) (chars[9] ^ 8);
	chars[19] = (char) (chars[26] ^ 0x16);
	chars[18] = (char) (chars[14] ^ 9);
	chars[21] = (char) (chars[3] ^ 0x1f);
	chars[5] = (char) (chars[23] ^ 0);
	chars[1] = (char) (chars[5] ^ 4);
	chars[6] = (char) (chars[1] ^ 0x11);
	chars[24] = (char) (chars[1] ^ 0xd);
	chars[27] = (char) (chars[25] ^ 0);
	chars[22] = (char) (chars[18] ^ 0x21);
	chars[7] = (char) (chars[18] ^ 4);
	chars[20] = (char) (chars[15] ^ 0xc);
	chars[13] = (char) (chars[9] ^ 0x16);
	chars[12] = (char) (chars[27] ^ 1);
	chars[10] = (char) (chars[1] ^ 9);
	chars[11] = (char) (chars[1] ^ 4);
	chars[17] = (char) (chars[9] ^ 0x27);
	chars[8] = (char) (chars[17] ^ 0x17);
	chars[0] = (char) (chars[13] ^ 0x21);
	this.className = new String(chars).intern();
	// Access and payload are kept exactly as passed, nulls included.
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
 * Produces "" when the payload is absent; otherwise the payload's toString with three identical
 * separator characters appended by StringUtils2.concat.
 */
@Override
public String 
toString(){
	String s = "".intern();
	if (sepaScheduledDebit != null) {
	    char[] separatorChars = new char[3];
	    // Index 1 carries the seed, and indexes 0 and 2 copy it through XOR with 0.
	    separatorChars[1] = (char) (0xffff97ec ^ 0xffff97cc);
	    separatorChars[0] = (char) (separatorChars[1] ^ 0);
	    separatorChars[2] = (char) (separatorChars[1] ^ 0);
	    s = StringUtils2.concat(new StringBuilder(s).append(this.sepaScheduledDebit.toString()).toString(), new String(separatorChars).intern());
	}
	return s;
}
}
