/*
 * Wraps a non-null byte array as a primitive value written under tag 25, comparing and hashing by
 * content. When the class initializes, its static block creates a ValueGuard for it whose
 * failObject turns an EncodedOctetString into a ConstBytesImpl over that string's data.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class ConstBytes extends ProtoValue {
   public final byte[] bytes;

   static {
      // The guard instance is not stored anywhere here, so any lasting effect comes from its
      // constructor.
      new ValueGuard(ConstBytes.class) {
         @Override
         public final ProtoValue failObject(EncodedOctetString value) {
            byte[] bytes = value.data;
            return new ConstBytesImpl(bytes);
         }
      };
   }

   public ConstBytes(byte[] bytes) {
      // A null array is rejected with a NullPointerException whose message is assembled from a
      // character table, so every later method can use bytes without its own null check.
      if (bytes == null) {
         char[] chars = new char[25];
         chars[14] = (char)(0xFFFF0ECF ^ 0xFFFF0EA1);
         chars[11] = (char)(chars[14] ^ 13);
         chars[15] = (char)(chars[11] ^ 12);
         chars[17] = (char)(chars[14] ^ 78);
         chars[24] = (char)(chars[15] ^ 3);
         chars[12] = (char)(chars[15] ^ 14);
         chars[3] = (char)(chars[17] ^ 78);
         chars[0] = (char)(chars[17] ^ 7);
         chars[2] = (char)(chars[0] ^ 72);
         chars[6] = (char)(chars[3] ^ 0);
         chars[20] = (char)(chars[24] ^ 76);
         chars[1] = (char)(chars[2] ^ 12);
         chars[10] = (char)(chars[6] ^ 78);
         chars[8] = (char)(chars[10] ^ 83);
         chars[13] = (char)(chars[24] ^ 2);
         chars[21] = (char)(chars[8] ^ 29);
         chars[19] = (char)(chars[24] ^ 9);
         chars[22] = (char)(chars[20] ^ 85);
         chars[7] = (char)(chars[19] ^ 17);
         chars[4] = (char)(chars[14] ^ 26);
         chars[16] = (char)(chars[3] ^ 26);
         chars[23] = (char)(chars[16] ^ 24);
         chars[18] = (char)(chars[1] ^ 1);
         chars[5] = (char)(chars[6] ^ 11);
         chars[9] = (char)(chars[20] ^ 7);
         throw new NullPointerException(new String(chars).intern());
      } else {
         this.bytes = bytes;
      }
   }

   @Override
   public final int hashCode() {
      return ArrayUtils.hashBytes(this.bytes);
   }

   @Override
   public final boolean isEqualTo(ProtoValue value) {
      boolean equal;
      // Only other ConstBytes instances can be equal; the element-by-element comparison means
      // distinct arrays with the same contents still match.
      if (value instanceof ConstBytes) {
         ConstBytes other = (ConstBytes)value;
         equal = Arrays.equals(this.bytes, other.bytes);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final boolean encodesConstructed() {
      return false;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      return ByteWriter.lengthOf(this.bytes.length, withTag);
   }

   @Override
   public final void writeTo(ByteWriter writer, boolean withTag) throws IOException {
      // Tag 25 marks this type on output; the content is written flat, matching encodesConstructed
      // returning false.
      writer.writeTagged(25, withTag, this.bytes);
   }
}
