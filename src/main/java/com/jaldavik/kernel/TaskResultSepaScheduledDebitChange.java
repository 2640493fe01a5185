/*
 * Subclass of TaskResult that, when constructed, fills a 34-char array by chained XOR and stores
 * its interned String in the inherited className field; toString returns an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * ignoreUnknown makes Jackson skip unmapped JSON properties rather than fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitChange extends TaskResult {
	
	public TaskResultSepaScheduledDebitChange() {
		final char[] classNameChars = new char[34];

// XOR of two positive literals is non-negative, and the char cast keeps its low 16 bits; later
// slots derive from it.
classNameChars[4] = (char) (23867 ^ 23913);
classNameChars[3] = (char) (classNameChars[4] ^ 57);
classNameChars[27] = (char) (classNameChars[4] ^ 38);
classNameChars[8] = (char) (classNameChars[4] ^ 62);
classNameChars[23] = (char) (classNameChars[4] ^ 22);
classNameChars[30] = (char) (classNameChars[27] ^ 21);
classNameChars[18] = (char) (classNameChars[8] ^ 8);
classNameChars[19] = (char) (classNameChars[27] ^ 1);
classNameChars[33] = (char) (classNameChars[8] ^ 9);
// Slot 5 and slot 11 are both slot 19 XOR 16, so they end up holding the same char.
classNameChars[5] = (char) (classNameChars[19] ^ 16);
classNameChars[12] = (char) (classNameChars[23] ^ 52);
classNameChars[28] = (char) (classNameChars[27] ^ 55);
classNameChars[25] = (char) (classNameChars[33] ^ 7);
classNameChars[9] = (char) (classNameChars[30] ^ 21);
classNameChars[11] = (char) (classNameChars[19] ^ 16);
classNameChars[20] = (char) (classNameChars[19] ^ 25);
classNameChars[29] = (char) (classNameChars[11] ^ 13);
classNameChars[2] = (char) (classNameChars[8] ^ 31);
classNameChars[32] = (char) (classNameChars[2] ^ 20);
classNameChars[7] = (char) (classNameChars[9] ^ 1);
classNameChars[24] = (char) (classNameChars[2] ^ 22);
classNameChars[31] = (char) (classNameChars[29] ^ 6);
classNameChars[22] = (char) (classNameChars[20] ^ 8);
classNameChars[6] = (char) (classNameChars[25] ^ 17);
classNameChars[1] = (char) (classNameChars[11] ^ 4);
classNameChars[16] = (char) (classNameChars[25] ^ 10);
classNameChars[26] = (char) (classNameChars[24] ^ 12);
classNameChars[14] = (char) (classNameChars[7] ^ 38);
classNameChars[0] = (char) (classNameChars[8] ^ 56);
classNameChars[15] = (char) (classNameChars[31] ^ 13);
classNameChars[13] = (char) (classNameChars[5] ^ 4);
classNameChars[21] = (char) (classNameChars[16] ^ 13);
classNameChars[10] = (char) (classNameChars[16] ^ 59);
classNameChars[17] = (char) (classNameChars[18] ^ 1);

		// The resulting name is exactly 34 chars long, the array length, and is interned so equal
		// names share one object.
		className = new String(classNameChars).intern();
	}
	
	@Override
	public String toString() {
	    final char[] toStringChars = new char[0];

// An empty char array makes toString return the empty string for every instance.
final String toStringString = new String(toStringChars).intern();
			
		return toStringString;
	}
}
