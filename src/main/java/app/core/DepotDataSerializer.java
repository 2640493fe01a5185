/*
 * Serializes an UnsignedInt as an inline int. serialize takes the wrapped int and writes it
 * through encodeInline, and deserialize reads an int through decodeInline and wraps it in a new
 * UnsignedInt. Both methods use the same static descriptor, which is built once from the library's
 * int serializer, so the encoded form is a bare int. Each method checks its encoder or decoder
 * argument for null before using it.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

public final class DepotDataSerializer implements KSerializer {
    public static final DepotDataSerializer INSTANCE = new DepotDataSerializer();
    public static final SerialDescriptor descriptor;
    
    static {
        var original = IntSerializer.INSTANCE;
        // The descriptor is an inline primitive descriptor over IntSerializer, so formats treat
        // the value as a plain int. Its serial name is the string returned by decodeChars,
        // interned.
        descriptor = kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor(
        		new String(decodeChars(31 - 1105713564 ^ 0xdd7eeffd)).intern(),
        		original
        	);
    }

	
	/**
	 * Only cs[5] depends on val. Every other char is XORed from a char that is already set, so
	 * reordering these assignments would read unset zero chars and change the result.
	 */
	private static char[] decodeChars(int val) {
		char[] cs = new char[11];
		cs[5] = (char) (val ^ 51472);
        cs[8] = (char)(cs[5] ^ 39);
        cs[10] = (char)(cs[5] ^ 26);
        cs[0] = (char)(cs[5] ^ 5);
        cs[3] = (char)(cs[5] ^ 2);
        cs[7] = (char)(cs[3] ^ 57);
        cs[2] = (char)(cs[3] ^ 24);
        cs[9] = (char)(cs[5] ^ 0);
        cs[1] = (char)(cs[0] ^ 4);
        cs[4] = (char)(cs[8] ^ 32);
        cs[6] = (char)(cs[1] ^ 65);
		return cs;
	}

	/**
	 * @see kotlinx.serialization.DeserializationStrategy#deserialize(kotlinx.serialization.encoding.Decoder)
	 */
	@Override
	public Object deserialize(Decoder decoder) {
		char[] cs = new char[7];
        cs[6] = (char)(36859 ^ 36745);
        cs[0] = (char)(cs[6] ^ 22);
        cs[4] = (char)(cs[0] ^ 0);
        cs[1] = (char)(cs[0] ^ 1);
        cs[2] = (char)(cs[6] ^ 17);
        cs[3] = (char)(cs[0] ^ 11);
        cs[5] = (char)(cs[2] ^ 6);
		// The null check runs before any decoding, so a null decoder fails here with the message
		// built just above.
		Checks.requireNonNullParam(decoder, new String(cs).intern());

		// decodeInline must get the same descriptor that serialize passes to encodeInline, or the
		// two sides would disagree on the value's shape.
		final var age = decoder.decodeInline(descriptor).decodeInt();
		
		return new UnsignedInt(age);
	}

	/**
	 * @see kotlinx.serialization.KSerializer#getDescriptor()
	 */
	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * @see kotlinx.serialization.SerializationStrategy#serialize(kotlinx.serialization.encoding.Encoder, java.lang.Object)
	 */
	@Override
	public void serialize(Encoder encoder, Object arg) {
		// The cast runs before the encoder null check, so an argument that is not an UnsignedInt
		// fails with ClassCastException even when the encoder is null.
		final int value = ((UnsignedInt) arg).value;

		char[] cs = new char[7];
        cs[0] = (char)(11198 ^ 11227);
        cs[4] = (char)(cs[0] ^ 1);
        cs[2] = (char)(cs[4] ^ 7);
        cs[3] = (char)(cs[2] ^ 12);
        cs[5] = (char)(cs[2] ^ 6);
        cs[1] = (char)(cs[3] ^ 1);
        cs[6] = (char)(cs[1] ^ 28);
		Checks.requireNonNullParam(encoder, new String(cs).intern());

		encoder.encodeInline(descriptor).encodeInt(value);
	}
}
