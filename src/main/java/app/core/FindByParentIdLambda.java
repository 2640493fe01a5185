/*
 * Loads every row tied to a stored id when invoked with an open database. It queries a table whose
 * name and selection are built from XOR character chains, using the column list from
 * DatabaseColumns.phoneNumbers and binding the id as the single selection argument. Each cursor
 * row is turned into a record by a CursorRecordMapper that holds the owning repository. The cursor
 * is closed whether mapping succeeds or throws, and the mapped list is returned.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class FindByParentIdLambda extends we2 implements Transformer {

    public final long id;
    /**
     * Handed to the row mapper so each mapped record can be built with the repository that issued
     * the query.
     */
    public final PhoneNumberRepository repository;

    public FindByParentIdLambda(long id, PhoneNumberRepository phoneNumberRepository) {
      super(1);
      this.id = id;
      this.repository = phoneNumberRepository;
    }

    @Override
    public final Object invoke(Object obj) {
      // A non-SQLiteDatabase argument throws ClassCastException here.
      SQLiteDatabase database = (SQLiteDatabase) obj;
      char[] paramNameChars = new char[11];
      paramNameChars[7] = (char) (0x6945 ^ 0x6920);
      paramNameChars[2] = (char) (paramNameChars[7] ^ 0xd);
      paramNameChars[3] = (char) (paramNameChars[2] ^ 1);
      paramNameChars[8] = (char) (paramNameChars[7] ^ 4);
      paramNameChars[4] = (char) (paramNameChars[8] ^ 0x12);
      paramNameChars[10] = (char) (paramNameChars[2] ^ 0x11);
      paramNameChars[9] = (char) (paramNameChars[10] ^ 0x1d);
      paramNameChars[1] = (char) (paramNameChars[7] ^ 0x11);
      paramNameChars[0] = (char) (paramNameChars[10] ^ 0x5d);
      paramNameChars[6] = (char) (paramNameChars[1] ^ 6);
      paramNameChars[5] = (char) (paramNameChars[10] ^ 0x5d);
      // Rejects a null database before any query runs.
      Checks.requireNonNullParam(database, new String(paramNameChars).intern());
      char[] tableChars = new char[18];
      tableChars[10] = (char) (0xffffb6ba ^ 0xffffb6c9);
      tableChars[7] = (char) (tableChars[10] ^ 1);
      tableChars[2] = (char) (tableChars[10] ^ 3);
      tableChars[11] = (char) (tableChars[2] ^ 0x11);
      tableChars[4] = (char) (tableChars[10] ^ 7);
      tableChars[3] = (char) (tableChars[10] ^ 0x1c);
      tableChars[15] = (char) (tableChars[2] ^ 0x1f);
      tableChars[8] = (char) (tableChars[3] ^ 0xe);
      tableChars[6] = (char) (tableChars[8] ^ 0x15);
      tableChars[1] = (char) (tableChars[4] ^ 0x11);
      tableChars[16] = (char) (tableChars[11] ^ 0xf);
      tableChars[14] = (char) (tableChars[16] ^ 7);
      tableChars[17] = (char) (tableChars[1] ^ 0x16);
      tableChars[5] = (char) (tableChars[4] ^ 0x2b);
      tableChars[0] = (char) (tableChars[7] ^ 0x16);
      tableChars[9] = (char) (tableChars[0] ^ 0xa);
      tableChars[12] = (char) (tableChars[7] ^ 0x11);
      tableChars[13] = (char) (tableChars[5] ^ 0x2b);
      String table = new String(tableChars).intern();
      // The projection is shared with DatabaseColumns, so the mapper must expect the columns in
      // that array's order.
      String[] columns = DatabaseColumns.phoneNumbers;
      char[] selectionChars = new char[12];
      selectionChars[3] = (char) (0xffff8982 ^ 0xffff89ed);
      selectionChars[4] = (char) (selectionChars[3] ^ 0x1b);
      selectionChars[5] = (char) (selectionChars[3] ^ 0x30);
      selectionChars[6] = (char) (selectionChars[3] ^ 6);
      selectionChars[8] = (char) (selectionChars[3] ^ 0x4f);
      selectionChars[0] = (char) (selectionChars[6] ^ 0xd);
      selectionChars[1] = (char) (selectionChars[4] ^ 0x11);
      selectionChars[2] = (char) (selectionChars[0] ^ 0x14);
      selectionChars[10] = (char) (selectionChars[4] ^ 0x54);
      selectionChars[11] = (char) (selectionChars[2] ^ 0x4f);
      selectionChars[9] = (char) (selectionChars[1] ^ 0x58);
      selectionChars[7] = (char) (selectionChars[1] ^ 1);
      // groupBy, having and orderBy are all null, so the SQL does not fix the order of the
      // returned rows.
      Cursor cursor = database.query(table, columns, new String(selectionChars).intern(),
              new String[]{String.valueOf(this.id)}, null, null, null);
      PhoneNumberRepository phoneNumberRepository = this.repository;
      ArrayList arrayList;
      try {
        // Fails before mapping if the query gave back no cursor.
        Checks.checkNotNull(cursor);
        arrayList = CursorUtil.mapRows(cursor, new CursorRecordMapper(phoneNumberRepository));
      } catch (Throwable e) {
        // The caught throwable is rethrown unchanged. The finally block closes the cursor first
        // and passes the throwable along with it.
        try {
          throw e;
        } finally {
          AppUtils.closeQuietly(cursor, e);
        }
      }
      // Success path: the cursor is closed with no pending throwable before the list is returned.
      AppUtils.closeQuietly(cursor, null);
      return arrayList;
    }
}
