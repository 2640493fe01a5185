/*
 * Deletes the rows of one table that match a stored id when invoked with an open database. The
 * table name and where clause are built at runtime from XOR chains of characters. The id is bound
 * as the only argument, and the number of rows deleted is returned, boxed, as the task's result.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public final class DeleteByIdLambda extends we2 implements Transformer {
    /**
     * Row id captured at construction. It is only read when invoke runs, so one instance always
     * deletes the same id.
     */
    public final long id;

    public DeleteByIdLambda(long id) {
      super(1);
      this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
      // The argument must be a SQLiteDatabase; any other type throws ClassCastException before
      // anything is deleted.
      SQLiteDatabase database = (SQLiteDatabase) obj;
      // Each character after the seed is XORed from one set earlier, so reordering these lines
      // changes the string.
      char[] paramNameChars = new char[11];
      paramNameChars[1] = (char) (0x504 ^ 0x570);
      paramNameChars[6] = (char) (paramNameChars[1] ^ 6);
      paramNameChars[2] = (char) (paramNameChars[1] ^ 0x1c);
      paramNameChars[9] = (char) (paramNameChars[2] ^ 0xc);
      paramNameChars[10] = (char) (paramNameChars[9] ^ 0x1d);
      paramNameChars[8] = (char) (paramNameChars[6] ^ 0x13);
      paramNameChars[0] = (char) (paramNameChars[1] ^ 0x50);
      paramNameChars[4] = (char) (paramNameChars[6] ^ 1);
      paramNameChars[7] = (char) (paramNameChars[10] ^ 0x1c);
      paramNameChars[5] = (char) (paramNameChars[2] ^ 0x4c);
      paramNameChars[3] = (char) (paramNameChars[0] ^ 0x4d);
      // Fails fast on a null database, naming the parameter with the string built above.
      Checks.requireNonNullParam(database, new String(paramNameChars).intern());
      // The id is passed as a bound argument instead of being concatenated into the SQL; for
      // example, id 42 is passed as "42".
      String[] whereArgs = {String.valueOf(this.id)};
      // The table name is assembled the same way: entry 5 is the seed and every other entry
      // depends on one already set.
      char[] tableChars = new char[18];
      tableChars[5] = (char) (0x5094 ^ 0x50cb);
      tableChars[12] = (char) (tableChars[5] ^ 0x3c);
      tableChars[6] = (char) (tableChars[12] ^ 0x17);
      tableChars[3] = (char) (tableChars[6] ^ 0x1b);
      tableChars[17] = (char) (tableChars[6] ^ 7);
      tableChars[4] = (char) (tableChars[6] ^ 0);
      tableChars[14] = (char) (tableChars[6] ^ 0x1d);
      tableChars[10] = (char) (tableChars[4] ^ 7);
      tableChars[16] = (char) (tableChars[14] ^ 7);
      tableChars[2] = (char) (tableChars[10] ^ 3);
      tableChars[8] = (char) (tableChars[10] ^ 0x12);
      tableChars[11] = (char) (tableChars[5] ^ 0x3e);
      tableChars[7] = (char) (tableChars[3] ^ 0x1d);
      tableChars[0] = (char) (tableChars[3] ^ 0xb);
      tableChars[1] = (char) (tableChars[6] ^ 0x11);
      tableChars[13] = (char) (tableChars[16] ^ 0x1a);
      tableChars[9] = (char) (tableChars[14] ^ 7);
      tableChars[15] = (char) (tableChars[7] ^ 0x1d);
      String table = new String(tableChars).intern();
      char[] whereChars = new char[12];
      whereChars[3] = (char) (0xffff952a ^ 0xffff9545);
      whereChars[2] = (char) (whereChars[3] ^ 0x1f);
      whereChars[0] = (char) (whereChars[2] ^ 0x14);
      whereChars[5] = (char) (whereChars[2] ^ 0x2f);
      whereChars[7] = (char) (whereChars[0] ^ 0);
      whereChars[10] = (char) (whereChars[7] ^ 0x44);
      whereChars[4] = (char) (whereChars[0] ^ 0x10);
      whereChars[9] = (char) (whereChars[0] ^ 0x59);
      whereChars[8] = (char) (whereChars[7] ^ 0x44);
      whereChars[1] = (char) (whereChars[9] ^ 0x58);
      whereChars[6] = (char) (whereChars[8] ^ 0x49);
      whereChars[11] = (char) (whereChars[7] ^ 0x5b);
      // delete returns an int count of the rows it removed, which autoboxes to an Integer for the
      // Object return.
      return database.delete(table, new String(whereChars).intern(), whereArgs);
    }
}
