/*
 * Pairs a key manager with the primitive class it should serve, and turns serialized key formats
 * into key data records. The constructor rejects a primitive class for which the manager has no
 * registered factory, so every instance holds a matching pair. toKeyData runs the manager's key
 * factory through parse, validate and create. It then fills a key data builder with the manager's
 * key type, the serialized new key and its output prefix.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyManager<PrimitiveT, KeyProtoT extends ProtoMessage> {
    public final KeyManagerBase<KeyProtoT> keyManager;
    public final Class<PrimitiveT> primitiveClass;

    public PrimitiveKeyManager(KeyManagerBase<KeyProtoT> keyManager, Class<PrimitiveT> primitiveClass) {
        // Void.class is let through even when no factory is registered for it; any other class
        // must be a key of primitiveFactories.
        if (!keyManager.primitiveFactories.keySet().contains(primitiveClass) && !Void.class.equals(primitiveClass)) {
            // The manager's string form and the class name are filled into a message string
            // assembled at runtime, and the result becomes the exception text.
            Object[] args = {keyManager.toString(), primitiveClass.getName()};
            char[] cs = new char[64];
            cs[47] = (char) (0x1099 ^ 0x10eb);
            cs[34] = (char) (cs[47] ^ 0x1c);
            cs[26] = (char) (cs[34] ^ 0x4b);
            cs[38] = (char) (cs[26] ^ 0x56);
            cs[11] = (char) (cs[38] ^ 0x1d);
            cs[30] = (char) (cs[47] ^ 0x1d);
            cs[44] = (char) (cs[26] ^ 0x51);
            cs[50] = (char) (cs[47] ^ 0x1b);
            cs[41] = (char) (cs[34] ^ 0x1e);
            cs[22] = (char) (cs[41] ^ 0x17);
            cs[27] = (char) (cs[38] ^ 0);
            cs[12] = (char) (cs[30] ^ 0xe);
            cs[9] = (char) (cs[11] ^ 0xb);
            cs[16] = (char) (cs[27] ^ 0xa);
            cs[31] = (char) (cs[34] ^ 0xb);
            cs[6] = (char) (cs[30] ^ 6);
            cs[43] = (char) (cs[34] ^ 0x1c);
            cs[46] = (char) (cs[27] ^ 3);
            cs[57] = (char) (cs[47] ^ 0x1e);
            cs[18] = (char) (cs[27] ^ 0x12);
            cs[24] = (char) (cs[11] ^ 0x1c);
            cs[53] = (char) (cs[26] ^ 0x53);
            cs[28] = (char) (cs[41] ^ 0x50);
            cs[19] = (char) (cs[22] ^ 9);
            cs[14] = (char) (cs[46] ^ 0x3b);
            cs[60] = (char) (cs[12] ^ 0x12);
            cs[37] = (char) (cs[53] ^ 0x56);
            cs[33] = (char) (cs[31] ^ 0x45);
            cs[39] = (char) (cs[60] ^ 6);
            cs[40] = (char) (cs[22] ^ 0x17);
            cs[2] = (char) (cs[11] ^ 0x18);
            cs[5] = (char) (cs[11] ^ 0x4e);
            cs[35] = (char) (cs[43] ^ 0x1d);
            cs[8] = (char) (cs[50] ^ 0x1d);
            cs[51] = (char) (cs[5] ^ 0x54);
            cs[20] = (char) (cs[16] ^ 0x18);
            cs[1] = (char) (cs[51] ^ 0x1d);
            cs[17] = (char) (cs[46] ^ 0x3d);
            cs[61] = (char) (cs[24] ^ 0x52);
            cs[29] = (char) (cs[5] ^ 0x44);
            cs[3] = (char) (cs[20] ^ 4);
            cs[56] = (char) (cs[17] ^ 0x2e);
            cs[54] = (char) (cs[20] ^ 4);
            cs[10] = (char) (cs[27] ^ 1);
            cs[55] = (char) (cs[54] ^ 0x45);
            cs[36] = (char) (cs[14] ^ 0x3f);
            cs[42] = (char) (cs[33] ^ 0x4f);
            cs[32] = (char) (cs[2] ^ 5);
            cs[7] = (char) (cs[51] ^ 0x1a);
            cs[13] = (char) (cs[54] ^ 9);
            cs[62] = (char) (cs[38] ^ 0x56);
            cs[59] = (char) (cs[16] ^ 0xa);
            cs[48] = (char) (cs[39] ^ 0x1c);
            cs[52] = (char) (cs[19] ^ 7);
            cs[63] = (char) (cs[27] ^ 0);
            cs[15] = (char) (cs[32] ^ 0x16);
            cs[45] = (char) (cs[53] ^ 0x56);
            cs[21] = (char) (cs[51] ^ 0x1a);
            cs[4] = (char) (cs[39] ^ 0x1b);
            cs[23] = (char) (cs[48] ^ 0xc);
            cs[25] = (char) (cs[46] ^ 0x50);
            cs[49] = (char) (cs[2] ^ 0x1b);
            cs[58] = (char) (cs[54] ^ 4);
            cs[0] = (char) (cs[15] ^ 0x22);
            throw new IllegalArgumentException(String.format(new String(cs).intern(), args));
        }
        // Fields are assigned only after the check passes, so a rejected pair never yields an
        // instance.
        this.keyManager = keyManager;
        this.primitiveClass = primitiveClass;
    }

    /**
     * byteString holds a serialized key format, not a key: a fresh key is created from it on every
     * call, so two calls with the same bytes run createKey twice.
     */
    public final KeyData toKeyData(ByteString byteString) throws GeneralSecurityException {
        KeyManagerBase<KeyProtoT> keyManager = this.keyManager;
        try {
            KeyManagerBase.KeyFactoryBase<?, KeyProtoT> factory = keyManager.keyFactory();
            ProtoMessage keyFormat = factory.parseKeyFormat(byteString);
            ((KeyManagerBase.KeyFactoryBase) factory).validateKeyFormat(keyFormat);
            ProtoMessage key = (ProtoMessage) ((KeyManagerBase.KeyFactoryBase) factory).createKey(keyFormat);
            // Each setter writes directly into builder.instance, and copyOnWrite is called right
            // before every such write; new fields should keep that pairing.
            GeneratedMessage.MessageBuilder builder = KeyData.newBuilder();
            String keyType = keyManager.getKeyType();
            builder.copyOnWrite();
            KeyData.setKeyType((KeyData) builder.instance, keyType);
            ByteString.Literal serialized = key.toByteString();
            builder.copyOnWrite();
            KeyData.setValue((KeyData) builder.instance, serialized);
            KeyData.OutputPrefix outputPrefix = keyManager.getOutputPrefix();
            builder.copyOnWrite();
            KeyData.setOutputPrefix((KeyData) builder.instance, outputPrefix);
            return (KeyData) builder.build();
        } catch (IoFailure e) {
            char[] cs = new char[16];
            cs[15] = (char) (0xffffb71d ^ 0xffffb772);
            cs[12] = (char) (cs[15] ^ 0x1d);
            cs[14] = (char) (cs[15] ^ 0x1b);
            cs[6] = (char) (cs[12] ^ 0x11);
            cs[1] = (char) (cs[15] ^ 1);
            cs[11] = (char) (cs[15] ^ 0x1f);
            cs[5] = (char) (cs[12] ^ 0x17);
            cs[9] = (char) (cs[11] ^ 0x14);
            cs[8] = (char) (cs[1] ^ 0xb);
            cs[0] = (char) (cs[6] ^ 0x36);
            cs[10] = (char) (cs[1] ^ 0x4e);
            cs[13] = (char) (cs[10] ^ 0x4f);
            cs[2] = (char) (cs[12] ^ 0x17);
            cs[3] = (char) (cs[2] ^ 0x1d);
            cs[7] = (char) (cs[12] ^ 6);
            cs[4] = (char) (cs[12] ^ 2);
            throw new GeneralSecurityException(new String(cs).intern(), e);
        }
    }
}
