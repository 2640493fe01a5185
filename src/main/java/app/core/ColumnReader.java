/*
 * Reads one named text column from the cursor passed to transform, which must be non-null. The
 * column index is looked up on the cursor given at construction, not on the argument, so both
 * cursors need the same column layout.
 */
package app.core;

import net.sqlcipher.Cursor;

public final class ColumnReader extends LambdaBase implements Transformer {

   @Override
   public final Object transform(final Object i) {
      final android.database.Cursor c = (Cursor)i;
      final char[] cs = new char[2];
      cs[0] = (char) (0xffffaf3e ^ 0xffffaf57);
      cs[1] = (char) (cs[0] ^ 0x1d);
      Checks.requireNonNullParam(c, new String(cs).intern());
      final char[] cs1 = new char[3];
      cs1[2] = (char) (0x78c9 ^ 0x78b3);
      cs1[0] = (char) (cs1[2] ^ 0x18);
      cs1[1] = (char) (cs1[2] ^ 0x16);
      return c.getString(cursor.getColumnIndex(new String(cs1).intern()));
   }
   
   public ColumnReader(final Cursor c) {
      super(1);
      cursor = c;
   }

   public final Cursor cursor;
}
