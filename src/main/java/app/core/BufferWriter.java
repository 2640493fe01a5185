/*
 * Collects bytes in one in-memory buffer. Callers build a byte sequence by calling the write
 * methods in the order the bytes must appear.
 */
package app.core;

import java.io.ByteArrayOutputStream;

public final class BufferWriter {
   public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

   public final void writeEncoded(EncodedKey key) {
      try {
         this.buffer.write(key.getEncoded());
      } catch (Exception e) {
         throw new RuntimeException(e.getMessage(), e);
      }
   }

   public final void writeBytes(byte[] bytes) {
      try {
         this.buffer.write(bytes);
      } catch (Exception e) {
         throw new RuntimeException(e.getMessage(), e);
      }
   }

   /**
    * Writes the int as four bytes, most significant first. For example, 258 becomes 00 00 01 02.
    */
   public final void writeInt(int value) {
      this.buffer.write((byte)(value >>> 24) & 255);
      this.buffer.write((byte)(value >>> 16) & 255);
      this.buffer.write((byte)(value >>> 8) & 255);
      this.buffer.write((byte)value & 255);
   }
}
