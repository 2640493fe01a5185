/*
 * Manages AEAD keys whose key material sits behind a key URI. The primitive factory reads the URI
 * from the key's params and asks ProviderRegistry for the provider that serves it, which hands
 * back the cipher. New keys come from the nested key factory: it parses an AeadKeyFormat, copies
 * it into a fresh key's params and stamps the default version. Stored keys are parsed from bytes,
 * and after that only their version is validated. The key type string is assembled on every call,
 * and the material type is REMOTE for every key.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AeadKeyManager extends KeyManagerBase {
    public AeadKeyManager() {
        // Primitives are built for the BytePairCipher interface. The key object is cast to
        // AeadKey, so a key of any other class fails with ClassCastException.
        super(AeadKey.class, new KeyManagerBase.PrimitiveFactory(BytePairCipher.class) {
            @Override
            public final Object getPrimitive(Object key) throws GeneralSecurityException {
                final String keyUri = ((AeadKey) key).getParams().getKeyUri();
                // The same URI first selects the provider and then names the cipher within it, so
                // both lookups see identical input.
                return ProviderRegistry.findProvider(keyUri).getCipher(keyUri);
            }
        });
    }

    @Override
    public final String getKeyType() {
        // Fills a 49-character array through a chain of XORs, starting from index 36. Each entry
        // is derived from one written earlier, so the order of these lines matters. Interning
        // returns the shared String instance for equal contents.
        final char[] chars = new char[49];
        chars[36] = (char) (0xfffff2c2 ^ 0xfffff2ac);
        chars[3] = (char) (chars[36] ^ 0xb);
        chars[24] = (char) (chars[3] ^ 0x9);
        chars[35] = (char) (chars[24] ^ 0x5);
        chars[2] = (char) (chars[24] ^ 0x1c);
        chars[14] = (char) (chars[2] ^ 0x3);
        chars[19] = (char) (chars[24] ^ 0x43);
        chars[4] = (char) (chars[2] ^ 0x5e);
        chars[11] = (char) (chars[24] ^ 0xd);
        chars[26] = (char) (chars[4] ^ 0x0);
        chars[7] = (char) (chars[35] ^ 0x6);
        chars[8] = (char) (chars[3] ^ 0x2);
        chars[48] = (char) (chars[14] ^ 0xa);
        chars[44] = (char) (chars[7] ^ 0xe);
        chars[46] = (char) (chars[48] ^ 0x32);
        chars[13] = (char) (chars[19] ^ 0x46);
        chars[33] = (char) (chars[46] ^ 0x65);
        chars[17] = (char) (chars[8] ^ 0x8);
        chars[0] = (char) (chars[2] ^ 0x4);
        chars[31] = (char) (chars[4] ^ 0x5a);
        chars[5] = (char) (chars[0] ^ 0x13);
        chars[37] = (char) (chars[2] ^ 0x1b);
        chars[39] = (char) (chars[24] ^ 0x27);
        chars[28] = (char) (chars[19] ^ 0x5d);
        chars[10] = (char) (chars[11] ^ 0x4);
        chars[20] = (char) (chars[35] ^ 0xe);
        chars[9] = (char) (chars[8] ^ 0xb);
        chars[1] = (char) (chars[11] ^ 0x18);
        chars[21] = (char) (chars[39] ^ 0x24);
        chars[12] = (char) (chars[35] ^ 0x19);
        chars[34] = (char) (chars[13] ^ 0x1d);
        chars[47] = (char) (chars[3] ^ 0x0);
        chars[23] = (char) (chars[19] ^ 0x48);
        chars[38] = (char) (chars[20] ^ 0x49);
        chars[32] = (char) (chars[34] ^ 0x1b);
        chars[18] = (char) (chars[14] ^ 0x1e);
        chars[45] = (char) (chars[48] ^ 0x1d);
        chars[43] = (char) (chars[11] ^ 0x4);
        chars[30] = (char) (chars[24] ^ 0x1c);
        chars[6] = (char) (chars[28] ^ 0x1d);
        chars[22] = (char) (chars[36] ^ 0x1);
        chars[27] = (char) (chars[23] ^ 0x4);
        chars[40] = (char) (chars[38] ^ 0x43);
        chars[16] = (char) (chars[7] ^ 0xc);
        chars[25] = (char) (chars[48] ^ 0x1c);
        chars[15] = (char) (chars[14] ^ 0x5d);
        chars[41] = (char) (chars[38] ^ 0x5d);
        chars[42] = (char) (chars[14] ^ 0x32);
        chars[29] = (char) (chars[21] ^ 0x16);
        return new String(chars).intern();
    }

    @Override
    public final KeyManagerBase.KeyFactoryBase<AeadKeyFormat, AeadKey> keyFactory() {
        return new KeyManagerBase.KeyFactoryBase(AeadKeyFormat.class) {
            @Override
            public final void validateKeyFormat(SignatureSource source) throws GeneralSecurityException {
            }

            @Override
            public final Object createKey(SignatureSource source) throws GeneralSecurityException {
                final AeadKeyFormat aeadKeyFormat = (AeadKeyFormat) source;
                final GeneratedMessage.MessageBuilder builder = AeadKey.newBuilder();
                // copyOnWrite is called before each direct write to builder.instance, so each
                // setter mutates the builder's own instance.
                builder.copyOnWrite();
                AeadKey.setParams((AeadKey) builder.instance, aeadKeyFormat);
                AeadKeyManager.this.getClass();
                builder.copyOnWrite();
                AeadKey.setDefaultVersion((AeadKey) builder.instance);
                // The built key carries the format as its params and the default version, which is
                // the field validateKey later checks.
                return (AeadKey) builder.build();
            }

            @Override
            public final SignatureSource parseKeyFormat(ByteString byteString) throws IoFailure {
                return AeadKeyFormat.parseFrom(byteString, ProviderRegistry4.getInstance());
            }
        };
    }

    @Override
    public final KeyData.OutputPrefix keyMaterialType() {
        // Reported as REMOTE for every key of this type.
        return KeyData.OutputPrefix.REMOTE;
    }

    @Override
    public final SignatureSource parseKey(ByteString byteString) throws IoFailure {
        return AeadKey.parseFrom(byteString, ProviderRegistry4.getInstance());
    }

    @Override
    public final void validateKey(SignatureSource signatureSource) throws GeneralSecurityException {
        AeadKey aeadKey = (AeadKey) signatureSource;
        // Only the version is checked. Params such as the key URI are not inspected here and first
        // matter when the primitive factory resolves them.
        KeyValidator.validateVersion(aeadKey.getVersion());
    }
}
