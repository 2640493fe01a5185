/*
 * Wraps a decoded private key as a java.security.PrivateKey. The constructor takes the attribute
 * list from a DerReader, reads the algorithm identifier out of the key-derivation info in the
 * reader's algorithm parameters, and decodes the key material. Equality and hashing use the
 * algorithm identifier and the key material's bytes. getEncoded rebuilds the key-info encoding
 * from the same material and attribute list.
 */
package app.core;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class EncodedPrivateKey implements PrivateKey {

	/**
	 * The fields are transient, so default Java serialization skips them.
	 */
	public transient Asn1Element algorithmId;
	
	public transient KeyMaterial keyData;
	
	public transient TypeList2 params;
	
	public EncodedPrivateKey(DerReader reader) throws IOException {
		super();
		this.params = reader.params;
		KeyDerivationInfo info = KeyDerivationInfo.getInstance(reader.algorithmInfo.parameters);
		this.algorithmId = info.algorithm.value;
		// Decoding reads the same reader after its parameters have been inspected; its result must
		// be a KeyMaterial or the cast fails.
		this.keyData = (KeyMaterial)AsnDecoder.decodePrivateKey(reader);
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof EncodedPrivateKey) {
			final EncodedPrivateKey other = (EncodedPrivateKey) obj;
			// Identifiers are compared with matches rather than equals.
			if (!this.algorithmId.matches(other.algorithmId)) {
				return false;
			}
			// Keys decoded separately from the same input compare equal, because their material
			// bytes are compared by content.
			return Arrays.equals(keyData.toBytes(), other.keyData.toBytes());
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		int code = algorithmId.hashCode();
		// The hash is the key bytes' hash times 37, plus the identifier's hash.
		return ArrayUtils.hashBytes(keyData.toBytes()) * 37 + code;
	}

	@Override
	public final String getAlgorithm() {
		// Builds a fixed four-character name one character at a time. Interning returns one shared
		// String instance for every call.
		char[] chars = new char[4];
		chars[1] = (char) (0xffffd7df ^ 0xffffd792);
		chars[3] = (char) (chars[1] ^ 0x1e);
		chars[0] = (char) (chars[3] ^ 0xb);
		chars[2] = (char) (chars[0] ^ 0xb);
		return new String(chars).intern();
	}

	@Override
	public final String getFormat() {
		char[] chars = new char[6];
		chars[4] = (char) (0x426 ^ 0x405);
		chars[2] = (char) (chars[4] ^ 0x60);
		chars[5] = (char) (chars[4] ^ 0x1b);
		chars[0] = (char) (chars[2] ^ 0x13);
		chars[1] = (char) (chars[4] ^ 0x68);
		chars[3] = (char) (chars[2] ^ 0x10);
		return new String(chars).intern();
	}

	@Override
	public final byte[] getEncoded() {
		try {
			return KeyInfoCodec.encodeKeyInfo(keyData, this.params).getEncoded();
		} catch (IOException e) {
			// An encoding failure yields null instead of an exception, so callers must check the
			// result.
			return null;
		}
	}

}
