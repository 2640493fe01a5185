/*
 * Holds a byte array as a primitive encoded value written under tag 26, with hashing, equality and
 * text form all taken from the array contents.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayValue3 extends ProtoValue {
   public final byte[] bytes;

   public ByteArrayValue3(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final int hashCode() {
      return ArrayUtils.hashBytes(this.bytes);
   }

   @Override
   public final boolean isEqualTo(ProtoValue value) {
      boolean equal;
      // Any ByteArrayValue3 subclass counts here, so two different subclasses holding the same
      // bytes compare equal.
      if (value instanceof ByteArrayValue3) {
         ByteArrayValue3 other = (ByteArrayValue3)value;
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
      // The length depends only on the array size and withTag, never on the byte values
      // themselves.
      return ByteWriter.lengthOf(this.bytes.length, withTag);
   }

   @Override
   public final String toString() {
      return ByteStrings.bytesToString(this.bytes);
   }

   @Override
   public final void writeTo(ByteWriter writer, boolean withTag) throws IOException {
      writer.writeTagged(26, withTag, this.bytes);
   }
}
