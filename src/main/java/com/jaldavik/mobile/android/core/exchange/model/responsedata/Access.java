/*
 * Models a response item that holds a required title and an optional subtitle, together with its
 * kotlinx.serialization serializer. Companion.serializer hands out the single $serializer
 * instance. That instance builds its descriptor once in a static block, with the title at element
 * index 0 and the subtitle at index 1. Decoding reads elements in whatever order the input gives,
 * records which ones arrived in a bit mask, and passes that mask to the constructor, which rejects
 * a missing title. Encoding always writes the title and writes the subtitle only when it is set or
 * when the format asks for defaults.
 */
package com.jaldavik.mobile.android.core.exchange.model.responsedata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.StringHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Both fields are final, so an instance never changes after construction. equals, hashCode and
 * toString read only title and subtitle.
 */
public final class Access {
	public static final Companion Companion = new Companion();
	public final String title;
	public final String subtitle;

	// Deserialization constructor: bit 0 of seenMask marks the required title, bit 1 the optional subtitle.
	public Access(int seenMask, String title, String subtitle) {
		// Trace: an input with only the title gives mask 1, passes this check, and stores a null
		// subtitle. An input with only a subtitle gives mask 2, whose low bit is 0, so the
		// missing-field helper is called with required mask 1.
		if (1 != (seenMask & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
			// The helper is expected to throw. throw null ends this branch for Java's flow
			// analysis, so the final fields are never treated as unassigned on this path.
			throw null;
		}
		this.title = title;
		// The subtitle argument is ignored unless bit 1 is set. With mask 1 the field becomes null
		// whatever value was passed.
		if ((seenMask & 2) == 0) {
			this.subtitle = null;
		} else {
			this.subtitle = subtitle;
		}
	}

	@Override
	public final boolean equals(Object other) {
		// Equality compares the same two fields that hashCode combines, so equal instances get
		// equal hashes.
		if (this == other) {
			return true;
		}
		if (!(other instanceof Access)) {
			return false;
		}
		Access access = (Access) other;
		String otherTitle = access.title;
		if (!Checks.nullSafeEquals(this.title, otherTitle)) {
			return false;
		}
		if (!Checks.nullSafeEquals(subtitle, access.subtitle)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the title hash plus the subtitle hash, with 0 used for a null
		// subtitle. For example, a null subtitle yields exactly 31 times the title hash.
		// title.hashCode() is called without a null check, while the subtitle gets one.
		int result = title.hashCode() * 31;
		String subtitle = this.subtitle;
		return result + (subtitle == null ? 0 : subtitle.hashCode());
	}

	@Override
	public final String toString() {
		// The opening text is rebuilt from a character table on every call. Each slot comes from
		// an XOR with a slot set earlier, and the result is interned before the title is appended.
		char[] headChars = new char[16];
		headChars[3] = (char) (0x331d ^ 0x3378);
		headChars[6] = (char) (headChars[3] ^ 0x4d);
		headChars[2] = (char) (headChars[6] ^ 0x4b);
		headChars[14] = (char) (headChars[3] ^ 0);
		headChars[7] = (char) (headChars[2] ^ 0x16);
		headChars[10] = (char) (headChars[2] ^ 0x11);
		headChars[12] = (char) (headChars[6] ^ 0x49);
		headChars[15] = (char) (headChars[6] ^ 0x15);
		headChars[13] = (char) (headChars[7] ^ 0x18);
		headChars[0] = (char) (headChars[13] ^ 0x2c);
		headChars[9] = (char) (headChars[10] ^ 0x17);
		headChars[5] = (char) (headChars[12] ^ 0x12);
		headChars[4] = (char) (headChars[7] ^ 6);
		headChars[11] = (char) (headChars[10] ^ 0x1c);
		headChars[8] = (char) (headChars[14] ^ 0x16);
		headChars[1] = (char) (headChars[6] ^ 0x4b);
		String head = new String(headChars).intern();
		StringBuilder builder = new StringBuilder(head).append(title);
		// A second small table supplies the text placed between the title and the subtitle.
		// StringHelpers.appendStringAndChar then adds the subtitle and a closing parenthesis.
		char[] middleChars = new char[6];
		middleChars[2] = (char) (0xffffe63a ^ 0xffffe64a);
		middleChars[3] = (char) (middleChars[2] ^ 0x19);
		middleChars[4] = (char) (middleChars[3] ^ 7);
		middleChars[0] = (char) (middleChars[2] ^ 0x5c);
		middleChars[1] = (char) (middleChars[2] ^ 0x50);
		middleChars[5] = (char) (middleChars[3] ^ 0x54);
		return StringHelpers.appendStringAndChar(builder.append(new String(middleChars).intern()), subtitle, ')');
	}

	public static final class Companion {
		/**
		 * Returns the one shared serializer, so every caller works with the same descriptor
		 * object.
		 */
		public final KSerializer<Access> serializer() {
			return $serializer.INSTANCE;
		}
	}

	public static final class $serializer implements GeneratedSerializer<Access> {
		/**
		 * INSTANCE is declared before descriptor, so it is already assigned when the static block
		 * below passes it to PluginGeneratedSerialDescriptor. Moving this field after the block
		 * would hand in null.
		 */
		public static final $serializer INSTANCE = new $serializer();
		public static final SerialDescriptor descriptor;

		static {
			// The serial name comes from decodeChars, fed a key computed from constants. The
			// characters it returns are interned as the descriptor's name.
			char[] nameChars = decodeChars((0x2ba374b8 ^ 0x60895741) - 69);
			String serialName = new String(nameChars).intern();
			// The element count 2 must match the two addElement calls below. They add the title
			// first as index 0 and the subtitle second as index 1, the indices that deserialize
			// and serialize use.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 2);
			char[] firstElementChars = new char[8];
			firstElementChars[4] = (char) (0x25c8 ^ 0x25a6);
			firstElementChars[0] = (char) (firstElementChars[4] ^ 0x1b);
			firstElementChars[3] = (char) (firstElementChars[0] ^ 7);
			firstElementChars[6] = (char) (firstElementChars[4] ^ 3);
			firstElementChars[2] = (char) (firstElementChars[6] ^ 8);
			firstElementChars[5] = (char) (firstElementChars[6] ^ 0xc);
			firstElementChars[7] = (char) (firstElementChars[3] ^ 0x17);
			firstElementChars[1] = (char) (firstElementChars[0] ^ 6);
			// false marks the first element as required, which matches the bit 0 that the
			// constructor insists on.
			generatedDescriptor.addElement(new String(firstElementChars).intern(), false);
			char[] secondElementChars = new char[3];
			secondElementChars[2] = (char) (0xffffcf51 ^ 0xffffcf3f);
			secondElementChars[0] = (char) (secondElementChars[2] ^ 0x1e);
			secondElementChars[1] = (char) (secondElementChars[0] ^ 0x19);
			// true marks the second element as optional, so input may omit it and serialize may
			// skip it.
			generatedDescriptor.addElement(new String(secondElementChars).intern(), true);
			descriptor = generatedDescriptor;
		}

		@Override
		public Access deserialize(Decoder decoder) {
			char[] paramChars = new char[7];
			paramChars[6] = (char) (0xfffffdde ^ 0xfffffdac);
			paramChars[4] = (char) (paramChars[6] ^ 0x16);
			paramChars[2] = (char) (paramChars[6] ^ 0x11);
			paramChars[0] = (char) (paramChars[2] ^ 7);
			paramChars[1] = (char) (paramChars[0] ^ 1);
			paramChars[5] = (char) (paramChars[6] ^ 0x17);
			paramChars[3] = (char) (paramChars[4] ^ 0xb);
			// The decoder is checked against null before any reading starts, together with a name
			// built from a character table.
			Checks.requireNonNullParam(decoder, new String(paramChars).intern());
			SerialDescriptor descriptor = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(descriptor);
			input.decodeSequentially();
			Object subtitle = null;
			boolean reading = true;
			int seenMask = 0;
			String title = null;
			// Loops until decodeElementIndex returns -1, the library's end-of-structure marker.
			// Index 0 stores the title and sets bit 0, index 1 stores the subtitle and sets bit 1,
			// and any other index throws UnknownFieldException. An element seen twice keeps its
			// last value.
			while (reading) {
				int index = input.decodeElementIndex(descriptor);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							throw new UnknownFieldException(index);
						}
						// The subtitle decoded so far is passed in as the previous value for this
						// element.
						subtitle = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, subtitle);
						seenMask |= 2;
						continue;
					}
					title = input.decodeStringElement(descriptor, 0);
					seenMask |= 1;
					continue;
				}
				reading = false;
			}
			input.endStructure(descriptor);
			// The missing-title check happens in the constructor, only after endStructure has
			// closed the structure.
			return new Access(seenMask, title, (String) subtitle);
		}

		@Override
		public void serialize(Encoder encoder, Access access) {
			char[] encoderChars = new char[7];
			encoderChars[5] = (char) (0xf8e ^ 0xfeb);
			encoderChars[2] = (char) (encoderChars[5] ^ 6);
			encoderChars[6] = (char) (encoderChars[2] ^ 0x11);
			encoderChars[1] = (char) (encoderChars[5] ^ 0xb);
			encoderChars[3] = (char) (encoderChars[5] ^ 0xa);
			encoderChars[0] = (char) (encoderChars[2] ^ 6);
			encoderChars[4] = (char) (encoderChars[5] ^ 1);
			// The encoder and then the value are checked against null before anything is written.
			// Each check uses its own runtime-built name.
			Checks.requireNonNullParam(encoder, new String(encoderChars).intern());
			char[] valueChars = new char[5];
			valueChars[0] = (char) (0xffffd33b ^ 0xffffd34d);
			valueChars[2] = (char) (valueChars[0] ^ 0x1a);
			valueChars[1] = (char) (valueChars[0] ^ 0x17);
			valueChars[4] = (char) (valueChars[2] ^ 9);
			valueChars[3] = (char) (valueChars[1] ^ 0x14);
			Checks.requireNonNullParam(access, new String(valueChars).intern());
			SerialDescriptor descriptor = getDescriptor();
			// The composite encoder opened here is closed by endStructure at the end, after both
			// elements are handled.
			CompositeEncoder output = encoder.beginStructure(descriptor);
			Companion companion = Access.Companion;
			char[] outputChars = new char[6];
			outputChars[2] = (char) (0x4b42 ^ 0x4b36);
			outputChars[5] = (char) (outputChars[2] ^ 0);
			outputChars[3] = (char) (outputChars[5] ^ 4);
			outputChars[0] = (char) (outputChars[2] ^ 0x1b);
			outputChars[4] = (char) (outputChars[0] ^ 0x1a);
			outputChars[1] = (char) (outputChars[3] ^ 5);
			// The output and the descriptor are also checked against null before the first element
			// is written.
			Checks.requireNonNullParam(output, new String(outputChars).intern());
			char[] descriptorChars = new char[10];
			descriptorChars[1] = (char) (0x1728 ^ 0x174d);
			descriptorChars[7] = (char) (descriptorChars[1] ^ 0);
			descriptorChars[2] = (char) (descriptorChars[7] ^ 0x17);
			descriptorChars[5] = (char) (descriptorChars[1] ^ 9);
			descriptorChars[6] = (char) (descriptorChars[2] ^ 0x36);
			descriptorChars[4] = (char) (descriptorChars[1] ^ 4);
			descriptorChars[0] = (char) (descriptorChars[1] ^ 0x16);
			descriptorChars[8] = (char) (descriptorChars[7] ^ 0x16);
			descriptorChars[3] = (char) (descriptorChars[7] ^ 0xc);
			descriptorChars[9] = (char) (descriptorChars[3] ^ 0xa);
			Checks.requireNonNullParam(descriptor, new String(descriptorChars).intern());
			output.encodeStringElement(descriptor, 0, access.title);
			// Example: with a null subtitle and a format that does not request defaults, index 1
			// is skipped and only the title is written. If defaults are requested, an explicit
			// null is written instead.
			boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 1);
			String subtitle = access.subtitle;
			// The optional subtitle is written only when set or when defaults must be encoded.
			if (encodeDefault || subtitle != null) {
				output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, subtitle);
			}
			output.endStructure(descriptor);
		}

		private $serializer() {}

		/**
		 * Fills a 69-character table. The first slot set is an XOR with key, and every later slot
		 * is an XOR with a slot set before it, so the whole result depends on key. In the shown
		 * code only the static block calls it, to build the serial name.
		 */
		private static char[] decodeChars(int key) {
			char[] chars = new char[69];
			chars[59] = (char) (0x23d5 ^ key);
			chars[56] = (char) (chars[59] ^ 0x12);
			chars[66] = (char) (chars[56] ^ 0x16);
			chars[61] = (char) (chars[66] ^ 4);
			chars[32] = (char) (chars[61] ^ 0x13);
			chars[45] = (char) (chars[32] ^ 0x1d);
			chars[35] = (char) (chars[61] ^ 4);
			chars[63] = (char) (chars[32] ^ 0x33);
			chars[51] = (char) (chars[35] ^ 0);
			chars[62] = (char) (chars[59] ^ 0x4f);
			chars[39] = (char) (chars[35] ^ 4);
			chars[49] = (char) (chars[35] ^ 0x4b);
			chars[1] = (char) (chars[62] ^ 0x41);
			chars[50] = (char) (chars[62] ^ 0x5c);
			chars[42] = (char) (chars[39] ^ 4);
			chars[64] = (char) (chars[51] ^ 6);
			chars[60] = (char) (chars[51] ^ 0x11);
			chars[31] = (char) (chars[32] ^ 0x1d);
			chars[22] = (char) (chars[1] ^ 0xe);
			chars[53] = (char) (chars[49] ^ 0x5e);
			chars[37] = (char) (chars[31] ^ 0xc);
			chars[29] = (char) (chars[22] ^ 0x4f);
			chars[52] = (char) (chars[61] ^ 0x12);
			chars[15] = (char) (chars[22] ^ 0xc);
			chars[10] = (char) (chars[32] ^ 0x1c);
			chars[26] = (char) (chars[62] ^ 0x41);
			chars[68] = (char) (chars[51] ^ 0x16);
			chars[13] = (char) (chars[53] ^ 0xa);
			chars[48] = (char) (chars[60] ^ 0x18);
			chars[67] = (char) (chars[51] ^ 0x16);
			chars[14] = (char) (chars[48] ^ 0x42);
			chars[44] = (char) (chars[26] ^ 2);
			chars[12] = (char) (chars[60] ^ 0x1a);
			chars[9] = (char) (chars[60] ^ 0x1d);
			chars[33] = (char) (chars[68] ^ 0x16);
			chars[6] = (char) (chars[26] ^ 0xe);
			chars[25] = (char) (chars[13] ^ 8);
			chars[20] = (char) (chars[10] ^ 0xb);
			chars[65] = (char) (chars[39] ^ 2);
			chars[27] = (char) (chars[50] ^ 0x1b);
			chars[3] = (char) (chars[50] ^ 0x5c);
			chars[23] = (char) (chars[50] ^ 0x1c);
			chars[40] = (char) (chars[10] ^ 0);
			chars[24] = (char) (chars[29] ^ 0x4a);
			chars[36] = (char) (chars[53] ^ 8);
			chars[0] = (char) (chars[33] ^ 6);
			chars[41] = (char) (chars[20] ^ 2);
			chars[38] = (char) (chars[56] ^ 0x1b);
			chars[19] = (char) (chars[63] ^ 0x2d);
			chars[8] = (char) (chars[61] ^ 7);
			chars[30] = (char) (chars[13] ^ 0x19);
			chars[28] = (char) (chars[8] ^ 2);
			chars[55] = (char) (chars[20] ^ 0xb);
			chars[4] = (char) (chars[67] ^ 0);
			chars[11] = (char) (chars[45] ^ 0xe);
			chars[7] = (char) (chars[13] ^ 8);
			chars[46] = (char) (chars[66] ^ 1);
			chars[17] = (char) (chars[64] ^ 1);
			chars[21] = (char) (chars[14] ^ 0);
			chars[58] = (char) (chars[61] ^ 5);
			chars[18] = (char) (chars[8] ^ 0xf);
			chars[5] = (char) (chars[28] ^ 0x10);
			chars[2] = (char) (chars[36] ^ 0x15);
			chars[54] = (char) (chars[0] ^ 0xc);
			chars[16] = (char) (chars[4] ^ 0x1c);
			chars[57] = (char) (chars[40] ^ 0xb);
			chars[43] = (char) (chars[58] ^ 0x4a);
			chars[47] = (char) (chars[50] ^ 0x17);
			chars[34] = (char) (chars[7] ^ 0x5c);
			return chars;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Slot 0 holds StringSerializer.INSTANCE, and slot 1 holds the result of passing that
			// same serializer to NullableSerializers.asNonNullable. The slot order follows the
			// descriptor's element indices.
			KSerializer[] serializers = new KSerializer[2];
			serializers[1] = NullableSerializers.asNonNullable(serializers[0] = StringSerializer.INSTANCE);
			return serializers;
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// Access has no type parameters, so the shared empty array is returned.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
	}
}
