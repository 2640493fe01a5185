/*
 * Handles KeyProto keys: getPrimitive resolves a provider from the key data's type URL and pairs
 * it with the key bytes, while the key factory builds new KeyProto messages from a KeyFormat. Both
 * message kinds are parsed from CodedInput with the ProviderRegistry4 instance, and key validation
 * is handed to KeyValidator with the key value. Keys handled here report the REMOTE output prefix.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class CipherKeyManager extends KeyManagerBase {
  public CipherKeyManager() {
    super(KeyProto.class, new KeyManagerBase.PrimitiveFactory(BytePairCipher.class) {

      @Override
      public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        KeyProto key = (KeyProto) obj;
        // The same type URL both selects the provider and is passed into createPrimitive, so this
        // one string decides the lookup and what gets built.
        final String typeUrl = key.getKeyData().getTypeUrl();
        return new PrimitiveKey(key.getKeyData().getValue(), ProviderRegistry.findProvider(typeUrl).createPrimitive(typeUrl));
      }
    });
  }

  @Override
  public final String getTypeUrl() {
    // Builds the 57-character type URL in place: one slot is seeded from the XOR of two constants,
    // and every other slot is an earlier-filled slot XORed with a small constant, so statement
    // order matters. Interning makes repeated calls return the same String instance.
    char[] cs = new char[57];
    cs[7] = (char) (0xffffbee3 ^ 0xffffbe8c);
    cs[18] = (char) (cs[7] ^ 2);
    cs[35] = (char) (cs[18] ^ 4);
    cs[16] = (char) (cs[35] ^ 0xa);
    cs[6] = (char) (cs[7] ^ 0);
    cs[30] = (char) (cs[18] ^ 0x1d);
    cs[14] = (char) (cs[7] ^ 0x1c);
    cs[52] = (char) (cs[7] ^ 0xe);
    cs[9] = (char) (cs[52] ^ 0xd);
    cs[12] = (char) (cs[6] ^ 0x1f);
    cs[28] = (char) (cs[14] ^ 1);
    cs[31] = (char) (cs[9] ^ 0x18);
    cs[34] = (char) (cs[9] ^ 0x18);
    cs[1] = (char) (cs[9] ^ 0x15);
    cs[32] = (char) (cs[31] ^ 0x1b);
    cs[23] = (char) (cs[1] ^ 0x1e);
    cs[38] = (char) (cs[52] ^ 0x4f);
    cs[45] = (char) (cs[32] ^ 0xa);
    cs[8] = (char) (cs[32] ^ 8);
    cs[48] = (char) (cs[8] ^ 0x17);
    cs[40] = (char) (cs[30] ^ 0x1d);
    cs[10] = (char) (cs[34] ^ 0x11);
    cs[44] = (char) (cs[35] ^ 0x1f);
    cs[33] = (char) (cs[16] ^ 0x4d);
    cs[51] = (char) (cs[32] ^ 0xa);
    cs[54] = (char) (cs[33] ^ 0x65);
    cs[4] = (char) (cs[35] ^ 0x47);
    cs[55] = (char) (cs[28] ^ 0x17);
    cs[0] = (char) (cs[44] ^ 2);
    cs[41] = (char) (cs[31] ^ 7);
    cs[36] = (char) (cs[12] ^ 0x1e);
    cs[46] = (char) (cs[44] ^ 0x1a);
    cs[56] = (char) (cs[41] ^ 0xa);
    cs[47] = (char) (cs[36] ^ 1);
    cs[20] = (char) (cs[30] ^ 0x17);
    cs[42] = (char) (cs[9] ^ 0x29);
    cs[49] = (char) (cs[7] ^ 0xa);
    cs[53] = (char) (cs[49] ^ 1);
    cs[26] = (char) (cs[55] ^ 0x4b);
    cs[3] = (char) (cs[55] ^ 0);
    cs[11] = (char) (cs[23] ^ 6);
    cs[39] = (char) (cs[55] ^ 0x2e);
    cs[15] = (char) (cs[10] ^ 0x4b);
    cs[29] = (char) (cs[12] ^ 9);
    cs[19] = (char) (cs[54] ^ 0x64);
    cs[22] = (char) (cs[54] ^ 0x24);
    cs[50] = (char) (cs[56] ^ 0x38);
    cs[13] = (char) (cs[0] ^ 0x1d);
    cs[43] = (char) (cs[10] ^ 0xb);
    cs[2] = (char) (cs[1] ^ 9);
    cs[21] = (char) (cs[50] ^ 0x2e);
    cs[17] = (char) (cs[28] ^ 0x1d);
    cs[37] = (char) (cs[45] ^ 0xe);
    cs[24] = (char) (cs[3] ^ 9);
    cs[27] = (char) (cs[43] ^ 0xd);
    cs[5] = (char) (cs[43] ^ 9);
    cs[25] = (char) (cs[1] ^ 0x1c);
    return new String(cs).intern();
  }

  @Override
  public final KeyData.OutputPrefix outputPrefixType() {
    return KeyData.OutputPrefix.REMOTE;
  }

  @Override
  public final void validateKey(SignatureSource keyProto) throws GeneralSecurityException {
    // The cast means any SignatureSource other than KeyProto fails with ClassCastException before
    // validation.
    KeyValidator.validate(((KeyProto) keyProto).getKeyValue());
  }

  @Override
  public final SignatureSource parseKey(CodedInput input) throws InvalidProtocolBufferException {
    return KeyProto.parseFrom(input, ProviderRegistry4.getInstance());
  }

  @Override // app.core.KeyManagerBase
  public final KeyManagerBase.KeyFactoryBase<KeyFormat, KeyProto> keyFactory() {
    return new KeyManagerBase.KeyFactoryBase(KeyFormat.class) {
      @Override
      public final void validateKeyFormat(SignatureSource source)
          throws GeneralSecurityException {
        // Only the cast is performed, so the sole check is that the source is a KeyFormat.
        KeyFormat format = (KeyFormat) source;
      }

      @Override
      public final SignatureSource parseKey(CodedInput input)
          throws InvalidProtocolBufferException {
        return KeyFormat.parseFrom(input, ProviderRegistry4.getInstance());
      }

      @Override
      public final SignatureSource createKey(SignatureSource keyFormat)
          throws GeneralSecurityException {
        KeyFormat format = (KeyFormat) keyFormat;
        GeneratedMessage.Builder builder = KeyProto.newBuilder();
        // Each direct mutation of builder.instance is preceded by copyOnWrite; keep that pairing
        // when adding further setters.
        builder.copyOnWrite();
        KeyProto.setKeyFormat((KeyProto) builder.instance, format);
        builder.copyOnWrite();
        // The version is reset after the format is copied in, and build() then returns the
        // finished KeyProto.
        KeyProto.resetVersion((KeyProto) builder.instance);
        return (KeyProto) builder.build();
      }
    };
  }
}
