/*
 * Looks up values of type P by the contents of a byte array. Arrays are wrapped in ByteKey, whose
 * equality and hash follow the bytes, so any array with the same contents finds the same list of
 * CacheEntry objects in a concurrent map. ByteKey and CacheEntry each copy the array they are
 * given, so later writes by a caller do not change a stored key.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ByteKeyCache<P> {
   public final Class<P> type;
   public final ConcurrentHashMap<ByteKey, List<CacheEntry<P>>> entries;
   public CacheEntry<P> entry;

   public ByteKeyCache(Class<P> type) {

      this.entries = new ConcurrentHashMap<>();
      this.type = type;
   }

   /**
    * A new ByteKey is built for each lookup, and a key with no list yields an empty list rather
    * than null.
    */
   public final List<CacheEntry<P>> findEntries(byte[] arrayOfByte) {
      Object value = this.entries.get(new ByteKey(arrayOfByte));
      return value != null ? (List<CacheEntry<P>>) value : Collections.emptyList();
   }

   public static final class CacheEntry<P> {
      public final P value;
      public final byte[] keyBytes;
      public final KeyDescriptor descriptor;
      public final KeyPrefixType metadata;

      public final byte[] getKeyBytes() {
         return this.keyBytes == null ? null : Arrays.copyOf(this.keyBytes, this.keyBytes.length);
      }

      public CacheEntry(Object value, byte[] keyBytes, KeyDescriptor descriptor, KeyPrefixType metadata) {
         this.value = (P) value;
         // A null keyBytes throws NullPointerException here.
         this.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
         this.descriptor = descriptor;
         this.metadata = metadata;
      }
   }

   public static final class ByteKey implements Comparable {
      public final byte[] bytes;

      // Shorter keys sort first; keys of equal length compare byte by byte.
      @Override
      public final int compareTo(Object other) {
         ByteKey otherKey = (ByteKey) other;
         byte[] bytes = this.bytes;
         int length = bytes.length;
         byte[] otherBytes = otherKey.bytes;
         if (length == otherBytes.length) {
            for (int i = 0; i < bytes.length; i++) {
               byte left = bytes[i];
               byte right = otherKey.bytes[i];
               if (left != right) {
                  // Bytes are signed, so 0x80 (-128) sorts before 0x01; comparing {1,2} with {1,5}
                  // returns 2 - 5 = -3.
                  return left - right;
               }
            }
            return 0;
         }
         return bytes.length - otherBytes.length;
      }

      @Override
      public final boolean equals(Object other) {
         return other instanceof ByteKey && Arrays.equals(this.bytes, ((ByteKey)other).bytes);
      }

      @Override
      public final int hashCode() {
         return Arrays.hashCode(this.bytes);
      }

      @Override
      public final String toString() {
         return okio.ByteString.of(this.bytes).hex();
      }

      public ByteKey(byte[] bytes) {

         // Copying keeps the hash stable, since a caller changing its array after insertion would
         // otherwise leave the key in the wrong map bucket.
         this.bytes = Arrays.copyOf(bytes, bytes.length);
      }
   }
}
