/*
 * Subclass of TaskResult whose constructor builds a 30-char string through XOR steps on a char
 * array and stores the interned result in the inherited className field, while toString returns an
 * empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than rejected, and Jackson can build instances
 * through the public no-argument constructor, so className is set on deserialized objects as well.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaReferenceAccount extends TaskResult {
	
	public TaskResultSepaReferenceAccount() {
		final char[] classNameChars = new char[30];

// Seed char: XOR of two negative ints clears the sign bit, and the cast keeps the low 16 bits.
// Later lines read slots filled above them, so their order matters.
classNameChars[19] = (char) (-30685 ^ -30650);
classNameChars[13] = (char) (classNameChars[19] ^ 4);
classNameChars[23] = (char) (classNameChars[19] ^ 36);
classNameChars[7] = (char) (classNameChars[23] ^ 52);
classNameChars[10] = (char) (classNameChars[23] ^ 18);
classNameChars[21] = (char) (classNameChars[7] ^ 22);
classNameChars[1] = (char) (classNameChars[19] ^ 4);
classNameChars[9] = (char) (classNameChars[23] ^ 53);
classNameChars[11] = (char) (classNameChars[9] ^ 17);
classNameChars[28] = (char) (classNameChars[19] ^ 11);
classNameChars[6] = (char) (classNameChars[11] ^ 22);
classNameChars[8] = (char) (classNameChars[11] ^ 9);
classNameChars[29] = (char) (classNameChars[6] ^ 7);
classNameChars[15] = (char) (classNameChars[13] ^ 4);
classNameChars[0] = (char) (classNameChars[28] ^ 58);
classNameChars[20] = (char) (classNameChars[10] ^ 61);
classNameChars[16] = (char) (classNameChars[10] ^ 53);
classNameChars[17] = (char) (classNameChars[15] ^ 0);
classNameChars[26] = (char) (classNameChars[1] ^ 14);
classNameChars[5] = (char) (classNameChars[17] ^ 0);
classNameChars[2] = (char) (classNameChars[17] ^ 22);
classNameChars[3] = (char) (classNameChars[7] ^ 30);
classNameChars[25] = (char) (classNameChars[10] ^ 48);
classNameChars[22] = (char) (classNameChars[9] ^ 17);
classNameChars[24] = (char) (classNameChars[28] ^ 13);
classNameChars[12] = (char) (classNameChars[13] ^ 17);
classNameChars[14] = (char) (classNameChars[9] ^ 38);
classNameChars[4] = (char) (classNameChars[1] ^ 51);
classNameChars[27] = (char) (classNameChars[23] ^ 52);
classNameChars[18] = (char) (classNameChars[10] ^ 33);

		className = new String(classNameChars).intern();
	}
	
	@Override
	public String toString() {
	    final char[] toStringChars = new char[0];

// An empty array yields the empty string, and intern returns the same pooled instance on every
// call.
final String toStringString = new String(toStringChars).intern();
			
		return toStringString;
	}
}
