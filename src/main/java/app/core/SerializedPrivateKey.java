/*
 * Wraps a private key read from a DER reader: the constructor takes the reader's params and
 * decodes the key info through AsnDecoder, and getEncoded re-encodes both through KeyInfoCodec.
 * Equality and hashing look only at copies of the key bytes, and both fields are transient.
 */
package app.core;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class SerializedPrivateKey implements Key, PrivateKey {

   public transient TypeList2 params;
   public transient ByteKey keyInfo;


   public SerializedPrivateKey(DerReader reader) throws IOException {
      this.params = reader.params;
      // The cast requires decodePrivateKey to return a ByteKey; any other result throws
      // ClassCastException here.
      this.keyInfo = (ByteKey) AsnDecoder.decodePrivateKey(reader);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof SerializedPrivateKey) {
         SerializedPrivateKey otherKey = (SerializedPrivateKey) other;
         // Compares the contents of copies of both key byte arrays, so two instances with the same
         // key bytes are equal even when their params differ.
         return Arrays.equals(ArrayUtils.cloneBytes(this.keyInfo.keyBytes), ArrayUtils.cloneBytes(otherKey.keyInfo.keyBytes));
      }
      return false;
   }

   @Override
   public final String getAlgorithm() {
      char[] chars = new char[6];
      chars[5] = (char) (0x4987 ^ 0x49e4);
      chars[4] = (char) (chars[5] ^ 0xa);
      chars[3] = (char) (chars[5] ^ 0xd);
      chars[2] = (char) (chars[5] ^ 0);
      chars[1] = (char) (chars[4] ^ 0);
      chars[0] = (char) (chars[2] ^ 0x33);
      // Builds the same six-character string from fixed character codes on every call and returns
      // its interned instance.
      return new String(chars).intern();
   }

   @Override
   public final byte[] getEncoded() {
      try {
         return KeyInfoCodec.encodeKeyInfo(this.keyInfo, this.params).getEncoded();
      } catch (IOException e) {
         // An encoding failure is reported as a null result instead of being thrown.
         return null;
      }
   }

   @Override
   public final String getFormat() {
      char[] chars = new char[6];
      chars[0] = (char) (0xfffffdc3 ^ 0xfffffd93);
      chars[4] = (char) (chars[0] ^ 0x73);
      chars[1] = (char) (chars[4] ^ 0x68);
      chars[3] = (char) (chars[0] ^ 3);
      chars[2] = (char) (chars[0] ^ 0x13);
      chars[5] = (char) (chars[2] ^ 0x7b);
      return new String(chars).intern();
   }

   @Override
   public final int hashCode() {
      // Hashes the same bytes that equals compares, so equal keys get equal hash codes.
      return ArrayUtils.hashBytes(ArrayUtils.cloneBytes(this.keyInfo.keyBytes));
   }
}
