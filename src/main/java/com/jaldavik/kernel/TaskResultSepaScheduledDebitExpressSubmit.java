/*
 * Subclass of TaskResult that derives a 41-char name by XOR, one array slot from another, in its
 * constructor and stores the interned String in the inherited className field. toString ignores
 * that name and returns the empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown, Jackson ignores JSON properties that match nothing here, and the public
 * no-argument constructor lets it instantiate the class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitExpressSubmit extends TaskResult {
	
	public TaskResultSepaScheduledDebitExpressSubmit() {
		final char[] classNameChars = new char[41];

// Seed slot from two negative literals, whose XOR is non-negative. Slot 36 below copies it through
// a 0 mask, and many later slots chain from there.
classNameChars[19] = (char) (-31351 ^ -31236);
classNameChars[36] = (char) (classNameChars[19] ^ 0);
classNameChars[14] = (char) (classNameChars[36] ^ 38);
classNameChars[39] = (char) (classNameChars[14] ^ 58);
classNameChars[6] = (char) (classNameChars[36] ^ 6);
classNameChars[18] = (char) (classNameChars[6] ^ 23);
classNameChars[17] = (char) (classNameChars[14] ^ 54);
classNameChars[38] = (char) (classNameChars[14] ^ 62);
classNameChars[31] = (char) (classNameChars[39] ^ 27);
classNameChars[40] = (char) (classNameChars[38] ^ 25);
classNameChars[15] = (char) (classNameChars[6] ^ 16);
classNameChars[33] = (char) (classNameChars[19] ^ 6);
classNameChars[1] = (char) (classNameChars[38] ^ 12);
classNameChars[30] = (char) (classNameChars[15] ^ 19);
classNameChars[21] = (char) (classNameChars[31] ^ 23);
classNameChars[20] = (char) (classNameChars[14] ^ 63);
classNameChars[26] = (char) (classNameChars[17] ^ 12);
classNameChars[27] = (char) (classNameChars[18] ^ 16);
classNameChars[10] = (char) (classNameChars[26] ^ 58);
classNameChars[8] = (char) (classNameChars[15] ^ 15);
classNameChars[35] = (char) (classNameChars[18] ^ 55);
classNameChars[28] = (char) (classNameChars[1] ^ 36);
classNameChars[37] = (char) (classNameChars[14] ^ 49);
classNameChars[2] = (char) (classNameChars[8] ^ 31);
classNameChars[24] = (char) (classNameChars[15] ^ 6);
classNameChars[12] = (char) (classNameChars[10] ^ 35);
classNameChars[34] = (char) (classNameChars[38] ^ 30);
// Slots 32 and 5 are both slot 28 XOR 32, so they hold the same char.
classNameChars[32] = (char) (classNameChars[28] ^ 32);
classNameChars[16] = (char) (classNameChars[17] ^ 13);
classNameChars[5] = (char) (classNameChars[28] ^ 32);
classNameChars[3] = (char) (classNameChars[34] ^ 24);
classNameChars[11] = (char) (classNameChars[1] ^ 4);
classNameChars[7] = (char) (classNameChars[27] ^ 1);
classNameChars[0] = (char) (classNameChars[36] ^ 33);
classNameChars[9] = (char) (classNameChars[34] ^ 7);
classNameChars[13] = (char) (classNameChars[34] ^ 18);
classNameChars[29] = (char) (classNameChars[36] ^ 13);
classNameChars[4] = (char) (classNameChars[6] ^ 33);
classNameChars[22] = (char) (classNameChars[4] ^ 54);
classNameChars[25] = (char) (classNameChars[40] ^ 22);
classNameChars[23] = (char) (classNameChars[21] ^ 33);

		// The name length is the array length, 41, and interning shares one String object among
		// equal names.
		className = new String(classNameChars).intern();
	}
	
	/**
	 * The string form is always empty: a zero-length array turned into a String and interned.
	 */
	@Override
	public String toString() {
	    final char[] toStringChars = new char[0];

final String toStringString = new String(toStringChars).intern();
			
		return toStringString;
	}
}
