/*
 * Serializes double arrays through kotlinx.serialization composite encoders and decoders, element
 * by element, with DoubleSerializer passed to the base class as the element serializer. Decoding
 * starts from toBuilder, which wraps an existing array in a DoubleArrayBuffer, and readElement
 * then appends each decoded value to that buffer. Encoding writes the first size values with
 * writeContent. collectionSize and emptyArray give the base class an array's length and a fresh
 * zero-length array.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Array serializer for double arrays.
 */
public final class DoubleArrayCodec extends ArraySerializerBase {
	/**
	 * Shared instance; the class declares no other fields.
	 */
	public static final DoubleArrayCodec INSTANCE = new DoubleArrayCodec();

	@Override
	public int collectionSize(Object obj) {
		double[] values2 = (double[]) obj;
		char[] expr = new char[6];
		expr[3] = (char) (0xffff9915 ^ 0xffff997c);
		expr[5] = (char) (expr[3] ^ 0x57);
		expr[0] = (char) (expr[3] ^ 0x55);
		expr[4] = (char) (expr[0] ^ 0x4f);
		expr[1] = (char) (expr[4] ^ 7);
		expr[2] = (char) (expr[5] ^ 0x56);
		String tag2 = new String(expr).intern();
		Checks.requireNonNullParam(values2, tag2);
		return values2.length;
	}

	@Override
	public void readElement(CompositeDecoder compositeDecoder, int index, Object obj, boolean checkIndex) {
		DoubleArrayBuffer values = (DoubleArrayBuffer) obj;
		char[] expr = new char[7];
		expr[0] = (char) (0x3599 ^ 0x35fb);
		expr[3] = (char) (expr[0] ^ 0xe);
		expr[1] = (char) (expr[3] ^ 0x19);
		expr[6] = (char) (expr[0] ^ 0x10);
		expr[2] = (char) (expr[0] ^ 0xb);
		expr[4] = (char) (expr[1] ^ 0x11);
		expr[5] = (char) (expr[0] ^ 7);
		String tag2 = new String(expr).intern();
		Checks.requireNonNullParam(values, tag2);
		// The value is read at the given index but stored at the buffer's current size, so
		// elements land in the order they arrive.
		double value = compositeDecoder.decodeDoubleElement(descriptor, index);
		IndexedCounter.increment(values);
		double[] elementData = values.data;
		int size = values.size;
		// Append step: with size 3 the value goes to data[3] and size becomes 4;
		// IndexedCounter.increment runs first, before data is read.
		values.size = size + 1;
		elementData[size] = value;
	}

	@Override
	public Object toBuilder(Object obj) {
		double[] values = (double[]) obj;
		char[] expr = new char[6];
		expr[0] = (char) (0x1ff ^ 0x1c3);
		expr[5] = (char) (expr[0] ^ 2);
		expr[1] = (char) (expr[0] ^ 0x48);
		expr[4] = (char) (expr[0] ^ 0x4f);
		expr[2] = (char) (expr[4] ^ 0x1b);
		expr[3] = (char) (expr[0] ^ 0x55);
		String tag2 = new String(expr).intern();
		Checks.requireNonNullParam(values, tag2);
		return new DoubleArrayBuffer(values);
	}

	@Override
	public Object emptyArray() {
		return new double[0];
	}

	@Override
	public void writeContent(CompositeEncoder compositeEncoder, Object obj, int size) {
		double[] values = (double[]) obj;
		char[] expr = new char[7];
		expr[1] = (char) (0xffffca0f ^ 0xffffca61);
		expr[2] = (char) (expr[1] ^ 0xd);
		expr[3] = (char) (expr[2] ^ 0xc);
		expr[5] = (char) (expr[1] ^ 0xb);
		expr[4] = (char) (expr[3] ^ 0xb);
		expr[0] = (char) (expr[1] ^ 0xb);
		expr[6] = (char) (expr[1] ^ 0x1c);
		String tag1 = new String(expr).intern();
		Checks.requireNonNullParam(compositeEncoder, tag1);
		char[] expr2 = new char[7];
		expr2[1] = (char) (0x1424 ^ 0x144b);
		expr2[3] = (char) (expr2[1] ^ 0x1b);
		expr2[4] = (char) (expr2[3] ^ 0x11);
		expr2[0] = (char) (expr2[3] ^ 0x17);
		expr2[6] = (char) (expr2[1] ^ 0x1b);
		expr2[2] = (char) (expr2[6] ^ 0x1a);
		expr2[5] = (char) (expr2[6] ^ 0x1a);
		String tag2 = new String(expr2).intern();
		Checks.requireNonNullParam(values, tag2);
		// size, not values.length, bounds the loop, so it must not exceed the array length or the
		// index access throws ArrayIndexOutOfBoundsException.
		for (int index = 0; index < size; index++) {
			compositeEncoder.encodeDoubleElement(descriptor, index, values[index]);
		}
	}

	public DoubleArrayCodec() {
		super(DoubleSerializer.INSTANCE);
	}
}
