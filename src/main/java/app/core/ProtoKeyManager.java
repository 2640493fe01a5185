/*
 * Manages symmetric keys stored as KeyValueMessage. The primitive factory turns a key's raw bytes
 * into an AesGcmCipher, and the key factory creates new keys of the size named in a
 * KeyFormatMessage from secure random bytes. The parse and validate methods read serialized keys
 * and formats and check their version and size through KeyValidator. The key type string is
 * assembled at run time from a char array.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class ProtoKeyManager extends KeyManagerBase
{
    
    public ProtoKeyManager()
    {
        // The factory is registered for BytePairCipher, so getPrimitive returns an AesGcmCipher
        // under that type, built from the key's bytes.
        super(KeyValueMessage.class, new KeyManagerBase.PrimitiveFactory(BytePairCipher.class) {

            @Override
            public final Object getPrimitive(Object obj) throws GeneralSecurityException
            {
                KeyValueMessage key = (KeyValueMessage)obj;
                return new AesGcmCipher(key.getKeyValue().toByteArray());
            }
            
        });
    }
    
    @Override
    public final String getKeyType()
    {
        // Forty-eight chars are built by chained XORs from one seed slot; each slot reads only
        // slots set above it. intern makes every call return the same instance.
        char[] chars = new char[48];
        chars[1] = (char)(0x55ba ^ 0x55c3);
        chars[45] = (char)(chars[1] ^ 0x32);
        chars[10] = (char)(chars[45] ^ 0x2e);
        chars[44] = (char)(chars[1] ^ 0x14);
        chars[31] = (char)(chars[45] ^ 0x3f);
        chars[28] = (char)(chars[45] ^ 0x39);
        chars[11] = (char)(chars[10] ^ 0x04);
        chars[9] = (char)(chars[31] ^ 0x18);
        chars[39] = (char)(chars[9] ^ 0x2d);
        chars[33] = (char)(chars[10] ^ 0x4b);
        chars[0] = (char)(chars[1] ^ 0x0d);
        chars[41] = (char)(chars[31] ^ 0x07);
        chars[42] = (char)(chars[33] ^ 0x69);
        chars[15] = (char)(chars[31] ^ 0x5a);
        chars[35] = (char)(chars[10] ^ 0x0c);
        chars[12] = (char)(chars[0] ^ 0x04);
        chars[34] = (char)(chars[0] ^ 0x00);
        chars[3] = (char)(chars[11] ^ 0x04);
        chars[25] = (char)(chars[28] ^ 0x17);
        chars[24] = (char)(chars[9] ^ 0x00);
        chars[32] = (char)(chars[41] ^ 0x1c);
        chars[23] = (char)(chars[24] ^ 0x0b);
        chars[43] = (char)(chars[33] ^ 0x4d);
        chars[40] = (char)(chars[45] ^ 0x2e);
        // XOR with zero copies the source char, so slots 6 and 32 match; slots 34 and 0, and slots
        // 24 and 9, pair up the same way.
        chars[6] = (char)(chars[32] ^ 0x00);
        chars[19] = (char)(chars[41] ^ 0x5c);
        chars[13] = (char)(chars[11] ^ 0x08);
        chars[2] = (char)(chars[25] ^ 0x15);
        chars[20] = (char)(chars[6] ^ 0x08);
        chars[46] = (char)(chars[39] ^ 0x24);
        chars[27] = (char)(chars[2] ^ 0x13);
        chars[18] = (char)(chars[31] ^ 0x19);
        chars[47] = (char)(chars[39] ^ 0x38);
        chars[22] = (char)(chars[23] ^ 0x08);
        chars[8] = (char)(chars[31] ^ 0x13);
        chars[7] = (char)(chars[44] ^ 0x02);
        chars[4] = (char)(chars[44] ^ 0x43);
        chars[21] = (char)(chars[15] ^ 0x41);
        chars[14] = (char)(chars[27] ^ 0x10);
        chars[37] = (char)(chars[35] ^ 0x02);
        chars[17] = (char)(chars[11] ^ 0x0e);
        chars[5] = (char)(chars[35] ^ 0x0e);
        chars[16] = (char)(chars[46] ^ 0x06);
        chars[26] = (char)(chars[37] ^ 0x45);
        chars[30] = (char)(chars[27] ^ 0x13);
        chars[38] = (char)(chars[47] ^ 0x57);
        chars[29] = (char)(chars[25] ^ 0x1c);
        chars[36] = (char)(chars[21] ^ 0x01);
        return new String(chars).intern();
    }

    @Override
    public final KeyManagerBase.KeyFactory<KeyFormatMessage, KeyValueMessage> keyFactory()
    {
        KeyManagerBase.KeyFactory factory = new KeyManagerBase.KeyFactory(KeyFormatMessage.class) {

            @Override
            public final Object createKey(SignatureSource message) throws GeneralSecurityException
            {
                KeyFormatMessage format = (KeyFormatMessage)message;
                ProtoMessage.MessageBuilder builder = KeyValueMessage.newBuilder();
                // The format's key size decides how many random bytes back the new key;
                // validateKeyFormat runs the same size through KeyValidator.validateKeySize.
                byte[] keyBytes = SecureRandoms.randomBytes(format.getKeySize());
                // Offset 0 with the full array length wraps every generated byte.
                ByteString.Literal keyValue = ByteString.copyFrom(0, keyBytes, keyBytes.length);
                // copyOnWrite is called before each direct change to builder.instance, once for
                // the key bytes and once for the version.
                builder.copyOnWrite();
                KeyValueMessage.setKeyValue((KeyValueMessage)builder.instance, keyValue);
                ProtoKeyManager.this.getClass();
                builder.copyOnWrite();
                // Clearing the version leaves new keys at the field's default, which validateKey
                // later passes to validateVersion.
                KeyValueMessage.clearVersion((KeyValueMessage)builder.instance);
                return (KeyValueMessage)builder.build();
            }

            @Override
            public final SignatureSource parseKeyFormat(ByteString bytes) throws IoFailure
            {
                // Parses with the instance from ExtensionRegistry.getInstance, as parseKey does
                // for keys.
                return KeyFormatMessage.parseFrom(bytes, ExtensionRegistry.getInstance());
            }

            @Override
            public final void validateKeyFormat(SignatureSource message) throws GeneralSecurityException
            {
                KeyFormatMessage format = (KeyFormatMessage)message;
                KeyValidator.validateKeySize(format.getKeySize());
            }
            
        };
        return factory;
    }

    @Override
    public final KeyData.MaterialType keyMaterialType()
    {
        KeyData.MaterialType result;
        // Keys are symmetric: the cipher built in the primitive factory uses the same stored
        // bytes.
        KeyData.MaterialType type = KeyData.MaterialType.SYMMETRIC;
        result = type;
        return result;
    }

    @Override
    public final SignatureSource parseKey(ByteString message) throws IoFailure
    {
        return KeyValueMessage.parseFrom(message, ExtensionRegistry.getInstance());
    }

    @Override
    public final void validateKey(SignatureSource message) throws GeneralSecurityException
    {
        // Version is checked before size; getKeyValue().size() is the stored key length, the same
        // count createKey took from the format.
        KeyValueMessage keyValue = (KeyValueMessage) message;
        KeyValidator.validateVersion(keyValue.getVersion());
        KeyValidator.validateKeySize(keyValue.getKeyValue().size());
    }
}
