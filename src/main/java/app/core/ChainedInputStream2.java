/*
 * Presents a series of body sources, taken one at a time from the key handle's input, as a single
 * InputStream. Both read methods open the first source on demand and read from the current stream.
 * When that stream ends, they close it and ask openNext for the next source, until none remain.
 * Two fields hold the state: current is the open stream, null before the first read and after
 * exhaustion, and firstPending tells those two null cases apart.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

// Reads the streams of consecutive body sources as one stream.
public final class ChainedInputStream2 extends InputStream {
   public final KeyHandle source;
   public InputStream current;
   /**
    * Once cleared, a null current means the chain is finished, so reads return -1 without
    * consulting the source again.
    */
   public boolean firstPending = true;

   public ChainedInputStream2(KeyHandle source) {
      this.source = source;
   }

   @Override
   public final int read() throws IOException {
      if (this.current == null) {
         if (!this.firstPending) {
            return -1;
         }

         InputStreamSource next = this.openNext();
         if (next == null) {
            return -1;
         }

         this.firstPending = false;
         this.current = next.openStream();
      }

      int value;
      // Empty sources are skipped: the loop closes each stream that ends immediately and opens the
      // next until a byte arrives or no source is left.
      while((value = this.current.read()) < 0) {
         InputStreamSource next = this.openNext();
         if (next == null) {
            this.current.close();
            this.current = null;
            return -1;
         }

         this.current.close();
         this.current = next.openStream();
      }

      return value;
   }

   @Override
   public final int read(byte[] buf, int offset, int length) throws IOException {
      if (this.current == null) {
         if (!this.firstPending) {
            return -1;
         }

         InputStreamSource next = this.openNext();
         if (next == null) {
            return -1;
         }

         this.firstPending = false;
         this.current = next.openStream();
      }

      int total = 0;
      while (true) {
         // Fills the caller's range across source boundaries; e.g. length 10 with 4 bytes left in
         // one source and 20 in the next returns 10, 4 from the first and 6 from the second, while
         // length 0 returns 0 at once.
         int count = this.current.read(buf, offset + total, length - total);
         if (count >= 0) {
            total += count;
            if (total == length) {
               return total;
            }
            continue;
         }

         InputStreamSource next = this.openNext();
         if (next == null) {
            this.current.close();
            this.current = null;
            // Bytes gathered before the last source ended are still returned; -1 is reported only
            // when this call read nothing.
            return total >= 1 ? total : -1;
         }

         this.current.close();
         this.current = next.openStream();
      }
   }

   @Override
   public void close() throws IOException {
      // If no read has happened yet, firstPending stays set, so a later read would still open the
      // first source.
      if (this.current != null) {
         this.current.close();
         this.current = null;
      }
   }

   // Returns the next body source, or null once the source is exhausted.
   public final InputStreamSource openNext() throws IOException {
      KeyHandle source = this.source;
      // One byte from the handle's input selects the next object; end of input or a null object
      // ends the chain.
      int index = source.input.read();
      ResultSource value = index < 0 ? null : source.readObject(index);
      if (value == null) {
         return null;
      }
      if (value instanceof InputStreamSource) {
         return (InputStreamSource)value;
      }
      // Any object that is not an InputStreamSource is rejected: a fixed message prefix is built
      // here and the object's class is appended to the thrown IOException.
      char[] chars = new char[28];
      chars[24] = (char)(0xffff8a94 ^ 0xffff8af1);
      chars[23] = (char)(chars[24] ^ 0x17);
      chars[12] = (char)(chars[23] ^ 0x11);
      chars[9] = (char)(chars[24] ^ 7);
      chars[15] = (char)(chars[12] ^ 6);
      chars[21] = (char)(chars[12] ^ 0x17);
      chars[0] = (char)(chars[9] ^ 0x17);
      chars[13] = (char)(chars[21] ^ 0);
      chars[1] = (char)(chars[24] ^ 0xb);
      chars[19] = (char)(chars[1] ^ 0x1b);
      chars[2] = (char)(chars[23] ^ 0x19);
      chars[18] = (char)(chars[2] ^ 4);
      chars[11] = (char)(chars[19] ^ 0x10);
      chars[4] = (char)(chars[0] ^ 0x1a);
      chars[14] = (char)(chars[18] ^ 0x4f);
      chars[26] = (char)(chars[19] ^ 0x4f);
      chars[17] = (char)(chars[12] ^ 0);
      chars[6] = (char)(chars[1] ^ 0);
      chars[25] = (char)(chars[4] ^ 0xb);
      chars[27] = (char)(chars[23] ^ 0x52);
      chars[8] = (char)(chars[2] ^ 4);
      chars[16] = (char)(chars[2] ^ 5);
      chars[10] = (char)(chars[21] ^ 0x1e);
      chars[5] = (char)(chars[24] ^ 0x12);
      chars[3] = (char)(chars[6] ^ 0);
      chars[7] = (char)(chars[6] ^ 0x4e);
      chars[20] = (char)(chars[7] ^ 0x4e);
      chars[22] = (char)(chars[0] ^ 0x10);
      String prefix = new String(chars).intern();
      String message = new StringBuilder(prefix).append(value.getClass()).toString();
      throw new IOException(message);
   }
}
