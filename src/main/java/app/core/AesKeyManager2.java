/*
 * Manages keys of type KeyProto whose primitive is a MacPrimitive. The factory passed to the base
 * class turns a stored key into a TaggedMac that wraps an HmacEngine. keyFactory checks KeyFormat2
 * requests and builds new keys from random bytes, while validate and validateKey check stored
 * keys. Both validation paths end in validateParams, which requires a size of at least 10 and
 * applies a maximum chosen by the variant's ordinal (1, 3 or 4), rejecting any other ordinal.
 * create switches on the same three ordinals, so a key that has passed validateParams always finds
 * an engine there.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class AesKeyManager2 extends KeyManagerBase {
    public AesKeyManager2() {
        // The anonymous factory is registered against MacPrimitive.class, and its create receives
        // the key only as Object; anything other than a KeyProto fails the cast with
        // ClassCastException.
        super(KeyProto.class, new KeyManagerBase.PrimitiveFactory(MacPrimitive.class) {
            @Override
            public final Object create(Object keyObject) throws GeneralSecurityException {
                KeyProto key = (KeyProto) keyObject;
                // The variant read here is dispatched on only after the key spec exists, so the
                // spec is built even for variants that end in the default case.
                DigestType digest = key.getParams().getVariant();
                // create does not check the length of this material itself; validateKey is the
                // place that requires at least 16 bytes.
                byte[] keyBytes = key.getKeyValue().toBytes();
                // The spec's algorithm name is assembled at run time: index 2 comes from two
                // constants, and each other char is derived from one assigned earlier, so the
                // statements must keep this order.
                char[] algorithmChars = new char[4];
                algorithmChars[2] = (char) (0x62e7 ^ 0x62a6);
                algorithmChars[3] = (char) (algorithmChars[2] ^ 2);
                algorithmChars[1] = (char) (algorithmChars[2] ^ 0xc);
                algorithmChars[0] = (char) (algorithmChars[1] ^ 5);
                String algorithm = new String(algorithmChars).intern();
                // One SecretKeySpec is built before the switch and shared by whichever engine the
                // switch picks.
                SecretKeySpec spec = new SecretKeySpec(keyBytes, algorithm);
                // The params' key size is passed to TaggedMac as the tag size; validateParams
                // limits it to 10..20, 10..32 or 10..64 depending on the variant.
                int tagSize = key.getParams().getKeySize();
                int ordinal = digest.ordinal();
                TaggedMac mac;
                // Only ordinals 1, 3 and 4 build a mac, the same set validateParams accepts; for
                // example, ordinal 3 builds a ten-char engine name and wraps the engine with
                // tagSize.
                switch (ordinal) {
                case 1: {
                    // Each case builds its own interned engine name from one seed char and a chain
                    // of derived chars, then combines it with the shared spec; this name is eight
                    // chars long.
                    char[] nameChars = new char[8];
                    nameChars[3] = (char) (0x297a ^ 0x2939);
                    nameChars[6] = (char) (nameChars[3] ^ 2);
                    nameChars[7] = (char) (nameChars[3] ^ 0x72);
                    nameChars[1] = (char) (nameChars[6] ^ 0xc);
                    nameChars[0] = (char) (nameChars[7] ^ 0x79);
                    nameChars[5] = (char) (nameChars[0] ^ 0);
                    nameChars[4] = (char) (nameChars[7] ^ 0x62);
                    nameChars[2] = (char) (nameChars[6] ^ 0);
                    String macName = new String(nameChars).intern();
                    HmacEngine engine = new HmacEngine(macName, spec);
                    mac = new TaggedMac(engine, tagSize);
                    break;
                }
                case 3: {
                    // The name for ordinal 3 is ten chars long, and each entry again depends on
                    // one set before it.
                    char[] nameChars = new char[10];
                    nameChars[6] = (char) (0xffffcb84 ^ 0xffffcbc5);
                    nameChars[1] = (char) (nameChars[6] ^ 0xc);
                    nameChars[8] = (char) (nameChars[6] ^ 0x74);
                    nameChars[2] = (char) (nameChars[1] ^ 0xc);
                    nameChars[9] = (char) (nameChars[1] ^ 0x7b);
                    nameChars[0] = (char) (nameChars[6] ^ 9);
                    nameChars[7] = (char) (nameChars[1] ^ 0x7f);
                    nameChars[3] = (char) (nameChars[0] ^ 0xb);
                    nameChars[5] = (char) (nameChars[7] ^ 0x7a);
                    nameChars[4] = (char) (nameChars[8] ^ 0x66);
                    String macName = new String(nameChars).intern();
                    HmacEngine engine = new HmacEngine(macName, spec);
                    mac = new TaggedMac(engine, tagSize);
                    break;
                }
                case 4: {
                    // The name for ordinal 4 is also ten chars long and is seeded from index 5.
                    char[] nameChars = new char[10];
                    nameChars[5] = (char) (0x7db8 ^ 0x7df0);
                    nameChars[6] = (char) (nameChars[5] ^ 9);
                    nameChars[0] = (char) (nameChars[6] ^ 9);
                    nameChars[7] = (char) (nameChars[5] ^ 0x7d);
                    nameChars[9] = (char) (nameChars[5] ^ 0x7a);
                    nameChars[4] = (char) (nameChars[5] ^ 0x1b);
                    nameChars[2] = (char) (nameChars[9] ^ 0x73);
                    nameChars[1] = (char) (nameChars[6] ^ 0xc);
                    nameChars[8] = (char) (nameChars[7] ^ 4);
                    nameChars[3] = (char) (nameChars[8] ^ 0x72);
                    String macName = new String(nameChars).intern();
                    HmacEngine engine = new HmacEngine(macName, spec);
                    mac = new TaggedMac(engine, tagSize);
                    break;
                }
                // Every other ordinal, including 0 and 2, throws GeneralSecurityException rather
                // than returning without a mac.
                default: {
                    char[] errorChars = new char[12];
                    errorChars[3] = (char) (0xffffc56d ^ 0xffffc503);
                    errorChars[4] = (char) (errorChars[3] ^ 1);
                    errorChars[10] = (char) (errorChars[4] ^ 0x1c);
                    errorChars[9] = (char) (errorChars[4] ^ 0xe);
                    errorChars[0] = (char) (errorChars[9] ^ 0x14);
                    errorChars[7] = (char) (errorChars[3] ^ 0x4e);
                    errorChars[11] = (char) (errorChars[0] ^ 0x1d);
                    errorChars[6] = (char) (errorChars[7] ^ 0x4e);
                    errorChars[1] = (char) (errorChars[9] ^ 0xf);
                    errorChars[5] = (char) (errorChars[4] ^ 0x18);
                    errorChars[2] = (char) (errorChars[3] ^ 5);
                    errorChars[8] = (char) (errorChars[11] ^ 0);
                    String error = new String(errorChars).intern();
                    throw new GeneralSecurityException(error);
                }
                }
                // mac is definitely assigned at this point, because the default case always
                // throws.
                return mac;
            }
        });
    }

    /**
     * Checks a stored key in a fixed order: version, then key material of at least 16 bytes, then
     * the shared params bounds.
     */
    public static void validateKey(KeyProto key) throws GeneralSecurityException {
        // The message is assembled before any check runs, so it is built even when the key passes.
        char[] errorChars = new char[13];
        errorChars[1] = (char)('\u7bc8' ^ '\u7bad');
        errorChars[7] = (char)(errorChars[1] ^ 69);
        errorChars[0] = (char)(errorChars[7] ^ 75);
        errorChars[3] = (char)(errorChars[0] ^ 75);
        errorChars[4] = (char)(errorChars[1] ^ 17);
        errorChars[12] = (char)(errorChars[0] ^ 31);
        errorChars[8] = (char)(errorChars[1] ^ 22);
        errorChars[9] = (char)(errorChars[7] ^ 72);
        errorChars[2] = (char)(errorChars[8] ^ 10);
        errorChars[6] = (char)(errorChars[0] ^ 4);
        errorChars[11] = (char)(errorChars[7] ^ 82);
        errorChars[10] = (char)(errorChars[6] ^ 0);
        errorChars[5] = (char)(errorChars[4] ^ 27);
        String error = (new String(errorChars)).intern();
        // The version check comes first, so any failure it raises takes precedence over the length
        // and params checks.
        KeyValidator.validateVersion(key.getVersion());
        // Example: a 15-byte key value throws here, while a 16-byte one continues to
        // validateParams.
        if (key.getKeyValue().size() < 16) {
            throw new GeneralSecurityException(error);
        } else {
            validateParams(key.getParams());
        }
    }

    /**
     * Shared by validateKey and validateKeyFormat. It applies a minimum of 10 to every variant and
     * a maximum that depends on the variant.
     */
    public static void validateParams(KeyParams params) throws GeneralSecurityException {
        // The minimum is checked before the variant is examined, so an unsupported variant with
        // size 5 reports the lower-bound message and not the variant message.
        if (params.getKeySize() < 10) {
            char[] lowerChars = new char[18];
            lowerChars[9] = (char) (0xffffc72d ^ 0xffffc759);
            lowerChars[2] = (char) (lowerChars[9] ^ 0x13);
            lowerChars[5] = (char) (lowerChars[2] ^ 0xe);
            lowerChars[12] = (char) (lowerChars[9] ^ 0x54);
            lowerChars[10] = (char) (lowerChars[2] ^ 8);
            lowerChars[14] = (char) (lowerChars[2] ^ 0xa);
            lowerChars[13] = (char) (lowerChars[5] ^ 0x1a);
            lowerChars[11] = (char) (lowerChars[9] ^ 0x1b);
            lowerChars[17] = (char) (lowerChars[9] ^ 0x18);
            lowerChars[0] = (char) (lowerChars[12] ^ 0x54);
            lowerChars[15] = (char) (lowerChars[10] ^ 0xe);
            lowerChars[8] = (char) (lowerChars[2] ^ 0x47);
            lowerChars[1] = (char) (lowerChars[13] ^ 0x12);
            lowerChars[6] = (char) (lowerChars[5] ^ 0x13);
            lowerChars[4] = (char) (lowerChars[6] ^ 9);
            lowerChars[7] = (char) (lowerChars[14] ^ 8);
            lowerChars[16] = (char) (lowerChars[6] ^ 0x16);
            lowerChars[3] = (char) (lowerChars[6] ^ 0x5a);
            String lowerError = new String(lowerChars).intern();
            throw new GeneralSecurityException(lowerError);
        }

        // The upper-bound message is built whenever the minimum passes, even if no maximum check
        // then fails.
        char[] upperChars = new char[16];
        upperChars[15] = (char)('\u5657' ^ '\u5630');
        upperChars[1] = (char)(upperChars[15] ^ 6);
        upperChars[9] = (char)(upperChars[1] ^ 21);
        upperChars[8] = (char)(upperChars[15] ^ 71);
        upperChars[14] = (char)(upperChars[1] ^ 8);
        upperChars[0] = (char)(upperChars[9] ^ 0);
        upperChars[2] = (char)(upperChars[0] ^ 19);
        upperChars[3] = (char)(upperChars[9] ^ 84);
        upperChars[7] = (char)(upperChars[8] ^ 69);
        upperChars[6] = (char)(upperChars[7] ^ 31);
        upperChars[4] = (char)(upperChars[9] ^ 7);
        upperChars[12] = (char)(upperChars[4] ^ 83);
        upperChars[5] = (char)(upperChars[15] ^ 14);
        upperChars[13] = (char)(upperChars[1] ^ 3);
        upperChars[11] = (char)(upperChars[12] ^ 79);
        upperChars[10] = (char)(upperChars[5] ^ 6);
        String upperError = (new String(upperChars)).intern();

        // The upper bound depends on the variant's ordinal.
        switch(params.getVariant().ordinal()) {
        // Example: with ordinal 4, a size of 64 passes and 65 throws.
        case 4:
            if (params.getKeySize() > 64) {
                throw new GeneralSecurityException(upperError);
            }
            break;
        // Ordinal 3 caps the size at 32.
        case 3:
            if (params.getKeySize() > 32) {
                throw new GeneralSecurityException(upperError);
            }
            break;
        // Ordinal 1 caps the size at 20; it returns instead of breaking, which has the same effect
        // because no code follows the switch.
        case 1:
            if (params.getKeySize() > 20) {
                throw new GeneralSecurityException(upperError);
            }

            return;
        // Any other ordinal is rejected with its own message, whatever the size.
        default:
            char[] variantChars = new char[17];
            variantChars[4] = (char)(0xfffff202 ^ 0xfffff26d);
            variantChars[12] = (char)(variantChars[4] ^ 79);
            variantChars[3] = (char)(variantChars[12] ^ 78);
            variantChars[10] = (char)(variantChars[12] ^ 83);
            variantChars[0] = (char)(variantChars[4] ^ 26);
            variantChars[15] = (char)(variantChars[3] ^ 30);
            variantChars[7] = (char)(variantChars[12] ^ 0);
            variantChars[2] = (char)(variantChars[12] ^ 75);
            variantChars[14] = (char)(variantChars[0] ^ 12);
            variantChars[11] = (char)(variantChars[3] ^ 6);
            variantChars[8] = (char)(variantChars[14] ^ 17);
            variantChars[5] = (char)(variantChars[10] ^ 4);
            variantChars[13] = (char)(variantChars[11] ^ 28);
            variantChars[16] = (char)(variantChars[8] ^ 13);
            variantChars[9] = (char)(variantChars[4] ^ 14);
            variantChars[6] = (char)(variantChars[2] ^ 5);
            variantChars[1] = (char)(variantChars[15] ^ 30);
            String variantError = (new String(variantChars)).intern();
            throw new GeneralSecurityException(variantError);
        }
    }

    /**
     * Returns RAW for every key, whatever its params.
     */
    @Override
    public final KeyData.OutputPrefixType outputPrefixType() {
        return KeyData.OutputPrefixType.RAW;
    }

    /**
     * Returns a new anonymous factory on each call, built with KeyFormat2.class; its methods cast
     * or parse to KeyFormat2 and produce KeyProto keys.
     */
    @Override
    public final KeyManagerBase.KeyFactoryBase<KeyFormat2, KeyProto> keyFactory() {
        return new KeyManagerBase.KeyFactoryBase(KeyFormat2.class) {
            @Override
            public final void validateKeyFormat(ProtoMessage message) throws GeneralSecurityException {
                KeyFormat2 format = (KeyFormat2) message;
                char[] errorChars = new char[13];
                errorChars[8] = (char)('@' ^ 51);
                errorChars[11] = (char)(errorChars[8] ^ 1);
                errorChars[12] = (char)(errorChars[8] ^ 7);
                errorChars[2] = (char)(errorChars[11] ^ 11);
                errorChars[0] = (char)(errorChars[8] ^ 24);
                errorChars[7] = (char)(errorChars[12] ^ 84);
                errorChars[10] = (char)(errorChars[11] ^ 29);
                errorChars[9] = (char)(errorChars[7] ^ 72);
                errorChars[6] = (char)(errorChars[2] ^ 22);
                errorChars[1] = (char)(errorChars[12] ^ 17);
                errorChars[4] = (char)(errorChars[1] ^ 17);
                errorChars[3] = (char)(errorChars[0] ^ 75);
                errorChars[5] = (char)(errorChars[3] ^ 79);
                String error = (new String(errorChars)).intern();

                // For a format, the 16 minimum applies to the requested key size, which is the
                // number of bytes createKey will generate; the params are checked exactly as for
                // stored keys.
                if (format.getKeySize() < 16) {
                    throw new GeneralSecurityException(error);
                } else {
                    AesKeyManager2.validateParams(format.getParams());
                }
            }

            @Override
            public final Object createKey(ProtoMessage message) throws GeneralSecurityException {
                KeyFormat2 format = (KeyFormat2) message;
                ProtoMessageBase.Builder builder = KeyProto.newBuilder();
                // Each static setter writes straight into builder.instance, so copyOnWrite runs
                // before every one of them.
                builder.copyOnWrite();
                KeyProto.resetVersion((KeyProto) builder.instance);
                KeyParams params = format.getParams();
                builder.copyOnWrite();
                KeyProto.setParams((KeyProto) builder.instance, params);
                // Example: a format with key size 32 yields 32 random bytes, wrapped as a
                // ByteString from offset 0 over the full length.
                byte[] keyBytes = RandomUtil.randBytes(format.getKeySize());
                ByteString.LiteralBytes keyValue = ByteString.fromBytes(0, keyBytes, keyBytes.length);
                builder.copyOnWrite();
                KeyProto.setKeyValue((KeyProto) builder.instance, keyValue);
                return (KeyProto) builder.build();
            }

            @Override
            public final ProtoMessage parseKey(ByteString byteString) throws IoFailure {
                // Parses a KeyFormat2, not a key, from the bytes, using the shared registry
                // instance.
                return KeyFormat2.parseFrom(byteString, ProviderRegistry4.getInstance());
            }
        };
    }

    @Override
    public final ProtoMessage parseKeyData(ByteString byteString) throws IoFailure {
        // Parses a full KeyProto, unlike the factory's parseKey, which yields a KeyFormat2.
        return KeyProto.parseFrom(byteString, ProviderRegistry4.getInstance());
    }

    @Override
    public final void validate(ProtoMessage message) throws GeneralSecurityException {
        // Delegates to validateKey; a message that is not a KeyProto fails the cast before any
        // check runs.
        validateKey((KeyProto) message);
    }

    @Override
    public final String getKeyType() {
        // The type string is rebuilt from 46 chars on every call; each char after index 43 depends
        // on one set earlier, and intern makes repeated calls return the same String instance.
        char[] typeChars = new char[46];
        typeChars[43] = (char)('\u69ad' ^ '\u69e6');
        typeChars[8] = (char)(typeChars[43] ^ 44);
        typeChars[12] = (char)(typeChars[8] ^ 23);
        typeChars[41] = (char)(typeChars[43] ^ 42);
        typeChars[40] = (char)(typeChars[43] ^ 38);
        typeChars[1] = (char)(typeChars[43] ^ 50);
        typeChars[42] = (char)(typeChars[40] ^ 14);
        typeChars[6] = (char)(typeChars[42] ^ 12);
        typeChars[39] = (char)(typeChars[1] ^ 49);
        typeChars[5] = (char)(typeChars[1] ^ 30);
        typeChars[0] = (char)(typeChars[5] ^ 19);
        typeChars[45] = (char)(typeChars[12] ^ 9);
        typeChars[20] = (char)(typeChars[0] ^ 19);
        typeChars[18] = (char)(typeChars[20] ^ 10);
        typeChars[28] = (char)(typeChars[39] ^ 58);
        typeChars[4] = (char)(typeChars[18] ^ 67);
        typeChars[33] = (char)(typeChars[45] ^ 87);
        typeChars[15] = (char)(typeChars[28] ^ 92);
        typeChars[11] = (char)(typeChars[40] ^ 12);
        typeChars[34] = (char)(typeChars[45] ^ 13);
        typeChars[10] = (char)(typeChars[4] ^ 75);
        typeChars[17] = (char)(typeChars[43] ^ 36);
        typeChars[36] = (char)(typeChars[11] ^ 15);
        typeChars[22] = (char)(typeChars[8] ^ 8);
        typeChars[38] = (char)(typeChars[28] ^ 92);
        typeChars[2] = (char)(typeChars[40] ^ 29);
        typeChars[31] = (char)(typeChars[45] ^ 13);
        typeChars[29] = (char)(typeChars[20] ^ 30);
        typeChars[19] = (char)(typeChars[34] ^ 91);
        typeChars[24] = (char)(typeChars[42] ^ 15);
        typeChars[7] = (char)(typeChars[29] ^ 22);
        typeChars[37] = (char)(typeChars[2] ^ 27);
        typeChars[26] = (char)(typeChars[12] ^ 94);
        typeChars[9] = (char)(typeChars[37] ^ 7);
        typeChars[35] = (char)(typeChars[24] ^ 5);
        typeChars[25] = (char)(typeChars[10] ^ 0);
        typeChars[21] = (char)(typeChars[18] ^ 2);
        typeChars[13] = (char)(typeChars[36] ^ 7);
        typeChars[30] = (char)(typeChars[19] ^ 95);
        typeChars[3] = (char)(typeChars[9] ^ 9);
        typeChars[14] = (char)(typeChars[24] ^ 31);
        typeChars[16] = (char)(typeChars[36] ^ 13);
        typeChars[27] = (char)(typeChars[37] ^ 8);
        typeChars[44] = (char)(typeChars[12] ^ 21);
        typeChars[23] = (char)(typeChars[0] ^ 19);
        typeChars[32] = (char)(typeChars[13] ^ 6);
        return (new String(typeChars)).intern();
    }
}
