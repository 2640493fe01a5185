/*
 * Holds an immutable banner record of three nullable strings and two nullable booleans and
 * converts it to and from kotlinx.serialization formats. The nested $serializer owns a
 * five-element descriptor whose indices 0 to 4 map to title, subtitle, linkUrl, firstFlag and
 * secondFlag. serialize writes those elements in index order, and deserialize reads them in
 * whatever order the decoder yields, recording each index it sees in a bitmask. The mask-taking
 * constructor then rejects the record unless all five were read. Companion.serializer returns the
 * shared serializer, and equals, hashCode and toString each cover the same five fields.
 */
package com.jaldavik.mobile.android.core.vka.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class VkaBannerData {

	/**
	 * Static entry point whose serializer() method returns the shared $serializer.INSTANCE.
	 */
	public static final Companion Companion = new Companion();


	/**
	 * Descriptor element 0; subtitle is element 1 and linkUrl is element 2, all of them nullable.
	 */
	public final String title;
	public final String subtitle;
	public final String linkUrl;
	/**
	 * Descriptor elements 3 and 4; being Boolean objects rather than primitives, they can hold
	 * null.
	 */
	public final Boolean firstFlag;
	public final Boolean secondFlag;

	// Used by the serializer; every one of the five fields must have been read.
	public VkaBannerData(int seenMask, Boolean firstFlag, Boolean secondFlag, String title, String subtitle, String linkUrl) {
		// Bits 0 to 4 of the mask mark elements 0 to 4, so 0x1f (31) means all five were seen. For
		// example, a payload without secondFlag gives mask 15, which fails this test and reports
		// 31 as the expected mask.
		if (31 != (seenMask & 0x1f)) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		// The parameters arrive as flags first and strings after, unlike the field order, so
		// callers must pass them in the signature's order.
		this.title = title;
		this.subtitle = subtitle;
		this.linkUrl = linkUrl;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
	}

	/**
	 * Direct constructor with no checks, so any field may be null. Like the serializer
	 * constructor, it takes the two flags before the three strings.
	 */
	public VkaBannerData(Boolean firstFlag, Boolean secondFlag, String title, String subtitle, String linkUrl) {
		this.title = title;
		this.subtitle = subtitle;
		this.linkUrl = linkUrl;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof VkaBannerData)) {
			return false;
		}
		// Compares the fields in declaration order through Checks.nullSafeEquals and returns false
		// at the first mismatch. Two instances are equal only when all five fields match.
		VkaBannerData data = (VkaBannerData) o;
		String thisTitle = this.title;
		String otherTitle = data.title;
		if (!Checks.nullSafeEquals(thisTitle, otherTitle)) {
			return false;
		}
		if (!Checks.nullSafeEquals(this.subtitle, data.subtitle)) {
			return false;
		}
		if (!Checks.nullSafeEquals(this.linkUrl, data.linkUrl)) {
			return false;
		}
		if (!Checks.nullSafeEquals(this.firstFlag, data.firstFlag) || !Checks.nullSafeEquals(this.secondFlag, data.secondFlag)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String title = this.title;
		int secondFlagHash = 0;
		// Folds the fields with multiplier 31, counting each null field as 0. All nulls give 0,
		// and only secondFlag = TRUE gives Boolean.TRUE.hashCode(), which is 1231. Only title "a"
		// (hash 97) gives 97 * 31^4 = 89,581,537. Larger inputs wrap silently on int overflow.
		int afterTitle = (title != null ? title.hashCode() : 0) * 31;
		String subtitle = this.subtitle;
		int afterSubtitle = (afterTitle + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
		String linkUrl = this.linkUrl;
		int afterLinkUrl = (afterSubtitle + (linkUrl != null ? linkUrl.hashCode() : 0)) * 31;
		Boolean firstFlag = this.firstFlag;
		int afterFirstFlag = (afterLinkUrl + (firstFlag != null ? firstFlag.hashCode() : 0)) * 31;
		Boolean secondFlag = this.secondFlag;
		if (secondFlag != null) {
			secondFlagHash = secondFlag.hashCode();
		}
		return afterFirstFlag + secondFlagHash;
	}

	@Override
	public final String toString() {
		// Each label array is filled one char at a time, mostly from a char assigned earlier, so
		// each char's source must be set before it is read. Moving or dropping any line changes
		// the text of the label.
		char[] titleLabel = new char[21];
		titleLabel[0] = (char) (0xffffb474 ^ 0xffffb422);
		titleLabel[14] = (char) (titleLabel[0] ^ 0x34);
		titleLabel[5] = (char) (titleLabel[0] ^ 0x38);
		titleLabel[18] = (char) (titleLabel[0] ^ 0x33);
		titleLabel[13] = (char) (titleLabel[18] ^ 0x4d);
		titleLabel[19] = (char) (titleLabel[14] ^ 0x10);
		titleLabel[10] = (char) (titleLabel[18] ^ 4);
		titleLabel[20] = (char) (titleLabel[13] ^ 0x15);
		titleLabel[15] = (char) (titleLabel[14] ^ 3);
		titleLabel[4] = (char) (titleLabel[20] ^ 0x5c);
		titleLabel[7] = (char) (titleLabel[20] ^ 0x58);
		titleLabel[8] = (char) (titleLabel[15] ^ 0x13);
		titleLabel[11] = (char) (titleLabel[4] ^ 0x15);
		titleLabel[12] = (char) (titleLabel[5] ^ 0xf);
		titleLabel[17] = (char) (titleLabel[8] ^ 0x1c);
		titleLabel[16] = (char) (titleLabel[8] ^ 0x1c);
		titleLabel[9] = (char) (titleLabel[20] ^ 0x79);
		titleLabel[1] = (char) (titleLabel[8] ^ 0x19);
		titleLabel[6] = (char) (titleLabel[13] ^ 0x46);
		titleLabel[3] = (char) (titleLabel[0] ^ 0x14);
		titleLabel[2] = (char) (titleLabel[17] ^ 0xf);

		// The subtitle label is built the same way, starting from index 3 and filling the rest
		// from it.
		char[] subtitleLabel = new char[9];
		subtitleLabel[3] = (char) (0x2030 ^ 0x205d);
		subtitleLabel[4] = (char) (subtitleLabel[3] ^ 0xa);
		subtitleLabel[2] = (char) (subtitleLabel[3] ^ 4);
		subtitleLabel[1] = (char) (subtitleLabel[2] ^ 0x49);
		subtitleLabel[7] = (char) (subtitleLabel[4] ^ 0x13);
		subtitleLabel[8] = (char) (subtitleLabel[7] ^ 0x49);
		subtitleLabel[6] = (char) (subtitleLabel[1] ^ 0x4c);
		subtitleLabel[5] = (char) (subtitleLabel[3] ^ 0x2c);
		subtitleLabel[0] = (char) (subtitleLabel[7] ^ 0x58);

		// The linkUrl label starts from index 4, and every other index derives from it or a
		// later-set neighbour.
		char[] linkUrlLabel = new char[6];
		linkUrlLabel[4] = (char) (0xffffc1b0 ^ 0xffffc1dc);
		linkUrlLabel[5] = (char) (linkUrlLabel[4] ^ 0x51);
		linkUrlLabel[1] = (char) (linkUrlLabel[5] ^ 0x1d);
		linkUrlLabel[3] = (char) (linkUrlLabel[4] ^ 0x1e);
		linkUrlLabel[0] = (char) (linkUrlLabel[1] ^ 0xc);
		linkUrlLabel[2] = (char) (linkUrlLabel[4] ^ 0x19);

		// Index 3 is derived with XOR 0 and so copies index 14 unchanged.
		char[] firstFlagLabel = new char[17];
		firstFlagLabel[12] = (char) (0xffffd82a ^ 0xffffd84f);
		firstFlagLabel[1] = (char) (firstFlagLabel[12] ^ 0x45);
		firstFlagLabel[0] = (char) (firstFlagLabel[12] ^ 0x49);
		firstFlagLabel[6] = (char) (firstFlagLabel[0] ^ 0x63);
		firstFlagLabel[14] = (char) (firstFlagLabel[1] ^ 0x50);
		firstFlagLabel[7] = (char) (firstFlagLabel[14] ^ 5);
		firstFlagLabel[13] = (char) (firstFlagLabel[6] ^ 0xe);
		firstFlagLabel[8] = (char) (firstFlagLabel[14] ^ 4);
		firstFlagLabel[16] = (char) (firstFlagLabel[12] ^ 0x58);
		firstFlagLabel[4] = (char) (firstFlagLabel[1] ^ 0x45);
		firstFlagLabel[11] = (char) (firstFlagLabel[8] ^ 0x10);
		firstFlagLabel[9] = (char) (firstFlagLabel[11] ^ 0x17);
		firstFlagLabel[3] = (char) (firstFlagLabel[14] ^ 0);
		firstFlagLabel[2] = (char) (firstFlagLabel[3] ^ 0x1f);
		firstFlagLabel[5] = (char) (firstFlagLabel[0] ^ 0x42);
		firstFlagLabel[15] = (char) (firstFlagLabel[16] ^ 0x4d);
		firstFlagLabel[10] = (char) (firstFlagLabel[5] ^ 7);

		// The secondFlag label is the last prefix; the final ')' in the builder closes the text.
		char[] secondFlagLabel = new char[11];
		secondFlagLabel[2] = (char) (0x7f88 ^ 0x7fe9);
		secondFlagLabel[9] = (char) (secondFlagLabel[2] ^ 0x15);
		secondFlagLabel[4] = (char) (secondFlagLabel[2] ^ 0xc);
		secondFlagLabel[5] = (char) (secondFlagLabel[4] ^ 0x2c);
		secondFlagLabel[10] = (char) (secondFlagLabel[5] ^ 0x7c);
		secondFlagLabel[3] = (char) (secondFlagLabel[5] ^ 0x24);
		secondFlagLabel[6] = (char) (secondFlagLabel[2] ^ 0x12);
		secondFlagLabel[1] = (char) (secondFlagLabel[4] ^ 0x4d);
		secondFlagLabel[0] = (char) (secondFlagLabel[9] ^ 0x58);
		secondFlagLabel[8] = (char) (secondFlagLabel[4] ^ 8);
		secondFlagLabel[7] = (char) (secondFlagLabel[1] ^ 0x53);

		// Labels and values alternate in field order, and a closing ')' ends the text.
		// StringBuilder.append(Object) writes null fields as "null" and booleans as "true" or
		// "false".
		StringBuilder sb = new StringBuilder(new String(titleLabel).intern()).append(this.title).append(new String(subtitleLabel).intern()).append(this.subtitle).append(new String(linkUrlLabel).intern()).append(this.linkUrl).append(new String(firstFlagLabel).intern()).append(this.firstFlag).append(new String(secondFlagLabel).intern()).append(this.secondFlag).append(')');
		return sb.toString();
	}

	public static final class $serializer implements GeneratedSerializer<VkaBannerData> {
		public static final $serializer INSTANCE;
		public static final SerialDescriptor descriptor;

		static {
			$serializer serializer = new $serializer();
			// The serial name comes from decodeLongChars with a seed computed by the expression in
			// the call. Changing the seed changes every char of the name.
			String internalString = new String(decodeLongChars((0x346c2c5e ^ 0x1c07f0d6) + 76)).intern();
			// The 5 is the element count. It must equal the number of addElement calls below and
			// the highest index used in serialize and deserialize plus one.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(internalString, serializer, 5);

			char[] titleChars = new char[6];
			titleChars[3] = (char) (0x661f ^ 0x6671);
			titleChars[5] = (char) (titleChars[3] ^ 0x1c);
			titleChars[4] = (char) (titleChars[5] ^ 0x17);
			titleChars[0] = (char) (titleChars[3] ^ 0xc);
			titleChars[2] = (char) (titleChars[5] ^ 0x1c);
			titleChars[1] = (char) (titleChars[4] ^ 4);
			// The false argument marks the element as not optional. This matches the constructor
			// demanding all five mask bits, so a payload that omits any key fails to decode.
			pluginGeneratedSerialDescriptor.addElement(new String(titleChars).intern(), false);

			char[] subtitleChars = new char[6];
			subtitleChars[3] = (char) (0x623f ^ 0x627e);
			subtitleChars[4] = (char) (subtitleChars[3] ^ 0x2d);
			subtitleChars[5] = (char) (subtitleChars[3] ^ 0x35);
			subtitleChars[2] = (char) (subtitleChars[3] ^ 0x26);
			subtitleChars[1] = (char) (subtitleChars[2] ^ 0xa);
			subtitleChars[0] = (char) (subtitleChars[5] ^ 0x1d);
			// Element 1, added second, so its descriptor index matches the 1 used for subtitle in
			// serialize and deserialize.
			pluginGeneratedSerialDescriptor.addElement(new String(subtitleChars).intern(), false);

			char[] linkUrlChars = new char[3];
			linkUrlChars[1] = (char) (0x4c01 ^ 0x4c73);
			linkUrlChars[0] = (char) (linkUrlChars[1] ^ 7);
			linkUrlChars[2] = (char) (linkUrlChars[1] ^ 0x1e);
			// Element 2, a three-char name paired with linkUrl.
			pluginGeneratedSerialDescriptor.addElement(new String(linkUrlChars).intern(), false);

			char[] firstFlagChars = new char[14];
			firstFlagChars[1] = (char) (0xffffb279 ^ 0xffffb209);
			firstFlagChars[11] = (char) (firstFlagChars[1] ^ 0x31);
			firstFlagChars[12] = (char) (firstFlagChars[11] ^ 0x31);
			firstFlagChars[5] = (char) (firstFlagChars[1] ^ 5);
			firstFlagChars[13] = (char) (firstFlagChars[1] ^ 0);
			firstFlagChars[10] = (char) (firstFlagChars[1] ^ 0x15);
			firstFlagChars[6] = (char) (firstFlagChars[13] ^ 4);
			firstFlagChars[9] = (char) (firstFlagChars[11] ^ 0x25);
			firstFlagChars[0] = (char) (firstFlagChars[6] ^ 0x1b);
			firstFlagChars[3] = (char) (firstFlagChars[9] ^ 0xa);
			firstFlagChars[7] = (char) (firstFlagChars[12] ^ 3);
			firstFlagChars[4] = (char) (firstFlagChars[5] ^ 0x3a);
			firstFlagChars[2] = (char) (firstFlagChars[7] ^ 0x16);
			firstFlagChars[8] = (char) (firstFlagChars[9] ^ 0xd);
			// Element 3, a 14-char name paired with firstFlag.
			pluginGeneratedSerialDescriptor.addElement(new String(firstFlagChars).intern(), false);

			char[] secondFlagChars = new char[8];
			secondFlagChars[2] = (char) (0xfffff47a ^ 0xfffff417);
			secondFlagChars[1] = (char) (secondFlagChars[2] ^ 8);
			secondFlagChars[6] = (char) (secondFlagChars[2] ^ 8);
			secondFlagChars[5] = (char) (secondFlagChars[2] ^ 0x1e);
			secondFlagChars[3] = (char) (secondFlagChars[6] ^ 0x24);
			secondFlagChars[7] = (char) (secondFlagChars[1] ^ 0x11);
			secondFlagChars[0] = (char) (secondFlagChars[1] ^ 4);
			secondFlagChars[4] = (char) (secondFlagChars[2] ^ 0x1e);
			// Element 4, the last one added, paired with secondFlag.
			pluginGeneratedSerialDescriptor.addElement(new String(secondFlagChars).intern(), false);

			// INSTANCE is published only after all five elements are added, so getDescriptor never
			// returns a partly built descriptor through it.
			INSTANCE = serializer;
			descriptor = pluginGeneratedSerialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
			StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
			BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
			// Returns one serializer per element in index order, three for the strings and then
			// two for the booleans, each passed through NullableSerializers.asNonNullable.
			return new KSerializer[]{NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer2), NullableSerializers.asNonNullable(stringSerializer3), NullableSerializers.asNonNullable(booleanSerializer), NullableSerializers.asNonNullable(booleanSerializer)};
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			// The class has no type parameters, so this returns the shared empty serializer array.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, VkaBannerData vkaBannerData) {
			char[] encoderCheckChars = new char[7];
			encoderCheckChars[4] = (char) (0xffffad66 ^ 0xffffad02);
			encoderCheckChars[2] = (char) (encoderCheckChars[4] ^ 7);
			encoderCheckChars[0] = (char) (encoderCheckChars[4] ^ 1);
			encoderCheckChars[5] = (char) (encoderCheckChars[0] ^ 0);
			encoderCheckChars[3] = (char) (encoderCheckChars[4] ^ 0xb);
			encoderCheckChars[6] = (char) (encoderCheckChars[0] ^ 0x17);
			encoderCheckChars[1] = (char) (encoderCheckChars[2] ^ 0xd);
			// Rejects a null encoder with the name built just above. The value, the composite
			// encoder and the descriptor are checked the same way before anything is written.
			Checks.requireNonNullParam(encoder, new String(encoderCheckChars).intern());
			char[] valueCheckChars = new char[5];
			valueCheckChars[0] = (char) (0x7efa ^ 0x7e8c);
			valueCheckChars[3] = (char) (valueCheckChars[0] ^ 3);
			valueCheckChars[1] = (char) (valueCheckChars[3] ^ 0x14);
			valueCheckChars[4] = (char) (valueCheckChars[0] ^ 0x13);
			valueCheckChars[2] = (char) (valueCheckChars[4] ^ 9);
			Checks.requireNonNullParam(vkaBannerData, new String(valueCheckChars).intern());
			SerialDescriptor desc = getDescriptor();
			// Opens the structure; endStructure at the end must match it, or the encoder's output
			// is left unfinished.
			CompositeEncoder beginStructure = encoder.beginStructure(desc);
			Companion companion = VkaBannerData.Companion;
			char[] outputCheckChars = new char[6];
			outputCheckChars[1] = (char) (0xb7a ^ 0xb0f);
			outputCheckChars[2] = (char) (outputCheckChars[1] ^ 1);
			outputCheckChars[3] = (char) (outputCheckChars[1] ^ 5);
			outputCheckChars[5] = (char) (outputCheckChars[2] ^ 0);
			outputCheckChars[4] = (char) (outputCheckChars[2] ^ 1);
			outputCheckChars[0] = (char) (outputCheckChars[1] ^ 0x1a);
			Checks.requireNonNullParam(beginStructure, new String(outputCheckChars).intern());
			char[] descriptorCheckChars = new char[10];
			descriptorCheckChars[6] = (char) (0x3e ^ 0x7a);
			descriptorCheckChars[1] = (char) (descriptorCheckChars[6] ^ 0x21);
			descriptorCheckChars[8] = (char) (descriptorCheckChars[1] ^ 0x16);
			descriptorCheckChars[0] = (char) (descriptorCheckChars[6] ^ 0x37);
			descriptorCheckChars[2] = (char) (descriptorCheckChars[1] ^ 0x17);
			descriptorCheckChars[9] = (char) (descriptorCheckChars[8] ^ 0x10);
			descriptorCheckChars[7] = (char) (descriptorCheckChars[8] ^ 0x16);
			descriptorCheckChars[3] = (char) (descriptorCheckChars[8] ^ 0x1a);
			descriptorCheckChars[5] = (char) (descriptorCheckChars[6] ^ 0x28);
			descriptorCheckChars[4] = (char) (descriptorCheckChars[0] ^ 0x12);
			Checks.requireNonNullParam(desc, new String(descriptorCheckChars).intern());
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// Writes the elements by fixed index 0 to 4 with nullable encoding, so null fields are
			// written as nulls rather than skipped.
			beginStructure.encodeNullableSerializableElement(desc, 0, stringSerializer, vkaBannerData.title);
			beginStructure.encodeNullableSerializableElement(desc, 1, stringSerializer, vkaBannerData.subtitle);
			beginStructure.encodeNullableSerializableElement(desc, 2, stringSerializer, vkaBannerData.linkUrl);
			beginStructure.encodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, vkaBannerData.firstFlag);
			beginStructure.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, vkaBannerData.secondFlag);
			// Closes the structure with the same descriptor passed to beginStructure.
			beginStructure.endStructure(desc);
		}

		@Override
		public VkaBannerData deserialize(Decoder decoder) {
			// Rejects a null decoder. The parameter name is rebuilt by decodeChars from the seed
			// computed inline.
			Checks.requireNonNullParam(decoder, new String(decodeChars(73340789 - -883812931 - 78)).intern());
			SerialDescriptor desc = getDescriptor();
			CompositeDecoder beginStructure = decoder.beginStructure(desc);
			beginStructure.decodeSequentially();
			// The locals start as null and the mask as 0. A key that never arrives leaves its
			// value null and its bit clear.
			Object linkUrl = null;
			boolean reading = true;
			int seenMask = 0;
			Object subtitle = null;
			Object title = null;
			Object secondFlag = null;
			Object firstFlag = null;
			while (reading) {
				// Reads indices until the decoder returns -1, which is
				// CompositeDecoder.DECODE_DONE and ends the loop.
				int decodeElementIndex = beginStructure.decodeElementIndex(desc);
				if (decodeElementIndex != -1) {
					if (decodeElementIndex == 0) {
						// The previous value is passed back in, so a repeated key overwrites the
						// earlier one while its mask bit stays set. Duplicates therefore do not
						// fail here.
						title = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
						seenMask |= 1;
					} else if (decodeElementIndex == 1) {
						subtitle = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitle);
						seenMask |= 2;
					} else if (decodeElementIndex == 2) {
						linkUrl = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, linkUrl);
						seenMask |= 4;
					} else if (decodeElementIndex == 3) {
						firstFlag = beginStructure.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, firstFlag);
						seenMask |= 8;
					} else if (decodeElementIndex != 4) {
						// Any index outside 0 to 4 aborts decoding with UnknownFieldException
						// before the structure is closed.
						throw new UnknownFieldException(decodeElementIndex);
					} else {
						secondFlag = beginStructure.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, secondFlag);
						seenMask |= 16;
					}
				} else {
					reading = false;
				}
			}
			// Closing the structure comes before building the object, so a missing element is
			// reported only after the whole input has been consumed.
			beginStructure.endStructure(desc);
			// The casts rely on the element serializers producing String and Boolean. Argument
			// order follows the mask constructor's signature, not the fields' order.
			return new VkaBannerData(seenMask, (Boolean) firstFlag, (Boolean) secondFlag, (String) title, (String) subtitle, (String) linkUrl);
		}

		// Rebuilds a short name from the given seed.
		private char[] decodeChars(int seed) {
			char[] chars = new char[7];
			// All seven chars derive from the seed through index 4. Index 0 uses XOR 0, so it
			// always equals index 4.
			chars[4] = (char) (seed ^ 270);
			chars[1] = (char) (chars[4] ^ 1);
			chars[0] = (char) (chars[4] ^ 0);
			chars[6] = (char) (chars[1] ^ 23);
			chars[2] = (char) (chars[4] ^ 7);
			chars[5] = (char) (chars[6] ^ 23);
			chars[3] = (char) (chars[5] ^ 10);
			return chars;
		}

		// Rebuilds the serial name from the given seed.
		private static char[] decodeLongChars(int seed) {
			char[] chars = new char[56];
			// Index 29 alone takes the seed, and the other 55 chars are chained from it or from
			// each other. The order of assignments must therefore be kept.
			chars[29] = (char) (0xffffdcfa ^ seed);
			chars[13] = (char) (chars[29] ^ 'T');
			chars[12] = (char) (chars[29] ^ '@');
			chars[44] = (char) (chars[12] ^ 5);
			chars[2] = (char) (chars[13] ^ 23);
			chars[41] = (char) (chars[29] ^ 'A');
			chars[20] = (char) (chars[2] ^ 8);
			chars[10] = (char) (chars[13] ^ 20);
			chars[25] = (char) (chars[13] ^ 8);
			chars[15] = (char) (chars[44] ^ 6);
			chars[22] = (char) (chars[13] ^ 27);
			chars[54] = (char) (chars[2] ^ 25);
			chars[42] = (char) (chars[41] ^ 'A');
			chars[3] = (char) (chars[13] ^ 'T');
			chars[19] = (char) (chars[3] ^ 66);
			chars[35] = (char) (chars[13] ^ 12);
			chars[27] = (char) (chars[13] ^ 19);
			chars[5] = (char) (chars[19] ^ 24);
			chars[40] = (char) (chars[5] ^ 21);
			chars[23] = (char) (chars[22] ^ 15);
			chars[55] = (char) (chars[35] ^ 23);
			chars[31] = (char) (chars[19] ^ 3);
			chars[4] = (char) (chars[2] ^ 30);
			chars[1] = (char) (chars[19] ^ 3);
			chars[6] = (char) (chars[10] ^ 15);
			chars[46] = (char) (chars[13] ^ '8');
			chars[45] = (char) (chars[20] ^ 4);
			chars[11] = (char) (chars[23] ^ 15);
			chars[21] = (char) (chars[27] ^ 'G');
			chars[26] = (char) (chars[2] ^ 2);
			chars[9] = (char) (chars[3] ^ 'G');
			chars[0] = (char) (chars[5] ^ 23);
			chars[28] = (char) (chars[44] ^ 15);
			chars[52] = (char) (chars[54] ^ '0');
			chars[7] = (char) (chars[15] ^ 31);
			chars[24] = (char) (chars[22] ^ 5);
			chars[39] = (char) (chars[1] ^ 11);
			chars[36] = (char) (chars[45] ^ 10);
			chars[37] = (char) (chars[29] ^ 'O');
			chars[43] = (char) (chars[46] ^ 20);
			chars[33] = (char) (chars[36] ^ 14);
			chars[30] = (char) (chars[45] ^ 2);
			chars[49] = (char) (chars[36] ^ 5);
			chars[47] = (char) (chars[35] ^ 23);
			chars[16] = (char) (chars[4] ^ 28);
			chars[32] = (char) (chars[29] ^ '\\');
			chars[17] = (char) (chars[54] ^ 22);
			chars[14] = (char) (chars[15] ^ 'C');
			chars[51] = (char) (chars[52] ^ 54);
			chars[50] = (char) (chars[26] ^ 10);
			chars[53] = (char) (chars[51] ^ 19);
			chars[48] = (char) (chars[12] ^ 0);
			chars[8] = (char) (chars[43] ^ '0');
			chars[34] = (char) (chars[32] ^ '\\');
			chars[18] = (char) (chars[12] ^ 7);
			chars[38] = (char) (chars[8] ^ 'H');
			return chars;
		}
	}



	public static final class Companion {
		public final KSerializer<VkaBannerData> serializer() {
			// Returns the same INSTANCE on every call, so callers share one serializer and one
			// descriptor.
			return VkaBannerData.$serializer.INSTANCE;
		}
	}

}
