/*
 * Collects one string column from cursor rows into a list. Each invoke call reads the named column
 * at the cursor's current row and appends the value to the list given at construction. The list
 * therefore holds values in call order, and the caller is in charge of moving the cursor.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;

public final class StringColumnReader extends LambdaBase implements Function1 {
   /**
    * This is the list the constructor received; every invoke appends one entry to it, and
    * duplicates are kept.
    */
   public final ArrayList<String> values;

   public StringColumnReader(ArrayList<String> values) {
      super(1);
      this.values = values;
   }

   @Override
   public final Object invoke(Object argument) {
      // The argument must be a net.sqlcipher.Cursor, or this cast throws; it is then used through
      // the Android Cursor interface.
      Cursor cursor = (net.sqlcipher.Cursor) argument;
      // Strings are assembled from XOR-masked characters at runtime
      char[] paramChars = new char[10];
      paramChars[7] = (char) (0xffffd357 ^ 0xffffd324);
      paramChars[9] = (char) (paramChars[7] ^ 1);
      paramChars[8] = (char) (paramChars[9] ^ 0x1d);
      paramChars[2] = (char) (paramChars[9] ^ 0xa);
      paramChars[3] = (char) (paramChars[7] ^ 7);
      paramChars[4] = (char) (paramChars[7] ^ 0x30);
      paramChars[1] = (char) (paramChars[7] ^ 0x16);
      paramChars[5] = (char) (paramChars[8] ^ 0x1a);
      paramChars[6] = (char) (paramChars[5] ^ 7);
      paramChars[0] = (char) (paramChars[9] ^ 0x1c);
      Checks.requireNonNullParam(cursor, new String(paramChars).intern());
      char[] columnChars = new char[13];
      columnChars[9] = (char) (0xfffface5 ^ 0xffffac91);
      columnChars[10] = (char) (columnChars[9] ^ 0xd);
      columnChars[12] = (char) (columnChars[10] ^ 0x1c);
      columnChars[6] = (char) (columnChars[12] ^ 0xa);
      columnChars[1] = (char) (columnChars[6] ^ 0x1d);
      columnChars[2] = (char) (columnChars[9] ^ 0x1b);
      columnChars[8] = (char) (columnChars[10] ^ 0x26);
      columnChars[11] = (char) (columnChars[9] ^ 4);
      columnChars[7] = (char) (columnChars[12] ^ 9);
      columnChars[3] = (char) (columnChars[12] ^ 0x11);
      columnChars[5] = (char) (columnChars[11] ^ 0x13);
      columnChars[0] = (char) (columnChars[6] ^ 0x1f);
      columnChars[4] = (char) (columnChars[10] ^ 0x16);
      // getColumnIndex returns -1 when the name is not in the result, so the query that feeds this
      // cursor must select that column.
      String value = cursor.getString(cursor.getColumnIndex(new String(columnChars).intern()));
      this.values.add(value);
      // Returns the shared Defaults2 value, because the result is carried only by the list.
      return Defaults2.INSTANCE;
   }
}
