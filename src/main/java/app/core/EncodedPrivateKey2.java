/*
 * Private key built by decoding a DER reader: the constructor keeps the decoded key data, its
 * upper-cased algorithm name and the reader's attributes. getEncoded re-encodes the data and
 * params once and caches the bytes. equals and hashCode both go through getEncoded, so two keys
 * match exactly when their encodings do, and both throw when the key data is not enabled.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class EncodedPrivateKey2
        implements PrivateKey, Key
{
    public transient String  algorithmName;
    public transient PrivateKeyData  keyInfo;
    public transient TypeList2  params;
    /**
     * Filled lazily by getEncoded; it stays null until an encoding succeeds.
     */
    public transient byte[]  encodedCache;

    public EncodedPrivateKey2(DerReader der) throws IOException
    {
        PrivateKeyData privKeyInfo = (PrivateKeyData)AsnDecoder.decodePrivateKey(der);
        // The algorithm name comes from the decoded key's algorithm identifier in upper-case
        // ASCII, and getAlgorithm returns it in that form.
        this.algorithmName = ByteStrings.toUpperAscii(privKeyInfo.sequence.algorithm);
        this.params = der.attributes;
        this.keyInfo = privKeyInfo;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EncodedPrivateKey2)) {
            return false;
        }
        EncodedPrivateKey2  otherKey = (EncodedPrivateKey2)o;
        // Comparison is by encoded bytes, not by field identity; either key may throw here if its
        // key data is not enabled.
        return Arrays.equals(this.getEncoded(), otherKey.getEncoded());
    }

    @Override
    public String getAlgorithm()
    {
        return this.algorithmName;
    }

    @Override
    public byte[] getEncoded()
    {
        if (this.encodedCache == null) {
            // Only enabled key data is re-encoded; otherwise the method throws instead of
            // returning bytes, and nothing is cached.
            if (this.keyInfo.enabled) {
                byte[]  encoded = null;
                try {
                    encoded = KeyInfoCodec.encodeKeyInfo(this.keyInfo, this.params).encodeToBytes();
                } catch (Exception e) {
                }
                // If encoding threw, encoded is still null, so the cache stays empty and the next
                // call tries to encode again.
                this.encodedCache = encoded;
            }
            else {
                char[] messageBuff = new char[16];
                messageBuff[5] = (char) (0xffffbac2 ^ 0xffffbaa1);
                messageBuff[3] = (char) (messageBuff[5] ^ 0xf);
                messageBuff[10] = (char) (messageBuff[5] ^ 0x43);
                messageBuff[14] = (char) (messageBuff[3] ^ 2);
                messageBuff[15] = (char) (messageBuff[3] ^ 8);
                messageBuff[7] = (char) (messageBuff[14] ^ 5);
                messageBuff[12] = (char) (messageBuff[7] ^ 4);
                messageBuff[8] = (char) (messageBuff[7] ^ 0xe);
                messageBuff[9] = (char) (messageBuff[3] ^ 0x15);
                messageBuff[0] = (char) (messageBuff[15] ^ 0x14);
                messageBuff[6] = (char) (messageBuff[9] ^ 0x59);
                messageBuff[13] = (char) (messageBuff[0] ^ 5);
                messageBuff[2] = (char) (messageBuff[6] ^ 0x42);
                messageBuff[11] = (char) (messageBuff[15] ^ 2);
                messageBuff[1] = (char) (messageBuff[13] ^ 0);
                messageBuff[4] = (char) (messageBuff[1] ^ 0x1c);

                // The message is assembled character by character from a fixed table and interned
                // before it is thrown.
                throw new IllegalArgumentException(new String(messageBuff).intern());
            }
        }

        return ArrayUtils.cloneBytes(this.encodedCache);
    }

    /**
     * Builds the format name from a fixed character table on every call and returns the interned
     * string.
     */
    public String getFormat()
    {
        char[] messageBuff = new char[6];
        messageBuff[0] = (char) (0xffffde62 ^ 0xffffde32);
        messageBuff[4] = (char) (messageBuff[0] ^ 0x73);
        messageBuff[1] = (char) (messageBuff[0] ^ 0x1b);
        messageBuff[2] = (char) (messageBuff[1] ^ 8);
        messageBuff[3] = (char) (messageBuff[1] ^ 0x18);
        messageBuff[5] = (char) (messageBuff[2] ^ 0x7b);

        return new String(messageBuff).intern();
    }

    public int hashCode()
    {
        // The hash follows the encoded bytes, which keeps it in line with equals; it also throws
        // when the key data is not enabled.
        return ArrayUtils.hashBytes(this.getEncoded());
    }
}
