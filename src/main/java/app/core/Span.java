/*
 * Holds an immutable pair of long values, start and end, with value equality, a matching hash and
 * a readable text form. Nothing checks that start is at most end, so a reversed or empty range is
 * stored exactly as given. equals and hashCode both use exactly the two fields, so equal spans
 * always hash alike.
 */
package app.core;

public final class Span {
   public final long start;
   public final long end;

   /**
    * Any two long values are accepted, including negatives and start greater than end.
    */
   public Span(long start, long end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Span)) {
         return false;
      } else {
         Span that = (Span)other;
         // Both bounds are compared with ==, so two spans match only when start and end are each
         // identical.
         if (this.start != that.start) {
            return false;
         } else if (this.end != that.end) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits of the value. For example, start 1 and end 2
      // give 1*31 + 2 = 33.
      int hash = Long.hashCode(this.start);
      return hash * 31 + Long.hashCode(this.end);
   }

   @Override
   public final String toString() {
      // The text pieces below are assembled at runtime.
      char[] header = new char[49];
      // header and separator are built by XOR chains in which later entries derive from earlier
      // ones. The statement order in each block must stay as is, or unset zero slots would be
      // read.
      header[3] = (char) (0x2162 ^ 0x2105);
      header[27] = (char) (header[3] ^ 0xe);
      header[4] = (char) (header[3] ^ 2);
      header[16] = (char) (header[3] ^ 2);
      header[21] = (char) (header[4] ^ 0x31);
      header[9] = (char) (header[16] ^ 0x1c);
      header[26] = (char) (header[21] ^ 0x32);
      header[25] = (char) (header[26] ^ 0x4e);
      header[15] = (char) (header[25] ^ 0x7b);
      header[0] = (char) (header[9] ^ 0x2b);
      header[13] = (char) (header[0] ^ 0x3d);
      header[43] = (char) (header[27] ^ 0xd);
      header[47] = (char) (header[13] ^ 0xa);
      header[19] = (char) (header[43] ^ 0xa);
      header[29] = (char) (header[13] ^ 0x1c);
      header[40] = (char) (header[0] ^ 0x31);
      header[38] = (char) (header[26] ^ 0x35);
      header[44] = (char) (header[25] ^ 0x7c);
      header[5] = (char) (header[15] ^ 0x1c);
      header[36] = (char) (header[40] ^ 0xc);
      header[42] = (char) (header[44] ^ 0x3a);
      header[22] = (char) (header[16] ^ 0xc);
      header[41] = (char) (header[5] ^ 0x20);
      header[1] = (char) (header[19] ^ 0xf);
      header[32] = (char) (header[29] ^ 0x12);
      header[7] = (char) (header[32] ^ 0x25);
      header[45] = (char) (header[43] ^ 0xd);
      header[11] = (char) (header[40] ^ 0x30);
      header[2] = (char) (header[36] ^ 1);
      header[28] = (char) (header[25] ^ 0x5a);
      header[34] = (char) (header[22] ^ 0x3a);
      header[6] = (char) (header[22] ^ 0xf);
      header[33] = (char) (header[22] ^ 0x10);
      header[39] = (char) (header[32] ^ 4);
      header[8] = (char) (header[40] ^ 2);
      header[31] = (char) (header[38] ^ 0x17);
      header[23] = (char) (header[11] ^ 0x3e);
      header[18] = (char) (header[34] ^ 0x3c);
      header[14] = (char) (header[31] ^ 0x33);
      header[46] = (char) (header[22] ^ 4);
      header[35] = (char) (header[41] ^ 7);
      header[37] = (char) (header[5] ^ 0x38);
      header[48] = (char) (header[4] ^ 0x58);
      header[20] = (char) (header[6] ^ 2);
      header[10] = (char) (header[7] ^ 0x37);
      header[30] = (char) (header[16] ^ 0x11);
      header[24] = (char) (header[47] ^ 0);
      header[12] = (char) (header[30] ^ 0x1c);
      header[17] = (char) (header[11] ^ 0x30);
      char[] separator = new char[24];
      separator[22] = (char) (0x57b ^ 0x51e);
      separator[4] = (char) (separator[22] ^ 0x16);
      separator[10] = (char) (separator[4] ^ 0x1b);
      separator[6] = (char) (separator[22] ^ 0x21);
      separator[1] = (char) (separator[22] ^ 0x45);
      separator[14] = (char) (separator[22] ^ 0);
      separator[5] = (char) (separator[4] ^ 7);
      separator[12] = (char) (separator[22] ^ 0x12);
      separator[16] = (char) (separator[10] ^ 7);
      separator[17] = (char) (separator[6] ^ 0x2a);
      separator[20] = (char) (separator[6] ^ 0x2d);
      separator[21] = (char) (separator[10] ^ 5);
      separator[2] = (char) (separator[21] ^ 1);
      separator[23] = (char) (separator[14] ^ 0x58);
      separator[18] = (char) (separator[22] ^ 1);
      separator[11] = (char) (separator[22] ^ 0xa);
      separator[19] = (char) (separator[5] ^ 0x20);
      separator[13] = (char) (separator[18] ^ 0x37);
      separator[8] = (char) (separator[12] ^ 0xe);
      separator[15] = (char) (separator[23] ^ 0x5e);
      separator[7] = (char) (separator[21] ^ 0xc);
      separator[0] = (char) (separator[8] ^ 0x55);
      separator[3] = (char) (separator[20] ^ 8);
      separator[9] = (char) (separator[1] ^ 0x73);
      // The output is the header, start, the separator, end and a closing parenthesis. The longs
      // appear as decimal text, with a minus sign for negatives.
      return new StringBuilder(new String(header).intern())
         .append(this.start)
         .append(new String(separator).intern())
         .append(this.end)
         .append(')')
         .toString();
   }
}
