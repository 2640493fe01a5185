/*
 * Subclass of TaskResult that builds a 45-char name in its constructor, one slot at a time, each
 * XORed from a literal pair or a slot set earlier, and assigns the interned String to the
 * inherited className field. Jackson can instantiate it through the no-argument constructor and
 * ignores unknown JSON properties. toString returns the empty string on every call.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitBusinessInventory extends TaskResult {
	
	public TaskResultSepaScheduledDebitBusinessInventory() {
		final char[] classNameChars = new char[45];

// The seed slot is the XOR of two negative ints, which is non-negative because the sign bits
// cancel; the cast to char keeps the low 16 bits.
classNameChars[35] = (char) (-1899 ^ -1818);
classNameChars[23] = (char) (classNameChars[35] ^ 55);
classNameChars[3] = (char) (classNameChars[35] ^ 24);
classNameChars[19] = (char) (classNameChars[3] ^ 30);
classNameChars[17] = (char) (classNameChars[35] ^ 22);
classNameChars[29] = (char) (classNameChars[17] ^ 16);
classNameChars[8] = (char) (classNameChars[3] ^ 7);
classNameChars[21] = (char) (classNameChars[29] ^ 16);
classNameChars[42] = (char) (classNameChars[17] ^ 10);
// Mask 0 copies slot 19 into slot 7; the same happens for slot 26 from slot 31 and for slot 30
// from slot 6.
classNameChars[7] = (char) (classNameChars[19] ^ 0);
classNameChars[12] = (char) (classNameChars[7] ^ 5);
classNameChars[9] = (char) (classNameChars[17] ^ 17);
classNameChars[0] = (char) (classNameChars[23] ^ 16);
classNameChars[32] = (char) (classNameChars[23] ^ 42);
classNameChars[11] = (char) (classNameChars[42] ^ 10);
classNameChars[37] = (char) (classNameChars[42] ^ 1);
classNameChars[5] = (char) (classNameChars[35] ^ 22);
classNameChars[40] = (char) (classNameChars[5] ^ 11);
classNameChars[31] = (char) (classNameChars[23] ^ 45);
classNameChars[26] = (char) (classNameChars[31] ^ 0);
classNameChars[33] = (char) (classNameChars[40] ^ 11);
classNameChars[41] = (char) (classNameChars[19] ^ 1);
classNameChars[10] = (char) (classNameChars[33] ^ 54);
classNameChars[14] = (char) (classNameChars[21] ^ 54);
classNameChars[43] = (char) (classNameChars[21] ^ 23);
classNameChars[44] = (char) (classNameChars[32] ^ 23);
classNameChars[13] = (char) (classNameChars[14] ^ 50);
classNameChars[34] = (char) (classNameChars[9] ^ 7);
classNameChars[4] = (char) (classNameChars[44] ^ 43);
classNameChars[18] = (char) (classNameChars[34] ^ 23);
classNameChars[25] = (char) (classNameChars[26] ^ 11);
classNameChars[16] = (char) (classNameChars[34] ^ 27);
classNameChars[27] = (char) (classNameChars[35] ^ 7);
classNameChars[6] = (char) (classNameChars[3] ^ 24);
classNameChars[28] = (char) (classNameChars[26] ^ 43);
classNameChars[20] = (char) (classNameChars[29] ^ 25);
classNameChars[22] = (char) (classNameChars[40] ^ 10);
classNameChars[24] = (char) (classNameChars[23] ^ 33);
classNameChars[39] = (char) (classNameChars[34] ^ 22);
classNameChars[30] = (char) (classNameChars[6] ^ 0);
classNameChars[15] = (char) (classNameChars[32] ^ 13);
classNameChars[1] = (char) (classNameChars[12] ^ 17);
classNameChars[38] = (char) (classNameChars[6] ^ 5);
classNameChars[2] = (char) (classNameChars[13] ^ 18);
classNameChars[36] = (char) (classNameChars[22] ^ 45);

		// All 45 array chars become the name, in index order, not in the order they were assigned
		// above.
		className = new String(classNameChars).intern();
	}
	
	/**
	 * Replaces any inherited string form with an empty one, so printing or logging an instance
	 * shows no text.
	 */
	@Override
	public String toString() {
	    final char[] toStringChars = new char[0];

final String toStringString = new String(toStringChars).intern();
			
		return toStringString;
	}
}
