/*
 * Subclass of TaskResult whose constructor XOR-derives 34 chars into an array, interns the
 * resulting String and assigns it to the inherited className field, while toString returns an
 * empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips unknown properties when reading JSON into this class and can create it through the
 * public no-argument constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitDelete extends TaskResult {
	
	public TaskResultSepaScheduledDebitDelete() {
		final char[] classNameChars = new char[34];

// The XOR of two negative ints clears the sign bit; the cast keeps the low 16 bits as the first
// slot.
classNameChars[19] = (char) (-10423 ^ -10436);
// Slots 20 and 30 both come from slot 19 XOR 25, so they match; slots 29 and 21, and slots 5 and
// 24, pair up the same way below.
classNameChars[20] = (char) (classNameChars[19] ^ 25);
classNameChars[1] = (char) (classNameChars[19] ^ 20);
classNameChars[30] = (char) (classNameChars[19] ^ 25);
classNameChars[22] = (char) (classNameChars[1] ^ 5);
classNameChars[3] = (char) (classNameChars[1] ^ 10);
classNameChars[12] = (char) (classNameChars[30] ^ 28);
classNameChars[0] = (char) (classNameChars[12] ^ 36);
classNameChars[26] = (char) (classNameChars[19] ^ 28);
classNameChars[25] = (char) (classNameChars[22] ^ 6);
classNameChars[33] = (char) (classNameChars[26] ^ 12);
classNameChars[27] = (char) (classNameChars[12] ^ 4);
classNameChars[17] = (char) (classNameChars[1] ^ 4);
classNameChars[4] = (char) (classNameChars[3] ^ 57);
classNameChars[13] = (char) (classNameChars[4] ^ 51);
classNameChars[16] = (char) (classNameChars[4] ^ 58);
classNameChars[11] = (char) (classNameChars[3] ^ 14);
classNameChars[32] = (char) (classNameChars[25] ^ 22);
classNameChars[6] = (char) (classNameChars[13] ^ 18);
classNameChars[31] = (char) (classNameChars[30] ^ 9);
classNameChars[10] = (char) (classNameChars[30] ^ 63);
classNameChars[23] = (char) (classNameChars[10] ^ 23);
classNameChars[29] = (char) (classNameChars[12] ^ 21);
classNameChars[5] = (char) (classNameChars[6] ^ 22);
classNameChars[8] = (char) (classNameChars[4] ^ 62);
classNameChars[24] = (char) (classNameChars[6] ^ 22);
classNameChars[21] = (char) (classNameChars[12] ^ 21);
classNameChars[28] = (char) (classNameChars[30] ^ 40);
classNameChars[9] = (char) (classNameChars[6] ^ 7);
classNameChars[14] = (char) (classNameChars[4] ^ 1);
classNameChars[2] = (char) (classNameChars[4] ^ 33);
classNameChars[18] = (char) (classNameChars[21] ^ 1);
classNameChars[15] = (char) (classNameChars[33] ^ 6);
classNameChars[7] = (char) (classNameChars[12] ^ 5);

		// new String reads all 34 slots in index order, and intern returns the shared pooled copy.
		className = new String(classNameChars).intern();
	}
	
	/**
	 * Returns the interned empty string, whatever className holds.
	 */
	@Override
	public String toString() {
	    final char[] toStringChars = new char[0];

final String toStringString = new String(toStringChars).intern();
			
		return toStringString;
	}
}
