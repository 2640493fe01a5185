/*
 * Wraps one SepaScheduledDebitDto as the payload of a TaskKernel task, together with an access
 * object stored in the inherited access field. Both constructors build the inherited className
 * from a character array and intern it. The no-argument constructor leaves the payload null so
 * that JSON binding or the setter can fill it in later. toString prints only the payload and
 * returns an empty string when there is none.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Jackson skips unknown JSON properties during deserialization instead of failing, so input with
 * extra fields still binds to this class.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskSepaScheduledDebitBusinessSubmit extends TaskKernel {
	/**
	 * Stays null until the two-argument constructor or the setter assigns it, and toString checks
	 * it before using it.
	 */
	protected SepaScheduledDebitDto sepaScheduledDebit;
/**
 * Sets neither access nor the payload, leaving both for a binder or for later setter calls.
 */
public 
TaskSepaScheduledDebitBusinessSubmit() {
	super();
	this.sepaScheduledDebit = null;
	// Each element is computed by XOR from an element set earlier, and the chain goes back to the
	// one seed at index 22. The assignments must stay in this order, or a later element reads an
	// unset zero char.
	char[] chars = new char[36];
	chars[22] = (char) (0xffffd706 ^ 0xffffd744);
	chars[7] = (char) (chars[22] ^ 0x23);
	chars[34] = (char) (chars[7] ^ 8);
	chars[5] = (char) (chars[34] ^ 0xc);
	chars[14] = (char) (chars[5] ^ 9);
	chars[1] = (char) (chars[22] ^ 0x23);
	chars[25] = (char) (chars[5] ^ 0xc);
	chars[13] = (char) (chars[5] ^ 0x10);
	chars[33] = (char) (chars[25] ^ 4);
	chars[24] = (char) (chars[34] ^ 0x1a);
	chars[35] = (char) (chars[13] ^ 1);
	chars[21] = (char) (chars[25] ^ 0x1d);
	chars[28] = (char) (chars[25] ^ 0x1a);
	chars[29] = (char) (chars[5] ^ 0x16);
	chars[30] = (char) (chars[25] ^ 0x3a);
	chars[8] = (char) (chars[33] ^ 0x3e);
	chars[23] = (char) (chars[34] ^ 0x1c);
	chars[2] = (char) (chars[8] ^ 0x20);
	chars[17] = (char) (chars[8] ^ 0x17);
	chars[12] = (char) (chars[7] ^ 5);
	chars[3] = (char) (chars[35] ^ 0x1f);
	chars[26] = (char) (chars[22] ^ 0x2c);
	chars[4] = (char) (chars[5] ^ 0x36);
	chars[31] = (char) (chars[22] ^ 0x37);
	chars[15] = (char) (chars[17] ^ 0x21);
	chars[11] = (char) (chars[30] ^ 0x36);
	chars[19] = (char) (chars[28] ^ 0x11);
	chars[16] = (char) (chars[8] ^ 0x37);
	chars[10] = (char) (chars[3] ^ 3);
	chars[6] = (char) (chars[14] ^ 0x1c);
	chars[32] = (char) (chars[10] ^ 0xa);
	chars[9] = (char) (chars[25] ^ 0xa);
	chars[0] = (char) (chars[1] ^ 0x35);
	chars[27] = (char) (chars[2] ^ 0x16);
	chars[18] = (char) (chars[33] ^ 8);
	chars[20] = (char) (chars[31] ^ 0x1c);
	// Interning makes every instance built this way share one String object for className.
	this.className = new String(chars).intern();
}
public 
TaskSepaScheduledDebitBusinessSubmit(AccessDto access, SepaScheduledDebitDto sepaScheduledDebit) {
	// Builds className from its own XOR chain seeded at index 33, then stores the caller's access
	// and payload without checking either for null.
	super();
	char[] chars = new char[36];
	chars[33] = (char) (0xffff9822 ^ 0xffff984f);
	chars[6] = (char) (chars[33] ^ 0x1d);
	chars[32] = (char) (chars[33] ^ 0xf);
	chars[22] = (char) (chars[32] ^ 0x20);
	chars[30] = (char) (chars[22] ^ 0x11);
	chars[4] = (char) (chars[22] ^ 0x11);
	chars[23] = (char) (chars[22] ^ 0x37);
	chars[35] = (char) (chars[33] ^ 0x19);
	chars[18] = (char) (chars[32] ^ 7);
	chars[20] = (char) (chars[35] ^ 0x1d);
	chars[28] = (char) (chars[20] ^ 0x1a);
	chars[1] = (char) (chars[18] ^ 4);
	chars[16] = (char) (chars[1] ^ 5);
	chars[0] = (char) (chars[23] ^ 0x21);
	chars[34] = (char) (chars[0] ^ 0x3d);
	chars[11] = (char) (chars[30] ^ 0x36);
	chars[21] = (char) (chars[32] ^ 0x16);
	chars[7] = (char) (chars[18] ^ 4);
	chars[17] = (char) (chars[30] ^ 0x17);
	chars[12] = (char) (chars[17] ^ 0x20);
	chars[3] = (char) (chars[33] ^ 6);
	chars[10] = (char) (chars[7] ^ 9);
	chars[13] = (char) (chars[16] ^ 0x11);
	chars[8] = (char) (chars[13] ^ 0x26);
	chars[27] = (char) (chars[6] ^ 0x15);
	chars[29] = (char) (chars[11] ^ 0x16);
	chars[2] = (char) (chars[10] ^ 0x1b);
	chars[24] = (char) (chars[11] ^ 0x16);
	chars[31] = (char) (chars[13] ^ 0);
	chars[19] = (char) (chars[20] ^ 0xb);
	chars[14] = (char) (chars[12] ^ 8);
	chars[25] = (char) (chars[20] ^ 0);
	chars[9] = (char) (chars[25] ^ 0xa);
	chars[5] = (char) (chars[19] ^ 7);
	chars[26] = (char) (chars[31] ^ 0x1b);
	chars[15] = (char) (chars[16] ^ 1);
	this.className = new String(chars).intern();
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
 * Returns the empty string when no payload is set. Otherwise it returns the payload's toString
 * followed by a three-character separator, joined through StringUtils2.concat.
 */
@Override
public String 
toString(){
	String s = "".intern();
	if (sepaScheduledDebit != null) {
	    char[] separatorChars = new char[3];
	    // Only this element is seeded. The other two copy it by XOR with 0, so all three separator
	    // characters are identical.
	    separatorChars[2] = (char) (0xffffeddd ^ 0xffffedfd);
	    separatorChars[0] = (char) (separatorChars[2] ^ 0);
	    separatorChars[1] = (char) (separatorChars[2] ^ 0);
	    s = StringUtils2.concat(new StringBuilder(s).append(this.sepaScheduledDebit.toString()).toString(), new String(separatorChars).intern());
	}
	return s;
}
}
