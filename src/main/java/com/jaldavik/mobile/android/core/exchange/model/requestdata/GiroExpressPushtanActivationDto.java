/*
 * Holds a single boolean activation flag as a message request item and converts it to and from
 * kotlinx.serialization formats through a nested generated serializer. The serializer writes the
 * flag as boolean element 0. Decoding reads element indices, marks element 0 in a bit mask, and
 * passes the mask and value to the two-argument constructor, which throws when the flag was
 * absent. A static block creates the single serializer instance before its one-element descriptor,
 * and Companion.serializer() returns that instance. The only constructor takes the seen mask, so
 * building an object in code requires passing 1 as seen.
 */
package com.jaldavik.mobile.android.core.exchange.model.requestdata;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class GiroExpressPushtanActivationDto extends MessageRequestItemDto {
	/**
	 * Holder whose serializer() returns $serializer.INSTANCE.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * Serialized as boolean element 0; it is the only state compared by equals and hashed by
	 * hashCode.
	 */
	public final boolean activation;

	/**
	 * Used by the serializer; fails when the required element was not read.
	 */
	public GiroExpressPushtanActivationDto(int seen, boolean activation) {
		super(0);
		// Bit 0 of seen reports that element 0 was decoded: seen = 1 gives 1 & 1 = 1 and the flag
		// is stored, while seen = 0 or 2 gives 0 and the missing-field error is raised; higher
		// bits are ignored.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.activation = activation;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof GiroExpressPushtanActivationDto)) return false;

		GiroExpressPushtanActivationDto that = (GiroExpressPushtanActivationDto) other;

		// Two items are equal exactly when their flags match.
		if (this.activation != that.activation)
			return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// true hashes to 1 and false to 0, so equal objects get equal hashes, as equals requires.
		int result = this.activation ? 1 : 0;
		return result;
	}

	@Override
	public final String toString() {
		// Assembles the 44-character prefix slot by slot; each slot is an XOR of a constant with
		// either a fixed start value or an earlier slot, so a line may only be moved after the
		// slots it reads.
		char[] chars = new char[44];
		chars[6] = (char) (0x254a ^ 0x253a);
		chars[9] = (char) (chars[6] ^ 3);
		chars[27] = (char) (chars[9] ^ 0x1d);
		chars[14] = (char) (chars[6] ^ 0x18);
		chars[39] = (char) (chars[6] ^ 0x11);
		chars[36] = (char) (chars[27] ^ 0x1a);
		chars[5] = (char) (chars[6] ^ 8);
		chars[15] = (char) (chars[36] ^ 0);
		chars[20] = (char) (chars[36] ^ 0);
		chars[28] = (char) (chars[27] ^ 0x2a);
		chars[32] = (char) (chars[20] ^ 0x1d);
		chars[25] = (char) (chars[14] ^ 1);
		chars[1] = (char) (chars[9] ^ 0x1a);
		chars[13] = (char) (chars[6] ^ 3);
		chars[21] = (char) (chars[36] ^ 0x1d);
		chars[4] = (char) (chars[13] ^ 0x36);
		chars[18] = (char) (chars[4] ^ 4);
		chars[0] = (char) (chars[13] ^ 0x34);
		chars[10] = (char) (chars[0] ^ 0x34);
		chars[40] = (char) (chars[32] ^ 0x1d);
		chars[41] = (char) (chars[5] ^ 0x1d);
		chars[2] = (char) (chars[27] ^ 0x1c);
		chars[38] = (char) (chars[28] ^ 0x32);
		chars[33] = (char) (chars[14] ^ 0x1b);
		chars[30] = (char) (chars[1] ^ 6);
		chars[12] = (char) (chars[10] ^ 6);
		chars[29] = (char) (chars[28] ^ 0x30);
		chars[42] = (char) (chars[14] ^ 0xc);
		chars[26] = (char) (chars[29] ^ 0x1b);
		chars[8] = (char) (chars[26] ^ 0xa);
		chars[17] = (char) (chars[41] ^ 0xb);
		chars[16] = (char) (chars[36] ^ 0x15);
		chars[35] = (char) (chars[17] ^ 0xd);
		chars[31] = (char) (chars[14] ^ 0x40);
		chars[23] = (char) (chars[10] ^ 0x12);
		chars[22] = (char) (chars[29] ^ 2);
		chars[7] = (char) (chars[16] ^ 0x13);
		chars[37] = (char) (chars[28] ^ 0x2d);
		chars[19] = (char) (chars[22] ^ 0x15);
		chars[24] = (char) (chars[36] ^ 0);
		chars[34] = (char) (chars[13] ^ 0x32);
		chars[11] = (char) (chars[36] ^ 0x24);
		chars[3] = (char) (chars[20] ^ 0x1b);
		chars[43] = (char) (chars[8] ^ 0x58);
		String string = new String(chars);
		// The output is that prefix, then true or false from StringBuilder.append(boolean), then a
		// closing parenthesis.
		StringBuilder sb = new StringBuilder(string.intern());
		sb.append(this.activation);
		sb.append(')');
		return sb.toString();
	}

	/**
	 * Holds no per-instance state; INSTANCE and descriptor are fixed by the static block and
	 * shared by all callers.
	 */
	public static final class $serializer implements GeneratedSerializer<GiroExpressPushtanActivationDto> {
		public static final $serializer INSTANCE;
		public static final SerialDescriptor descriptor;

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			// BooleanSerializer at index 0 matches the single element in the descriptor.
			return new KSerializer[]{BooleanSerializer.INSTANCE};
		}

		@Override
		public final KSerializer<?>[] typeParametersSerializers() {
			// There are no type parameters, so the shared empty array is returned.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public final GiroExpressPushtanActivationDto deserialize(Decoder decoder) {
			// Builds the label that is passed with decoder to the null check.
			char[] chars = new char[7];
			chars[4] = (char) (0xffffa0d9 ^ 0xffffa0bd);
			chars[0] = (char) (chars[4] ^ 0);
			chars[2] = (char) (chars[4] ^ 7);
			chars[6] = (char) (chars[2] ^ 0x11);
			chars[5] = (char) (chars[4] ^ 1);
			chars[1] = (char) (chars[2] ^ 6);
			chars[3] = (char) (chars[0] ^ 0xb);
			String string = new String(chars);
			Checks.requireNonNullParam(decoder, string.intern());

			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(serialDesc);
			input.decodeSequentially();

			boolean loop = true;
			int bits = 0;
			// Holds false until element 0 is read; if the element never arrives, this value is
			// discarded because the constructor throws.
			boolean activation = false;

			// Loops over element indices until -1 ends the structure; any index other than 0
			// raises UnknownFieldException with that index.
			while (loop) {
				int index = input.decodeElementIndex(serialDesc);
				if (-1 == index) {
					loop = false;
					continue;
				}

				switch (index) {
					case 0: {
						// A repeated element 0 overwrites the earlier value, and the bit stays
						// set.
						activation = input.decodeBooleanElement(serialDesc, 0);
						bits |= 1;
						break;
					}
					default: {
						throw new UnknownFieldException(index);
					}
				}
			}

			// Closes the structure opened above before building the result.
			input.endStructure(serialDesc);
			return new GiroExpressPushtanActivationDto(bits, activation);
		}

		@Override
		public final void serialize(Encoder encoder, GiroExpressPushtanActivationDto self) {
			// The four null checks below each take a label built by XOR into a fresh array, in
			// this order: encoder, self, the composite encoder, then the descriptor.
			char[] chars = new char[7];
			chars[2] = (char) (0xffffc5d0 ^ 0xffffc5b3);
			chars[6] = (char) (chars[2] ^ 0x11);
			chars[3] = (char) (chars[2] ^ 0xc);
			chars[1] = (char) (chars[6] ^ 0x1c);
			chars[5] = (char) (chars[3] ^ 0xa);
			chars[0] = (char) (chars[6] ^ 0x17);
			chars[4] = (char) (chars[2] ^ 7);
			String string = new String(chars);
			Checks.requireNonNullParam(encoder, string.intern());

			chars = new char[5];
			chars[0] = (char) (0xffff86ff ^ 0xffff8689);
			chars[3] = (char) (chars[0] ^ 3);
			chars[2] = (char) (chars[3] ^ 0x19);
			chars[4] = (char) (chars[3] ^ 0x10);
			chars[1] = (char) (chars[0] ^ 0x17);
			string = new String(chars);
			Checks.requireNonNullParam(self, string.intern());

			SerialDescriptor serialDesc = getDescriptor();
			// Begins the structure; the composite encoder then receives element 0 followed by
			// endStructure, in that order.
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			Companion companion = GiroExpressPushtanActivationDto.Companion;

			chars = new char[6];
			chars[4] = (char) (0x7e52 ^ 0x7e27);
			chars[3] = (char) (chars[4] ^ 5);
			chars[2] = (char) (chars[3] ^ 4);
			chars[0] = (char) (chars[2] ^ 0x1b);
			chars[1] = (char) (chars[0] ^ 0x1a);
			chars[5] = (char) (chars[1] ^ 1);
			string = new String(chars);
			Checks.requireNonNullParam(output, string.intern());

			chars = new char[10];
			chars[6] = (char) (0xffff81c9 ^ 0xffff818d);
			chars[4] = (char) (chars[6] ^ 0x25);
			chars[0] = (char) (chars[6] ^ 0x37);
			chars[7] = (char) (chars[0] ^ 0x16);
			chars[9] = (char) (chars[7] ^ 6);
			chars[5] = (char) (chars[9] ^ 0xf);
			chars[2] = (char) (chars[7] ^ 0x17);
			chars[3] = (char) (chars[9] ^ 0xa);
			chars[8] = (char) (chars[6] ^ 0x37);
			chars[1] = (char) (chars[2] ^ 0x17);
			string = new String(chars);
			Checks.requireNonNullParam(serialDesc, string.intern());

			// Writes the flag as element 0 with the boolean primitive call, matching
			// decodeBooleanElement on the read side.
			output.encodeBooleanElement(serialDesc, 0, self.activation);
			output.endStructure(serialDesc);
		}

		private $serializer() {
		}

		static {
			// The instance exists before the descriptor because the descriptor constructor takes
			// it as its generated serializer.
			$serializer serializer = new $serializer();
			INSTANCE = serializer;

			char[] chars = new char[31];
			chars[28] = (char) (0x6b4e ^ 0x6b0a);
			chars[14] = (char) (chars[28] ^ 0x2c);
			chars[3] = (char) (chars[14] ^ 7);
			chars[29] = (char) (chars[28] ^ 0x30);
			chars[2] = (char) (chars[3] ^ 0x1d);
			chars[4] = (char) (chars[29] ^ 0x31);
			chars[17] = (char) (chars[4] ^ 0x2b);
			chars[27] = (char) (chars[28] ^ 0x2a);
			chars[1] = (char) (chars[14] ^ 1);
			chars[21] = (char) (chars[4] ^ 0x2c);
			chars[15] = (char) (chars[2] ^ 6);
			chars[13] = (char) (chars[28] ^ 0x37);
			chars[26] = (char) (chars[3] ^ 0);
			chars[5] = (char) (chars[21] ^ 0x11);
			chars[12] = (char) (chars[28] ^ 0x31);
			chars[20] = (char) (chars[15] ^ 0);
			chars[24] = (char) (chars[20] ^ 0);
			chars[25] = (char) (chars[15] ^ 0x1d);
			chars[7] = (char) (chars[3] ^ 0x1d);
			chars[23] = (char) (chars[5] ^ 0x19);
			chars[11] = (char) (chars[1] ^ 0x39);
			chars[18] = (char) (chars[25] ^ 0x28);
			chars[8] = (char) (chars[25] ^ 0xc);
			chars[16] = (char) (chars[21] ^ 8);
			chars[0] = (char) (chars[16] ^ 0x26);
			chars[30] = (char) (chars[2] ^ 0x1d);
			chars[10] = (char) (chars[28] ^ 0x37);
			chars[19] = (char) (chars[20] ^ 0x17);
			chars[9] = (char) (chars[14] ^ 0x1b);
			chars[6] = (char) (chars[25] ^ 0x19);
			chars[22] = (char) (chars[28] ^ 0x32);
			String string = new String(chars);
			// Names the serial type with the 31-character string built above and sizes the
			// descriptor for one element.
			PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(string.intern(), serializer, 1);

			chars = new char[11];
			chars[9] = (char) (0xa26 ^ 0xa43);
			chars[5] = (char) (chars[9] ^ 0xc);
			chars[10] = (char) (chars[5] ^ 0xd);
			chars[2] = (char) (chars[10] ^ 0x25);
			chars[3] = (char) (chars[9] ^ 6);
			chars[4] = (char) (chars[5] ^ 0x1d);
			chars[8] = (char) (chars[9] ^ 0x11);
			chars[6] = (char) (chars[5] ^ 0x1f);
			chars[7] = (char) (chars[2] ^ 0x20);
			chars[1] = (char) (chars[6] ^ 5);
			chars[0] = (char) (chars[1] ^ 0x1a);
			string = new String(chars);
			// Adds element 0 as required (false for optional), so decoding input that lacks it
			// fails in the constructor.
			desc.addElement(string.intern(), false);

			descriptor = desc;
		}
	}

	public static final class Companion {
		/**
		 * Returns the shared instance rather than creating a new serializer.
		 */
		public final KSerializer<GiroExpressPushtanActivationDto> serializer() {
			return GiroExpressPushtanActivationDto.$serializer.INSTANCE;
		}
	}
}
