package app.core;

import net.sqlcipher.database.SQLiteDatabase;

import app.core.we2;

/**
 * Deletes every row of the page table and reports the count through the shared holder.
 */
public final class ClearPagesAction extends we2 implements Transformer {
  public final IntHolder counter;

  @Override
  public final Object transform(Object p1) {
    final SQLiteDatabase db = (SQLiteDatabase) p1;
    // Later entries are XORed from earlier ones, so the assignment order cannot change.
    char[] paramChars = new char[11];
    paramChars[2] = (char) (0x4737 ^ 0x475f);
    paramChars[5] = (char) (paramChars[2] ^ 0x4c);
    paramChars[6] = (char) (paramChars[2] ^ 0x1a);
    paramChars[1] = (char) (paramChars[6] ^ 6);
    paramChars[9] = (char) (paramChars[6] ^ 0x16);
    paramChars[10] = (char) (paramChars[1] ^ 0xd);
    paramChars[3] = (char) (paramChars[6] ^ 0x1b);
    paramChars[4] = (char) (paramChars[6] ^ 1);
    paramChars[0] = (char) (paramChars[9] ^ 0x40);
    paramChars[8] = (char) (paramChars[3] ^ 8);
    paramChars[7] = (char) (paramChars[9] ^ 1);
    Checks.requireNonNullParam(db, new String(paramChars).intern());
    String[] whereArgs = new String[0];
    char[] tableChars = new char[24];
    tableChars[4] = (char) (0xffffb1ba ^ 0xffffb1d3);
    tableChars[22] = (char) (tableChars[4] ^ 0x1a);
    tableChars[5] = (char) (tableChars[4] ^ 7);
    tableChars[7] = (char) (tableChars[22] ^ 0x16);
    tableChars[8] = (char) (tableChars[5] ^ 0x1d);
    tableChars[23] = (char) (tableChars[22] ^ 7);
    tableChars[15] = (char) (tableChars[4] ^ 0);
    tableChars[10] = (char) (tableChars[23] ^ 0x19);
    tableChars[20] = (char) (tableChars[23] ^ 0x18);
    tableChars[19] = (char) (tableChars[4] ^ 0x36);
    tableChars[11] = (char) (tableChars[23] ^ 0x11);
    tableChars[13] = (char) (tableChars[11] ^ 0x11);
    tableChars[3] = (char) (tableChars[19] ^ 0);
    tableChars[0] = (char) (tableChars[3] ^ 0x2c);
    tableChars[14] = (char) (tableChars[20] ^ 0x33);
    tableChars[1] = (char) (tableChars[5] ^ 8);
    tableChars[17] = (char) (tableChars[5] ^ 0xb);
    tableChars[18] = (char) (tableChars[8] ^ 0x12);
    tableChars[6] = (char) (tableChars[4] ^ 0x1f);
    tableChars[21] = (char) (tableChars[11] ^ 0xc);
    tableChars[2] = (char) (tableChars[7] ^ 8);
    tableChars[9] = (char) (tableChars[22] ^ 7);
    tableChars[12] = (char) (tableChars[8] ^ 0x1d);
    tableChars[16] = (char) (tableChars[5] ^ 0xa);
    String table = new String(tableChars).intern();
    char[] whereChars = new char[0];
    // An empty where clause adds no WHERE, so all rows go. The deleted-row count is stored for
    // clearPages, since the returned value carries no result.
    counter.value = db.delete(table, new String(whereChars).intern(), whereArgs);
    return Defaults2.INSTANCE;
  }

  public ClearPagesAction(IntHolder counter) {
    super(1);
    this.counter = counter;
  }
}
