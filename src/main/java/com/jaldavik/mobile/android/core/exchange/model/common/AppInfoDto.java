/*
 * Holds an app's version, name, id, platform and build number, and converts it to and from
 * kotlinx.serialization formats through a hand-written GeneratedSerializer. The descriptor fixes
 * five element indices (0 version, 1 appName, 2 appId, 3 platform, 4 buildNumber), and
 * childSerializers, deserialize and serialize all follow that order. Deserialize records which
 * indices arrived in a bit mask and passes it to the mask-taking constructor, which rejects input
 * lacking any of the first four and sets buildNumber to -1 when index 4 is absent. Serialize omits
 * a -1 buildNumber unless the encoder asks for defaults.
 */
package com.jaldavik.mobile.android.core.exchange.model.common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import app.core.HashCodes;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class AppInfoDto {
    /**
     * Static entry point to the serializer, in the shape kotlinx.serialization looks for on
     * companion objects.
     */
    public static final Companion Companion = new Companion();
    public final String appId;
    public final String appName;
    /**
     * Holds -1 when a decoded input had no element 4; serialize relies on that same -1 to decide
     * whether to write the element.
     */
    public final int buildNumber;
    public final String platform;
    /**
     * Set to 2 by the public constructor; when decoding it takes whatever element 0 held.
     */
    public final int version;

    public static final class Companion {
        /**
         * Always the single shared $serializer instance, never a new object.
         */
        public final KSerializer<AppInfoDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer; its only shared state is the static descriptor built once
     * during class initialization.
     */
    public static final class $serializer implements GeneratedSerializer<AppInfoDto> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built in the static block and never reassigned, so every getDescriptor call and every
         * encode or decode sees the same five elements.
         */
        public static final SerialDescriptor descriptor;

        static {
            // The serial name comes from unscrambleLong with a key derived from a constant
            // expression; because every output char chains back to the first, a different key
            // would change the whole name.
            char[] unscrambleLong = $serializer.unscrambleLong((0x68ff21da ^ 0x2878affe) - 127);
            // The 5 here must match the number of addElement calls below and the length of
            // childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(new String(unscrambleLong).intern(), INSTANCE, 5);

            // Element names are added in index order, so this first array names index 0, the int
            // version read by decodeIntElement(descriptor, 0).
            char[] unscrambleShort2 = new char[10];
            unscrambleShort2[1] = (char) (0xffff9e6f ^ 0xffff9e1f);
            unscrambleShort2[8] = (char) (unscrambleShort2[1] ^ 0x1f);
            unscrambleShort2[0] = (char) (unscrambleShort2[8] ^ 0xe);
            unscrambleShort2[9] = (char) (unscrambleShort2[0] ^ 0xf);
            unscrambleShort2[6] = (char) (unscrambleShort2[1] ^ 3);
            unscrambleShort2[3] = (char) (unscrambleShort2[0] ^ 0x37);
            unscrambleShort2[5] = (char) (unscrambleShort2[0] ^ 0x13);
            unscrambleShort2[7] = (char) (unscrambleShort2[3] ^ 0x3f);
            unscrambleShort2[4] = (char) (unscrambleShort2[6] ^ 0x16);
            unscrambleShort2[2] = (char) (unscrambleShort2[3] ^ 0x3f);
            // The false flag marks the element as required; the constructor enforces that by
            // checking its bit in the mask.
            pluginGeneratedSerialDescriptor.addElement(new String(unscrambleShort2).intern(), false);

            // Name for index 1, the appName string.
            char[] unscrambleShort3 = new char[11];
            unscrambleShort3[7] = (char) (0xffffec6b ^ 0xffffec25);
            unscrambleShort3[3] = (char) (unscrambleShort3[7] ^ 0x25);
            unscrambleShort3[2] = (char) (unscrambleShort3[7] ^ 0x2d);
            unscrambleShort3[4] = (char) (unscrambleShort3[3] ^ 0xa);
            unscrambleShort3[8] = (char) (unscrambleShort3[4] ^ 0);
            unscrambleShort3[9] = (char) (unscrambleShort3[3] ^ 6);
            unscrambleShort3[10] = (char) (unscrambleShort3[9] ^ 8);
            unscrambleShort3[6] = (char) (unscrambleShort3[8] ^ 4);
            unscrambleShort3[1] = (char) (unscrambleShort3[2] ^ 2);
            unscrambleShort3[5] = (char) (unscrambleShort3[2] ^ 4);
            unscrambleShort3[0] = (char) (unscrambleShort3[4] ^ 0x11);
            pluginGeneratedSerialDescriptor.addElement(new String(unscrambleShort3).intern(), false);

            // Name for index 2, the appId string.
            char[] unscrambleShort4 = new char[16];
            unscrambleShort4[6] = (char) (0x3973 ^ 0x3917);
            unscrambleShort4[10] = (char) (unscrambleShort4[6] ^ 8);
            unscrambleShort4[7] = (char) (unscrambleShort4[6] ^ 0x34);
            unscrambleShort4[12] = (char) (unscrambleShort4[7] ^ 0x33);
            unscrambleShort4[1] = (char) (unscrambleShort4[12] ^ 0xd);
            unscrambleShort4[2] = (char) (unscrambleShort4[10] ^ 0xf);
            unscrambleShort4[5] = (char) (unscrambleShort4[7] ^ 0x35);
            unscrambleShort4[11] = (char) (unscrambleShort4[7] ^ 0x39);
            unscrambleShort4[8] = (char) (unscrambleShort4[7] ^ 0x25);
            unscrambleShort4[15] = (char) (unscrambleShort4[7] ^ 0x29);
            unscrambleShort4[3] = (char) (unscrambleShort4[6] ^ 0xb);
            unscrambleShort4[13] = (char) (unscrambleShort4[7] ^ 0x1b);
            unscrambleShort4[0] = (char) (unscrambleShort4[12] ^ 6);
            unscrambleShort4[4] = (char) (unscrambleShort4[0] ^ 1);
            unscrambleShort4[14] = (char) (unscrambleShort4[10] ^ 9);
            unscrambleShort4[9] = (char) (unscrambleShort4[10] ^ 0xe);
            pluginGeneratedSerialDescriptor.addElement(new String(unscrambleShort4).intern(), false);

            // Name for index 3, the platform string; it is the last of the four required elements
            // covered by mask 15.
            char[] unscrambleShort5 = new char[7];
            unscrambleShort5[4] = (char) (0xffffa9df ^ 0xffffa9be);
            unscrambleShort5[5] = (char) (unscrambleShort5[4] ^ 0xc);
            unscrambleShort5[0] = (char) (unscrambleShort5[4] ^ 0);
            unscrambleShort5[2] = (char) (unscrambleShort5[5] ^ 0x1d);
            unscrambleShort5[3] = (char) (unscrambleShort5[0] ^ 0x2f);
            unscrambleShort5[1] = (char) (unscrambleShort5[4] ^ 0x11);
            unscrambleShort5[6] = (char) (unscrambleShort5[5] ^ 8);
            pluginGeneratedSerialDescriptor.addElement(new String(unscrambleShort5).intern(), false);

            // Name for index 4, the buildNumber int.
            char[] unscrambleShort6 = new char[13];
            unscrambleShort6[10] = (char) (0x1aa9 ^ 0x1ac2);
            unscrambleShort6[12] = (char) (unscrambleShort6[10] ^ 0xf);
            unscrambleShort6[5] = (char) (unscrambleShort6[12] ^ 0xa);
            unscrambleShort6[2] = (char) (unscrambleShort6[12] ^ 0x16);
            unscrambleShort6[7] = (char) (unscrambleShort6[10] ^ 0x3f);
            unscrambleShort6[11] = (char) (unscrambleShort6[10] ^ 0x22);
            unscrambleShort6[9] = (char) (unscrambleShort6[10] ^ 0x18);
            unscrambleShort6[0] = (char) (unscrambleShort6[11] ^ 0x2a);
            unscrambleShort6[4] = (char) (unscrambleShort6[11] ^ 0x2c);
            unscrambleShort6[6] = (char) (unscrambleShort6[12] ^ 0x10);
            unscrambleShort6[3] = (char) (unscrambleShort6[5] ^ 0x1c);
            unscrambleShort6[8] = (char) (unscrambleShort6[5] ^ 0xf);
            unscrambleShort6[1] = (char) (unscrambleShort6[10] ^ 0x1e);
            // Only this element is passed true, marking it optional; this matches the constructor,
            // which defaults buildNumber to -1 instead of failing when bit 16 is clear.
            pluginGeneratedSerialDescriptor.addElement(new String(unscrambleShort6).intern(), true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private so that INSTANCE stays the only serializer object.
         */
        private $serializer() {}

        /**
         * Builds a 67-char array from one key: the first slot is the key XORed with a constant and
         * every other slot is an XOR of an earlier slot, so order of assignments matters and any
         * slot read before it is set would be zero.
         */
        private static char[] unscrambleLong(int key) {
            char[] buffer = new char[67];
            buffer[9] = (char) (0xffff8dcc ^ key);
            buffer[44] = (char) (buffer[9] ^ 4);
            buffer[13] = (char) (buffer[44] ^ 0x17);
            buffer[3] = (char) (buffer[44] ^ 0x43);
            buffer[14] = (char) (buffer[9] ^ 0x47);
            buffer[6] = (char) (buffer[44] ^ 0xc);
            buffer[29] = (char) (buffer[6] ^ 0x4f);
            buffer[49] = (char) (buffer[3] ^ 0);
            buffer[51] = (char) (buffer[6] ^ 0xe);
            buffer[58] = (char) (buffer[13] ^ 0xa);
            buffer[23] = (char) (buffer[44] ^ 3);
            buffer[20] = (char) (buffer[29] ^ 0x4b);
            buffer[65] = (char) (buffer[49] ^ 0x5a);
            buffer[35] = (char) (buffer[44] ^ 8);
            buffer[0] = (char) (buffer[3] ^ 0x4d);
            buffer[60] = (char) (buffer[3] ^ 0x67);
            buffer[7] = (char) (buffer[60] ^ 0x3b);
            buffer[31] = (char) (buffer[35] ^ 0xa);
            buffer[17] = (char) (buffer[60] ^ 0x2b);
            buffer[24] = (char) (buffer[3] ^ 0x4a);
            buffer[61] = (char) (buffer[7] ^ 0x1c);
            buffer[59] = (char) (buffer[7] ^ 2);
            buffer[57] = (char) (buffer[31] ^ 0x2e);
            buffer[41] = (char) (buffer[14] ^ 0x49);
            buffer[66] = (char) (buffer[60] ^ 0x26);
            buffer[22] = (char) (buffer[17] ^ 3);
            buffer[38] = (char) (buffer[60] ^ 0x21);
            buffer[1] = (char) (buffer[3] ^ 0x41);
            buffer[10] = (char) (buffer[0] ^ 0xd);
            buffer[62] = (char) (buffer[22] ^ 7);
            buffer[47] = (char) (buffer[7] ^ 0x17);
            buffer[25] = (char) (buffer[22] ^ 0x13);
            buffer[21] = (char) (buffer[7] ^ 0x5c);
            buffer[42] = (char) (buffer[22] ^ 4);
            buffer[52] = (char) (buffer[17] ^ 0xf);
            buffer[2] = (char) (buffer[10] ^ 3);
            buffer[30] = (char) (buffer[22] ^ 2);
            buffer[48] = (char) (buffer[58] ^ 0x1c);
            buffer[50] = (char) (buffer[51] ^ 0xc);
            buffer[45] = (char) (buffer[49] ^ 0x41);
            buffer[55] = (char) (buffer[9] ^ 7);
            buffer[43] = (char) (buffer[9] ^ 0x47);
            buffer[18] = (char) (buffer[51] ^ 6);
            buffer[54] = (char) (buffer[14] ^ 0x41);
            buffer[32] = (char) (buffer[44] ^ 0x1f);
            buffer[36] = (char) (buffer[47] ^ 0x1d);
            buffer[8] = (char) (buffer[7] ^ 0x14);
            buffer[28] = (char) (buffer[48] ^ 8);
            buffer[33] = (char) (buffer[52] ^ 8);
            buffer[37] = (char) (buffer[44] ^ 0xe);
            buffer[16] = (char) (buffer[13] ^ 0x15);
            buffer[11] = (char) (buffer[10] ^ 0xf);
            buffer[5] = (char) (buffer[54] ^ 0x1b);
            buffer[15] = (char) (buffer[60] ^ 0x24);
            buffer[4] = (char) (buffer[31] ^ 0x1c);
            buffer[34] = (char) (buffer[10] ^ 0x40);
            buffer[39] = (char) (buffer[4] ^ 0x12);
            buffer[53] = (char) (buffer[3] ^ 0x43);
            buffer[26] = (char) (buffer[50] ^ 0xc);
            buffer[56] = (char) (buffer[30] ^ 0x4d);
            buffer[46] = (char) (buffer[5] ^ 0x10);
            buffer[64] = (char) (buffer[4] ^ 0x37);
            buffer[19] = (char) (buffer[25] ^ 0x1e);
            buffer[12] = (char) (buffer[23] ^ 0);
            buffer[63] = (char) (buffer[23] ^ 1);
            buffer[27] = (char) (buffer[63] ^ 6);
            buffer[40] = (char) (buffer[1] ^ 1);
            return buffer;
        }

        /**
         * Same scheme as unscrambleLong at 7 chars; deserialize uses it for the text passed to the
         * decoder null check.
         */
        private static char[] unscrambleShort(int key) {
            char[] buffer = new char[7];
            buffer[5] = (char) (0xb7b ^ key);
            buffer[2] = (char) (buffer[5] ^ 6);
            buffer[1] = (char) (buffer[2] ^ 6);
            buffer[3] = (char) (buffer[1] ^ 0xa);
            buffer[0] = (char) (buffer[3] ^ 0xb);
            buffer[6] = (char) (buffer[1] ^ 0x17);
            buffer[4] = (char) (buffer[3] ^ 0xb);
            return buffer;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must mirror descriptor indices: int, three strings, int; swapping two entries
            // would pair a value with the wrong serializer.
            return new KSerializer[]{
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no generic parameters, so it reports the library's shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public AppInfoDto deserialize(Decoder decoder) {
            // The sum 726176251 + 1368291572 + 47 stays below Integer.MAX_VALUE, so the key does
            // not wrap around.
            char[] buffer = unscrambleShort(726176251 - -1368291572 + 47);
            Checks.requireNonNullParam(decoder, new String(buffer).intern());
            SerialDescriptor descriptor = getDescriptor();
            // Every beginStructure must be closed by the endStructure below, after the loop
            // finishes.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            // bit mask of the elements that were read
            int seenFields = 0;
            int version = 0;
            int buildNumber = 0;
            String appName = null;
            String appId = null;
            String platform = null;
            boolean reading = true;
            // Elements may arrive in any order; each pass asks the decoder for the next index and
            // dispatches on it.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure signal and the only way the loop ends
                // without an exception.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    version = compositeDecoder.decodeIntElement(descriptor, 0);
                    // Each index sets its own bit: 1, 2, 4, 8 and 16 for indices 0 through 4. A
                    // repeated index overwrites the value and leaves the bit as it was.
                    seenFields |= 1;
                } else if (index == 1) {
                    appName = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    appId = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    platform = compositeDecoder.decodeStringElement(descriptor, 3);
                    seenFields |= 8;
                } else {
                    if (index != 4) {
                        // Any index above 4, or another negative one, aborts decoding here, before
                        // endStructure is reached.
                        throw new UnknownFieldException(index);
                    }
                    buildNumber = compositeDecoder.decodeIntElement(descriptor, 4);
                    seenFields |= 16;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: input holding indices 0 to 3 only gives mask 1|2|4|8 = 15, which passes the
            // required check and leaves buildNumber at -1.
            return new AppInfoDto(seenFields, version, appName, appId, platform, buildNumber);
        }

        @Override
        public void serialize(Encoder encoder, AppInfoDto value) {
            // Text for the encoder null check, assembled char by char; the three checks below
            // build theirs the same way.
            char[] buffer = new char[7];
            buffer[2] = (char) (0xffff883f ^ 0xffff885c);
            buffer[6] = (char) (buffer[2] ^ 0x11);
            buffer[1] = (char) (buffer[2] ^ 0xd);
            buffer[0] = (char) (buffer[6] ^ 0x17);
            buffer[3] = (char) (buffer[0] ^ 0xa);
            buffer[4] = (char) (buffer[3] ^ 0xb);
            buffer[5] = (char) (buffer[3] ^ 0xa);
            Checks.requireNonNullParam(encoder, new String(buffer).intern());
            char[] buffer1 = new char[5];
            buffer1[3] = (char) (0x345f ^ 0x342a);
            buffer1[4] = (char) (buffer1[3] ^ 0x10);
            buffer1[0] = (char) (buffer1[4] ^ 0x13);
            buffer1[2] = (char) (buffer1[3] ^ 0x19);
            buffer1[1] = (char) (buffer1[4] ^ 4);
            // Rejects a null value before beginStructure, so no partial structure is started.
            Checks.requireNonNullParam(value, new String(buffer1).intern());
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Companion companion = AppInfoDto.Companion;
            char[] buffer2 = new char[6];
            buffer2[5] = (char) (0xffff9ff7 ^ 0xffff9f83);
            buffer2[1] = (char) (buffer2[5] ^ 1);
            buffer2[0] = (char) (buffer2[1] ^ 0x1a);
            buffer2[3] = (char) (buffer2[1] ^ 5);
            buffer2[2] = (char) (buffer2[0] ^ 0x1b);
            buffer2[4] = (char) (buffer2[5] ^ 1);
            // Checks the composite encoder and the descriptor before any element is written.
            Checks.requireNonNullParam(compositeEncoder, new String(buffer2).intern());
            char[] buffer3 = new char[10];
            buffer3[4] = (char) (0xffff81d2 ^ 0xffff81b3);
            buffer3[3] = (char) (buffer3[4] ^ 8);
            buffer3[9] = (char) (buffer3[4] ^ 2);
            buffer3[8] = (char) (buffer3[3] ^ 0x1a);
            buffer3[2] = (char) (buffer3[4] ^ 0x13);
            buffer3[7] = (char) (buffer3[4] ^ 4);
            buffer3[5] = (char) (buffer3[4] ^ 0xd);
            buffer3[6] = (char) (buffer3[9] ^ 0x27);
            buffer3[1] = (char) (buffer3[5] ^ 9);
            buffer3[0] = (char) (buffer3[3] ^ 0x1a);
            Checks.requireNonNullParam(descriptor, new String(buffer3).intern());
            // Indices 0 to 3 are always written, in descriptor order, whatever their values.
            compositeEncoder.encodeIntElement(descriptor, 0, value.version);
            compositeEncoder.encodeStringElement(descriptor, 1, value.appName);
            compositeEncoder.encodeStringElement(descriptor, 2, value.appId);
            compositeEncoder.encodeStringElement(descriptor, 3, value.platform);
            // Asks the encoder whether it wants optional element 4 written even when it holds its
            // default.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 4);
            int buildNumber = value.buildNumber;
            // Example: buildNumber -1 with defaults off writes nothing for index 4, and decoding
            // that output restores -1 through the missing bit 16; buildNumber 57 is always
            // written.
            if (encodeDefaults || buildNumber != -1) {
                compositeEncoder.encodeIntElement(descriptor, 4, buildNumber);
            }
            compositeEncoder.endStructure(descriptor);
        }
    }

    /**
     * Used by deserialize; seenFields carries the presence bits of all five elements.
     */
    public AppInfoDto(int seenFields, int version, String appName, String appId, String platform, int buildNumber) {
        // Mask 15 covers indices 0 to 3. Example: appId missing gives 1|2|8 = 11, and 11 & 15 =
        // 11, not 15, so construction fails.
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // Lets the compiler see that this branch does not return, so the final fields need no
            // assignment on the failure path.
            throw null;
        }
        this.version = version;
        this.appName = appName;
        this.appId = appId;
        this.platform = platform;
        // Bit 16 marks buildNumber as read; when it is clear, the decoded 0 is replaced by the -1
        // default that serialize later treats as omittable.
        if ((seenFields & 16) == 0) {
            this.buildNumber = -1;
        } else {
            this.buildNumber = buildNumber;
        }
    }

    /**
     * Public constructor for building a value in code: version is not a parameter and buildNumber
     * is stored as given, so -1 here also means omittable when serialized.
     */
    public AppInfoDto(String appName, String appId, String platform, int buildNumber) {
        char[] buffer = new char[7];
        buffer[6] = (char) (0xffffa2d1 ^ 0xffffa2b4);
        buffer[4] = (char) (buffer[6] ^ 4);
        buffer[2] = (char) (buffer[4] ^ 0x11);
        buffer[5] = (char) (buffer[4] ^ 0xc);
        buffer[3] = (char) (buffer[6] ^ 0x2b);
        buffer[0] = (char) (buffer[2] ^ 0x11);
        buffer[1] = (char) (buffer[5] ^ 0x1d);
        // Only platform is checked for null here; appName and appId are stored as passed.
        Checks.requireNonNullParam(platform, new String(buffer).intern());
        // Fixed value for every instance built through this constructor, unlike decoded instances,
        // which take version from the input.
        this.version = 2;
        this.appName = appName;
        this.appId = appId;
        this.platform = platform;
        this.buildNumber = buildNumber;
    }

    /**
     * Equal only when all five fields match; ints compare with ==, strings through
     * Checks.areEqual, stopping at the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppInfoDto)) {
            return false;
        }
        AppInfoDto dto = (AppInfoDto) o;
        if (version != dto.version) {
            return false;
        }
        if (!Checks.areEqual(appName, dto.appName)) {
            return false;
        }
        if (!Checks.areEqual(appId, dto.appId)) {
            return false;
        }
        if (!Checks.areEqual(platform, dto.platform)) {
            return false;
        }
        return buildNumber == dto.buildNumber;
    }

    /**
     * Uses the same five fields as equals, so equal objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        // Starts from version times 31, for example 2 gives 62, then folds in appName, appId and
        // platform, each with a factor of 31.
        int versionHash = Integer.hashCode(version) * 31;
        int withAppName = HashCodes.combine(appName, versionHash, 31);
        int withAppId = HashCodes.combine(appId, withAppName, 31);
        int withPlatform = HashCodes.combine(platform, withAppId, 31);
        // buildNumber is added last without a multiplier, so it only shifts the total by its own
        // value.
        return Integer.hashCode(buildNumber) + withPlatform;
    }

    /**
     * Renders a prefix and version, then appName, appId, platform and buildNumber, each after its
     * own assembled label, closed by ')'.
     */
    @Override
    public final String toString() {
        char[] buffer = new char[22];
        buffer[11] = (char) (0xffffec73 ^ 0xffffec12);
        buffer[21] = (char) (buffer[11] ^ 0x5c);
        buffer[20] = (char) (buffer[21] ^ 0x53);
        buffer[18] = (char) (buffer[21] ^ 0x54);
        buffer[1] = (char) (buffer[18] ^ 0x19);
        buffer[14] = (char) (buffer[18] ^ 0x3f);
        buffer[10] = (char) (buffer[1] ^ 0x58);
        buffer[2] = (char) (buffer[1] ^ 0);
        buffer[12] = (char) (buffer[21] ^ 0x4d);
        buffer[3] = (char) (buffer[20] ^ 0x27);
        buffer[6] = (char) (buffer[12] ^ 0x1f);
        buffer[15] = (char) (buffer[6] ^ 0xa);
        buffer[7] = (char) (buffer[15] ^ 0x21);
        buffer[9] = (char) (buffer[18] ^ 6);
        buffer[13] = (char) (buffer[15] ^ 0xc);
        buffer[17] = (char) (buffer[10] ^ 0x5b);
        buffer[0] = (char) (buffer[6] ^ 0x2e);
        buffer[19] = (char) (buffer[1] ^ 0x1f);
        buffer[4] = (char) (buffer[18] ^ 7);
        buffer[8] = (char) (buffer[13] ^ 0x1d);
        buffer[5] = (char) (buffer[15] ^ 3);
        buffer[16] = (char) (buffer[20] ^ 0x1c);
        String prefix = new String(buffer).intern();
        // The prefix text comes from the 22-char array above; version is appended right after it.
        StringBuilder builder = new StringBuilder(prefix).append(version);
        char[] buffer1 = new char[14];
        buffer1[3] = (char) (0x2677 ^ 0x2616);
        buffer1[13] = (char) (buffer1[3] ^ 0x5c);
        buffer1[6] = (char) (buffer1[13] ^ 0x5c);
        buffer1[12] = (char) (buffer1[6] ^ 4);
        buffer1[4] = (char) (buffer1[3] ^ 2);
        buffer1[10] = (char) (buffer1[3] ^ 0);
        buffer1[2] = (char) (buffer1[10] ^ 0x11);
        buffer1[1] = (char) (buffer1[13] ^ 0x1d);
        buffer1[0] = (char) (buffer1[13] ^ 0x11);
        buffer1[5] = (char) (buffer1[12] ^ 0xe);
        buffer1[7] = (char) (buffer1[13] ^ 0x5a);
        buffer1[11] = (char) (buffer1[6] ^ 0xc);
        buffer1[9] = (char) (buffer1[5] ^ 0x25);
        buffer1[8] = (char) (buffer1[12] ^ 0);
        // A null appName or appId is appended by StringBuilder as the text null rather than
        // failing.
        StringBuilder withAppName = builder.append(new String(buffer1).intern()).append(appName);
        char[] buffer2 = new char[19];
        buffer2[1] = (char) (0x14d6 ^ 0x14f6);
        buffer2[10] = (char) (buffer2[1] ^ 0x55);
        buffer2[16] = (char) (buffer2[1] ^ 0x45);
        buffer2[4] = (char) (buffer2[10] ^ 0x16);
        buffer2[2] = (char) (buffer2[4] ^ 6);
        buffer2[15] = (char) (buffer2[10] ^ 0x3e);
        buffer2[13] = (char) (buffer2[10] ^ 0x1c);
        buffer2[14] = (char) (buffer2[13] ^ 0xa);
        buffer2[3] = (char) (buffer2[1] ^ 0x4e);
        buffer2[17] = (char) (buffer2[4] ^ 0x1a);
        buffer2[12] = (char) (buffer2[1] ^ 0x4c);
        buffer2[11] = (char) (buffer2[13] ^ 0xb);
        buffer2[6] = (char) (buffer2[17] ^ 0x1d);
        buffer2[9] = (char) (buffer2[15] ^ 0x1b);
        buffer2[18] = (char) (buffer2[13] ^ 0x54);
        buffer2[0] = (char) (buffer2[3] ^ 0x42);
        buffer2[8] = (char) (buffer2[4] ^ 7);
        buffer2[7] = (char) (buffer2[4] ^ 6);
        buffer2[5] = (char) (buffer2[13] ^ 6);
        StringBuilder withAppId = withAppName.append(new String(buffer2).intern()).append(appId);
        char[] buffer3 = new char[10];
        buffer3[4] = (char) (0x2bf5 ^ 0x2b85);
        buffer3[5] = (char) (buffer3[4] ^ 0x3e);
        buffer3[1] = (char) (buffer3[4] ^ 0x50);
        buffer3[2] = (char) (buffer3[5] ^ 0x2f);
        buffer3[0] = (char) (buffer3[1] ^ 0xc);
        buffer3[6] = (char) (buffer3[0] ^ 0x4d);
        buffer3[7] = (char) (buffer3[0] ^ 0x41);
        buffer3[8] = (char) (buffer3[5] ^ 0x2b);
        buffer3[9] = (char) (buffer3[5] ^ 0x73);
        buffer3[3] = (char) (buffer3[7] ^ 0x1d);
        StringBuilder withPlatform = withAppId.append(new String(buffer3).intern()).append(platform);
        char[] buffer4 = new char[16];
        buffer4[5] = (char) (0xc76 ^ 0xc04);
        buffer4[2] = (char) (buffer4[5] ^ 0x11);
        buffer4[14] = (char) (buffer4[5] ^ 0x16);
        buffer4[13] = (char) (buffer4[2] ^ 0x2a);
        buffer4[9] = (char) (buffer4[5] ^ 0x26);
        buffer4[0] = (char) (buffer4[2] ^ 0x4f);
        buffer4[6] = (char) (buffer4[0] ^ 0x49);
        buffer4[15] = (char) (buffer4[2] ^ 0x5e);
        buffer4[1] = (char) (buffer4[9] ^ 0x74);
        buffer4[10] = (char) (buffer4[5] ^ 0x13);
        buffer4[3] = (char) (buffer4[5] ^ 7);
        buffer4[8] = (char) (buffer4[10] ^ 0x15);
        buffer4[7] = (char) (buffer4[5] ^ 0x1c);
        buffer4[12] = (char) (buffer4[7] ^ 5);
        buffer4[11] = (char) (buffer4[13] ^ 0x3a);
        buffer4[4] = (char) (buffer4[11] ^ 1);
        // The final label precedes buildNumber, so a value decoded without element 4 shows -1
        // here.
        return withPlatform.append(new String(buffer4).intern()).append(buildNumber).append(')').toString();
    }
}
