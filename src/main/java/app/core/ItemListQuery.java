/*
 * Loads the records for a set of ids from a SQLCipher database and maps each row to an object.
 * invoke receives the database and null-checks it. It then builds a selection from a fixed prefix,
 * the ids joined by a one-character separator, and a one-character suffix. It queries one fixed
 * table for the columns in NetSupport.lookupTable, turns every row into an item with
 * DepotAccountRepository.fromCursor, and closes the cursor on both the success and the failure
 * path.
 */
package app.core;

import java.util.ArrayList;
import java.util.Set;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public final class ItemListQuery extends LambdaBase implements Function1 {
   /**
    * Row mapper handed to fromCursor for every row read from the cursor.
    */
   public final DepotAccountRepository mapper;
   /**
    * Ids whose rows are loaded; their iteration order is the order in which they are written into
    * the selection text.
    */
   public final Set<Long> ids;

   @Override
   public final Object invoke(Object argument) {
      SQLiteDatabase database = (SQLiteDatabase) argument;
      // Strings are assembled from XOR-masked characters at runtime
      char[] paramChars = new char[11];
      paramChars[4] = (char) (0xffffc444 ^ 0xffffc437);
      paramChars[7] = (char) (paramChars[4] ^ 0x16);
      paramChars[10] = (char) (paramChars[7] ^ 0x1c);
      paramChars[2] = (char) (paramChars[4] ^ 0x1b);
      paramChars[1] = (char) (paramChars[7] ^ 0x11);
      paramChars[5] = (char) (paramChars[7] ^ 0x41);
      paramChars[0] = (char) (paramChars[5] ^ 0);
      paramChars[9] = (char) (paramChars[0] ^ 0x40);
      paramChars[6] = (char) (paramChars[1] ^ 6);
      paramChars[8] = (char) (paramChars[9] ^ 5);
      paramChars[3] = (char) (paramChars[6] ^ 0x1b);
      // Rejects a null database before any query text is built.
      Checks.requireNonNullParam(database, new String(paramChars).intern());
      char[] tableChars = new char[12];
      tableChars[3] = (char) (0xffff925e ^ 0xffff9231);
      tableChars[2] = (char) (tableChars[3] ^ 0x1f);
      tableChars[6] = (char) (tableChars[3] ^ 0);
      tableChars[4] = (char) (tableChars[6] ^ 0x1b);
      tableChars[9] = (char) (tableChars[3] ^ 6);
      tableChars[10] = (char) (tableChars[4] ^ 0x1a);
      tableChars[5] = (char) (tableChars[10] ^ 0x3d);
      tableChars[7] = (char) (tableChars[5] ^ 0x21);
      tableChars[8] = (char) (tableChars[3] ^ 0x1b);
      tableChars[0] = (char) (tableChars[6] ^ 0xb);
      tableChars[1] = (char) (tableChars[8] ^ 0x11);
      tableChars[11] = (char) (tableChars[8] ^ 0x13);
      String tableName = new String(tableChars).intern();
      String[] columns = NetSupport.lookupTable;
      Set<Long> idSet = this.ids;
      char[] separatorChars = {(char) (0x459 ^ 0x475)};
      // The ids are spliced into the selection string itself, so the query below passes null
      // selection arguments.
      String joinedIds = ListUtils.joinToString(idSet, new String(separatorChars).intern(), null, null, null, 62);
      char[] prefixChars = new char[8];
      prefixChars[6] = (char) (0x7973 ^ 0x7953);
      prefixChars[5] = (char) (prefixChars[6] ^ 0x6e);
      prefixChars[7] = (char) (prefixChars[5] ^ 0x66);
      prefixChars[4] = (char) (prefixChars[7] ^ 0x61);
      prefixChars[3] = (char) (prefixChars[6] ^ 0);
      prefixChars[1] = (char) (prefixChars[3] ^ 0x49);
      prefixChars[0] = (char) (prefixChars[7] ^ 0x77);
      prefixChars[2] = (char) (prefixChars[5] ^ 0x2a);
      String selectionPrefix = new String(prefixChars).intern();
      char[] suffixChars = {(char) (0xffff8b86 ^ 0xffff8baf)};
      // The trailing null arguments leave selection arguments, grouping, having and ordering
      // unset, so rows come back in whatever order the database returns them.
      Cursor cursor = database.query(tableName, columns, StringConcat.concat(selectionPrefix, joinedIds, new String(suffixChars).intern()), null, null, null, null);
      DepotAccountRepository repository = mapper;
      ArrayList items;

      // The cursor is closed afterwards, passing on any failure from reading it
      try {
         Checks.checkNotNull(cursor);
         items = new ArrayList<>();
         // With an empty result, the cursor is already after the last row, so the loop is skipped
         // and an empty list is returned.
         cursor.moveToFirst();

         while (!cursor.isAfterLast()) {
            // Each row is mapped while the cursor sits on it, so the mapper must finish reading
            // before moveToNext advances.
            items.add(DepotAccountRepository.fromCursor(repository, cursor));
            cursor.moveToNext();
         }
      } catch (Throwable error) {
         try {
            // Rethrows the caught error unchanged; the finally block still closes the cursor and
            // hands it the same error.
            throw error;
         } finally {
            AppUtils.closeQuietly(cursor, error);
         }
      }

      // On success the cursor is closed with no pending error before the list is returned.
      AppUtils.closeQuietly(cursor, null);
      return items;
   }

   /**
    * The id set is stored by reference, so changes made to it before invoke runs show up in the
    * query.
    */
   public ItemListQuery(DepotAccountRepository mapper, Set ids) {
      super(1);
      this.ids = ids;
      this.mapper = mapper;
   }
}
