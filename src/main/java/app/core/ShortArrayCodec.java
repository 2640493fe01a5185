/*
 * Serializes short arrays through the kotlinx serialization composite encoder and decoder, and
 * hands the base class an element serializer to use as its descriptor. Writing reads the holder's
 * array and encodes each element inline by position. Reading appends one decoded short per call to
 * a ShortArrayBuffer2, which toBuilder can make from an existing array. Each entry point first
 * runs a null check whose parameter name is built character by character at runtime.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ShortArrayCodec extends ArraySerializerBase {
	public static final ShortArrayCodec INSTANCE = new ShortArrayCodec();

	public ShortArrayCodec() {
		super(kotlinx.serialization.internal.UShortSerializer.INSTANCE);
	}

	@Override
    public final int collectionSize(Object obj) {
		// The cast throws ClassCastException for anything other than a ShortArrayHolder; the size
		// is the held array's length, so an empty array gives 0.
		short[] arr = ((ShortArrayHolder) obj).data;
		// Each slot is set by XOR of a constant with an earlier slot, so the order of these lines
		// matters; the finished string is only the name the null check reports.
		char[] chars = new char[20];
		chars[0] = (char) (0xffffbd17 ^ 0xffffbd33);
		chars[7] = (char) (chars[0] ^ 0x4B);
		chars[11] = (char) (chars[0] ^ 0x47);
		chars[18] = (char) (chars[0] ^ 0x5E);
		chars[15] = (char) (chars[18] ^ 0x14);
		chars[8] = (char) (chars[18] ^ 0x16);
		chars[5] = (char) (chars[7] ^ 0x4B);
		chars[19] = (char) (chars[7] ^ 0xA);
		chars[13] = (char) (chars[0] ^ 0x4D);
		chars[16] = (char) (chars[13] ^ 0x3A);
		chars[6] = (char) (chars[15] ^ 0xD);
		chars[1] = (char) (chars[16] ^ 0x27);
		chars[17] = (char) (chars[15] ^ 7);
		chars[3] = (char) (chars[11] ^ 0xA);
		chars[14] = (char) (chars[7] ^ 0x0);
		chars[2] = (char) (chars[17] ^ 1);
		chars[9] = (char) (chars[7] ^ 3);
		chars[4] = (char) (chars[6] ^ 0x10);
		chars[10] = (char) (chars[1] ^ 0x11);
		chars[12] = (char) (chars[1] ^ 0x0);
		// Interning gives equal names one shared String instance.
		Checks.requireNonNullParam(arr, new String(chars).intern());
		return arr.length;
	}

	@Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
		ShortArrayBuffer2 builder2 = (ShortArrayBuffer2) builder;
		char[] chars = new char[7];
		chars[3] = (char) (0x5969 ^ 0x5905);
		chars[0] = (char) (chars[3] ^ 0xE);
		chars[2] = (char) (chars[3] ^ 5);
		chars[5] = (char) (chars[2] ^ 0xC);
		chars[1] = (char) (chars[3] ^ 0x19);
		chars[4] = (char) (chars[2] ^ 0xD);
		chars[6] = (char) (chars[0] ^ 0x10);
		Checks.requireNonNullParam(builder2, new String(chars).intern());
		// The index picks the inline element decoder from the descriptor, and the value is then
		// read as a short.
		short value = decoder.decodeInlineElement(descriptor, index).decodeShort();
		// This runs before the append, which writes at the current length and then adds one; with
		// length 2, the value goes to data[2] and length becomes 3.
		IndexedCounter.increment(builder2);
		short[] data = builder2.data;
		int length = builder2.length;
		builder2.length = length + 1;
		data[length] = value;
	}

	@Override
    public final Object toBuilder(Object obj) {
		short[] arr = ((ShortArrayHolder) obj).data;
		char[] chars = new char[15];
		chars[5] = (char) (0x7dc4 ^ 0x7de0);
		chars[7] = (char) (chars[5] ^ 0x4B);
		chars[14] = (char) (chars[7] ^ 0x1D);
		chars[2] = (char) (chars[5] ^ 0x4C);
		chars[1] = (char) (chars[7] ^ 0x1B);
		chars[9] = (char) (chars[1] ^ 1);
		chars[12] = (char) (chars[9] ^ 0x11);
		chars[4] = (char) (chars[14] ^ 1);
		chars[13] = (char) (chars[4] ^ 0x16);
		chars[0] = (char) (chars[7] ^ 0x4B);
		chars[10] = (char) (chars[14] ^ 0x1B);
		chars[11] = (char) (chars[2] ^ 4);
		chars[3] = (char) (chars[10] ^ 0x0);
		chars[8] = (char) (chars[13] ^ 0x27);
		chars[6] = (char) (chars[13] ^ 0x11);
		Checks.requireNonNullParam(arr, new String(chars).intern());
		// The builder starts from the given array rather than an empty one.
		return new ShortArrayBuffer2(arr);
	}

	@Override
    public final Object emptyArray() {
		// Each call makes a new zero-length array inside a new holder.
		short[] sArr = new short[0];
		return new ShortArrayHolder(sArr);
	}

	@Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
		short[] arr = ((ShortArrayHolder) obj).data;
		char[] chars = new char[7];
		chars[6] = (char) (0x463a ^ 0x4648);
		chars[2] = (char) (chars[6] ^ 0x11);
		chars[0] = (char) (chars[6] ^ 0x17);
		chars[5] = (char) (chars[2] ^ 6);
		chars[3] = (char) (chars[0] ^ 0xA);
		chars[1] = (char) (chars[6] ^ 0x1C);
		chars[4] = (char) (chars[5] ^ 1);
		Checks.requireNonNullParam(encoder, new String(chars).intern());
		char[] chars2 = new char[7];
		chars2[3] = (char) (0x6985 ^ 0x69f1);
		chars2[0] = (char) (chars2[3] ^ 0x17);
		chars2[4] = (char) (chars2[0] ^ 6);
		chars2[5] = (char) (chars2[4] ^ 0xB);
		chars2[2] = (char) (chars2[3] ^ 0x1A);
		chars2[6] = (char) (chars2[0] ^ 0x17);
		chars2[1] = (char) (chars2[3] ^ 0x1B);
		Checks.requireNonNullParam(arr, new String(chars2).intern());
		// Here i is the element count. With data {3, -1} and i = 2, element 0 gets 3 and element 1
		// gets -1. An i above the array length throws ArrayIndexOutOfBoundsException.
		for (int i2 = 0; i2 < i; i2++) {
			encoder.encodeInlineElement(descriptor, i2).encodeShort(arr[i2]);
		}
	}
}
