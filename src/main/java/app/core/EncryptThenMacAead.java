/*
 * Combines a stream cipher and a MAC into one authenticated cipher: encrypt outputs the ciphertext
 * followed by the MAC tag, and decrypt splits the tag off before deciphering. In both directions
 * the MAC input is the associated data, then the ciphertext, then the associated data's bit length
 * as an 8-byte big-endian long. tagSize must equal the MAC output length for the split in decrypt
 * to line up.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Encrypt-then-MAC authenticated encryption with associated data.
 */
public final class EncryptThenMacAead implements BytePairCipher {

    public final StreamCipher cipher;
    public final ByteCipher mac;
    public final int tagSize;

    public EncryptThenMacAead(StreamCipher cipher, ByteCipher mac, int tagLength) {
        this.cipher = cipher;
        this.mac = mac;
        tagSize = tagLength;
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = cipher.encrypt(plaintext);
        // Null associated data becomes an empty array, giving a length field of 0; for 5 bytes of
        // associated data the field is 40, stored as seven zero bytes then 0x28.
        byte[] ad = associatedData != null ? associatedData : new byte[0];
        // preparing AD for maccing
        byte[] al =
                // ad || ciphertext || AL
                AppHelpers.concat(ad, ciphertext,
                        Arrays.copyOf(ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(((long) ad.length * 8)).array(), Long.SIZE / Byte.SIZE));
        // output = ciphertext || tag

        return AppHelpers.concat(ciphertext, mac.doFinal(al));
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
        // Input shorter than the tag cannot hold a tag, so it is rejected before slicing; input
        // exactly tagSize long leaves an empty ciphertext.
        if (ciphertext.length < tagSize) {
            char[] chars = new char[20];
            chars[5] = (char) (0x290f ^ 0x297d);
            chars[9] = (char) (chars[5] ^ 6);
            chars[3] = (char) (chars[5] ^ 0x1a);
            chars[4] = (char) (chars[3] ^ 0xd);
            chars[8] = (char) (chars[5] ^ 0xa);
            chars[13] = (char) (chars[8] ^ 0x17);
            chars[7] = (char) (chars[8] ^ 0x1d);
            chars[18] = (char) (chars[9] ^ 6);
            chars[14] = (char) (chars[9] ^ 0x54);
            chars[2] = (char) (chars[13] ^ 0x1f);
            chars[0] = (char) (chars[13] ^ 0xc);
            chars[10] = (char) (chars[14] ^ 0);
            chars[12] = (char) (chars[18] ^ 0x1d);
            chars[6] = (char) (chars[5] ^ 6);
            chars[15] = (char) (chars[10] ^ 0x53);
            chars[19] = (char) (chars[6] ^ 0);
            chars[17] = (char) (chars[8] ^ 0x17);
            chars[16] = (char) (chars[0] ^ 0xb);
            chars[11] = (char) (chars[0] ^ 0x17);
            chars[1] = (char) (chars[2] ^ 0x19);
            String msg = new String(chars).intern();
            throw new GeneralSecurityException(msg);
        }

        // With tagSize 16 and 40 input bytes, bytes 0 to 23 are the ciphertext and bytes 24 to 39
        // are the received tag.
        byte[] actualCiphertext = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
        byte[] receivedTag =
                Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
        byte[] ad = associatedData != null ? associatedData : new byte[0];

        // verifying tag
        byte[] al =
                // ad || ciphertext || AL
                AppHelpers.concat(ad, actualCiphertext, Arrays.copyOf(ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(((long) ad.length * 8)).array(), Long.SIZE / Byte.SIZE));
        // The received tag and the rebuilt MAC input go to the MAC before deciphering, so
        // decryption runs only if this call returns without throwing.
        mac.update(receivedTag, al);

        byte[] plaintext = cipher.decrypt(actualCiphertext);

        return plaintext;
    }

}
