/*
 * Runs one query for all rows that match a given id and maps each row into the list that j
 * returns. PageStore.findAllById creates one of these actions and passes it to
 * SecureDatabase.execute. j treats its input as an SQLiteDatabase. It first calls h62.f with that
 * database and a name it builds. It then builds the table name and the selection clause, takes the
 * projection from PageStore.columns, runs the query and maps the rows through CursorUtil.mapRows
 * and a CursorMapper tied to the owning PageStore. The cursor is closed on both the success path
 * and the failure path before j returns or throws.
 */
package app.core;

import java.util.ArrayList;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import app.core.dh1;
import app.core.h62;
import app.core.we2;

/**
 * Each instance stores the id to match and the PageStore whose mapping is applied. Both fields are
 * final, so one instance describes exactly one lookup.
 */
public final class FindAllAction extends we2 implements dh1 {
   public final long id;
   public final PageStore store;

   public FindAllAction(long id, PageStore store) {
      super(1);
      this.id = id;
      this.store = store;
   }

   /**
    * Returns the ArrayList built by CursorUtil.mapRows. PageStore.findAllById substitutes EmptyLists.EMPTY
    * when execute returns null.
    */
   @Override
   public final Object j(Object input) {
      SQLiteDatabase db = (SQLiteDatabase)input;
      // Builds a name one char at a time. Except for the first entry set, each entry is XORed from
      // an entry that was set earlier. The statements therefore have to stay in this order; moved
      // up, an entry would read a slot that still holds zero.
      char[] paramNameKey = new char[11];
      paramNameKey[1] = (char) (0x3895 ^ 0x38e1);
      paramNameKey[0] = (char) (paramNameKey[1] ^ 0x50);
      paramNameKey[3] = (char) (paramNameKey[0] ^ 0x4d);
      paramNameKey[5] = (char) (paramNameKey[1] ^ 0x50);
      paramNameKey[4] = (char) (paramNameKey[0] ^ 0x57);
      paramNameKey[8] = (char) (paramNameKey[4] ^ 0x12);
      paramNameKey[2] = (char) (paramNameKey[1] ^ 0x1c);
      paramNameKey[7] = (char) (paramNameKey[0] ^ 0x41);
      paramNameKey[6] = (char) (paramNameKey[0] ^ 0x56);
      paramNameKey[10] = (char) (paramNameKey[8] ^ 0x18);
      paramNameKey[9] = (char) (paramNameKey[4] ^ 0x17);
      h62.f(db, new String(paramNameKey).intern());
      // Builds the table name for the query. Index 19 is seeded from a constant, and every other
      // slot follows from it.
      char[] tableKey = new char[25];
      tableKey[19] = (char) (0xfffffaba ^ 0xfffffae5);
      tableKey[14] = (char) (tableKey[19] ^ 0x3e);
      tableKey[24] = (char) (tableKey[14] ^ 0x15);
      tableKey[16] = (char) (tableKey[19] ^ 0x36);
      tableKey[8] = (char) (tableKey[19] ^ 0x30);
      tableKey[12] = (char) (tableKey[24] ^ 0x18);
      tableKey[6] = (char) (tableKey[12] ^ 0);
      tableKey[13] = (char) (tableKey[12] ^ 0x19);
      tableKey[21] = (char) (tableKey[14] ^ 4);
      tableKey[15] = (char) (tableKey[19] ^ 0x2b);
      tableKey[11] = (char) (tableKey[15] ^ 0x15);
      tableKey[1] = (char) (tableKey[19] ^ 0x30);
      tableKey[18] = (char) (tableKey[1] ^ 1);
      tableKey[9] = (char) (tableKey[19] ^ 0);
      tableKey[23] = (char) (tableKey[12] ^ 3);
      tableKey[7] = (char) (tableKey[13] ^ 0x1c);
      tableKey[5] = (char) (tableKey[21] ^ 0xa);
      tableKey[3] = (char) (tableKey[12] ^ 0x18);
      tableKey[2] = (char) (tableKey[21] ^ 0x17);
      tableKey[20] = (char) (tableKey[6] ^ 8);
      tableKey[10] = (char) (tableKey[21] ^ 0x13);
      tableKey[4] = (char) (tableKey[19] ^ 0x39);
      tableKey[17] = (char) (tableKey[1] ^ 0);
      tableKey[0] = (char) (tableKey[10] ^ 6);
      tableKey[22] = (char) (tableKey[16] ^ 0x19);
      String table = new String(tableKey).intern();
      // The projection comes from PageStore.columns, so the cursor holds exactly the names that
      // readRow looks up.
      String[] columns = PageStore.columns();
      // Builds the selection clause. At 16 chars it is longer than the 12-char clause in
      // FindByIdAction, so the two actions filter with different clauses over the same id.
      char[] selectionKey = new char[16];
      selectionKey[7] = (char) (0xffffdbe2 ^ 0xffffdb8b);
      selectionKey[12] = (char) (selectionKey[7] ^ 0x49);
      selectionKey[3] = (char) (selectionKey[7] ^ 0x1d);
      selectionKey[13] = (char) (selectionKey[7] ^ 0x54);
      selectionKey[1] = (char) (selectionKey[7] ^ 6);
      selectionKey[2] = (char) (selectionKey[13] ^ 0x4f);
      selectionKey[10] = (char) (selectionKey[13] ^ 0x54);
      selectionKey[5] = (char) (selectionKey[7] ^ 6);
      selectionKey[9] = (char) (selectionKey[10] ^ 0x36);
      selectionKey[4] = (char) (selectionKey[12] ^ 0x46);
      selectionKey[15] = (char) (selectionKey[9] ^ 0x60);
      selectionKey[14] = (char) (selectionKey[9] ^ 0x7f);
      selectionKey[0] = (char) (selectionKey[15] ^ 0x4f);
      selectionKey[6] = (char) (selectionKey[10] ^ 5);
      selectionKey[11] = (char) (selectionKey[14] ^ 0x44);
      selectionKey[8] = (char) (selectionKey[7] ^ 6);
      // The id is bound as its decimal text, e.g. 42 becomes "42". groupBy, having and orderBy are
      // all null, so no ORDER BY is applied to the rows.
      Cursor cursor = db.query(
         table,
         columns,
         new String(selectionKey).intern(),
         new String[]{String.valueOf(this.id)},
         null,
         null,
         null
      );
      ArrayList rows;
      try {
         // h62.c receives the cursor before any row is mapped. mapRows then walks the rows and
         // produces the list that j returns.
         h62.c(cursor);
         rows = CursorUtil.mapRows(cursor, new CursorMapper(this.store, cursor));
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            kotlin.io.CloseableKt.closeFinally(cursor, error);
         }
      }

      // On success, closeFinally with a null cause just closes the cursor. It runs only after
      // mapRows has finished, so every row is read before the cursor is closed.
      kotlin.io.CloseableKt.closeFinally(cursor, null);
      return rows;
   }
}
