/*
 * Handles keys of the KeyValueSetting type, which carry a version and raw key bytes, and turns
 * each key into an AesCipherFactory registered as a BytePairCipher primitive. parseKey reads a
 * KeyValueSetting from serialized bytes, validateKey checks its version and requires exactly 32
 * key bytes, and the factory passed to the base class builds the cipher from those bytes.
 * keyFactory makes new keys from 32 random bytes and reads nothing from the ProtoMessage format it
 * is given. Keys of this type report the SYMMETRIC output prefix.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class SymmetricKeyManager extends KeyManagerBase {
    /**
     * Hands the base class the key class plus a factory that declares BytePairCipher as its
     * primitive type.
     */
    public SymmetricKeyManager() {
        super(KeyValueSetting.class, new KeyManagerBase.PrimitiveFactory(BytePairCipher.class) {
            @Override
            public final Object create(Object keyProto) throws GeneralSecurityException {
                // The cast requires a KeyValueSetting and throws ClassCastException for any other
                // message. No length check is made here, so the 32-byte rule lives only in
                // validateKey.
                KeyValueSetting keyValueSetting = (KeyValueSetting) keyProto;
                return new AesCipherFactory(keyValueSetting.getKeyValue().toByteArray());
            }
        });
    }

    @Override
    public final String getKeyType() {
        // Builds the key type name in a 59-char array. Each entry is an XOR of a constant with an
        // entry assigned on an earlier line, so reordering these lines would read unset zero chars
        // and change the result.
        char[] chars = new char[59];
        // The only entry computed from two constants alone; every other entry in the array chains
        // back to this one.
        chars[26] = (char) (0xffffd685 ^ 0xffffd6ab);
        chars[18] = (char) (67 ^ chars[26]);
        chars[23] = (char) (10 ^ chars[18]);
        chars[58] = (char) (30 ^ chars[23]);
        chars[4] = (char) (73 ^ chars[23]);
        chars[48] = (char) (126 ^ chars[4]);
        chars[45] = (char) (6 ^ chars[23]);
        chars[55] = (char) (27 ^ chars[4]);
        chars[5] = (char) (73 ^ chars[4]);
        chars[3] = (char) (53 ^ chars[48]);
        chars[41] = (char) (15 ^ chars[23]);
        chars[37] = (char) (6 ^ chars[18]);
        chars[29] = (char) (17 ^ chars[41]);
        chars[40] = (char) (118 ^ chars[55]);
        chars[14] = (char) (18 ^ chars[45]);
        chars[20] = (char) (36 ^ chars[40]);
        chars[30] = (char) (69 ^ chars[55]);
        chars[16] = (char) (32 ^ chars[40]);
        chars[2] = (char) (23 ^ chars[5]);
        chars[25] = (char) (0 ^ chars[3]);
        chars[35] = (char) (14 ^ chars[5]);
        chars[44] = (char) (9 ^ chars[45]);
        chars[52] = (char) (80 ^ chars[45]);
        chars[9] = (char) (11 ^ chars[23]);
        chars[50] = (char) (11 ^ chars[5]);
        chars[38] = (char) (31 ^ chars[52]);
        chars[51] = (char) (30 ^ chars[23]);
        chars[47] = (char) (92 ^ chars[50]);
        chars[53] = (char) (95 ^ chars[9]);
        chars[7] = (char) (22 ^ chars[51]);
        chars[24] = (char) (28 ^ chars[30]);
        chars[27] = (char) (15 ^ chars[24]);
        chars[17] = (char) (63 ^ chars[48]);
        chars[21] = (char) (10 ^ chars[3]);
        chars[22] = (char) (8 ^ chars[5]);
        chars[36] = (char) (3 ^ chars[18]);
        chars[39] = (char) (40 ^ chars[2]);
        chars[49] = (char) (65 ^ chars[26]);
        chars[57] = (char) (28 ^ chars[51]);
        chars[13] = (char) (42 ^ chars[40]);
        chars[28] = (char) (27 ^ chars[35]);
        chars[0] = (char) (19 ^ chars[23]);
        chars[31] = (char) (17 ^ chars[3]);
        chars[1] = (char) (74 ^ chars[53]);
        chars[54] = (char) (89 ^ chars[35]);
        chars[34] = (char) (0 ^ chars[31]);
        chars[32] = (char) (28 ^ chars[14]);
        chars[33] = (char) (73 ^ chars[5]);
        chars[19] = (char) (64 ^ chars[17]);
        chars[10] = (char) (28 ^ chars[29]);
        chars[15] = (char) (75 ^ chars[25]);
        chars[43] = (char) (36 ^ chars[20]);
        chars[6] = (char) (8 ^ chars[20]);
        chars[12] = (char) (31 ^ chars[21]);
        chars[8] = (char) (8 ^ chars[21]);
        chars[42] = (char) (14 ^ chars[49]);
        chars[56] = (char) (100 ^ chars[19]);
        chars[11] = (char) (8 ^ chars[35]);
        chars[46] = (char) (91 ^ chars[35]);
        // intern returns the pooled String, so repeated calls give the same instance even though
        // the array is rebuilt each time.
        return new String(chars).intern();
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        // Parses with the shared registry from ProviderRegistry4; malformed bytes surface as
        // InvalidProtocolBufferException to the caller.
        return KeyValueSetting.parseFrom(byteString, ProviderRegistry4.getInstance());
    }

    @Override
    public final void validateKey(MessageLite keyProto) throws GeneralSecurityException {
        // Same cast as in the primitive factory: a message of another type fails here with
        // ClassCastException.
        KeyValueSetting keyValueSetting = (KeyValueSetting) keyProto;
        // The version is checked before the length, so a key with both a bad version and a bad
        // length fails on the version.
        KeyValidator.validateVersion(keyValueSetting.getVersion());
        // Only a size of exactly 32 passes; for example a 16-byte key gives 16 != 32 and throws.
        if (keyValueSetting.getKeyValue().size() != 32) {
            // The error message is assembled the same way as the key type, from a 50-char array
            // seeded at index 41 with each later entry derived from earlier ones.
            char[] chars = new char[50];
            chars[41] = (char) (0xffffc025 ^ 0xffffc040);
            chars[28] = (char) (95 ^ chars[41]);
            chars[23] = (char) (85 ^ chars[41]);
            chars[3] = (char) (91 ^ chars[28]);
            chars[40] = (char) (81 ^ chars[28]);
            chars[45] = (char) (4 ^ chars[3]);
            chars[21] = (char) (84 ^ chars[41]);
            chars[37] = (char) (89 ^ chars[28]);
            chars[6] = (char) (1 ^ chars[45]);
            chars[2] = (char) (18 ^ chars[6]);
            chars[34] = (char) (66 ^ chars[23]);
            chars[11] = (char) (10 ^ chars[40]);
            chars[33] = (char) (10 ^ chars[45]);
            chars[1] = (char) (15 ^ chars[3]);
            chars[0] = (char) (8 ^ chars[11]);
            chars[22] = (char) (82 ^ chars[3]);
            chars[20] = (char) (26 ^ chars[37]);
            chars[14] = (char) (80 ^ chars[21]);
            chars[42] = (char) (67 ^ chars[28]);
            chars[8] = (char) (57 ^ chars[11]);
            chars[18] = (char) (12 ^ chars[37]);
            chars[4] = (char) (8 ^ chars[6]);
            chars[5] = (char) (7 ^ chars[1]);
            chars[47] = (char) (17 ^ chars[2]);
            chars[17] = (char) (53 ^ chars[45]);
            chars[30] = (char) (14 ^ chars[47]);
            chars[44] = (char) (13 ^ chars[11]);
            chars[9] = (char) (45 ^ chars[1]);
            chars[32] = (char) (26 ^ chars[42]);
            chars[24] = (char) (86 ^ chars[32]);
            chars[7] = (char) (16 ^ chars[23]);
            chars[39] = (char) (65 ^ chars[11]);
            chars[48] = (char) (69 ^ chars[21]);
            chars[26] = (char) (11 ^ chars[1]);
            chars[29] = (char) (0 ^ chars[7]);
            chars[36] = (char) (12 ^ chars[5]);
            chars[27] = (char) (89 ^ chars[29]);
            chars[25] = (char) (50 ^ chars[20]);
            chars[49] = (char) (9 ^ chars[11]);
            chars[46] = (char) (91 ^ chars[24]);
            chars[38] = (char) (17 ^ chars[26]);
            chars[10] = (char) (28 ^ chars[48]);
            chars[43] = (char) (89 ^ chars[42]);
            chars[13] = (char) (72 ^ chars[7]);
            chars[31] = (char) (6 ^ chars[49]);
            chars[19] = (char) (76 ^ chars[7]);
            chars[15] = (char) (94 ^ chars[19]);
            chars[12] = (char) (0 ^ chars[9]);
            chars[35] = (char) (66 ^ chars[23]);
            chars[16] = (char) (0 ^ chars[23]);
            String message = new String(chars).intern();
            // The failure is reported as a checked GeneralSecurityException, which validateKey
            // declares.
            throw new GeneralSecurityException(message);
        }
    }

    @Override
    public final KeyData.OutputPrefix getOutputPrefix() {
        // A constant, independent of any key's contents.
        return KeyData.OutputPrefix.SYMMETRIC;
    }

    @Override
    public final KeyManagerBase.KeyFactory<ProtoMessage, KeyValueSetting> keyFactory() {
        // Each call returns a new anonymous factory whose key format type is ProtoMessage.
        return new KeyManagerBase.KeyFactory<ProtoMessage, KeyValueSetting>(ProtoMessage.class) {
            @Override
            public final KeyValueSetting createKey(ProtoMessage protoMessage) throws GeneralSecurityException {
                // Builds the key through the generated builder, writing straight into its instance
                // through static setters.
                GeneratedMessage.MessageBuilder newBuilder = KeyValueSetting.newBuilder();
                // copyOnWrite runs before each direct write to newBuilder.instance so the builder
                // holds its own instance to change.
                newBuilder.copyOnWrite();
                // The version is reset rather than set from the format, since the format carries
                // no fields this code reads.
                KeyValueSetting.clearVersion((KeyValueSetting) newBuilder.instance);
                // Thirty-two random bytes match the length validateKey demands, so keys made here
                // pass that check.
                byte[] keyBytes = SecureRandoms.randomBytes(32);
                // Wraps the entire array, from offset 0 through keyBytes.length, as the key value.
                ByteString.LiteralByteString keyValue = ByteString.copyFrom(0, keyBytes, keyBytes.length);
                // A second copyOnWrite before the next write to the instance, keeping the same
                // rule as before clearVersion.
                newBuilder.copyOnWrite();
                KeyValueSetting.setKeyValue((KeyValueSetting) newBuilder.instance, keyValue);
                // build returns a message, so the cast back to KeyValueSetting is needed to match
                // the declared return type.
                return (KeyValueSetting) newBuilder.build();
            }

            @Override
            public final ProtoMessage parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
                // Uses the same registry as parseKey; since validateKeyFormat accepts anything, a
                // successful parse is the only check the format gets.
                return ProtoMessage.parseFrom(byteString, ProviderRegistry4.getInstance());
            }

            @Override
            public final void validateKeyFormat(ProtoMessage protoMessage) throws GeneralSecurityException {
                // The key format carries nothing to check.
            }
        };
    }
}
