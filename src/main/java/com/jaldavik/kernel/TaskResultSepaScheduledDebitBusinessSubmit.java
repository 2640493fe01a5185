/*
 * Subclass of TaskResult whose constructor computes a 42-char className by XOR chains over a char
 * array and stores the interned copy in the inherited field. toString discards all state and
 * returns the pooled empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson ignores JSON properties this class cannot map instead of raising an error, and it can
 * use the public no-argument constructor to create instances.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitBusinessSubmit extends TaskResult {
	
	public TaskResultSepaScheduledDebitBusinessSubmit() {
		final char[] classNameChars = new char[42];

// First slot: XOR of two negative literals, giving a non-negative value; the lines below reach
// back to it, directly or through other slots.
classNameChars[13] = (char) (-4989 ^ -4894);
classNameChars[20] = (char) (classNameChars[13] ^ 13);
classNameChars[29] = (char) (classNameChars[20] ^ 25);
// XOR with 0 makes slot 1 equal slot 13; slots 35 and 5 likewise copy slots 6 and 24.
classNameChars[1] = (char) (classNameChars[13] ^ 0);
classNameChars[12] = (char) (classNameChars[13] ^ 17);
classNameChars[25] = (char) (classNameChars[20] ^ 14);
classNameChars[26] = (char) (classNameChars[29] ^ 28);
classNameChars[27] = (char) (classNameChars[29] ^ 1);
classNameChars[0] = (char) (classNameChars[12] ^ 36);
classNameChars[33] = (char) (classNameChars[20] ^ 9);
classNameChars[2] = (char) (classNameChars[25] ^ 17);
classNameChars[32] = (char) (classNameChars[0] ^ 58);
classNameChars[28] = (char) (classNameChars[33] ^ 39);
classNameChars[18] = (char) (classNameChars[26] ^ 13);
classNameChars[39] = (char) (classNameChars[13] ^ 12);
classNameChars[23] = (char) (classNameChars[25] ^ 38);
classNameChars[34] = (char) (classNameChars[12] ^ 3);
classNameChars[36] = (char) (classNameChars[1] ^ 50);
classNameChars[7] = (char) (classNameChars[39] ^ 24);
classNameChars[38] = (char) (classNameChars[28] ^ 32);
classNameChars[30] = (char) (classNameChars[13] ^ 18);
classNameChars[3] = (char) (classNameChars[33] ^ 14);
classNameChars[4] = (char) (classNameChars[2] ^ 33);
classNameChars[17] = (char) (classNameChars[38] ^ 7);
// This line and the one for slot 19 both XOR slot 20 with 25, so those two slots hold the same
// char.
classNameChars[37] = (char) (classNameChars[20] ^ 25);
classNameChars[22] = (char) (classNameChars[12] ^ 20);
classNameChars[9] = (char) (classNameChars[7] ^ 1);
classNameChars[19] = (char) (classNameChars[20] ^ 25);
classNameChars[6] = (char) (classNameChars[38] ^ 17);
classNameChars[41] = (char) (classNameChars[36] ^ 39);
classNameChars[31] = (char) (classNameChars[27] ^ 29);
classNameChars[10] = (char) (classNameChars[27] ^ 39);
classNameChars[16] = (char) (classNameChars[9] ^ 28);
classNameChars[35] = (char) (classNameChars[6] ^ 0);
classNameChars[24] = (char) (classNameChars[30] ^ 22);
classNameChars[14] = (char) (classNameChars[9] ^ 39);
classNameChars[11] = (char) (classNameChars[35] ^ 22);
classNameChars[15] = (char) (classNameChars[1] ^ 2);
classNameChars[5] = (char) (classNameChars[24] ^ 0);
classNameChars[21] = (char) (classNameChars[15] ^ 6);
classNameChars[8] = (char) (classNameChars[37] ^ 25);
classNameChars[40] = (char) (classNameChars[13] ^ 8);

		// intern returns the pooled String for these 42 chars, so instances compare equal by
		// identity on className.
		className = new String(classNameChars).intern();
	}
	
	@Override
	public String toString() {
	    final char[] toStringChars = new char[0];

// A zero-length array gives the empty string, and intern returns its shared instance.
final String toStringString = new String(toStringChars).intern();
			
		return toStringString;
	}
}
