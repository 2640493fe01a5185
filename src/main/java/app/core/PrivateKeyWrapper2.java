/*
 * Presents a decoded private key, plus parameters taken from a DerReader, as a standard
 * PrivateKey. The constructor copies the parameters from the reader and decodes the key from it.
 * Equality and hashing compare only the inner key's own encoding and ignore the parameters.
 * getEncoded combines the key and parameters into one encoded structure. Algorithm and format
 * names are built fresh and interned on each call.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PrivateKeyWrapper2 implements PrivateKey, Key {
   /**
    * Read only by getEncoded. Two wrappers whose keys encode the same but whose params differ are
    * still equal.
    */
   public transient TypeList2 params;
   /**
    * Both fields are transient, so default Java serialization of this class writes neither the key
    * nor its params.
    */
   public transient FeatureBase privateKey;

   /**
    * The same reference returns true. Another PrivateKeyWrapper2 is compared byte by byte on its
    * inner key encoding, and null or any other type returns false. An IOException while encoding
    * becomes an IllegalStateException, because equals cannot throw checked exceptions.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof PrivateKeyWrapper2) {
            boolean encodingsEqual;
            try {
               encodingsEqual = Arrays.equals(this.privateKey.getEncoded(), ((PrivateKeyWrapper2)other).privateKey.getEncoded());
            } catch (IOException e) {
               char[] chars = new char[24];
               chars[11] = (char) (0xfffff850 ^ 0xfffff835);
               chars[5] = (char) (chars[11] ^ 0);
               chars[0] = (char) (chars[11] ^ 0x10);
               chars[14] = (char) (chars[5] ^ 0xa);
               chars[15] = (char) (chars[11] ^ 0x17);
               chars[18] = (char) (chars[5] ^ 0);
               chars[12] = (char) (chars[18] ^ 0x17);
               chars[9] = (char) (chars[12] ^ 0x52);
               chars[19] = (char) (chars[14] ^ 0x1e);
               chars[22] = (char) (chars[0] ^ 0x19);
               chars[10] = (char) (chars[14] ^ 0x1f);
               chars[23] = (char) (chars[19] ^ 2);
               chars[3] = (char) (chars[23] ^ 0x11);
               chars[8] = (char) (chars[12] ^ 0x1d);
               chars[2] = (char) (chars[11] ^ 4);
               chars[20] = (char) (chars[22] ^ 0x19);
               chars[4] = (char) (chars[20] ^ 0x19);
               chars[1] = (char) (chars[10] ^ 0x1e);
               chars[6] = (char) (chars[9] ^ 0);
               chars[7] = (char) (chars[6] ^ 0x54);
               chars[13] = (char) (chars[3] ^ 4);
               chars[17] = (char) (chars[12] ^ 0x52);
               chars[16] = (char) (chars[7] ^ 0x19);
               chars[21] = (char) (chars[6] ^ 0x41);
               throw new IllegalStateException(new String(chars).intern());
            }

            if (encodingsEqual) {
               return result;
            }

            result = false;
            return result;
         }

         result = false;
      }

      return result;
   }

   /**
    * Returns a fixed three-character name. Interning makes repeated calls return the same String
    * instance.
    */
   @Override
   public final String getAlgorithm() {
      char[] chars = new char[3];
      chars[0] = (char) (0xffff9510 ^ 0xffff955c);
      chars[2] = (char) (chars[0] ^ 0x1f);
      chars[1] = (char) (chars[0] ^ 1);
      return new String(chars).intern();
   }

   /**
    * Encodes the key together with its params. On IOException it returns null, which the Key
    * contract allows for a key without an encoding, so callers must handle null.
    */
   @Override
   public final byte[] getEncoded() {
      try {
         return KeyInfoCodec.encodeKeyInfo(this.privateKey, this.params).getEncoded();
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * Returns a fixed six-character format name, interned like the algorithm name.
    */
   @Override
   public final String getFormat() {
      char[] chars = new char[6];
      chars[3] = (char) (0x2a6a ^ 0x2a39);
      chars[4] = (char) (chars[3] ^ 0x70);
      chars[1] = (char) (chars[3] ^ 0x18);
      chars[0] = (char) (chars[1] ^ 0x1b);
      chars[2] = (char) (chars[3] ^ 0x10);
      chars[5] = (char) (chars[0] ^ 0x68);
      return new String(chars).intern();
   }

   /**
    * Hashes the same inner key encoding that equals compares, which keeps the two consistent. An
    * encoding failure becomes an IllegalStateException.
    */
   @Override
   public final int hashCode() {
      int hash;
      try {
         hash = ArrayUtils.hashBytes(this.privateKey.getEncoded());
      } catch (IOException e) {
         char[] chars = new char[28];
         chars[7] = (char) (0xfffffb4c ^ 0xfffffb38);
         chars[16] = (char) (chars[7] ^ 0x15);
         chars[27] = (char) (chars[16] ^ 4);
         chars[20] = (char) (chars[7] ^ 0x1c);
         chars[2] = (char) (chars[16] ^ 0);
         chars[14] = (char) (chars[16] ^ 0x14);
         chars[18] = (char) (chars[7] ^ 0x11);
         chars[9] = (char) (chars[14] ^ 0x55);
         chars[25] = (char) (chars[20] ^ 7);
         chars[17] = (char) (chars[27] ^ 0x11);
         chars[15] = (char) (chars[7] ^ 0x18);
         chars[11] = (char) (chars[9] ^ 0x41);
         chars[6] = (char) (chars[27] ^ 0x45);
         chars[5] = (char) (chars[20] ^ 0xd);
         chars[1] = (char) (chars[14] ^ 0x1b);
         chars[4] = (char) (chars[15] ^ 0);
         chars[10] = (char) (chars[17] ^ 0x17);
         chars[13] = (char) (chars[16] ^ 2);
         chars[19] = (char) (chars[2] ^ 0x41);
         chars[21] = (char) (chars[14] ^ 0x14);
         chars[22] = (char) (chars[2] ^ 0x12);
         chars[3] = (char) (chars[18] ^ 7);
         chars[0] = (char) (chars[21] ^ 0x14);
         chars[23] = (char) (chars[20] ^ 0);
         chars[8] = (char) (chars[25] ^ 0);
         chars[26] = (char) (chars[9] ^ 0x44);
         chars[12] = (char) (chars[0] ^ 0x19);
         chars[24] = (char) (chars[21] ^ 0x22);
         throw new IllegalStateException(new String(chars).intern());
      }

      return hash;
   }

   /**
    * An IOException from decoding propagates to the caller. A decoded key of any type other than
    * FeatureBase fails the cast with ClassCastException.
    */
   public PrivateKeyWrapper2(DerReader reader) throws IOException {
      this.params = reader.params;
      this.privateKey = (FeatureBase) AsnDecoder.decodePrivateKey(reader);
   }
}
