/*
 * Holds two optional strings as an immutable value with a kotlinx.serialization serializer
 * attached. The nested $serializer builds one two-element descriptor in its static initializer and
 * shares it across all calls. deserialize reads elements by index, records which ones arrived in a
 * bitmask, and hands that mask to the four-argument constructor, which sets any missing field to
 * null. serialize writes a field only when it is non-null or when the encoder asks for default
 * values. Companion.serializer returns the singleton.
 */
package com.jaldavik.brokerage.mka.bestaende.dto.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Value type whose equality, hash and text form all depend on both fields, so two instances
 * holding the same strings compare equal and hash alike.
 */
public final class Sonderheit {
	/**
	 * Static entry point matching the companion shape that kotlinx.serialization callers look up,
	 * returning the shared serializer.
	 */
	public static final Companion Companion = new Companion();
	
	/**
	 * Null when the element was absent from decoded input or when the no-argument constructor was
	 * used.
	 */
	public final String firstValue; 
	public final String secondValue;
	
	/**
	 * Leaves both fields null, the same state that serialize treats as default and may omit from
	 * output.
	 */
	public Sonderheit() {
		this.firstValue = null;
		this.secondValue = null;
	}
	
	/**
	 * Called by deserialize, where seen1 is a bitmask: bit 0x01 marks firstValue as present and
	 * bit 0x02 marks secondValue. For example, seen1 = 2 yields firstValue null even if a non-null
	 * argument was passed, while secondValue is kept.
	 */
	public Sonderheit(final int seen1, final String firstValue, final String secondValue) {
		// The required-element mask is zero because both descriptor elements are added as
		// optional, so this branch cannot trigger for any seen1.
		if (0 != (seen1 & 0)) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		// A missing element falls back to the null default, and the argument is ignored.
		if (0 == (seen1 & 0x01)) {
			this.firstValue = null;
		} else {
			this.firstValue = firstValue;
		}
		if (0 == (seen1 & 0x02)) {
			this.secondValue = null;
		} else {
			this.secondValue = secondValue;
		}
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Sonderheit)) return false;
		Sonderheit that = (Sonderheit) other;
		// Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals, so
		// null fields compare correctly.
		if (!Intrinsics.areEqual(this.firstValue, that.firstValue)) return false;
		if (!Intrinsics.areEqual(this.secondValue, that.secondValue)) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Combines both fields with the usual 31 multiplier, and a null field contributes 0.
		// Example: firstValue "a" (hash 97) and secondValue null give 97 after the first step and
		// 31 * 97 + 0 = 3007 after the second; both fields null give 0.
		int result = 0;
		result = 31 * result + (null == this.firstValue ? 0 : this.firstValue.hashCode());
		result = 31 * result + (null == this.secondValue ? 0 : this.secondValue.hashCode());
		return result;
	}
	
	@Override
	public final String toString() {
		// Fills the fixed leading text one slot at a time, each slot XOR-derived from chars[8] or
		// from a slot already set. Reordering these assignments would read unset slots, which hold
		// zero, and change the output.
		final char[] chars = new char[22];
		chars[8] = (char) (0x3bac ^ 0x3bc5);
		chars[17] = (char) (chars[8] ^ 1);
		chars[15] = (char) (chars[8] ^ 0xc);
		chars[19] = (char) (chars[8] ^ 0);
		chars[21] = (char) (chars[8] ^ 0x54);
		chars[4] = (char) (chars[21] ^ 0x58);
		chars[20] = (char) (chars[21] ^ 0x49);
		chars[10] = (char) (chars[20] ^ 0x5c);
		chars[18] = (char) (chars[4] ^ 0);
		chars[11] = (char) (chars[15] ^ 0x16);
		chars[16] = (char) (chars[8] ^ 0x1b);
		chars[7] = (char) (chars[10] ^ 0x4d);
		chars[13] = (char) (chars[20] ^ 0x1a);
		chars[0] = (char) (chars[7] ^ 0x36);
		chars[3] = (char) (chars[7] ^ 1);
		chars[2] = (char) (chars[19] ^ 7);
		chars[14] = (char) (chars[13] ^ 0xa);
		chars[9] = (char) (chars[3] ^ 0x10);
		chars[6] = (char) (chars[15] ^ 0xd);
		chars[5] = (char) (chars[6] ^ 0x1a);
		chars[12] = (char) (chars[11] ^ 0x1c);
		chars[1] = (char) (chars[15] ^ 0xa);
		final String prefix = new String(chars).intern();
		final StringBuilder sb = new StringBuilder(prefix);
		// StringBuilder.append writes the four characters null for a null field, so toString works
		// without field checks.
		sb.append(this.firstValue);
		// Builds the separator that sits between the two values, using the same chained XOR scheme
		// anchored on chars2[5].
		final char[] chars2 = new char[19];
		chars2[5] = (char) (0xffffb98a ^ 0xffffb9e5);
		chars2[15] = (char) (chars2[5] ^ 0xb);
		chars2[8] = (char) (chars2[15] ^ 1);
		chars2[4] = (char) (chars2[15] ^ 0x37);
		chars2[16] = (char) (chars2[5] ^ 0x1b);
		chars2[9] = (char) (chars2[5] ^ 0x1d);
		chars2[6] = (char) (chars2[8] ^ 0xb);
		chars2[13] = (char) (chars2[4] ^ 0x27);
		chars2[12] = (char) (chars2[15] ^ 0xd);
		chars2[14] = (char) (chars2[9] ^ 0x37);
		chars2[3] = (char) (chars2[14] ^ 0x35);
		chars2[18] = (char) (chars2[12] ^ 0x54);
		chars2[10] = (char) (chars2[5] ^ 7);
		chars2[17] = (char) (chars2[13] ^ 0x19);
		chars2[2] = (char) (chars2[15] ^ 0x13);
		chars2[11] = (char) (chars2[5] ^ 0xa);
		chars2[1] = (char) (chars2[18] ^ 0x1d);
		chars2[0] = (char) (chars2[1] ^ 0xc);
		chars2[7] = (char) (chars2[1] ^ 0x44);
		sb.append(new String(chars2).intern());
		final char[] chars3 = {(char) (0xffffee2b ^ 0xffffee02)};
		// Hands the builder, secondValue and a one-character string to
		// StringBuilders.appendAndToString, which produces the returned text.
		return StringBuilders.appendAndToString(sb, this.secondValue, new String(chars3).intern());				
	}
	
	/**
	 * Singleton serializer; the element indices 0 and 1 map to firstValue and secondValue
	 * consistently across childSerializers, deserialize and serialize.
	 */
	public static final class $serializer implements GeneratedSerializer<Sonderheit> {
		public static final $serializer INSTANCE = new $serializer();
		/**
		 * Assigned once in the static block and shared by every encode and decode call.
		 */
		private static final PluginGeneratedSerialDescriptor descriptor;
		
		private $serializer() {
		}
		
		static {
			// Every character of the serial name derives from this seed expression, so changing
			// any operand changes the whole name.
			final char[] chars = serialNameChars(903392592 - -1042743990 - 57);
			final String clazzName = new String(chars).intern();
			// The element count of 2 must match the two addElement calls below.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(clazzName, INSTANCE, 2);
			final char[] chars1 = new char[10];
			chars1[6] = (char) (0xffffe913 ^ 0xffffe97b);
			chars1[5] = (char) (chars1[6] ^ 0x1a);
			chars1[9] = (char) (chars1[6] ^ 0x1c);
			chars1[3] = (char) (chars1[6] ^ 0xc);
			chars1[2] = (char) (chars1[9] ^ 0x1a);
			chars1[4] = (char) (chars1[3] ^ 1);
			chars1[7] = (char) (chars1[6] ^ 0xd);
			chars1[0] = (char) (chars1[7] ^ 0x16);
			chars1[1] = (char) (chars1[2] ^ 1);
			chars1[8] = (char) (chars1[7] ^ 0xc);
			// The true flag marks the element optional, so absent input is allowed and the field
			// defaults to null.
			serialDescriptor.addElement(new String(chars1).intern(), true);
			final char[] chars2 = new char[16];
			chars2[5] = (char) (0xffffc2d9 ^ 0xffffc2bd);
			chars2[4] = (char) (chars2[5] ^ 0xa);
			chars2[14] = (char) (chars2[5] ^ 0x10);
			chars2[2] = (char) (chars2[4] ^ 0x3d);
			chars2[1] = (char) (chars2[4] ^ 0x1e);
			chars2[9] = (char) (chars2[4] ^ 0xb);
			chars2[0] = (char) (chars2[5] ^ 0x13);
			chars2[13] = (char) (chars2[0] ^ 0x13);
			chars2[11] = (char) (chars2[9] ^ 0x11);
			chars2[15] = (char) (chars2[14] ^ 0x19);
			chars2[6] = (char) (chars2[1] ^ 0x15);
			chars2[10] = (char) (chars2[13] ^ 0xd);
			chars2[8] = (char) (chars2[4] ^ 6);
			chars2[7] = (char) (chars2[6] ^ 0x17);
			chars2[12] = (char) (chars2[8] ^ 0x2d);
			chars2[3] = (char) (chars2[1] ^ 0x1f);
			serialDescriptor.addElement(new String(chars2).intern(), true);
			descriptor = serialDescriptor;
		}
		
		// Builds the serial name of the descriptor from the given seed.
		private static char[] serialNameChars(int seed) {
			// Each slot is XOR-derived either from cs[22], which comes from the seed, or from a
			// slot assigned earlier in this sequence.
			char[] cs = new char[62];
			cs[22] = (char) (0xffffafaa ^ seed);
			cs[34] = (char) (cs[22] ^ 2);
			cs[47] = (char) (cs[22] ^ 8);
			cs[33] = (char) (cs[22] ^ 6);
			cs[27] = (char) (cs[47] ^ 0xe);
			cs[54] = (char) (cs[47] ^ 1);
			cs[11] = (char) (cs[22] ^ 6);
			cs[45] = (char) (cs[33] ^ 0x12);
			cs[5] = (char) (cs[33] ^ 0x15);
			cs[6] = (char) (cs[54] ^ 0xf);
			cs[48] = (char) (cs[5] ^ 0x1a);
			cs[59] = (char) (cs[45] ^ 0x16);
			cs[51] = (char) (cs[45] ^ 0x5d);
			cs[52] = (char) (cs[22] ^ 0x34);
			cs[17] = (char) (cs[5] ^ 0x1b);
			cs[55] = (char) (cs[47] ^ 0xb);
			cs[2] = (char) (cs[22] ^ 0xa);
			cs[58] = (char) (cs[45] ^ 0x1b);
			cs[39] = (char) (cs[51] ^ 0x4a);
			cs[19] = (char) (cs[48] ^ 0xb);
			cs[44] = (char) (cs[45] ^ 0x16);
			cs[10] = (char) (cs[11] ^ 0xf);
			cs[46] = (char) (cs[51] ^ 0x5e);
			cs[4] = (char) (cs[55] ^ 0x17);
			cs[0] = (char) (cs[33] ^ 2);
			cs[28] = (char) (cs[51] ^ 0);
			cs[20] = (char) (cs[51] ^ 0x5c);
			cs[35] = (char) (cs[4] ^ 0x1d);
			cs[57] = (char) (cs[48] ^ 0x1c);
			cs[40] = (char) (cs[46] ^ 4);
			cs[23] = (char) (cs[44] ^ 0);
			cs[31] = (char) (cs[17] ^ 0x1c);
			cs[8] = (char) (cs[4] ^ 0x15);
			cs[9] = (char) (cs[58] ^ 1);
			cs[60] = (char) (cs[20] ^ 0x1b);
			cs[32] = (char) (cs[11] ^ 0x15);
			cs[37] = (char) (cs[6] ^ 4);
			cs[15] = (char) (cs[22] ^ 5);
			cs[24] = (char) (cs[58] ^ 0x46);
			cs[38] = (char) (cs[51] ^ 0);
			cs[12] = (char) (cs[4] ^ 0x1d);
			cs[26] = (char) (cs[10] ^ 5);
			cs[36] = (char) (cs[59] ^ 1);
			cs[14] = (char) (cs[55] ^ 0x4a);
			cs[1] = (char) (cs[2] ^ 2);
			cs[43] = (char) (cs[38] ^ 0x5c);
			cs[21] = (char) (cs[0] ^ 2);
			cs[29] = (char) (cs[14] ^ 0x4c);
			cs[7] = (char) (cs[10] ^ 0x1c);
			cs[50] = (char) (cs[4] ^ 0x16);
			cs[25] = (char) (cs[4] ^ 0x1e);
			cs[3] = (char) (cs[50] ^ 0x4b);
			cs[16] = (char) (cs[39] ^ 0x16);
			cs[56] = (char) (cs[54] ^ 0xb);
			cs[42] = (char) (cs[34] ^ 0x4b);
			cs[53] = (char) (cs[21] ^ 0xe);
			cs[13] = (char) (cs[11] ^ 0x1b);
			cs[61] = (char) (cs[6] ^ 0x15);
			cs[30] = (char) (cs[46] ^ 0x15);
			cs[18] = (char) (cs[51] ^ 0x45);
			cs[41] = (char) (cs[18] ^ 4);
			cs[49] = (char) (cs[28] ^ 0x5d);
			return cs;
		}
		
		@Override
		public KSerializer<?> [] childSerializers() {
			// Array positions must follow element indices; both entries are nullable so null field
			// values can be encoded and decoded.
			final KSerializer[] ks = new KSerializer[2];
			ks[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
			ks[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
			return ks;
		}

		
		@Override
		public KSerializer<?> [] typeParametersSerializers() {
			// No type parameters exist, so the shared empty array is returned.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}
		
		@Override
		public Sonderheit deserialize(Decoder decoder) {
			final char[] chars83 = new char[7];
			chars83[0] = (char) (0xffffc8e2 ^ 0xffffc886);
			chars83[6] = (char) (chars83[0] ^ 0x16);
			chars83[3] = (char) (chars83[6] ^ 0x1d);
			chars83[4] = (char) (chars83[3] ^ 0xb);
			chars83[2] = (char) (chars83[0] ^ 7);
			chars83[5] = (char) (chars83[4] ^ 1);
			chars83[1] = (char) (chars83[2] ^ 6);
			// Throws if decoder is null, using the computed string as the reported parameter name.
			Intrinsics.checkNotNullParameter(decoder, new String(chars83).intern());
			final SerialDescriptor descriptor1 = getDescriptor();
			final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor1);
			compositeDecoder.decodeSequentially();
			
			String firstValue = null;
			String secondValue = null;
			// Accumulates one bit per element read and becomes the constructor's seen mask.
			int index = 0;
			// decodeElementIndex returns -1 when the structure ends, so elements may arrive in any
			// order and either may be absent.
			for (int currentIndex; (currentIndex = compositeDecoder.decodeElementIndex(descriptor1)) != -1;) {
				switch (currentIndex) {
					case 0:
						// If the same element appears twice, the variable ends up holding the
						// value from the later read.
						firstValue = (String)compositeDecoder.decodeNullableSerializableElement(descriptor1, 0, StringSerializer.INSTANCE, firstValue);
						index = index | 0x01;
						break;
					case 1:
						secondValue = (String)compositeDecoder.decodeNullableSerializableElement(descriptor1, 1, StringSerializer.INSTANCE, secondValue);
						index = index | 0x02;
						break;
					default:
						// Any index other than 0 or 1 is rejected instead of skipped.
						throw new UnknownFieldException(currentIndex);
				}
			}
			
			// Closes the structure before the object is built, letting the decoder finish
			// consuming input.
			compositeDecoder.endStructure(descriptor1);
			// Example: input containing only the second element gives index = 0x02, so firstValue
			// stays null.
			return new Sonderheit(index, firstValue, secondValue);
		}
		
		@Override
		public void serialize(Encoder encoder, Sonderheit value) {
			final char[] chars = new char[7];
			chars[2] = (char) (0x3b1f ^ 0x3b7c);
			chars[1] = (char) (chars[2] ^ 0xd);
			chars[0] = (char) (chars[1] ^ 0xb);
			chars[4] = (char) (chars[1] ^ 0xa);
			chars[6] = (char) (chars[4] ^ 0x16);
			chars[3] = (char) (chars[1] ^ 1);
			chars[5] = (char) (chars[6] ^ 0x17);
			Intrinsics.checkNotNullParameter(encoder, new String(chars).intern());
			final char[] chars2 = new char[5];
			chars2[4] = (char) (0x4aff ^ 0x4a9a);
			chars2[0] = (char) (chars2[4] ^ 0x13);
			chars2[1] = (char) (chars2[0] ^ 0x17);
			chars2[2] = (char) (chars2[0] ^ 0x1a);
			chars2[3] = (char) (chars2[4] ^ 0x10);
			// Throws if the value to write is null, before any output is started.
			Intrinsics.checkNotNullParameter(value, new String(chars2).intern());
			final SerialDescriptor descriptor1 = getDescriptor();
			CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor1);
			Companion companion = Sonderheit.Companion;
			// Null counts as the default here, so a null field is written only when the encoder is
			// configured to encode defaults; a non-null field is always written.
			if (compositeEncoder.shouldEncodeElementDefault(descriptor1, 0) || null != value.firstValue) {
				compositeEncoder.encodeNullableSerializableElement(descriptor1, 0, StringSerializer.INSTANCE, value.firstValue);
			}
			if (compositeEncoder.shouldEncodeElementDefault(descriptor1, 1) || null != value.secondValue) {
				compositeEncoder.encodeNullableSerializableElement(descriptor1, 1, StringSerializer.INSTANCE, value.secondValue);
			}
			compositeEncoder.endStructure(descriptor1);
		}
		
		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}
	}

	public static final class Companion {

		/**
		 * Returns the singleton so every caller shares one descriptor.
		 */
		public final KSerializer<Sonderheit> serializer() {
			return $serializer.INSTANCE;
		}
	}

}
