/*
 * a PublicKey built from an AlgorithmSequence: the constructor keeps the first algorithm element
 * of the parsed parameters as domainParams and decodes the whole sequence into a KeyBlob.
 * getEncoded rebuilds an encoding from those two fields, while equals and hashCode use the same
 * two. Both fields are transient, so default serialization skips them.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class CertificatePublicKey implements PublicKey, Key {

    public transient KeyBlob keyData;

    public transient Asn1Element domainParams;

	/**
	 * five chars come from one int key: result[0] is the key XORed with a constant, and each other
	 * entry is an earlier entry XORed with a small constant; only getFormat calls this.
	 */
	private char[] decodeTableA(int key)
	{
		char[] result = new char[5];
		result[0] = (char) (35724 ^ key);
		result[2] = (char) (result[0] ^ 109);
		result[1] = (char) (result[0] ^ 118);
		result[4] = (char) (result[1] ^ 23);
		result[3] = (char) (result[1] ^ 30);
		return result;
	}

    public CertificatePublicKey(AlgorithmSequence keyInfo)
            throws IOException {
        // this must be non-null, because equals and hashCode dereference it without a check.
        this.domainParams = IdentifierSequence.getInstance(keyInfo.algorithm.parameters).algorithm.first;
        // the cast throws ClassCastException if the decoder returns some other type.
        this.keyData = (KeyBlob) DerDecoder.decode(keyInfo);
    }

	@Override
    public final String getAlgorithm() {
        // chars[9] comes from two constants and every other entry is chained from it by XOR;
        // intern makes repeated calls return the same String object.
        char[] chars = new char[11];
        chars[9] = (char) (12660 ^ 12613);
        chars[6] = (char) (chars[9] ^ 102);
        chars[1] = (char) (chars[9] ^ 101);
        chars[10] = (char) (chars[6] ^ 101);
        chars[5] = (char) (chars[9] ^ 118);
        chars[4] = (char) (chars[9] ^ 123);
        chars[3] = (char) (chars[6] ^ 26);
        chars[8] = (char) (chars[6] ^ 97);
        chars[7] = (char) (chars[10] ^ 27);
        chars[2] = (char) (chars[6] ^ 27);
        chars[0] = (char) (chars[10] ^ 101);
        return new String(chars).intern();
    }

	@Override
    public final byte[] getEncoded() {
        try {
            Asn1Encodable encodable;
            // when treeDigest is set, the blob encodes itself through Encoders.wrap; otherwise a
            // sequence is built from binaryPayloadOid, the domain parameters and a copy of the key
            // bytes.
            if (this.keyData.treeDigest != null) {
                return Encoders.wrap(this.keyData).getEncoded();
            } else {
                encodable = new AlgorithmSequence(new SequenceWrapper(KeyTable.binaryPayloadOid, new IdentifierSequence(new SequenceWrapper(this.domainParams))), ArrayUtils.cloneBytes(this.keyData.keyBytes));
            }
            return encodable.getEncoded();
        } catch (IOException e) {
            // an encoding failure comes back as null, so callers must handle a missing encoding.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        // the argument is a constant int expression that serves as the XOR key for decodeTableA.
        char[] formatChars = decodeTableA(451250896 - -1035206930 - 14);
		return new String(formatChars).intern();
    }

	@Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CertificatePublicKey) {
            CertificatePublicKey other = (CertificatePublicKey) o;
            // both keys must have matching domain parameters and the same key byte contents,
            // compared by value on copies.
            return this.domainParams.isEqualTo(other.domainParams)
                    && Arrays.equals(ArrayUtils.cloneBytes(this.keyData.keyBytes), ArrayUtils.cloneBytes(other.keyData.keyBytes));
        }
        return false;
    }

	@Override
    public final int hashCode() {
        int hashCode = this.domainParams.hashCode();
        // the key-byte hash times 37 is added to the parameter hash, so both fields that equals
        // compares feed the result.
        return ArrayUtils.hashBytes(ArrayUtils.cloneBytes(this.keyData.keyBytes)) * 37 + hashCode;
    }
}
