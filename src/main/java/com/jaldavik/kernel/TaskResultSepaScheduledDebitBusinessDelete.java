/*
 * Subclass of TaskResult whose constructor fills a 42-char array by chained XOR, interns the
 * resulting String and writes it into the inherited className field. The public no-argument
 * constructor and ignoreUnknown let Jackson create and fill instances, and toString reports
 * nothing but an empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskResultSepaScheduledDebitBusinessDelete extends TaskResult {
	
	public TaskResultSepaScheduledDebitBusinessDelete() {
		final char[] classNameChars = new char[42];

// The two negative literals XOR to a non-negative int, and the char cast keeps its low 16 bits as
// the first filled slot, which later lines derive from.
classNameChars[31] = (char) (10268 ^ 10357);
classNameChars[21] = (char) (classNameChars[31] ^ 12);
// XOR with 0 duplicates a char: slots 5, 24 and 17 all take slot 21's value, and slot 33 takes
// slot 24's.
classNameChars[5] = (char) (classNameChars[21] ^ 0);
classNameChars[24] = (char) (classNameChars[21] ^ 0);
classNameChars[22] = (char) (classNameChars[24] ^ 1);
classNameChars[33] = (char) (classNameChars[24] ^ 0);
classNameChars[13] = (char) (classNameChars[31] ^ 8);
classNameChars[0] = (char) (classNameChars[22] ^ 48);
classNameChars[2] = (char) (classNameChars[24] ^ 22);
classNameChars[12] = (char) (classNameChars[24] ^ 21);
classNameChars[39] = (char) (classNameChars[13] ^ 4);
classNameChars[35] = (char) (classNameChars[12] ^ 3);
classNameChars[19] = (char) (classNameChars[24] ^ 16);
classNameChars[8] = (char) (classNameChars[22] ^ 8);
classNameChars[34] = (char) (classNameChars[13] ^ 18);
classNameChars[14] = (char) (classNameChars[39] ^ 54);
classNameChars[9] = (char) (classNameChars[22] ^ 16);
classNameChars[17] = (char) (classNameChars[21] ^ 0);
classNameChars[11] = (char) (classNameChars[13] ^ 4);
classNameChars[7] = (char) (classNameChars[19] ^ 0);
classNameChars[6] = (char) (classNameChars[34] ^ 0);
classNameChars[15] = (char) (classNameChars[17] ^ 6);
classNameChars[18] = (char) (classNameChars[6] ^ 23);
classNameChars[26] = (char) (classNameChars[7] ^ 28);
classNameChars[25] = (char) (classNameChars[35] ^ 17);
classNameChars[38] = (char) (classNameChars[33] ^ 9);
classNameChars[4] = (char) (classNameChars[18] ^ 54);
classNameChars[27] = (char) (classNameChars[14] ^ 39);
classNameChars[16] = (char) (classNameChars[31] ^ 1);
classNameChars[40] = (char) (classNameChars[34] ^ 7);
classNameChars[28] = (char) (classNameChars[19] ^ 55);
classNameChars[37] = (char) (classNameChars[0] ^ 49);
classNameChars[10] = (char) (classNameChars[12] ^ 35);
classNameChars[3] = (char) (classNameChars[25] ^ 9);
classNameChars[32] = (char) (classNameChars[22] ^ 10);
classNameChars[30] = (char) (classNameChars[22] ^ 23);
classNameChars[36] = (char) (classNameChars[9] ^ 48);
classNameChars[20] = (char) (classNameChars[26] ^ 5);
classNameChars[41] = (char) (classNameChars[0] ^ 49);
classNameChars[23] = (char) (classNameChars[32] ^ 42);
classNameChars[29] = (char) (classNameChars[14] ^ 38);
classNameChars[1] = (char) (classNameChars[9] ^ 21);

		// The string length equals the array length of 42. Interning makes every instance of this
		// class hold the same String object for className.
		className = new String(classNameChars).intern();
	}
	
	@Override
	public String toString() {
	    final char[] toStringChars = new char[0];

// Built from a zero-length array, so each call returns the interned empty string, whatever
// className holds.
final String toStringString = new String(toStringChars).intern();
			
		return toStringString;
	}
}
