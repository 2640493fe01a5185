/*
 * Computes a block-cipher MAC over a byte array. The constructor wraps the key, encrypts an
 * all-zero block once and doubles the result twice to get two subkeys. computeMac reuses that key
 * spec and those subkeys on every call. It chains all but the last 16-byte block through the
 * cipher, folds the last block with one subkey (after padding it if it is partial), encrypts it,
 * and truncates the output to the requested length.
 */
package app.core;

import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@Immutable
public final class AesCmac implements MacFunction {
  
  /**
   * Key material wrapped with the algorithm name built in the constructor; it is shared by subkey
   * derivation and by every computeMac call.
   */
  public final SecretKeySpec keySpec;
  /**
   * subkey1 is applied to the last block when the message length is a positive multiple of 16;
   * subkey2, derived by doubling subkey1 again, is applied to a padded partial or empty last
   * block.
   */
  public byte[] subkey1;
  public byte[] subkey2;

  public AesCmac(byte[] keyValue) throws GeneralSecurityException {
    // Rejects unsupported key lengths before any cipher object is created.
    KeyValidator.validateKeySize(keyValue.length);
    char[] chars = new char[3];
    chars[0] = (char) (0x2cb0 ^ 0x2cf1);
    chars[2] = (char) (chars[0] ^ 0x12);
    chars[1] = (char) (chars[0] ^ 4);
    String algorithm = new String(chars).intern();
    this.keySpec = new SecretKeySpec(keyValue, algorithm);
    ProviderEngineFactory<ProviderFactory6.CipherFactory, Cipher> factory = ProviderEngineFactory.CIPHER_FACTORY;
    char[] chars5 = new char[17];
    chars5[6] = (char) (0xffff9e82 ^ 0xffff9ec0);
    chars5[3] = (char) (chars5[6] ^ 0x6d);
    chars5[0] = (char) (chars5[3] ^ 0x6e);
    chars5[13] = (char) (chars5[0] ^ 0x25);
    chars5[5] = (char) (chars5[13] ^ 0x27);
    chars5[10] = (char) (chars5[3] ^ 0x7f);
    chars5[1] = (char) (chars5[13] ^ 0x21);
    chars5[9] = (char) (chars5[5] ^ 0x2c);
    chars5[14] = (char) (chars5[0] ^ 0x28);
    chars5[7] = (char) (chars5[0] ^ 0x6e);
    chars5[8] = (char) (chars5[0] ^ 0xf);
    chars5[15] = (char) (chars5[13] ^ 0xa);
    chars5[11] = (char) (chars5[15] ^ 0xf);
    chars5[12] = (char) (chars5[6] ^ 0x26);
    chars5[4] = (char) (chars5[5] ^ 6);
    chars5[16] = (char) (chars5[4] ^ 0x22);
    chars5[2] = (char) (chars5[0] ^ 0x12);
    String algorithm2 = new String(chars5).intern();
    Cipher cipher = factory.createEngine(algorithm2);
    // Mode 1 is Cipher.ENCRYPT_MODE; the cipher is only ever used to encrypt, both here and in
    // computeMac.
    cipher.init(1, this.keySpec);
    // Subkeys are derived by doubling the encrypted zero block
    this.subkey1 = cipher.doFinal(new byte[16]);
    this.subkey1 = AppHelpers.doubleBlock(this.subkey1);
    // Must run after subkey1 has been doubled, since subkey2 doubles the already-doubled value
    // rather than the raw encrypted zero block.
    this.subkey2 = AppHelpers.doubleBlock(this.subkey1);
  }

  @Override
  public final byte[] computeMac(int macLengthInBytes, byte[] messageBytes) throws GeneralSecurityException {
    // Tags longer than one 16-byte cipher block are refused, because the tag is a truncation of a
    // single encrypted block; a length of 0 passes and yields an empty tag.
    if (macLengthInBytes > 16) {
      char[] chars = new char[39];
      chars[30] = (char) (0xffffd33c ^ 0xffffd31c);
      chars[0] = (char) (chars[30] ^ 0x4f);
      chars[25] = (char) (chars[0] ^ 0xe);
      chars[20] = (char) (chars[30] ^ 0x47);
      chars[36] = (char) (chars[0] ^ 0x1b);
      chars[15] = (char) (chars[30] ^ 0x4f);
      chars[29] = (char) (chars[20] ^ 0x14);
      chars[5] = (char) (chars[30] ^ 0x54);
      chars[26] = (char) (chars[29] ^ 0xb);
      chars[22] = (char) (chars[5] ^ 0x58);
      chars[14] = (char) (chars[25] ^ 0xe);
      chars[13] = (char) (chars[5] ^ 0);
      chars[3] = (char) (chars[20] ^ 0x17);
      chars[28] = (char) (chars[13] ^ 0x1d);
      chars[23] = (char) (chars[20] ^ 0x47);
      chars[24] = (char) (chars[14] ^ 2);
      chars[10] = (char) (chars[23] ^ 0x54);
      chars[37] = (char) (chars[28] ^ 0xc);
      chars[18] = (char) (chars[10] ^ 0x15);
      chars[21] = (char) (chars[18] ^ 4);
      chars[7] = (char) (chars[30] ^ 0x45);
      chars[27] = (char) (chars[0] ^ 0x4f);
      chars[1] = (char) (chars[25] ^ 0x14);
      chars[34] = (char) (chars[3] ^ 0x12);
      chars[32] = (char) (chars[25] ^ 0x57);
      chars[6] = (char) (chars[30] ^ 0x6c);
      chars[2] = (char) (chars[14] ^ 0x1b);
      chars[17] = (char) (chars[27] ^ 0x4c);
      chars[4] = (char) (chars[32] ^ 0x43);
      chars[9] = (char) (chars[14] ^ 8);
      chars[16] = (char) (chars[32] ^ 0x16);
      chars[31] = (char) (chars[36] ^ 0x45);
      chars[8] = (char) (chars[26] ^ 0x16);
      chars[11] = (char) (chars[21] ^ 0xd);
      chars[33] = (char) (chars[6] ^ 0x6c);
      chars[38] = (char) (chars[7] ^ 0x16);
      chars[35] = (char) (chars[15] ^ 0x16);
      chars[12] = (char) (chars[2] ^ 0x54);
      chars[19] = (char) (chars[34] ^ 0x10);
      String message = new String(chars).intern();
      throw new InvalidAlgorithmParameterException(message);
    }
    ProviderEngineFactory<ProviderFactory6.CipherFactory, Cipher> factory = ProviderEngineFactory.CIPHER_FACTORY;
    char[] chars3 = new char[17];
    chars3[9] = (char) (0xffff9eb8 ^ 0xffff9ed7);
    chars3[4] = (char) (chars3[9] ^ 0x2a);
    chars3[14] = (char) (chars3[9] ^ 6);
    chars3[16] = (char) (chars3[9] ^ 8);
    chars3[2] = (char) (chars3[16] ^ 0x34);
    chars3[0] = (char) (chars3[2] ^ 0x12);
    chars3[6] = (char) (chars3[0] ^ 3);
    chars3[10] = (char) (chars3[0] ^ 0x11);
    chars3[13] = (char) (chars3[9] ^ 0xb);
    chars3[8] = (char) (chars3[4] ^ 0xb);
    chars3[5] = (char) (chars3[2] ^ 0x10);
    chars3[3] = (char) (chars3[16] ^ 0x48);
    chars3[11] = (char) (chars3[0] ^ 0x20);
    chars3[12] = (char) (chars3[14] ^ 0xd);
    chars3[1] = (char) (chars3[3] ^ 0x6a);
    chars3[15] = (char) (chars3[0] ^ 0x2f);
    chars3[7] = (char) (chars3[4] ^ 0x6a);
    String algorithm = new String(chars3).intern();
    // A fresh cipher is created and initialised on each call, so concurrent calls share only the
    // key spec and subkeys, never cipher state.
    Cipher cipher = factory.createEngine(algorithm);
    cipher.init(1, this.keySpec);
    // Block count, with an empty message still counted as one block: 40 bytes gives ceil(2.5) = 3,
    // 32 bytes gives 2, 0 bytes gives max(1, 0) = 1.
    int i = Math.max(1, (int) Math.ceil(messageBytes.length / 16.0d));
    // True only for a non-empty length that is an exact multiple of 16: 32 bytes gives 2 * 16 ==
    // 32, while 0 bytes gives 1 * 16 != 0, so an empty message takes the padded path.
    boolean isRemainderEvenBlock = i * 16 == messageBytes.length;
    byte[] x;
    // A complete last block is XORed with the first subkey, a partial one is padded and XORed with the second
    if (isRemainderEvenBlock) {
      x = AppHelpers.xorBytes(messageBytes, (i - 1) * 16, 0, this.subkey1, 16);
    } else {
      byte[] remainderBlock = Arrays.copyOfRange(messageBytes, (i - 1) * 16, messageBytes.length);
      if (remainderBlock.length < 16) {
        // Example: a 40-byte message leaves bytes 32..39 as an 8-byte remainder, which is copied
        // into 16 zero bytes with byte 8 set to 0x80 (-128) to mark where the data ends; an empty
        // message becomes 0x80 followed by 15 zeros.
        byte[] padded = Arrays.copyOf(remainderBlock, 16);
        padded[remainderBlock.length] = -128;
        x = AppHelpers.xorArrays(padded, this.subkey2);
      } else {
        char[] chars2 = new char[31];
        chars2[4] = (char) (0x5b07 ^ 0x5b74);
        chars2[3] = (char) (chars2[4] ^ 6);
        chars2[27] = (char) (chars2[3] ^ 0x1a);
        chars2[7] = (char) (chars2[4] ^ 0x11);
        chars2[30] = (char) (chars2[4] ^ 0x5d);
        chars2[26] = (char) (chars2[3] ^ 0x19);
        chars2[0] = (char) (chars2[30] ^ 0x56);
        chars2[15] = (char) (chars2[3] ^ 0x10);
        chars2[16] = (char) (chars2[15] ^ 0x17);
        chars2[23] = (char) (chars2[7] ^ 3);
        chars2[1] = (char) (chars2[16] ^ 0x52);
        chars2[8] = (char) (chars2[0] ^ 0x1d);
        chars2[9] = (char) (chars2[3] ^ 0x55);
        chars2[2] = (char) (chars2[30] ^ 0x43);
        chars2[22] = (char) (chars2[27] ^ 0x4f);
        chars2[18] = (char) (chars2[26] ^ 0x18);
        chars2[28] = (char) (chars2[0] ^ 0x1b);
        chars2[14] = (char) (chars2[0] ^ 0x14);
        chars2[17] = (char) (chars2[9] ^ 0);
        chars2[6] = (char) (chars2[23] ^ 0x41);
        chars2[25] = (char) (chars2[27] ^ 0xd);
        chars2[12] = (char) (chars2[0] ^ 0x19);
        chars2[21] = (char) (chars2[30] ^ 0x40);
        chars2[11] = (char) (chars2[25] ^ 0xf);
        chars2[29] = (char) (chars2[28] ^ 8);
        chars2[19] = (char) (chars2[11] ^ 5);
        chars2[10] = (char) (chars2[8] ^ 0x16);
        chars2[5] = (char) (chars2[3] ^ 1);
        chars2[13] = (char) (chars2[29] ^ 7);
        chars2[24] = (char) (chars2[30] ^ 0xe);
        chars2[20] = (char) (chars2[30] ^ 0x4f);
        String message2 = new String(chars2).intern();
        throw new IllegalArgumentException(message2);
      }
    }
    // Running chain value that starts as a zero block; each of the first i - 1 message blocks is
    // XORed into it and encrypted, so after the loop it covers everything before the last block.
    byte[] input = new byte[16];
    for (int j = 0; j < i - 1; j++) {
      input = cipher.doFinal(AppHelpers.xorBytes(input, 0, j * 16, messageBytes, 16));
    }
    // The prepared last block is XORed with the chain value and encrypted once more; for a
    // single-block message the loop never runs and the chain value is still the zero block.
    byte[] encrypted = cipher.doFinal(AppHelpers.xorArrays(x, input));
    // Keeps the first macLengthInBytes bytes of the final block; a negative length makes
    // Arrays.copyOf throw NegativeArraySizeException.
    return Arrays.copyOf(encrypted, macLengthInBytes);
  }
}
