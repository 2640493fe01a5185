/*
 * Implements authenticated encryption by pairing two ChaCha20 ciphers from the same key with a
 * Poly1305 tag. encrypt produces nonce, then ciphertext, then a 16-byte tag. decrypt checks that
 * tag before it decrypts anything. The counter-0 cipher only supplies the one-time MAC key from
 * its first keystream block, and the counter-1 cipher handles the nonce and the payload.
 * buildAuthInput lays out the bytes that get MACed, and both directions must build them
 * identically for tags to match.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.AEADBadTagException;

public abstract class AeadCipher
  implements BytePairCipher {

  // Associated data and data, each zero-padded to a multiple of 16 bytes,
  // followed by both lengths as little-endian longs.
  public static byte[] buildAuthInput(ByteBuffer data,
                                      byte[] associatedData) {

    int aadPadding = 0;
    if (associatedData.length % 16 != 0) {
      // A length that is already a multiple of 16, zero included, gets no padding rather than a
      // full 16 bytes.
      aadPadding = 16 - (associatedData.length % 16);
    }

    final int ciphertextLength = data.remaining();

    int ciphertextPadding = 0;

    if (ciphertextLength % 16 != 0) {
      ciphertextPadding = 16 - (ciphertextLength % 16);
    }
    int paddedLength = associatedData.length + aadPadding
        + ciphertextLength + ciphertextPadding;

    // The extra 16 bytes hold the two 8-byte lengths. The fresh buffer is all zeros, so the
    // skipped padding gaps stay zero without explicit writes.
    ByteBuffer macData =
        ByteBuffer.allocate(paddedLength + 16)
            .order(ByteOrder.LITTLE_ENDIAN);

    macData.put(associatedData);

    ((Buffer) macData).position(associatedData.length + aadPadding);

    macData.put(data);

    ((Buffer) macData).position(paddedLength);

    // The lengths are written after the padded region, in little-endian order as the buffer was
    // configured, and use the unpadded sizes.
    macData.putLong(associatedData.length);
    macData.putLong(ciphertextLength);

    return macData.array();
  }

  /**
   * Runs from block counter 0 and is used only to derive the 32-byte Poly1305 key for each nonce.
   */
  public final ChaCha20Cipher dataCipher;

  /**
   * Runs from block counter 1 and produces and consumes the nonce and payload bytes, so block 0 of
   * each nonce never encrypts data.
   */
  public final ChaCha20Cipher encryptedKeyCipher;

  public AeadCipher(byte[] keyBytes) throws InvalidKeyException {

    this.encryptedKeyCipher = createCipher(1, keyBytes);

    this.dataCipher = createCipher(0, keyBytes);
  }

  /**
   * Expects nonce, then ciphertext, then a 16-byte tag. Plaintext is only produced after the tag
   * matches.
   */
  @Override
  public final byte[] decrypt(byte[] ciphertextAndTag,
                              byte[] associatedData) throws GeneralSecurityException {

    ByteBuffer cipherTextAndTagBuffer = ByteBuffer.wrap(ciphertextAndTag);

    // Input too short to hold a nonce and a tag is rejected here with a plain
    // GeneralSecurityException. This check sits outside the try below, so it is not turned into
    // AEADBadTagException.
    if (cipherTextAndTagBuffer.remaining() < 16 + encryptedKeyCipher.nonceSize()) {
      char[] cs = new char[20];
      cs[8] = (char) (0x3633 ^ 0x364b);
      cs[18] = (char) (cs[8] ^ 0xa);
      cs[2] = (char) (cs[8] ^ 8);
      cs[16] = (char) (cs[18] ^ 0x1a);
      cs[3] = (char) (cs[16] ^ 0);
      cs[15] = (char) (cs[8] ^ 0xb);
      cs[14] = (char) (cs[18] ^ 0x52);
      cs[11] = (char) (cs[15] ^ 7);
      cs[9] = (char) (cs[2] ^ 4);
      cs[7] = (char) (cs[14] ^ 0x45);
      cs[17] = (char) (cs[2] ^ 0x1f);
      cs[13] = (char) (cs[11] ^ 0x1b);
      cs[4] = (char) (cs[9] ^ 0x11);
      cs[0] = (char) (cs[7] ^ 6);
      cs[10] = (char) (cs[2] ^ 0x50);
      cs[6] = (char) (cs[10] ^ 0x54);
      cs[1] = (char) (cs[6] ^ 0x1d);
      cs[19] = (char) (cs[17] ^ 0x1b);
      cs[5] = (char) (cs[18] ^ 0);
      cs[12] = (char) (cs[11] ^ 0x1b);
      throw new GeneralSecurityException(new String(cs).intern());
    }

    // The start offset is kept because the buffer is moved twice: once to read the tag at the end
    // and again after the MAC, for decryption.
    int position = cipherTextAndTagBuffer.position();

    byte[] receivedTag = new byte[16];
    ((Buffer) cipherTextAndTagBuffer).position(cipherTextAndTagBuffer.limit() - 16);
    cipherTextAndTagBuffer.get(receivedTag);

    ((Buffer) cipherTextAndTagBuffer).position(position);
    ((Buffer) cipherTextAndTagBuffer).limit(
        cipherTextAndTagBuffer.limit() - 16);

    byte[] nonce = new byte[encryptedKeyCipher.nonceSize()];
    // Reading the nonce moves the position past it, so the MAC covers the ciphertext alone, as in
    // encrypt.
    cipherTextAndTagBuffer.get(nonce);

    if (associatedData == null) {
      associatedData = new byte[0];
    }

    byte[] authKey;
    try {

      // The first 32 bytes of the counter-0 keystream block for this nonce form the one-time
      // Poly1305 key.
      ByteBuffer authKeyBlock = dataCipher.keyStreamBlock(0, nonce);

      authKey = new byte[32];

      authKeyBlock.get(authKey);

      byte[] authData = buildAuthInput(cipherTextAndTagBuffer,
                                       associatedData);

      byte[] calculatedTag = NetSupport.poly1305Mac(authKey,
                                                    authData);

      // A constant-time comparison avoids revealing, through timing, how many leading tag bytes
      // matched.
      if (!AppHelpers.constantTimeEquals(calculatedTag, receivedTag)) {
        char[] cs = new char[11];
        cs[5] = (char) (0x7821 ^ 0x7848);
        cs[8] = (char) (cs[5] ^ 0x24);
        cs[4] = (char) (cs[8] ^ 0x21);
        cs[7] = (char) (cs[5] ^ 0x49);
        cs[2] = (char) (cs[7] ^ 0x56);
        cs[9] = (char) (cs[8] ^ 0xc);
        cs[0] = (char) (cs[2] ^ 0x1f);
        cs[10] = (char) (cs[9] ^ 2);
        cs[1] = (char) (cs[4] ^ 2);
        cs[3] = (char) (cs[4] ^ 0xd);
        cs[6] = (char) (cs[5] ^ 0xd);
        throw new GeneralSecurityException(new String(cs).intern());
      }

    } catch (GeneralSecurityException e) {
      // Any GeneralSecurityException from the key block, the MAC or the mismatch above surfaces to
      // callers as AEADBadTagException.
      throw new AEADBadTagException(e.toString());
    }

    ((Buffer) cipherTextAndTagBuffer).position(position);

    // The position goes back to the start, so decryptBuffer receives the nonce followed by the
    // ciphertext. The limit still excludes the tag.
    return encryptedKeyCipher.decryptBuffer(cipherTextAndTagBuffer);
  }

  @Override
  public final byte[] encrypt(byte[] message,
                              byte[] associatedData) throws GeneralSecurityException {

    // Keeps the output length message plus nonce plus 16 within int range. For example, a 12-byte
    // nonce allows at most Integer.MAX_VALUE minus 28 message bytes.
    if (message.length > Integer.MAX_VALUE
        - encryptedKeyCipher.nonceSize() - 16) {
      char[] cs = new char[18];
      cs[9] = (char) (0xffffe39d ^ 0xffffe3bd);
      cs[7] = (char) (cs[9] ^ 0x58);
      cs[3] = (char) (cs[9] ^ 0x49);
      cs[12] = (char) (cs[9] ^ 0x4f);
      cs[2] = (char) (cs[3] ^ 8);
      cs[10] = (char) (cs[7] ^ 0xc);
      cs[13] = (char) (cs[2] ^ 0x41);
      cs[15] = (char) (cs[7] ^ 0x17);
      cs[8] = (char) (cs[7] ^ 0xc);
      cs[5] = (char) (cs[2] ^ 0x15);
      cs[1] = (char) (cs[3] ^ 5);
      cs[14] = (char) (cs[7] ^ 0x14);
      cs[11] = (char) (cs[13] ^ 0x4f);
      cs[0] = (char) (cs[8] ^ 4);
      cs[17] = (char) (cs[8] ^ 0x13);
      cs[16] = (char) (cs[1] ^ 2);
      cs[4] = (char) (cs[17] ^ 9);
      cs[6] = (char) (cs[5] ^ 0x11);
      throw new GeneralSecurityException(new String(cs).intern());
    }

    ByteBuffer bufferFiller = ByteBuffer.allocate(message.length + encryptedKeyCipher
        .nonceSize() + 16);

    if (bufferFiller.remaining()
        < encryptedKeyCipher.nonceSize() + message.length + 16) {
      char[] cs = new char[36];
      cs[1] = (char) (0xffffd16b ^ 0xffffd102);
      cs[14] = (char) (cs[1] ^ 0xc);
      cs[0] = (char) (cs[14] ^ 0x22);
      cs[31] = (char) (cs[14] ^ 0x16);
      cs[5] = (char) (cs[0] ^ 0x67);
      cs[24] = (char) (cs[0] ^ 0x2e);
      cs[11] = (char) (cs[31] ^ 6);
      cs[6] = (char) (cs[5] ^ 0x62);
      cs[17] = (char) (cs[1] ^ 6);
      cs[26] = (char) (cs[11] ^ 0x55);
      cs[2] = (char) (cs[5] ^ 0x56);
      cs[16] = (char) (cs[2] ^ 0x56);
      cs[29] = (char) (cs[26] ^ 0x4f);
      cs[23] = (char) (cs[17] ^ 0x4f);
      cs[28] = (char) (cs[24] ^ 6);
      cs[34] = (char) (cs[5] ^ 0x4c);
      cs[20] = (char) (cs[1] ^ 0x19);
      cs[30] = (char) (cs[34] ^ 0x4c);
      cs[10] = (char) (cs[31] ^ 0x31);
      cs[35] = (char) (cs[24] ^ 5);
      cs[27] = (char) (cs[23] ^ 0x54);
      cs[12] = (char) (cs[34] ^ 0xa);
      cs[33] = (char) (cs[10] ^ 0x23);
      cs[4] = (char) (cs[20] ^ 0x1e);
      cs[18] = (char) (cs[28] ^ 0x1a);
      cs[22] = (char) (cs[28] ^ 0x1b);
      cs[7] = (char) (cs[33] ^ 0x18);
      cs[13] = (char) (cs[0] ^ 0x21);
      cs[8] = (char) (cs[29] ^ 0x1b);
      cs[21] = (char) (cs[6] ^ 0x37);
      cs[3] = (char) (cs[10] ^ 0x27);
      cs[15] = (char) (cs[0] ^ 0x35);
      cs[19] = (char) (cs[15] ^ 6);
      cs[9] = (char) (cs[30] ^ 0x45);
      cs[32] = (char) (cs[28] ^ 2);
      cs[25] = (char) (cs[24] ^ 0x1a);
      throw new IllegalArgumentException(new String(cs).intern());
    }

    int position = bufferFiller.position();

    // After this call the nonce is read back from the first nonceSize bytes, so this layout
    // depends on encryptInto writing the nonce first and the ciphertext after it.
    encryptedKeyCipher.encryptInto(bufferFiller, message);

    ((Buffer) bufferFiller).position(position);
    byte[] nonce = new byte[encryptedKeyCipher.nonceSize()];
    bufferFiller.get(nonce);

    ((Buffer) bufferFiller).limit(bufferFiller.limit() - 16);

    if (associatedData == null) {
      associatedData = new byte[0];
    }

    // Derives the MAC key the same way decrypt does, so a tag made here verifies there for the
    // same nonce and associated data.
    ByteBuffer authKeyBuffer = dataCipher.keyStreamBlock(0, nonce);

    byte[] authKey = new byte[32];
    authKeyBuffer.get(authKey);

    // Reading the ciphertext for the MAC leaves the position at the old limit, 16 bytes before the
    // end, which is exactly where the tag goes once the limit is raised again.
    byte[] authData = buildAuthInput(bufferFiller, associatedData);
    byte[] tag = NetSupport.poly1305Mac(authKey, authData);

    ((Buffer) bufferFiller).limit(bufferFiller.limit() + 16);
    bufferFiller.put(tag);

    // Returns the whole backing array: nonce, ciphertext and tag.
    return bufferFiller.array();
  }

  /**
   * Subclasses build a ChaCha20 cipher whose keystream starts at the given block counter. The
   * constructor asks for counters 1 and 0.
   */
  public abstract ChaCha20Cipher createCipher(int initialCounter,
                                              byte[] keyBytes) throws InvalidKeyException;
}
