/*
 * Holds six optional values, three nested objects and three strings, as an immutable record with
 * value-based equality, and pairs it with a kotlinx.serialization serializer that converts it to
 * and from a serial format. The serializer's descriptor is built once in a static block and fixes
 * the element order 0 to 5. The descriptor, childSerializers, deserialize, serialize and the
 * bitmask constructor all use that same order. Decoding gathers element values into locals,
 * records each index it sees as a bit, and passes that mask to the seven-argument constructor,
 * which keeps only the flagged values. Encoding skips null fields unless the encoder asks for
 * defaults.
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
import app.core.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BestandstrennendeMerkmale {

	/**
	 * Kotlin-style companion singleton; callers reach the shared serializer through
	 * Companion.serializer() rather than through $serializer directly.
	 */
	public static final Companion Companion = new Companion();

	/**
	 * All six fields are final and nullable; the serializer and equals/hashCode treat them in this
	 * declaration order, which matches descriptor indices 0 to 5.
	 */
	public final Bestandsperre stockBlock;
	public final Lagerstelle storageLocation;
	public final Sonderheit specialFeature;
	public final String textFirst;
	public final String textSecond;
	public final String textThird;

	/**
	 * Delegates to the int constructor, so an instance built with no arguments has every field
	 * null, the same state the bitmask constructor produces for a mask of 0.
	 */
	public BestandstrennendeMerkmale() {
		this(0);
	}

	/**
	 * Every field is set to null here regardless of the argument, so instances built this way
	 * compare equal to each other and hash to 0.
	 */
	public BestandstrennendeMerkmale(int mask) {
		this.stockBlock = null;
		this.storageLocation = null;
		this.specialFeature = null;
		this.textFirst = null;
		this.textSecond = null;
		this.textThird = null;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// A null argument also fails this instanceof test, so equals(null) returns false without
		// touching any field.
		if (!(other instanceof BestandstrennendeMerkmale)) {
			return false;
		}
		if (!Intrinsics.areEqual(stockBlock, ((BestandstrennendeMerkmale) other).stockBlock)) {
			return false;
		}
		if (!Intrinsics.areEqual(storageLocation, ((BestandstrennendeMerkmale) other).storageLocation)) {
			return false;
		}
		if (!Intrinsics.areEqual(specialFeature, ((BestandstrennendeMerkmale) other).specialFeature)) {
			return false;
		}
		if (!Intrinsics.areEqual(textFirst, ((BestandstrennendeMerkmale) other).textFirst)) {
			return false;
		}
		if (!Intrinsics.areEqual(textSecond, ((BestandstrennendeMerkmale) other).textSecond)) {
			return false;
		}
		if (!Intrinsics.areEqual(textThird, ((BestandstrennendeMerkmale) other).textThird)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = (stockBlock == null ? 0 : stockBlock.hashCode()) * 31;
		result = (result + (storageLocation == null ? 0 : storageLocation.hashCode())) * 31;
		result = (result + (specialFeature == null ? 0 : specialFeature.hashCode())) * 31;
		result = (result + (textFirst == null ? 0 : textFirst.hashCode())) * 31;
		result = (result + (textSecond == null ? 0 : textSecond.hashCode())) * 31;
		result = result + (textThird == null ? 0 : textThird.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		// Label texts are assembled at runtime from XOR-ed characters
		char[] charData = new char[40];
		// Only this first element uses fixed constants; every later element is computed from one
		// that is already set, so the assignments must stay in this order or a read would see an
		// unset zero char.
		charData[20] = (char) (0xffffe110 ^ 0xffffe17b);
		charData[7] = (char) (charData[20] ^ 0x18);
		charData[39] = (char) (charData[20] ^ 0x56);
		charData[26] = (char) (charData[20] ^ 9);
		charData[23] = (char) (charData[7] ^ 0x1f);
		charData[27] = (char) (charData[23] ^ 9);
		charData[30] = (char) (charData[20] ^ 0xa);
		charData[36] = (char) (charData[30] ^ 0x13);
		charData[31] = (char) (charData[20] ^ 5);
		charData[16] = (char) (charData[20] ^ 0xe);
		charData[34] = (char) (charData[30] ^ 0x11);
		charData[2] = (char) (charData[36] ^ 1);
		charData[18] = (char) (charData[7] ^ 0x16);
		charData[37] = (char) (charData[30] ^ 0x13);
		charData[25] = (char) (charData[31] ^ 0x46);
		charData[15] = (char) (charData[27] ^ 1);
		charData[12] = (char) (charData[26] ^ 0xc);
		charData[6] = (char) (charData[20] ^ 0xf);
		charData[11] = (char) (charData[15] ^ 0xa);
		charData[0] = (char) (charData[39] ^ 0x7f);
		charData[5] = (char) (charData[7] ^ 0x1d);
		charData[35] = (char) (charData[27] ^ 0);
		charData[38] = (char) (charData[7] ^ 0x16);
		charData[9] = (char) (charData[26] ^ 0x10);
		charData[19] = (char) (charData[2] ^ 1);
		charData[32] = (char) (charData[31] ^ 0xa);
		charData[13] = (char) (charData[36] ^ 0x17);
		charData[22] = (char) (charData[38] ^ 4);
		charData[21] = (char) (charData[32] ^ 9);
		charData[24] = (char) (charData[34] ^ 0x15);
		charData[17] = (char) (charData[0] ^ 0xf);
		charData[29] = (char) (charData[26] ^ 0x16);
		charData[14] = (char) (charData[11] ^ 0);
		charData[8] = (char) (charData[5] ^ 0x1a);
		charData[10] = (char) (charData[29] ^ 0x11);
		charData[3] = (char) (charData[2] ^ 7);
		charData[1] = (char) (charData[38] ^ 0);
		charData[33] = (char) (charData[23] ^ 0x1f);
		charData[4] = (char) (charData[19] ^ 0x13);
		charData[28] = (char) (charData[37] ^ 1);
		// The completed label array is interned before the first field value, stockBlock, is
		// appended after it.
		StringBuilder builder = new StringBuilder(new String(charData).intern()).append(stockBlock);
		char[] charData2 = new char[14];
		// Same scheme as above for the second label: one seed element first, then each element
		// derived from an earlier one.
		charData2[2] = (char) (0x5357 ^ 0x533b);
		charData2[9] = (char) (charData2[2] ^ 9);
		charData2[12] = (char) (charData2[2] ^ 9);
		charData2[4] = (char) (charData2[2] ^ 0xb);
		charData2[13] = (char) (charData2[2] ^ 0x51);
		charData2[5] = (char) (charData2[13] ^ 0x58);
		charData2[10] = (char) (charData2[12] ^ 9);
		charData2[0] = (char) (charData2[12] ^ 0x49);
		charData2[1] = (char) (charData2[0] ^ 0xc);
		charData2[6] = (char) (charData2[12] ^ 0x17);
		charData2[3] = (char) (charData2[5] ^ 4);
		charData2[8] = (char) (charData2[4] ^ 0x13);
		charData2[11] = (char) (charData2[9] ^ 9);
		charData2[7] = (char) (charData2[11] ^ 0x1f);
		// Appends the second label followed by storageLocation.
		builder.append(new String(charData2).intern()).append(storageLocation);
		char[] charData3 = new char[13];
		charData3[2] = (char) (0xffffec98 ^ 0xffffeceb);
		charData3[7] = (char) (charData3[2] ^ 1);
		charData3[6] = (char) (charData3[2] ^ 0x16);
		charData3[1] = (char) (charData3[6] ^ 0x45);
		charData3[10] = (char) (charData3[6] ^ 0xc);
		charData3[12] = (char) (charData3[7] ^ 0x4f);
		charData3[5] = (char) (charData3[2] ^ 0x17);
		charData3[9] = (char) (charData3[12] ^ 0x58);
		charData3[4] = (char) (charData3[12] ^ 0x53);
		charData3[11] = (char) (charData3[6] ^ 0x11);
		charData3[0] = (char) (charData3[1] ^ 0xc);
		charData3[3] = (char) (charData3[12] ^ 0x52);
		charData3[8] = (char) (charData3[2] ^ 0x1b);
		// Appends the third label followed by specialFeature.
		builder.append(new String(charData3).intern()).append(specialFeature);
		char[] charData4 = new char[12];
		charData4[5] = (char) (0xffffd582 ^ 0xffffd5e7);
		charData4[0] = (char) (charData4[5] ^ 0x49);
		charData4[8] = (char) (charData4[5] ^ 4);
		charData4[11] = (char) (charData4[5] ^ 0x58);
		charData4[4] = (char) (charData4[8] ^ 0x14);
		charData4[7] = (char) (charData4[8] ^ 0xa);
		charData4[10] = (char) (charData4[11] ^ 0x49);
		charData4[2] = (char) (charData4[0] ^ 0x5f);
		charData4[3] = (char) (charData4[4] ^ 1);
		charData4[6] = (char) (charData4[0] ^ 0x4f);
		charData4[9] = (char) (charData4[10] ^ 6);
		charData4[1] = (char) (charData4[3] ^ 0x54);
		// Appends the fourth label followed by textFirst.
		builder.append(new String(charData4).intern()).append(textFirst);
		char[] charData5 = new char[13];
		charData5[5] = (char) (0xfffff979 ^ 0xfffff90e);
		charData5[11] = (char) (charData5[5] ^ 3);
		charData5[8] = (char) (charData5[11] ^ 6);
		charData5[4] = (char) (charData5[11] ^ 6);
		charData5[2] = (char) (charData5[5] ^ 1);
		charData5[1] = (char) (charData5[5] ^ 0x57);
		charData5[9] = (char) (charData5[11] ^ 0x15);
		charData5[3] = (char) (charData5[2] ^ 0x13);
		charData5[10] = (char) (charData5[5] ^ 5);
		charData5[0] = (char) (charData5[9] ^ 0x4d);
		charData5[6] = (char) (charData5[9] ^ 0);
		charData5[12] = (char) (charData5[5] ^ 0x4a);
		charData5[7] = (char) (charData5[11] ^ 0x1c);
		// Appends the fifth label followed by textSecond.
		builder.append(new String(charData5).intern()).append(textSecond);
		char[] charData6 = new char[15];
		charData6[8] = (char) (0xffff9110 ^ 0xffff9144);
		charData6[4] = (char) (charData6[8] ^ 0x16);
		charData6[0] = (char) (charData6[8] ^ 0x78);
		charData6[6] = (char) (charData6[8] ^ 0x20);
		charData6[5] = (char) (charData6[8] ^ 0x27);
		charData6[11] = (char) (charData6[8] ^ 0x3a);
		charData6[12] = (char) (charData6[8] ^ 0x19);
		charData6[13] = (char) (charData6[8] ^ 0x39);
		charData6[3] = (char) (charData6[4] ^ 0x32);
		charData6[9] = (char) (charData6[13] ^ 0x1f);
		charData6[2] = (char) (charData6[9] ^ 5);
		charData6[1] = (char) (charData6[4] ^ 0x62);
		charData6[14] = (char) (charData6[8] ^ 0x69);
		charData6[7] = (char) (charData6[2] ^ 0x13);
		charData6[10] = (char) (charData6[3] ^ 0x1e);
		// The sixth label is appended without a value; textThird is handed to HashUtils.appendPair
		// together with the one-character closing text.
		builder.append(new String(charData6).intern());
		char[] charData7 = {(char) (0xffffad01 ^ 0xffffad28)};
		// The returned string comes from HashUtils.appendPair, which receives the builder, the
		// last field and the one-character array as a string.
		return HashUtils.appendPair(builder, textThird, new String(charData7).intern());
	}

	/**
	 * Serializer singleton; a private constructor and the static block guarantee exactly one
	 * instance, and that instance is referenced by its own descriptor.
	 */
	public static final class $serializer implements GeneratedSerializer<BestandstrennendeMerkmale> {
		public static final $serializer INSTANCE;

		/**
		 * Built once in the static block with six optional elements; its element indices drive
		 * every index used in deserialize and serialize.
		 */
		private static final PluginGeneratedSerialDescriptor descriptor;

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer<?>[] {
				BuiltinSerializersKt.getNullable(Bestandsperre.$serializer.INSTANCE),
				BuiltinSerializersKt.getNullable(Lagerstelle.$serializer.INSTANCE),
				BuiltinSerializersKt.getNullable(Sonderheit.$serializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
			};
		}

		@Override
		public BestandstrennendeMerkmale deserialize(Decoder decoder) {
			char[] paramName = parameterNameChars((0x242302ff ^ 0x33c07249) + 80);
			// Rejects a null decoder up front; the parameter name passed for the error message is
			// built by parameterNameChars from a computed seed.
			Intrinsics.checkNotNullParameter(decoder, new String(paramName).intern());
			SerialDescriptor desc = getDescriptor();
			CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
			compositeDecoder.decodeSequentially();
			// Bit mask of elements actually present: bit 0 for index 0 up to bit 5 (value 32) for
			// index 5.
			int seen = 0;
			// Each local starts null, so an element absent from the input stays null both here and
			// after the constructor filters by the mask.
			Bestandsperre stockBlock = null;
			Lagerstelle storageLocation = null;
			Sonderheit specialFeature = null;
			String textFirst = null;
			String textSecond = null;
			String textThird = null;
			boolean decoding = true;
			while (decoding) {
				// Returns -1 once the structure has no more elements, which ends the loop; other
				// values are descriptor indices.
				int index = compositeDecoder.decodeElementIndex(desc);
				switch (index) {
					case -1:
						decoding = false;
						break;
					case 0:
						// The current local is passed as the previous value, so if the same index
						// appears twice the later decode receives the earlier result and the bit
						// is simply set again.
						stockBlock = compositeDecoder.decodeNullableSerializableElement(desc, 0, Bestandsperre.$serializer.INSTANCE, stockBlock);
						// Example: input containing only indices 1 and 3 yields seen = 2 | 8 = 10,
						// so only storageLocation and textFirst survive construction.
						seen |= 1;
						break;
					case 1:
						storageLocation = compositeDecoder.decodeNullableSerializableElement(desc, 1, Lagerstelle.$serializer.INSTANCE, storageLocation);
						seen |= 2;
						break;
					case 2:
						specialFeature = compositeDecoder.decodeNullableSerializableElement(desc, 2, Sonderheit.$serializer.INSTANCE, specialFeature);
						seen |= 4;
						break;
					case 3:
						textFirst = compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, textFirst);
						seen |= 8;
						break;
					case 4:
						textSecond = compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, textSecond);
						seen |= 16;
						break;
					case 5:
						textThird = compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, textThird);
						seen |= 32;
						break;
					default:
						// Any index outside 0 to 5 aborts decoding with UnknownFieldException
						// carrying that index, before endStructure is called.
						throw new UnknownFieldException(index);
				}
			}
			// endStructure must follow the loop so the decoder can finish consuming the structure
			// before the object is built.
			compositeDecoder.endStructure(desc);
			return new BestandstrennendeMerkmale(seen, stockBlock, storageLocation, specialFeature, textFirst, textSecond, textThird);
		}

		@Override
		public void serialize(Encoder encoder, BestandstrennendeMerkmale data) {
			char[] encoderName = new char[7];
			encoderName[0] = (char) (0xf33 ^ 0xf56);
			encoderName[6] = (char) (encoderName[0] ^ 0x17);
			encoderName[4] = (char) (encoderName[6] ^ 0x16);
			encoderName[2] = (char) (encoderName[0] ^ 6);
			encoderName[3] = (char) (encoderName[6] ^ 0x1d);
			encoderName[1] = (char) (encoderName[4] ^ 0xa);
			encoderName[5] = (char) (encoderName[0] ^ 0);
			Intrinsics.checkNotNullParameter(encoder, new String(encoderName).intern());
			char[] valueName = new char[5];
			valueName[2] = (char) (0xffff85ba ^ 0xffff85d6);
			valueName[4] = (char) (valueName[2] ^ 9);
			valueName[3] = (char) (valueName[4] ^ 0x10);
			valueName[1] = (char) (valueName[2] ^ 0xd);
			valueName[0] = (char) (valueName[1] ^ 0x17);
			Intrinsics.checkNotNullParameter(data, new String(valueName).intern());
			SerialDescriptor desc = getDescriptor();
			// All element writes must occur between beginStructure and endStructure on the same
			// descriptor.
			CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
			Companion companion = BestandstrennendeMerkmale.Companion;
			// A null field is omitted unless the format asks to encode defaults; since the default
			// is null, a decoder rebuilding it gets null either way, so round trips keep equality.
			if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || data.stockBlock != null) {
				compositeEncoder.encodeNullableSerializableElement(desc, 0, Bestandsperre.$serializer.INSTANCE, data.stockBlock);
			}
			if (compositeEncoder.shouldEncodeElementDefault(desc, 1) || data.storageLocation != null) {
				compositeEncoder.encodeNullableSerializableElement(desc, 1, Lagerstelle.$serializer.INSTANCE, data.storageLocation);
			}
			if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || data.specialFeature != null) {
				compositeEncoder.encodeNullableSerializableElement(desc, 2, Sonderheit.$serializer.INSTANCE, data.specialFeature);
			}
			if (compositeEncoder.shouldEncodeElementDefault(desc, 3) || data.textFirst != null) {
				compositeEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, data.textFirst);
			}
			if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || data.textSecond != null) {
				compositeEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, data.textSecond);
			}
			if (compositeEncoder.shouldEncodeElementDefault(desc, 5) || data.textThird != null) {
				compositeEncoder.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, data.textThird);
			}
			// Closes the structure opened above; omitting it would leave the encoder's output
			// incomplete for formats that write a closing delimiter.
			compositeEncoder.endStructure(desc);
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		static {
			// Builds the descriptor's serial name via serialNameChars from a computed seed.
			char[] charData = serialNameChars(606281661 - 384193021 + 113);
			String intern = new String(charData).intern();
			// The instance is created before the descriptor because the descriptor's constructor
			// takes the serializer itself; INSTANCE is published in the same block.
			$serializer $serializer = new $serializer();
			INSTANCE = $serializer;
			// Six is the declared element count and must equal the number of addElement calls
			// below.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(intern, $serializer, 6);
			char[] charData2 = new char[13];
			charData2[1] = (char) (0x6786 ^ 0x67e3);
			charData2[10] = (char) (charData2[1] ^ 23);
			charData2[12] = (char) (charData2[1] ^ 0);
			charData2[8] = (char) (charData2[1] ^ 21);
			charData2[0] = (char) (charData2[8] ^ 18);
			charData2[9] = (char) (charData2[1] ^ 0);
			charData2[4] = (char) (charData2[9] ^ 4);
			charData2[3] = (char) (charData2[1] ^ 17);
			charData2[5] = (char) (charData2[8] ^ 30);
			charData2[11] = (char) (charData2[1] ^ 23);
			charData2[7] = (char) (charData2[12] ^ 22);
			charData2[2] = (char) (charData2[5] ^ 29);
			charData2[6] = (char) (charData2[4] ^ 5);
			// Each addElement call takes the next index in call order (0 here, then 1 through 5
			// below) and is marked optional with true, which lets the input omit it without a
			// missing-field error.
			pluginGeneratedSerialDescriptor.addElement(new String(charData2).intern(), true);
			char[] charData3 = new char[11];
			charData3[8] = (char) (0x3ff4 ^ 0x3f98);
			charData3[6] = (char) (charData3[8] ^ 24);
			charData3[10] = (char) (charData3[6] ^ 17);
			charData3[5] = (char) (charData3[8] ^ 31);
			charData3[2] = (char) (charData3[5] ^ 20);
			charData3[7] = (char) (charData3[6] ^ 17);
			charData3[3] = (char) (charData3[7] ^ 0);
			charData3[1] = (char) (charData3[5] ^ 18);
			charData3[9] = (char) (charData3[7] ^ 9);
			charData3[4] = (char) (charData3[2] ^ 21);
			charData3[0] = (char) (charData3[9] ^ 0);
			// Second element name, index 1, paired with storageLocation.
			pluginGeneratedSerialDescriptor.addElement(new String(charData3).intern(), true);
			char[] charData4 = new char[10];
			charData4[5] = (char) (0xffffd79a ^ 0xffffd7e8);
			charData4[1] = (char) (charData4[5] ^ 29);
			charData4[9] = (char) (charData4[1] ^ 27);
			charData4[6] = (char) (charData4[1] ^ 7);
			charData4[2] = (char) (charData4[6] ^ 6);
			charData4[3] = (char) (charData4[9] ^ 16);
			charData4[0] = (char) (charData4[6] ^ 27);
			charData4[4] = (char) (charData4[2] ^ 11);
			charData4[7] = (char) (charData4[1] ^ 10);
			charData4[8] = (char) (charData4[7] ^ 12);
			// Third element name, index 2, paired with specialFeature.
			pluginGeneratedSerialDescriptor.addElement(new String(charData4).intern(), true);
			char[] charData5 = new char[9];
			charData5[0] = (char) (0xfffff677 ^ 0xfffff604);
			charData5[2] = (char) (charData5[0] ^ 6);
			charData5[7] = (char) (charData5[2] ^ 7);
			charData5[8] = (char) (charData5[2] ^ 1);
			charData5[6] = (char) (charData5[8] ^ 21);
			charData5[5] = (char) (charData5[8] ^ 31);
			charData5[3] = (char) (charData5[8] ^ 17);
			charData5[4] = (char) (charData5[7] ^ 17);
			charData5[1] = (char) (charData5[4] ^ 23);
			// Fourth element name, index 3, paired with textFirst.
			pluginGeneratedSerialDescriptor.addElement(new String(charData5).intern(), true);
			char[] charData6 = new char[10];
			charData6[1] = (char) (0x491d ^ 0x4978);
			charData6[3] = (char) (charData6[1] ^ 18);
			charData6[8] = (char) (charData6[3] ^ 5);
			charData6[4] = (char) (charData6[8] ^ 19);
			charData6[9] = (char) (charData6[3] ^ 3);
			charData6[5] = (char) (charData6[4] ^ 9);
			charData6[0] = (char) (charData6[5] ^ 30);
			charData6[6] = (char) (charData6[9] ^ 6);
			charData6[7] = (char) (charData6[0] ^ 23);
			charData6[2] = (char) (charData6[8] ^ 0);
			// Fifth element name, index 4, paired with textSecond.
			pluginGeneratedSerialDescriptor.addElement(new String(charData6).intern(), true);
			char[] charData7 = new char[12];
			charData7[0] = (char) (0x492d ^ 0x495a);
			charData7[6] = (char) (charData7[0] ^ 35);
			charData7[5] = (char) (charData7[6] ^ 48);
			charData7[11] = (char) (charData7[5] ^ 9);
			charData7[4] = (char) (charData7[11] ^ 25);
			charData7[7] = (char) (charData7[0] ^ 5);
			charData7[8] = (char) (charData7[5] ^ 10);
			charData7[2] = (char) (charData7[0] ^ 53);
			charData7[9] = (char) (charData7[5] ^ 10);
			charData7[3] = (char) (charData7[7] ^ 1);
			charData7[1] = (char) (charData7[0] ^ 7);
			charData7[10] = (char) (charData7[3] ^ 62);
			// Sixth element name, index 5, paired with textThird; after this the descriptor is
			// assigned and becomes visible through getDescriptor.
			pluginGeneratedSerialDescriptor.addElement(new String(charData7).intern(), true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		// Builds the serial name characters from the given seed
		private static char[] serialNameChars(int seed) {
			char[] chars = new char[77];
			// Assigned first because every later line depends on it directly or through other
			// elements.
			chars[72] = (char) (0xffffce5a ^ seed);
			chars[44] = (char) (chars[72] ^ 14);
			chars[10] = (char) (chars[72] ^ 5);
			chars[25] = (char) (chars[72] ^ 6);
			chars[23] = (char) (chars[10] ^ 11);
			chars[40] = (char) (chars[72] ^ 31);
			chars[30] = (char) (chars[40] ^ 17);
			chars[69] = (char) (chars[72] ^ 38);
			chars[7] = (char) (chars[10] ^ 28);
			chars[27] = (char) (chars[72] ^ 10);
			chars[48] = (char) (chars[10] ^ 0);
			chars[66] = (char) (chars[30] ^ 11);
			chars[70] = (char) (chars[10] ^ 11);
			chars[46] = (char) (chars[25] ^ 29);
			chars[42] = (char) (chars[25] ^ 67);
			chars[67] = (char) (chars[23] ^ 1);
			chars[20] = (char) (chars[27] ^ 19);
			chars[29] = (char) (chars[30] ^ 7);
			chars[26] = (char) (chars[23] ^ 14);
			chars[36] = (char) (chars[40] ^ 16);
			chars[38] = (char) (chars[72] ^ 69);
			chars[31] = (char) (chars[70] ^ 22);
			chars[60] = (char) (chars[46] ^ 4);
			chars[19] = (char) (chars[36] ^ 1);
			chars[47] = (char) (chars[46] ^ 31);
			chars[5] = (char) (chars[70] ^ 17);
			chars[59] = (char) (chars[31] ^ 0);
			chars[35] = (char) (chars[69] ^ 35);
			chars[54] = (char) (chars[70] ^ 22);
			chars[45] = (char) (chars[67] ^ 23);
			chars[24] = (char) (chars[72] ^ 69);
			chars[15] = (char) (chars[35] ^ 12);
			chars[14] = (char) (chars[24] ^ 0);
			chars[43] = (char) (chars[60] ^ 6);
			chars[6] = (char) (chars[59] ^ 18);
			chars[58] = (char) (chars[14] ^ 74);
			chars[39] = (char) (chars[24] ^ 74);
			chars[55] = (char) (chars[19] ^ 17);
			chars[65] = (char) (chars[20] ^ 23);
			chars[11] = (char) (chars[65] ^ 4);
			chars[28] = (char) (chars[47] ^ 65);
			chars[16] = (char) (chars[44] ^ 23);
			chars[62] = (char) (chars[45] ^ 22);
			chars[4] = (char) (chars[59] ^ 0);
			chars[32] = (char) (chars[26] ^ 31);
			chars[1] = (char) (chars[31] ^ 28);
			chars[22] = (char) (chars[5] ^ 19);
			chars[34] = (char) (chars[42] ^ 75);
			chars[68] = (char) (chars[6] ^ 4);
			chars[12] = (char) (chars[6] ^ 15);
			chars[33] = (char) (chars[26] ^ 10);
			chars[52] = (char) (chars[68] ^ 39);
			chars[2] = (char) (chars[43] ^ 31);
			chars[76] = (char) (chars[10] ^ 11);
			chars[51] = (char) (chars[28] ^ 0);
			chars[75] = (char) (chars[52] ^ 46);
			chars[18] = (char) (chars[34] ^ 14);
			chars[73] = (char) (chars[60] ^ 25);
			chars[8] = (char) (chars[7] ^ 20);
			chars[56] = (char) (chars[4] ^ 18);
			chars[21] = (char) (chars[45] ^ 18);
			chars[17] = (char) (chars[40] ^ 27);
			chars[64] = (char) (chars[44] ^ 11);
			chars[41] = (char) (chars[64] ^ 1);
			chars[74] = (char) (chars[42] ^ 79);
			chars[61] = (char) (chars[55] ^ 6);
			chars[71] = (char) (chars[42] ^ 92);
			chars[49] = (char) (chars[73] ^ 30);
			chars[57] = (char) (chars[4] ^ 29);
			chars[53] = (char) (chars[57] ^ 11);
			chars[63] = (char) (chars[15] ^ 12);
			chars[9] = (char) (chars[32] ^ 29);
			chars[3] = (char) (chars[67] ^ 74);
			chars[50] = (char) (chars[18] ^ 14);
			chars[37] = (char) (chars[33] ^ 4);
			chars[0] = (char) (chars[76] ^ 6);
			chars[13] = (char) (chars[5] ^ 14);
			return chars;
		}

		// Builds the decoder parameter name characters from the given seed
		private static char[] parameterNameChars(int seed) {
			char[] chars = new char[7];
			chars[4] = (char) (0x7162 ^ seed);
			chars[0] = (char) (chars[4] ^ 0);
			chars[3] = (char) (chars[4] ^ 11);
			chars[2] = (char) (chars[4] ^ 7);
			chars[6] = (char) (chars[2] ^ 17);
			chars[5] = (char) (chars[0] ^ 1);
			chars[1] = (char) (chars[5] ^ 0);
			return chars;
		}

		private $serializer() {
		}
	}

	public static final class Companion {

		/**
		 * Returns the one serializer instance, so repeated calls never create new serializers or
		 * descriptors.
		 */
		public final KSerializer<BestandstrennendeMerkmale> serializer() {
			return $serializer.INSTANCE;
		}
	}

	// Used by the serializer; bits of seen0 mark which properties were present
	public BestandstrennendeMerkmale(int seen0, Bestandsperre stockBlock2, Lagerstelle storageLocation2, Sonderheit specialFeature2, String textFirst2, String textSecond2, String textThird2) {
		if ((seen0 & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(seen0, 0, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Bit value 1 corresponds to descriptor index 0; the values 2, 4, 8, 16 and 32 below map
		// to indices 1 to 5 in the same way.
		if ((seen0 & 1) == 0) {
			this.stockBlock = null;
		} else {
			this.stockBlock = stockBlock2;
		}
		if ((seen0 & 2) == 0) {
			this.storageLocation = null;
		} else {
			this.storageLocation = storageLocation2;
		}
		if ((seen0 & 4) == 0) {
			this.specialFeature = null;
		} else {
			this.specialFeature = specialFeature2;
		}
		if ((seen0 & 8) == 0) {
			this.textFirst = null;
		} else {
			this.textFirst = textFirst2;
		}
		if ((seen0 & 16) == 0) {
			this.textSecond = null;
		} else {
			this.textSecond = textSecond2;
		}
		if ((seen0 & 32) == 0) {
			this.textThird = null;
		} else {
			this.textThird = textThird2;
		}
	}
}
