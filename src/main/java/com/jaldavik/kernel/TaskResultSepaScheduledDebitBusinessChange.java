/*
 * Subclass of TaskResult that, on construction, derives 42 chars one from another by XOR, turns
 * them into an interned String and assigns it to the inherited className field. toString ignores
 * that value and every field, and returns the pooled empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson drops JSON fields this type has no property for instead of
 * throwing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitBusinessChange extends TaskResult {
	
	public TaskResultSepaScheduledDebitBusinessChange() {
		final char[] classNameChars = new char[42];

classNameChars[13] = (char) (4747 ^ 4842);
classNameChars[18] = (char) (classNameChars[13] ^ 5);
classNameChars[10] = (char) (classNameChars[18] ^ 55);
classNameChars[37] = (char) (classNameChars[10] ^ 59);
classNameChars[26] = (char) (classNameChars[18] ^ 13);
classNameChars[34] = (char) (classNameChars[18] ^ 23);
classNameChars[17] = (char) (classNameChars[18] ^ 1);
classNameChars[33] = (char) (classNameChars[13] ^ 4);
classNameChars[29] = (char) (classNameChars[17] ^ 16);
classNameChars[30] = (char) (classNameChars[13] ^ 18);
classNameChars[36] = (char) (classNameChars[13] ^ 34);
classNameChars[39] = (char) (classNameChars[33] ^ 11);
classNameChars[25] = (char) (classNameChars[18] ^ 6);
classNameChars[6] = (char) (classNameChars[13] ^ 18);
classNameChars[14] = (char) (classNameChars[34] ^ 32);
classNameChars[21] = (char) (classNameChars[39] ^ 11);
classNameChars[5] = (char) (classNameChars[6] ^ 22);
classNameChars[11] = (char) (classNameChars[36] ^ 38);
classNameChars[27] = (char) (classNameChars[36] ^ 55);
// A mask of 0 copies a slot: slot 9 ends up equal to slot 27, just as slot 7 equals slot 29 below.
classNameChars[9] = (char) (classNameChars[27] ^ 0);
classNameChars[28] = (char) (classNameChars[36] ^ 1);
classNameChars[7] = (char) (classNameChars[29] ^ 0);
classNameChars[38] = (char) (classNameChars[18] ^ 5);
classNameChars[40] = (char) (classNameChars[18] ^ 3);
classNameChars[1] = (char) (classNameChars[18] ^ 5);
classNameChars[2] = (char) (classNameChars[33] ^ 22);
classNameChars[24] = (char) (classNameChars[9] ^ 17);
classNameChars[41] = (char) (classNameChars[30] ^ 22);
classNameChars[0] = (char) (classNameChars[7] ^ 33);
classNameChars[32] = (char) (classNameChars[38] ^ 15);
classNameChars[35] = (char) (classNameChars[29] ^ 6);
classNameChars[15] = (char) (classNameChars[36] ^ 32);
classNameChars[4] = (char) (classNameChars[33] ^ 55);
classNameChars[20] = (char) (classNameChars[0] ^ 56);
classNameChars[16] = (char) (classNameChars[33] ^ 13);
classNameChars[12] = (char) (classNameChars[7] ^ 5);
classNameChars[19] = (char) (classNameChars[2] ^ 6);
classNameChars[31] = (char) (classNameChars[39] ^ 7);
classNameChars[8] = (char) (classNameChars[2] ^ 31);
classNameChars[23] = (char) (classNameChars[20] ^ 40);
classNameChars[3] = (char) (classNameChars[12] ^ 27);
classNameChars[22] = (char) (classNameChars[14] ^ 55);

		// new String copies the whole 42-char array, so the name is exactly 42 long; intern
		// returns the canonical pooled instance, so equal names share one object.
		className = new String(classNameChars).intern();
	}
	
	@Override
	public String toString() {
	    final char[] toStringChars = new char[0];

final String toStringString = new String(toStringChars).intern();
			
		return toStringString;
	}
}
