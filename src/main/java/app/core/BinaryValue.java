/*
 * Holds a typed byte array whose length must match its type. The constructor accepts only types 5
 * and 6, checks the array size against the fixed length for that type, and throws
 * IllegalArgumentException on any mismatch before any field is set.
 */
package app.core;

public final class BinaryValue extends ToggleState2 {
	
	public final int type;
	
	public final byte[] data;
	
	public BinaryValue(final int type, byte[] raw) {
		super(true);
		// raw.length is read before the type is checked, so a null array fails with
		// NullPointerException rather than IllegalArgumentException.
		final int length = raw.length;
		final int expectedLength;
		// Each accepted type fixes one exact length: type 5 needs 5224 bytes and type 6 needs
		// 12392 bytes.
		switch (type){
			case 5:{
				expectedLength = 5224;
				break;
			}
			case 6:{
				expectedLength = 12392;
				break;
			}
			// Any other type, such as 0 or 7, is rejected; the message is assembled from a char
			// array, and the rejected type is appended through ViewUtils2.concatWithInt.
			default:{
				char[] array = new char[27];
				array[7] = (char) (0xffff8f14 ^ 0xffff8f34);
				array[20] = (char) (array[7] ^ 0x45);
				array[21] = (char) (array[7] ^ 0x47);
				array[24] = (char) (array[21] ^ 0x1e);
				array[4] = (char) (array[21] ^ 8);
				array[19] = (char) (array[21] ^ 0x13);
				array[26] = (char) (array[21] ^ 0x47);
				array[23] = (char) (array[24] ^ 0xb);
				array[25] = (char) (array[7] ^ 0x1a);
				array[12] = (char) (array[20] ^ 0x17);
				array[9] = (char) (array[26] ^ 0x45);
				array[22] = (char) (array[9] ^ 0xa);
				array[5] = (char) (array[24] ^ 0xe);
				array[11] = (char) (array[4] ^ 0x1a);
				array[13] = (char) (array[11] ^ 0x1c);
				array[15] = (char) (array[9] ^ 0x1c);
				array[1] = (char) (array[15] ^ 0x17);
				array[8] = (char) (array[9] ^ 0x16);
				array[18] = (char) (array[15] ^ 0x18);
				array[6] = (char) (array[8] ^ 0x1d);
				array[17] = (char) (array[23] ^ 0x11);
				array[2] = (char) (array[26] ^ 0x4b);
				array[14] = (char) (array[1] ^ 0x1a);
				array[10] = (char) (array[8] ^ 0x10);
				array[16] = (char) (array[22] ^ 0x4f);
				array[3] = (char) (array[18] ^ 0xf);
				array[0] = (char) (array[14] ^ 1);

				final String tag = ViewUtils2.concatWithInt(new String(array).intern(), type);
				throw new IllegalArgumentException(tag);
			}
		}
		// Example: type 6 with 12392 bytes passes, while type 5 with 12392 bytes fails here
		// because 5224 was expected; this message includes neither length.
		if (length != expectedLength){
			char[] array = new char[38];
			array[22] = (char) (0xb9c ^ 0xbf9);
			array[21] = (char) (array[22] ^ 0x16);
			array[14] = (char) (array[22] ^ 0x1f);
			array[20] = (char) (array[22] ^ 0x45);
			array[4] = (char) (array[20] ^ 0x4c);
			array[8] = (char) (array[20] ^ 0x4b);
			array[11] = (char) (array[4] ^ 0x4c);
			array[7] = (char) (array[4] ^ 0x4c);
			array[36] = (char) (array[22] ^ 0x17);
			array[0] = (char) (array[20] ^ 0x49);
			array[27] = (char) (array[21] ^ 7);
			array[17] = (char) (array[14] ^ 0x1c);
			array[25] = (char) (array[4] ^ 0x1e);
			array[2] = (char) (array[11] ^ 0x56);
			array[26] = (char) (array[36] ^ 0x1b);
			array[1] = (char) (array[25] ^ 0x1c);
			array[34] = (char) (array[27] ^ 0x13);
			array[33] = (char) (array[2] ^ 0x13);
			array[12] = (char) (array[20] ^ 0x53);
			array[3] = (char) (array[8] ^ 0xa);
			array[32] = (char) (array[7] ^ 0x54);
			array[30] = (char) (array[21] ^ 0x10);
			array[19] = (char) (array[14] ^ 8);
			array[16] = (char) (array[34] ^ 0x47);
			array[10] = (char) (array[20] ^ 0x59);
			array[28] = (char) (array[30] ^ 0x1a);
			array[37] = (char) (array[30] ^ 0x1a);
			array[24] = (char) (array[27] ^ 1);
			array[35] = (char) (array[2] ^ 0x19);
			array[31] = (char) (array[21] ^ 0x12);
			array[18] = (char) (array[27] ^ 0x1b);
			array[6] = (char) (array[25] ^ 0x16);
			array[29] = (char) (array[27] ^ 0x54);
			array[15] = (char) (array[7] ^ 0x45);
			array[9] = (char) (array[0] ^ 0xc);
			array[5] = (char) (array[36] ^ 0x1b);
			array[23] = (char) (array[5] ^ 0xa);
			array[13] = (char) (array[27] ^ 0x1d);

			final String tag = new String(array).intern();
			throw new IllegalArgumentException(tag);
		}
		// Fields are assigned only after both checks pass, so every instance has type 5 or 6 and
		// data taken from ArrayUtils.cloneBytes on an array of the matching length.
		this.type = type;
		this.data = ArrayUtils.cloneBytes(raw);
	}
}
