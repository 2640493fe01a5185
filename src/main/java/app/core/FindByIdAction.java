/*
 * Loads at most one position for a given id by querying with the projection from PageStore.columns
 * and handing the first row to PageStore.readRow. PageStore.findById passes an instance of this
 * action to SecureDatabase.execute. Inside j the steps match FindAllAction: call h62.f with a
 * built name, build the table name and the selection clause, query, read, and close the cursor
 * whether reading succeeds or fails.
 */
package app.core;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import app.core.dh1;
import app.core.h62;
import app.core.we2;

/**
 * Holds the id to look up and the PageStore that readRow receives. Both are fixed at construction.
 */
public final class FindByIdAction extends we2 implements dh1 {
   public final long id;
   public final PageStore store;

   public FindByIdAction(long id, PageStore store) {
      super(1);
      this.id = id;
      this.store = store;
   }

   @Override
   public final Object j(Object input) {
      SQLiteDatabase db = (SQLiteDatabase)input;
      // Uses the same char-by-char build as the other actions, seeded here at index 10. Later
      // entries read earlier ones, so the assignment order must stay as it is.
      char[] paramNameKey = new char[11];
      paramNameKey[10] = (char) (0xe25 ^ 0xe5c);
      paramNameKey[2] = (char) (paramNameKey[10] ^ 0x11);
      paramNameKey[7] = (char) (paramNameKey[10] ^ 0x1c);
      paramNameKey[0] = (char) (paramNameKey[10] ^ 0x5d);
      paramNameKey[1] = (char) (paramNameKey[10] ^ 0xd);
      paramNameKey[5] = (char) (paramNameKey[2] ^ 0x4c);
      paramNameKey[4] = (char) (paramNameKey[0] ^ 0x57);
      paramNameKey[3] = (char) (paramNameKey[5] ^ 0x4d);
      paramNameKey[6] = (char) (paramNameKey[7] ^ 0x17);
      paramNameKey[9] = (char) (paramNameKey[7] ^ 1);
      paramNameKey[8] = (char) (paramNameKey[10] ^ 0x18);
      h62.f(db, new String(paramNameKey).intern());
      // Builds the table name. It is seeded at index 6, and the remaining slots are XORed from
      // entries set before them.
      char[] tableKey = new char[25];
      tableKey[6] = (char) (0x596b ^ 0x5907);
      tableKey[19] = (char) (tableKey[6] ^ 0x33);
      tableKey[9] = (char) (tableKey[6] ^ 0x33);
      tableKey[13] = (char) (tableKey[19] ^ 0x2a);
      tableKey[15] = (char) (tableKey[19] ^ 0x2b);
      tableKey[12] = (char) (tableKey[6] ^ 0);
      tableKey[16] = (char) (tableKey[19] ^ 0x36);
      tableKey[0] = (char) (tableKey[13] ^ 5);
      tableKey[21] = (char) (tableKey[16] ^ 0xc);
      tableKey[23] = (char) (tableKey[9] ^ 0x30);
      tableKey[8] = (char) (tableKey[16] ^ 6);
      tableKey[5] = (char) (tableKey[6] ^ 3);
      tableKey[4] = (char) (tableKey[0] ^ 0x16);
      tableKey[7] = (char) (tableKey[19] ^ 0x36);
      tableKey[17] = (char) (tableKey[7] ^ 6);
      tableKey[24] = (char) (tableKey[13] ^ 1);
      tableKey[14] = (char) (tableKey[5] ^ 0xe);
      tableKey[22] = (char) (tableKey[19] ^ 0x2f);
      tableKey[18] = (char) (tableKey[17] ^ 1);
      tableKey[1] = (char) (tableKey[23] ^ 0);
      tableKey[3] = (char) (tableKey[22] ^ 4);
      tableKey[11] = (char) (tableKey[16] ^ 8);
      tableKey[10] = (char) (tableKey[19] ^ 0x29);
      tableKey[2] = (char) (tableKey[6] ^ 0x1e);
      tableKey[20] = (char) (tableKey[16] ^ 0xd);
      String table = new String(tableKey).intern();
      String[] columns = PageStore.columns();
      // Builds the 12-char selection clause, seeded at index 2, from which the other slots follow.
      char[] selectionKey = new char[12];
      selectionKey[2] = (char) (0xffffc2a8 ^ 0xffffc2d8);
      selectionKey[10] = (char) (selectionKey[2] ^ 0x50);
      selectionKey[3] = (char) (selectionKey[2] ^ 0x1f);
      selectionKey[8] = (char) (selectionKey[10] ^ 0);
      selectionKey[5] = (char) (selectionKey[2] ^ 0x2f);
      selectionKey[9] = (char) (selectionKey[8] ^ 0x1d);
      selectionKey[4] = (char) (selectionKey[2] ^ 4);
      selectionKey[11] = (char) (selectionKey[10] ^ 0x1f);
      selectionKey[1] = (char) (selectionKey[11] ^ 0x5a);
      selectionKey[0] = (char) (selectionKey[4] ^ 0x10);
      selectionKey[7] = (char) (selectionKey[1] ^ 1);
      selectionKey[6] = (char) (selectionKey[3] ^ 6);
      // Binds the id as its decimal text, e.g. 7 becomes "7". No order is requested, so when
      // several rows match, the row that moveToFirst reaches is not fixed by this query.
      Cursor cursor = db.query(
         table,
         columns,
         new String(selectionKey).intern(),
         new String[]{String.valueOf(this.id)},
         null,
         null,
         null
      );
      DepotPosition4 position;
      try {
         // moveToFirst returns false on an empty result, which makes j return null. When several
         // rows match, only the first is read and the rest are ignored.
         position = cursor.moveToFirst() ? PageStore.readRow(this.store, cursor) : null;
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            kotlin.io.CloseableKt.closeFinally(cursor, error);
         }
      }

      // Closes the cursor on the normal path. readRow has already copied everything it needs out
      // of the cursor, so the DepotPosition4 outlives the close.
      kotlin.io.CloseableKt.closeFinally(cursor, null);
      return position;
   }
}
