/*
 * Manages one key type whose keys hold random key bytes plus parameters with a tag size, and turns
 * such a key into a MAC primitive built on AesCmac. KeyFactory2 creates new keys from a KeyFormat.
 * validateKeyFormat and validateKey both demand 32 bytes of key material and, through
 * checkKeySize, a tag size from 10 to 16. Serialized formats and keys are parsed with the registry
 * from ProviderRegistry4. Error messages and the key type URL are assembled at runtime from char
 * tables rather than written as literals.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesKeyManager extends KeyManagerBase {

	/**
	 * Factory for new keys: it takes a KeyFormat as input and produces a KeyValueMessage2.
	 */
	public static final class KeyFactory2 extends KeyFactoryBase<KeyFormat, KeyValueMessage2> {

		public KeyFactory2() {
			super(KeyFormat.class);
		}

		/**
		 * Builds the key in three steps: it clears the version, fills keyValue with getKeySize()
		 * random bytes from SecureRandoms, and copies the format's params. The format is not
		 * checked here, so a key size of 16 yields a 16-byte key that validateKey later rejects;
		 * run validateKeyFormat first.
		 */
		@Override
		public final KeyValueMessage2 createKey(KeyFormat format) throws GeneralSecurityException {
			KeyValueMessage2.MessageBuilder keyBuilder = KeyValueMessage2.newBuilder();
			// copyOnWrite is called before every direct change to keyBuilder.instance; keep that
			// pairing for any new field.
			keyBuilder.copyOnWrite();
			((KeyValueMessage2)keyBuilder.instance).clearVersion();
			// The key length comes straight from the format, so a size of 32 gives 32 random
			// bytes.
			byte[] keyValue = SecureRandoms.randomBytes(format.getKeySize());
			ByteString keyBytes = ByteString.e(0, keyValue, keyValue.length);
			keyBuilder.copyOnWrite();
			((KeyValueMessage2)keyBuilder.instance).setKeyValue(keyBytes);
			AesParams params = format.getParams();
			keyBuilder.copyOnWrite();
			((KeyValueMessage2)keyBuilder.instance).setParams(params);
			return keyBuilder.build();
		}

		/**
		 * Parses a serialized format using the shared registry instance and declares IoFailure for
		 * parse failures.
		 */
		@Override
		public final KeyFormat parseKeyFormat(ByteString format) throws IoFailure {
			return KeyFormat.parseFrom(format, ProviderRegistry4.getInstance());
		}

		/**
		 * Checks the tag size first, then accepts only a key size of exactly 32. For example, tag
		 * size 12 with key size 16 passes the first check and fails the second.
		 */
		@Override
		public final void validateKeyFormat(KeyFormat format) throws GeneralSecurityException {
			AesKeyManager.checkKeySize(format.getParams());
			if (format.getKeySize() == 32) return;
			// Any other key size builds the error text from a char table and throws
			// GeneralSecurityException.
			char[] cs = new char[39];
			cs[19] = (char)(0xffffabf8 ^ 0xffffab96);
			cs[32] = (char)(cs[19] ^ 0x5c);
			cs[23] = (char)(cs[19] ^ 0x3);
			cs[24] = (char)(cs[32] ^ 0x47);
			cs[6] = (char)(cs[23] ^ 0xe);
			cs[34] = (char)(cs[24] ^ 0x17);
			cs[11] = (char)(cs[6] ^ 0x10);
			cs[1] = (char)(cs[32] ^ 0x57);
			cs[38] = (char)(cs[6] ^ 0x10);
			cs[30] = (char)(cs[38] ^ 0x53);
			cs[20] = (char)(cs[32] ^ 0x55);
			cs[25] = (char)(cs[23] ^ 0x1e);
			cs[22] = (char)(cs[25] ^ 0x53);
			cs[36] = (char)(cs[22] ^ 0x54);
			cs[13] = (char)(cs[38] ^ 0x9);
			cs[27] = (char)(cs[23] ^ 0x4d);
			cs[21] = (char)(cs[27] ^ 0xc);
			cs[0] = (char)(cs[34] ^ 0x23);
			cs[18] = (char)(cs[34] ^ 0xd);
			cs[28] = (char)(cs[23] ^ 0xf);
			cs[26] = (char)(cs[6] ^ 0x17);
			cs[12] = (char)(cs[11] ^ 0x1a);
			cs[4] = (char)(cs[34] ^ 0xf);
			cs[10] = (char)(cs[23] ^ 0x4d);
			cs[8] = (char)(cs[28] ^ 0x7);
			cs[5] = (char)(cs[19] ^ 0xf);
			cs[14] = (char)(cs[13] ^ 0x1f);
			cs[37] = (char)(cs[32] ^ 0x57);
			cs[2] = (char)(cs[38] ^ 0x0);
			cs[3] = (char)(cs[34] ^ 0x21);
			cs[29] = (char)(cs[11] ^ 0x16);
			cs[33] = (char)(cs[11] ^ 0x53);
			cs[17] = (char)(cs[8] ^ 0x17);
			cs[7] = (char)(cs[29] ^ 0x2e);
			cs[9] = (char)(cs[36] ^ 0xd);
			cs[31] = (char)(cs[34] ^ 0x51);
			cs[16] = (char)(cs[10] ^ 0x57);
			cs[15] = (char)(cs[26] ^ 0x54);
			cs[35] = (char)(cs[27] ^ 0x59);
			String message = new String(cs).intern();
			throw new GeneralSecurityException(message);
		}

	}

	/**
	 * Only params.getTagSize() is checked here. Values 10 through 16 pass: 16 returns normally,
	 * while 9 or 17 throws GeneralSecurityException with a message built at runtime.
	 */
	public static void checkKeySize(AesParams params) throws GeneralSecurityException {
		if (params.getTagSize() < 10) {
			char[] cs = new char[18];
			cs[5] = (char)(0xffffc474 ^ 0xffffc41d);
			cs[13] = (char)(cs[5] ^ 0x1a);
			cs[17] = (char)(cs[13] ^ 0x7);
			cs[2] = (char)(cs[13] ^ 0x14);
			cs[4] = (char)(cs[5] ^ 0x1a);
			cs[1] = (char)(cs[17] ^ 0x15);
			cs[6] = (char)(cs[17] ^ 0xe);
			cs[11] = (char)(cs[13] ^ 0x1c);
			cs[10] = (char)(cs[17] ^ 0x1b);
			cs[3] = (char)(cs[5] ^ 0x49);
			cs[15] = (char)(cs[11] ^ 0x0);
			cs[8] = (char)(cs[5] ^ 0x49);
			cs[14] = (char)(cs[15] ^ 0x7);
			cs[16] = (char)(cs[10] ^ 0x1d);
			cs[0] = (char)(cs[2] ^ 0x13);
			cs[12] = (char)(cs[4] ^ 0x53);
			cs[7] = (char)(cs[5] ^ 0xc);
			cs[9] = (char)(cs[15] ^ 0x1b);
			String message = new String(cs).intern();
			throw new GeneralSecurityException(message);
		}
		// The upper bound is inclusive, so 16 itself is allowed.
		if (params.getTagSize() > 16) {
			char[] cs = new char[17];
			cs[5] = (char)(0x3387 ^ 0x33ee);
			cs[11] = (char)(cs[5] ^ 0x6);
			cs[16] = (char)(cs[5] ^ 0xe);
			cs[13] = (char)(cs[16] ^ 0xb);
			cs[2] = (char)(cs[13] ^ 0xb);
			cs[6] = (char)(cs[2] ^ 0x1d);
			cs[10] = (char)(cs[16] ^ 0x8);
			cs[8] = (char)(cs[13] ^ 0x4c);
			cs[0] = (char)(cs[11] ^ 0x1b);
			cs[9] = (char)(cs[5] ^ 0x1d);
			cs[1] = (char)(cs[8] ^ 0x41);
			cs[3] = (char)(cs[0] ^ 0x54);
			cs[7] = (char)(cs[13] ^ 0x9);
			cs[15] = (char)(cs[16] ^ 0x9);
			cs[14] = (char)(cs[8] ^ 0x4f);
			cs[12] = (char)(cs[8] ^ 0x0);
			cs[4] = (char)(cs[9] ^ 0x7);
			String message = new String(cs).intern();
			throw new GeneralSecurityException(message);
		}

	}

	/**
	 * The anonymous factory turns a parsed key into a primitive: it builds AesCmac from the key
	 * bytes and wraps it in MacPrimitiveWrapper together with the tag size.
	 */
	public AesKeyManager() {
		super(KeyValueMessage2.class,
			  new PrimitiveFactory(ByteCipher.class) {

				@Override
				public final Object getPrimitive(Object keyObject) throws GeneralSecurityException {
					// The cast relies on the base class passing only the KeyValueMessage2 type
					// given to super.
					KeyValueMessage2 key = (KeyValueMessage2) keyObject;
					return new MacPrimitiveWrapper(new AesCmac(key.getKeyValue().toByteArray()), key.getParams().getTagSize());
				}

			}
		);
	}

	/**
	 * Returns the URL that identifies this key type. It is assembled from a char table on every
	 * call and interned, so repeated calls return the same String instance.
	 */
	@Override
	public final String getKeyTypeUrl() {
		char[] cs = new char[49];
		cs[30] = (char)(0x361c ^ 0x366c);
		cs[3] = (char)(cs[30] ^ 0x15);
		cs[33] = (char)(cs[3] ^ 0x4b);
		cs[27] = (char)(cs[30] ^ 0x13);
		cs[13] = (char)(cs[33] ^ 0x47);
		cs[22] = (char)(cs[33] ^ 0x41);
		cs[31] = (char)(cs[3] ^ 0x11);
		cs[10] = (char)(cs[33] ^ 0x4b);
		cs[25] = (char)(cs[22] ^ 0xa);
		cs[23] = (char)(cs[13] ^ 0xe);
		cs[11] = (char)(cs[22] ^ 0xe);
		cs[16] = (char)(cs[13] ^ 0xa);
		cs[32] = (char)(cs[22] ^ 0x0);
		cs[36] = (char)(cs[25] ^ 0xb);
		cs[37] = (char)(cs[31] ^ 0x1f);
		cs[0] = (char)(cs[22] ^ 0x1b);
		cs[46] = (char)(cs[27] ^ 0x28);
		cs[8] = (char)(cs[37] ^ 0xc);
		cs[9] = (char)(cs[16] ^ 0xf);
		cs[48] = (char)(cs[27] ^ 0x1a);
		cs[15] = (char)(cs[30] ^ 0x5e);
		cs[20] = (char)(cs[33] ^ 0x49);
		cs[5] = (char)(cs[13] ^ 0xe);
		cs[2] = (char)(cs[30] ^ 0x0);
		cs[26] = (char)(cs[30] ^ 0x5e);
		cs[45] = (char)(cs[15] ^ 0x4d);
		cs[18] = (char)(cs[22] ^ 0x2);
		cs[24] = (char)(cs[9] ^ 0x0);
		cs[14] = (char)(cs[8] ^ 0x14);
		cs[35] = (char)(cs[15] ^ 0x47);
		cs[1] = (char)(cs[23] ^ 0x1e);
		cs[43] = (char)(cs[45] ^ 0xe);
		cs[47] = (char)(cs[32] ^ 0xa);
		cs[41] = (char)(cs[8] ^ 0x14);
		cs[34] = (char)(cs[24] ^ 0x18);
		cs[6] = (char)(cs[45] ^ 0xc);
		cs[12] = (char)(cs[32] ^ 0x1f);
		cs[39] = (char)(cs[43] ^ 0x2c);
		cs[4] = (char)(cs[45] ^ 0x4d);
		cs[19] = (char)(cs[39] ^ 0x6e);
		cs[38] = (char)(cs[22] ^ 0x41);
		cs[17] = (char)(cs[32] ^ 0x0);
		cs[44] = (char)(cs[15] ^ 0x4f);
		cs[28] = (char)(cs[31] ^ 0x6);
		cs[42] = (char)(cs[22] ^ 0x2c);
		cs[40] = (char)(cs[12] ^ 0x15);
		cs[21] = (char)(cs[28] ^ 0x1d);
		cs[7] = (char)(cs[39] ^ 0x2e);
		cs[29] = (char)(cs[32] ^ 0x16);
		String keyTypeUrl = new String(cs).intern();
		return keyTypeUrl;
	}

	/**
	 * Returns a new KeyFactory2 on each call; the factory keeps no fields of its own.
	 */
	@Override
	public final KeyFactoryBase<KeyFormat, KeyValueMessage2> keyFactory() {
		return new KeyFactory2();
	}

	@Override
	public final tb2.b primitive() {
		return tb2.b.K;
	}

	/**
	 * Parsing does not validate the key; validateKey performs those checks.
	 */
	@Override
	public final KeyValueMessage2 parseKey(ByteString serialized) throws IoFailure {
		return KeyValueMessage2.parseFrom(serialized, ProviderRegistry4.getInstance());
	}

	/**
	 * Checks run in order: version via KeyValidator, then key length of exactly 32 bytes, then tag
	 * size via checkKeySize. The first failure throws, so a 16-byte key with tag size 20 reports
	 * the length error.
	 */
	@Override
	public final void validateKey(ProtoMessage keyMessage) throws GeneralSecurityException {
		KeyValueMessage2 key = (KeyValueMessage2) keyMessage;
		KeyValidator.validateVersion(key.getVersion());
		if (key.getKeyValue().size() != 32) {
			char[] cs = new char[39];
			cs[16] = (char)(0xffffb6d0 ^ 0xffffb6a7);
			cs[37] = (char)(cs[16] ^ 0x12);
			cs[27] = (char)(cs[16] ^ 0x57);
			cs[14] = (char)(cs[16] ^ 0x12);
			cs[17] = (char)(cs[27] ^ 0x52);
			cs[7] = (char)(cs[16] ^ 0x3c);
			cs[20] = (char)(cs[37] ^ 0x2);
			cs[32] = (char)(cs[17] ^ 0x40);
			cs[5] = (char)(cs[27] ^ 0x41);
			cs[12] = (char)(cs[7] ^ 0x22);
			cs[18] = (char)(cs[17] ^ 0x1d);
			cs[6] = (char)(cs[17] ^ 0x11);
			cs[2] = (char)(cs[27] ^ 0x53);
			cs[30] = (char)(cs[5] ^ 0x41);
			cs[24] = (char)(cs[17] ^ 0x7);
			cs[1] = (char)(cs[30] ^ 0x45);
			cs[0] = (char)(cs[20] ^ 0x26);
			cs[31] = (char)(cs[7] ^ 0x78);
			cs[29] = (char)(cs[37] ^ 0x0);
			cs[19] = (char)(cs[31] ^ 0x5d);
			cs[25] = (char)(cs[1] ^ 0x16);
			cs[13] = (char)(cs[2] ^ 0x9);
			cs[33] = (char)(cs[25] ^ 0x53);
			cs[22] = (char)(cs[16] ^ 0x57);
			cs[38] = (char)(cs[0] ^ 0x32);
			cs[15] = (char)(cs[5] ^ 0x41);
			cs[34] = (char)(cs[7] ^ 0x29);
			cs[8] = (char)(cs[1] ^ 0x0);
			cs[3] = (char)(cs[31] ^ 0x70);
			cs[36] = (char)(cs[6] ^ 0x17);
			cs[4] = (char)(cs[34] ^ 0xf);
			cs[28] = (char)(cs[32] ^ 0x50);
			cs[21] = (char)(cs[8] ^ 0x49);
			cs[26] = (char)(cs[14] ^ 0x11);
			cs[11] = (char)(cs[27] ^ 0x53);
			cs[35] = (char)(cs[29] ^ 0x1c);
			cs[10] = (char)(cs[16] ^ 0x57);
			cs[9] = (char)(cs[16] ^ 0xe);
			cs[23] = (char)(cs[20] ^ 0xa);
			String message = new String(cs).intern();
			throw new GeneralSecurityException(message);
		}
		checkKeySize(key.getParams());
	}

}
