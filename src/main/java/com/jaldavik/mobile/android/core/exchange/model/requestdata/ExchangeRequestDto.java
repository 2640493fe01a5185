/*
 * Holds a request payload made of a list of exchange items and converts it to and from
 * kotlinx.serialization formats through a nested generated serializer. Encoding writes the items
 * as element 0 using a list serializer over the item serializer. Decoding reads element indices,
 * records which ones were seen in a bit mask, and hands that mask to the two-argument constructor,
 * which rejects input that lacks the items element. The single serializer instance and its
 * descriptor are built once in a static block and reached through Companion.serializer().
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ExchangeRequestDto extends RequestDataDto {
	/**
	 * Shared holder whose serializer() returns the one $serializer instance.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * Serialized as element 0; equals compares it through Checks.nullSafeEquals, while hashCode
	 * calls a method on it, so it must be non-null when hashed.
	 */
	public final List<ExchangeRequestItemDto> items;

	/**
	 * Constructor for building a request in code; it stores the given list reference as is, with
	 * no copy and no null check.
	 */
	public ExchangeRequestDto(List<ExchangeRequestItemDto> items) {
		this.items = items;
	}

	/**
	 * Used by the serializer; fails when the required element was not read.
	 */
	public ExchangeRequestDto(int seen, List list) {
		super(0);
		// Bit 0 of seen marks that element 0 was decoded; seen = 0 gives 0 & 1 = 0, so the
		// missing-field error is raised with this class's descriptor, while seen = 1 passes.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Keeps the list reference produced by the decoder without copying it.
		this.items = list;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ExchangeRequestDto)) return false;

		ExchangeRequestDto that = (ExchangeRequestDto) other;

		// Only the item lists are compared; no other state takes part in equality.
		if (!Checks.nullSafeEquals(this.items, that.items))
			return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// Delegates to the list's hash, which List.hashCode defines over the elements in order, so
		// requests with equal lists hash alike; a null items list throws NullPointerException
		// here.
		return this.items.hashCode();
	}

	@Override
	public final String toString() {
		// Assembles the 32-character prefix one char at a time, each derived by XOR from a
		// constant or an earlier slot, so a slot must be set before any later line reads it.
		char[] chars = new char[32];
		chars[8] = (char) (0xffff9448 ^ 0xffff941a);
		chars[13] = (char) (chars[8] ^ 0x21);
		chars[9] = (char) (chars[8] ^ 0x37);
		chars[23] = (char) (chars[13] ^ 0x16);
		chars[30] = (char) (chars[13] ^ 0);
		chars[14] = (char) (chars[9] ^ 0x11);
		chars[21] = (char) (chars[8] ^ 0x23);
		chars[28] = (char) (chars[9] ^ 0);
		chars[5] = (char) (chars[23] ^ 0xb);
		chars[26] = (char) (chars[30] ^ 0x3a);
		chars[27] = (char) (chars[28] ^ 0x11);
		chars[6] = (char) (chars[23] ^ 2);
		chars[7] = (char) (chars[6] ^ 2);
		chars[29] = (char) (chars[28] ^ 8);
		chars[11] = (char) (chars[28] ^ 0x10);
		chars[18] = (char) (chars[7] ^ 0x4d);
		chars[20] = (char) (chars[14] ^ 0x11);
		chars[16] = (char) (chars[13] ^ 7);
		chars[3] = (char) (chars[16] ^ 0x1c);
		chars[17] = (char) (chars[23] ^ 0xa);
		chars[2] = (char) (chars[6] ^ 4);
		chars[15] = (char) (chars[18] ^ 0x6c);
		chars[10] = (char) (chars[7] ^ 0x14);
		chars[19] = (char) (chars[13] ^ 1);
		chars[31] = (char) (chars[10] ^ 0x4c);
		chars[12] = (char) (chars[18] ^ 0x4d);
		chars[25] = (char) (chars[7] ^ 0x11);
		chars[1] = (char) (chars[5] ^ 0x16);
		chars[0] = (char) (chars[7] ^ 0x20);
		chars[24] = (char) (chars[2] ^ 0x10);
		chars[4] = (char) (chars[23] ^ 4);
		chars[22] = (char) (chars[16] ^ 1);
		// The result is the prefix, then the list's own toString, then a closing parenthesis.
		String string = new String(chars);
		StringBuilder sb = new StringBuilder(string.intern());
		sb.append(this.items);
		sb.append(')');
		return sb.toString();
	}

	/**
	 * Holds no per-instance state; INSTANCE and descriptor are set once in the static block below,
	 * and getDescriptor returns the same descriptor on every call.
	 */
	public static final class $serializer implements GeneratedSerializer<ExchangeRequestDto> {
		public static final $serializer INSTANCE;
		public static final SerialDescriptor descriptor;

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			// One child serializer per element, in index order: index 0 is the ArrayListSerializer
			// wrapping the item serializer, the same kind that deserialize and serialize use.
			return new KSerializer[]{new ArrayListSerializer(ExchangeRequestItemDto.$serializer.INSTANCE)};
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			// The class has no type parameters, so the shared empty array is returned.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public final ExchangeRequestDto deserialize(Decoder decoder) {
			// Builds the label that is passed with decoder to the null check; the XOR chain fills
			// all seven slots before the String is created.
			char[] chars = new char[7];
			chars[6] = (char) (0x7c78 ^ 0x7c0a);
			chars[1] = (char) (chars[6] ^ 0x17);
			chars[2] = (char) (chars[1] ^ 6);
			chars[5] = (char) (chars[6] ^ 0x17);
			chars[4] = (char) (chars[5] ^ 1);
			chars[3] = (char) (chars[1] ^ 0xa);
			chars[0] = (char) (chars[3] ^ 0xb);
			String string = new String(chars);
			Checks.requireNonNullParam(decoder, string.intern());

			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(serialDesc);
			input.decodeSequentially();

			boolean loop = true;
			int bits = 0;
			List list = null;

			// Reads element indices until the decoder reports -1 for the end of the structure; any
			// index other than 0 is rejected with UnknownFieldException.
			while (loop) {
				int index = input.decodeElementIndex(serialDesc);
				if (-1 == index) {
					loop = false;
					continue;
				}

				switch (index) {
					case 0: {
						// The list decoded so far is passed as the previous value, so if element 0
						// appears more than once the decoder receives the earlier list.
						list = (List) input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(ExchangeRequestItemDto.$serializer.INSTANCE), list);
						// Records that element 0 was read; the constructor checks this bit.
						bits |= 1;
						break;
					}
					default: {
						throw new UnknownFieldException(index);
					}
				}
			}

			// Closes the structure opened above before the object is built.
			input.endStructure(serialDesc);
			// If items never appeared, bits stays 0 and the constructor throws instead of
			// returning an object with a null list.
			return new ExchangeRequestDto(bits, list);
		}

		@Override
		public final void serialize(Encoder encoder, ExchangeRequestDto self) {
			// Each of the four null checks below gets its own label, built by XOR into a fresh
			// char array just before the call.
			char[] chars = new char[7];
			chars[1] = (char) (0xf70 ^ 0xf1e);
			chars[3] = (char) (chars[1] ^ 1);
			chars[0] = (char) (chars[3] ^ 0xa);
			chars[2] = (char) (chars[3] ^ 0xc);
			chars[6] = (char) (chars[1] ^ 0x1c);
			chars[4] = (char) (chars[1] ^ 0xa);
			chars[5] = (char) (chars[4] ^ 1);
			String string = new String(chars);
			Checks.requireNonNullParam(encoder, string.intern());

			chars = new char[5];
			chars[0] = (char) (0x49b1 ^ 0x49c7);
			chars[2] = (char) (chars[0] ^ 0x1a);
			chars[1] = (char) (chars[0] ^ 0x17);
			chars[4] = (char) (chars[2] ^ 9);
			chars[3] = (char) (chars[2] ^ 0x19);
			string = new String(chars);
			Checks.requireNonNullParam(self, string.intern());

			SerialDescriptor serialDesc = getDescriptor();
			// Opens the structure with this class's descriptor; element 0 is written next, then
			// endStructure closes it.
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			Companion companion = ExchangeRequestDto.Companion;

			chars = new char[6];
			chars[5] = (char) (0xffffe4b9 ^ 0xffffe4cd);
			chars[2] = (char) (chars[5] ^ 0);
			chars[0] = (char) (chars[2] ^ 0x1b);
			chars[3] = (char) (chars[2] ^ 4);
			chars[1] = (char) (chars[5] ^ 1);
			chars[4] = (char) (chars[1] ^ 0);
			string = new String(chars);
			Checks.requireNonNullParam(output, string.intern());

			chars = new char[10];
			chars[0] = (char) (0xffffabd9 ^ 0xffffabaa);
			chars[4] = (char) (chars[0] ^ 0x12);
			chars[5] = (char) (chars[4] ^ 0xd);
			chars[7] = (char) (chars[0] ^ 0x16);
			chars[8] = (char) (chars[0] ^ 0);
			chars[1] = (char) (chars[4] ^ 4);
			chars[3] = (char) (chars[5] ^ 5);
			chars[6] = (char) (chars[4] ^ 0x25);
			chars[9] = (char) (chars[7] ^ 6);
			chars[2] = (char) (chars[8] ^ 1);
			string = new String(chars);
			Checks.requireNonNullParam(serialDesc, string.intern());

			// Writes the items list as element 0 through the same list serializer the decoder
			// uses, so the encoded output reads back with the same shape.
			output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(ExchangeRequestItemDto.$serializer.INSTANCE), self.items);
			output.endStructure(serialDesc);
		}

		private $serializer() {
		}

		static {
			// INSTANCE is assigned first because the descriptor constructor takes the serializer,
			// and the two-argument class constructor later reaches the descriptor through
			// INSTANCE.
			$serializer serializer = new $serializer();
			INSTANCE = serializer;

			char[] chars = new char[18];
			chars[5] = (char) (0xffff92e6 ^ 0xffff9288);
			chars[7] = (char) (chars[5] ^ 0xb);
			chars[12] = (char) (chars[5] ^ 0xb);
			chars[2] = (char) (chars[5] ^ 0xd);
			chars[10] = (char) (chars[7] ^ 0x14);
			chars[1] = (char) (chars[7] ^ 0x1d);
			chars[9] = (char) (chars[5] ^ 0xb);
			chars[15] = (char) (chars[10] ^ 0x35);
			chars[14] = (char) (chars[1] ^ 0xc);
			chars[6] = (char) (chars[7] ^ 2);
			chars[0] = (char) (chars[9] ^ 0x20);
			chars[4] = (char) (chars[15] ^ 0x25);
			chars[17] = (char) (chars[6] ^ 8);
			chars[16] = (char) (chars[5] ^ 0x1a);
			chars[13] = (char) (chars[4] ^ 0x12);
			chars[8] = (char) (chars[4] ^ 0x33);
			chars[3] = (char) (chars[12] ^ 0xd);
			chars[11] = (char) (chars[2] ^ 0x16);
			String string = new String(chars);
			// Creates the descriptor with the serial name built above and room for exactly one
			// element.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(string.intern(), serializer, 1);

			chars = new char[12];
			chars[6] = (char) (0xffffa07a ^ 0xffffa00e);
			chars[4] = (char) (chars[6] ^ 0x11);
			chars[2] = (char) (chars[6] ^ 5);
			chars[9] = (char) (chars[2] ^ 0x14);
			chars[7] = (char) (chars[9] ^ 0x2c);
			chars[10] = (char) (chars[6] ^ 0x19);
			chars[0] = (char) (chars[2] ^ 3);
			chars[3] = (char) (chars[9] ^ 0x10);
			chars[8] = (char) (chars[6] ^ 0);
			chars[1] = (char) (chars[8] ^ 0x11);
			chars[11] = (char) (chars[3] ^ 6);
			chars[5] = (char) (chars[0] ^ 1);
			string = new String(chars);
			// Registers element 0 under the name built above; false marks it as not optional,
			// which matches the missing-field check in the constructor.
			desc.addElement(string.intern(), false);

			descriptor = desc;
		}
	}

	public static final class Companion {
		/**
		 * Entry point for callers that need the serializer; it returns the same instance on every
		 * call.
		 */
		public final KSerializer<ExchangeRequestDto> serializer() {
			return ExchangeRequestDto.$serializer.INSTANCE;
		}
	}
}
