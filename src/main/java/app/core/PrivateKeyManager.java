/*
 * Manages a composite key made of an AES part and a MAC part and turns it into an
 * EncryptThenMacAead primitive of type BytePairCipher. The constructor registers a factory that
 * builds that primitive from a parsed PrivateKeyProto. getKeyFactory returns a factory that parses
 * and validates a PrivateKeyFormat and generates fresh random material for both parts. parseKey
 * and validateKey handle serialized keys. Format validation and key validation both require a tag
 * size from 12 to 16 inclusive, and format validation also requires a MAC key size of at least 16.
 */
package app.core;

import java.security.GeneralSecurityException;

import app.core.mp;
import app.core.tb2;

public final class PrivateKeyManager extends KeyManagerBase {
    public PrivateKeyManager() {
        // Registers PrivateKeyProto as the key class and BytePairCipher as the primitive type the
        // anonymous factory produces.
        super(PrivateKeyProto.class, new KeyManagerBase.PrimitiveFactory(BytePairCipher.class) {
            @Override
            public final Object createPrimitive(Object obj) throws GeneralSecurityException {
                PrivateKeyProto privateKeyProto = (PrivateKeyProto) obj;
                // The AES part becomes a StreamCipher through AesPrimitiveFactory, and the MAC
                // part becomes a ByteCipher through AesKeyManager2. The MAC params' tag size is
                // passed as the third argument. Both parts are read from the same proto, so the
                // tag size always comes from the MAC key, not the AES key.
                return new EncryptThenMacAead(new AesPrimitiveFactory().create(privateKeyProto.getAesKey(), StreamCipher.class), new AesKeyManager2().create(privateKeyProto.getMacKey(), ByteCipher.class), privateKeyProto.getMacKey().getParams().getTagSize());
            }
        });
    }

    @Override // app.core.KeyManagerBase
    public final String getKeyType() {
        // The 56-character type identifier is rebuilt from XOR-ed char constants on every call and
        // interned, so each call returns the same String instance.
        char[] cArr = new char[56];
        cArr[34] = (char) (0xfa9 ^ 0xfdd);
        cArr[12] = (char) (cArr[34] ^ 4);
        cArr[46] = (char) (cArr[34] ^ 0x19);
        cArr[24] = (char) (cArr[12] ^ 0x1c);
        cArr[28] = (char) (cArr[12] ^ 2);
        cArr[4] = (char) (cArr[46] ^ 0x43);
        cArr[15] = (char) (cArr[24] ^ 0x42);
        cArr[39] = (char) (cArr[24] ^ 0x2d);
        cArr[19] = (char) (cArr[24] ^ 0x43);
        cArr[8] = (char) (cArr[28] ^ 0x15);
        cArr[30] = (char) (cArr[12] ^ 0);
        cArr[10] = (char) (cArr[28] ^ 0x17);
        cArr[18] = (char) (cArr[34] ^ 0x19);
        cArr[41] = (char) (cArr[12] ^ 3);
        cArr[25] = (char) (cArr[12] ^ 0x15);
        cArr[29] = (char) (cArr[18] ^ 0x14);
        cArr[45] = (char) (cArr[4] ^ 0x66);
        cArr[42] = (char) (cArr[39] ^ 2);
        cArr[49] = (char) (cArr[25] ^ 0x24);
        cArr[0] = (char) (cArr[30] ^ 4);
        cArr[31] = (char) (cArr[25] ^ 0x11);
        cArr[16] = (char) (cArr[29] ^ 0x1a);
        cArr[36] = (char) (cArr[18] ^ 3);
        cArr[38] = (char) (cArr[16] ^ 0x4d);
        cArr[17] = (char) (cArr[30] ^ 0x1f);
        cArr[13] = (char) (cArr[12] ^ 0x19);
        cArr[21] = (char) (cArr[15] ^ 0x41);
        cArr[22] = (char) (cArr[17] ^ 0);
        cArr[9] = (char) (cArr[15] ^ 0x42);
        cArr[50] = (char) (cArr[18] ^ 8);
        cArr[43] = (char) (cArr[13] ^ 0x1d);
        cArr[11] = (char) (cArr[39] ^ 0x20);
        cArr[47] = (char) (cArr[29] ^ 0x18);
        cArr[23] = (char) (cArr[29] ^ 0x1e);
        cArr[7] = (char) (cArr[25] ^ 0xa);
        cArr[48] = (char) (cArr[49] ^ 0x22);
        cArr[3] = (char) (cArr[48] ^ 6);
        cArr[2] = (char) (cArr[24] ^ 0x1c);
        cArr[35] = (char) (cArr[42] ^ 0x2a);
        cArr[20] = (char) (cArr[0] ^ 0x13);
        cArr[54] = (char) (cArr[45] ^ 0x2d);
        cArr[37] = (char) (cArr[7] ^ 4);
        cArr[26] = (char) (cArr[8] ^ 0x49);
        cArr[5] = (char) (cArr[41] ^ 0x14);
        cArr[44] = (char) (cArr[13] ^ 0x1b);
        cArr[27] = (char) (cArr[3] ^ 6);
        cArr[14] = (char) (cArr[21] ^ 0x1c);
        cArr[32] = (char) (cArr[23] ^ 8);
        cArr[6] = (char) (cArr[46] ^ 2);
        cArr[55] = (char) (cArr[37] ^ 0x12);
        cArr[1] = (char) (cArr[50] ^ 0x1c);
        cArr[33] = (char) (cArr[43] ^ 0x5a);
        cArr[40] = (char) (cArr[27] ^ 6);
        cArr[53] = (char) (cArr[42] ^ 8);
        cArr[51] = (char) (cArr[6] ^ 0xe);
        cArr[52] = (char) (cArr[53] ^ 0x2f);
        return new String(cArr).intern();
    }

    @Override // app.core.KeyManagerBase
    public final KeyManagerBase.KeyFactoryBase<PrivateKeyFormat, PrivateKeyProto> getKeyFactory() {
        // A new anonymous factory is created on each call. It handles parsing, validation and
        // generation for PrivateKeyFormat values.
        return new KeyManagerBase.KeyFactoryBase(PrivateKeyFormat.class) {
            @Override
            public final SignatureSource parseKeyFormat(mp byteString) throws IoFailure {
                // Parses with the registry returned by ProviderRegistry4.getInstance; malformed
                // input surfaces as IoFailure.
                return PrivateKeyFormat.parseFrom(byteString, ProviderRegistry4.getInstance());
            }

            @Override
            public final void validateKeyFormat(SignatureSource signatureSource) throws GeneralSecurityException {
                PrivateKeyFormat privateKeyFormat = (PrivateKeyFormat) signatureSource;
                new AesPrimitiveFactory();
                AesKeyFormat aesKeyFormat = privateKeyFormat.getAesKeyFormat();
                // The AES key size goes to KeyValidator.validateKeySize before the tag range is
                // tested.
                KeyValidator.validateKeySize(aesKeyFormat.getKeySize());
                TagParams params = aesKeyFormat.getParams();
                // Accepts tag sizes 12 through 16 inclusive. For example, 12 and 16 pass, while 11
                // and 17 throw GeneralSecurityException with a 15-character message built from
                // XOR-ed constants.
                if (params.getTagSize() < 12 || params.getTagSize() > 16) {
                    char[] cArr = new char[15];
                    cArr[6] = (char) (0xffffa4c3 ^ 0xffffa4a7);
                    cArr[1] = (char) (cArr[6] ^ 0xa);
                    cArr[4] = (char) (cArr[6] ^ 8);
                    cArr[5] = (char) (cArr[4] ^ 5);
                    cArr[11] = (char) (cArr[4] ^ 0x1f);
                    cArr[2] = (char) (cArr[11] ^ 5);
                    cArr[8] = (char) (cArr[5] ^ 0x20);
                    cArr[7] = (char) (cArr[4] ^ 0x4c);
                    cArr[12] = (char) (cArr[5] ^ 0);
                    cArr[9] = (char) (cArr[5] ^ 0x3f);
                    cArr[13] = (char) (cArr[2] ^ 0xc);
                    cArr[14] = (char) (cArr[5] ^ 0xc);
                    cArr[0] = (char) (cArr[2] ^ 0x1f);
                    cArr[3] = (char) (cArr[2] ^ 0x17);
                    cArr[10] = (char) (cArr[6] ^ 0x44);
                    throw new GeneralSecurityException(new String(cArr).intern());
                }
                new AesKeyManager2();
                KeyFormat2 macKeyFormat = privateKeyFormat.getMacKeyFormat();
                // MAC key sizes below 16 are rejected and 16 itself is allowed. The 13-character
                // message is built the same way as the others.
                if (macKeyFormat.getKeySize() < 16) {
                    char[] cArr2 = new char[13];
                    cArr2[3] = (char) (0x3c39 ^ 0x3c19);
                    cArr2[8] = (char) (cArr2[3] ^ 0x53);
                    cArr2[9] = (char) (cArr2[8] ^ 0x1b);
                    cArr2[5] = (char) (cArr2[3] ^ 0x4f);
                    cArr2[4] = (char) (cArr2[8] ^ 7);
                    cArr2[0] = (char) (cArr2[9] ^ 3);
                    cArr2[11] = (char) (cArr2[9] ^ 0x1a);
                    cArr2[7] = (char) (cArr2[0] ^ 0x4b);
                    cArr2[12] = (char) (cArr2[8] ^ 7);
                    cArr2[10] = (char) (cArr2[12] ^ 0x1b);
                    cArr2[2] = (char) (cArr2[7] ^ 0x59);
                    cArr2[6] = (char) (cArr2[10] ^ 0);
                    cArr2[1] = (char) (cArr2[9] ^ 0xd);
                    throw new GeneralSecurityException(new String(cArr2).intern());
                }
                // Once the MAC size passes, the MAC params are checked by
                // AesKeyManager2.validateParams, and the AES key size is then passed to
                // KeyValidator.validateKeySize.
                AesKeyManager2.validateParams(macKeyFormat.getParams());
                KeyValidator.validateKeySize(privateKeyFormat.getAesKeyFormat().getKeySize());
            }

            @Override
            public final Object createKey(SignatureSource signatureSource) throws GeneralSecurityException {
                PrivateKeyFormat privateKeyFormat = (PrivateKeyFormat) signatureSource;
                new AesPrimitiveFactory();
                // The AES part is built first. Its params are copied from the format, its key
                // bytes are random, and its version is set last.
                AesKeyFormat aesKeyFormat = privateKeyFormat.getAesKeyFormat();
                MessageBase.MessageBuilder builder = AesKeyProto.newBuilder();
                TagParams params = aesKeyFormat.getParams();
                // Every direct write to builder.message in this method comes right after an
                // ensureMutable call on the same builder. New setters should keep that pairing.
                builder.ensureMutable();
                AesKeyProto.setParams((AesKeyProto) builder.message, params);
                // The byte count equals the format's key size. For example, a key size of 32
                // requests 32 random bytes for the key value.
                byte[] randomBytes = SecureRandoms.randomBytes(aesKeyFormat.getKeySize());
                mp.f copyFrom = mp.e(0, randomBytes, randomBytes.length);
                builder.ensureMutable();
                AesKeyProto.setKeyValue((AesKeyProto) builder.message, copyFrom);
                builder.ensureMutable();
                AesKeyProto.setVersion((AesKeyProto) builder.message);
                AesKeyProto aesKeyProto = (AesKeyProto) builder.build();
                new AesKeyManager2();
                KeyFormat2 macKeyFormat = privateKeyFormat.getMacKeyFormat();
                // The MAC part follows the same pattern with KeyProto: version first, then params
                // from the MAC format, then random bytes sized by the MAC format's key size.
                MessageBase.MessageBuilder builder2 = KeyProto.newBuilder();
                builder2.ensureMutable();
                KeyProto.setVersion((KeyProto) builder2.message);
                KeyParams params2 = macKeyFormat.getParams();
                builder2.ensureMutable();
                KeyProto.setParams((KeyProto) builder2.message, params2);
                // The MAC byte count comes from the MAC format, separately from the AES size. For
                // example, a MAC key size of 32 requests 32 random bytes.
                byte[] randomBytes2 = SecureRandoms.randomBytes(macKeyFormat.getKeySize());
                mp.f copyFrom2 = mp.e(0, randomBytes2, randomBytes2.length);
                builder2.ensureMutable();
                KeyProto.setKeyValue((KeyProto) builder2.message, copyFrom2);
                KeyProto keyProto = (KeyProto) builder2.build();
                // The finished AES and MAC parts are placed into a new PrivateKeyProto, which is
                // versioned and built last and returned as the generated key.
                MessageBase.MessageBuilder builder3 = PrivateKeyProto.newBuilder();
                builder3.ensureMutable();
                PrivateKeyProto.setAesKey((PrivateKeyProto) builder3.message, aesKeyProto);
                builder3.ensureMutable();
                PrivateKeyProto.setMacKey((PrivateKeyProto) builder3.message, keyProto);
                PrivateKeyManager.this.getClass();
                builder3.ensureMutable();
                PrivateKeyProto.setVersion((PrivateKeyProto) builder3.message);
                return (PrivateKeyProto) builder3.build();
            }
        };
    }

    @Override // app.core.KeyManagerBase
    public final tb2.b getKeyMaterialType() {
        return tb2.b.K;
    }

    @Override // app.core.KeyManagerBase
    public final SignatureSource parseKey(mp byteString) throws IoFailure {
        // Deserializes a stored key with the registry from ProviderRegistry4.getInstance;
        // malformed bytes surface as IoFailure.
        return PrivateKeyProto.parseFrom(byteString, ProviderRegistry4.getInstance());
    }

    @Override // app.core.KeyManagerBase
    public final void validateKey(SignatureSource signatureSource) throws GeneralSecurityException {
        PrivateKeyProto privateKeyProto = (PrivateKeyProto) signatureSource;
        // Checks run in this order: outer version, AES version, AES key length, AES tag range, and
        // finally the MAC key through AesKeyManager2.validateKey.
        KeyValidator.validatePresent(privateKeyProto.getVersion());
        new AesPrimitiveFactory();
        AesKeyProto aesKey = privateKeyProto.getAesKey();
        KeyValidator.validatePresent(aesKey.getVersion());
        // Uses the actual length of the stored AES key bytes rather than a size declared in
        // params.
        KeyValidator.validateKeySize(aesKey.getKeyValue().size());
        TagParams params = aesKey.getParams();
        // Same inclusive 12 to 16 range as the format check. The MAC part is validated only when
        // the AES tag size is inside it.
        if (params.getTagSize() >= 12 && params.getTagSize() <= 16) {
            new AesKeyManager2();
            AesKeyManager2.validateKey(privateKeyProto.getMacKey());
            return;
        }
        // Reached only for an AES tag size below 12 or above 16. The 15-character message is
        // assembled from XOR-ed constants and thrown as GeneralSecurityException.
        char[] cArr = new char[15];
        cArr[11] = (char) (0xffffbf8d ^ 0xffffbffe);
        cArr[14] = (char) (cArr[11] ^ 0x16);
        cArr[3] = (char) (cArr[14] ^ 4);
        cArr[0] = (char) (cArr[11] ^ 0x1a);
        cArr[2] = (char) (cArr[3] ^ 0x17);
        cArr[8] = (char) (cArr[3] ^ 0x28);
        cArr[6] = (char) (cArr[14] ^ 1);
        cArr[13] = (char) (cArr[0] ^ 0x13);
        cArr[7] = (char) (cArr[8] ^ 0x69);
        cArr[10] = (char) (cArr[11] ^ 0x53);
        cArr[12] = (char) (cArr[10] ^ 0x49);
        cArr[9] = (char) (cArr[13] ^ 0x2c);
        cArr[5] = (char) (cArr[12] ^ 0);
        cArr[1] = (char) (cArr[6] ^ 0xa);
        cArr[4] = (char) (cArr[1] ^ 2);
        throw new GeneralSecurityException(new String(cArr).intern());
    }
}
