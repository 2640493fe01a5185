/*
 * Stores and loads DepotPosition4 records through a SQLCipher SQLiteDatabase that is reached only
 * via SecureDatabase.execute. Each database operation is an action object whose j method receives
 * the database: FindAllAction and FindByIdAction read rows, and a local class inside idOf inserts
 * one. readRow turns the cursor's current row into a DepotPosition4, and columns supplies the
 * projection for both reads, building its names with the same steps as readRow. A null from
 * execute becomes an empty list in findAllById, is passed through as null by findById, and becomes
 * -1 in idOf.
 */
package app.core;

import android.content.ContentValues;

import java.math.BigDecimal;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import app.core.dh1;
import app.core.EmptyLists;
import app.core.h62;
import app.core.we2;

/**
 * Holds no state besides the SecureDatabase handle and keeps no cache, so every call goes to the
 * database.
 */
public final class PageStore implements RecordLookup {
   /**
    * Receives every action this class creates. All reads and writes pass through its execute
    * method.
    */
   public final SecureDatabase store;

   public PageStore(SecureDatabase store) {
      this.store = store;
   }

   @Override
   public final List<DepotPosition4> findAllById(long id) {
      List list = this.store.execute(new FindAllAction(id, this));
      // store.execute can return null instead of a list. EmptyLists.EMPTY is returned in that case, so
      // callers never receive null from this method.
      return list == null ? EmptyLists.EMPTY : list;
   }

   @Override
   public final DepotPosition4 findById(long id) {
      // A null result covers the case where FindByIdAction found no row. Unlike findAllById there
      // is no substitute value, so callers must check for null.
      return this.store.execute(new FindByIdAction(id, this));
   }

   @Override
   public final long idOf(DepotPosition4 entity) {
      // Created fresh for each call and captures both entity and the enclosing PageStore, so no
      // state is shared between inserts.
      class InsertRecordAction extends we2 implements dh1 {
         InsertRecordAction() {
            super(1);
         }

         @Override
         public final Object j(Object input) {
            SQLiteDatabase db = (SQLiteDatabase)input;
            // Builds a name for h62.f and calls h62.f before any value is collected, as the query
            // actions do before they query.
            char[] paramNameKey = new char[11];
            paramNameKey[9] = (char) (0xfffff7ae ^ 0xfffff7ca);
            paramNameKey[4] = (char) (paramNameKey[9] ^ 0x17);
            paramNameKey[3] = (char) (paramNameKey[9] ^ 0xd);
            paramNameKey[7] = (char) (paramNameKey[3] ^ 0xc);
            paramNameKey[6] = (char) (paramNameKey[7] ^ 0x17);
            paramNameKey[2] = (char) (paramNameKey[3] ^ 1);
            paramNameKey[8] = (char) (paramNameKey[7] ^ 4);
            paramNameKey[1] = (char) (paramNameKey[9] ^ 0x10);
            paramNameKey[5] = (char) (paramNameKey[4] ^ 0x57);
            paramNameKey[0] = (char) (paramNameKey[1] ^ 0x50);
            paramNameKey[10] = (char) (paramNameKey[2] ^ 0x11);
            h62.f(db, new String(paramNameKey).intern());
            PageStore.this.getClass();
            // Collects one entry per column. Each key is built in place here, independently of
            // columns() and readRow, so renaming a column means changing all three places.
            ContentValues values = new ContentValues();
            DepotPosition4 record = entity;
            // The id is only written when the record already has one
            if (record.depotId > 0L) {
               // With depotId 7 the row is written with id 7. With 0 or -3 the key is left out, so
               // the insert uses whatever the table itself supplies for that column.
               Long boxedId = record.depotId;
               char[] idKey = new char[3];
               idKey[1] = (char) (0xffffae4a ^ 0xffffae23);
               idKey[0] = (char) (idKey[1] ^ 0x36);
               idKey[2] = (char) (idKey[0] ^ 0x3b);
               values.put(new String(idKey).intern(), boxedId);
            }

            // updatedAt is written on every insert. Together with the entries that always follow,
            // this guarantees that values is never empty when it reaches db.insert.
            Long boxedTimestamp = entity.updatedAt;
            char[] timestampKey = new char[8];
            timestampKey[0] = (char) (0x4059 ^ 0x403d);
            timestampKey[5] = (char) (timestampKey[0] ^ 0x3b);
            timestampKey[4] = (char) (timestampKey[5] ^ 0x2b);
            timestampKey[3] = (char) (timestampKey[0] ^ 0xb);
            timestampKey[6] = (char) (timestampKey[5] ^ 0x36);
            timestampKey[1] = (char) (timestampKey[0] ^ 1);
            timestampKey[2] = (char) (timestampKey[4] ^ 4);
            timestampKey[7] = (char) (timestampKey[3] ^ 0xb);
            values.put(new String(timestampKey).intern(), boxedTimestamp);
            // Builds the key for accountId. It is seeded at index 7, and every other slot follows
            // from earlier slots.
            char[] referenceIdKey = new char[12];
            referenceIdKey[7] = (char) (0x34e3 ^ 0x348a);
            referenceIdKey[8] = (char) (referenceIdKey[7] ^ 6);
            referenceIdKey[1] = (char) (referenceIdKey[8] ^ 0);
            referenceIdKey[9] = (char) (referenceIdKey[1] ^ 0x30);
            referenceIdKey[5] = (char) (referenceIdKey[7] ^ 6);
            referenceIdKey[11] = (char) (referenceIdKey[8] ^ 0xb);
            referenceIdKey[3] = (char) (referenceIdKey[11] ^ 0x10);
            referenceIdKey[6] = (char) (referenceIdKey[7] ^ 5);
            referenceIdKey[4] = (char) (referenceIdKey[3] ^ 0x12);
            referenceIdKey[10] = (char) (referenceIdKey[7] ^ 0);
            referenceIdKey[0] = (char) (referenceIdKey[10] ^ 0x19);
            referenceIdKey[2] = (char) (referenceIdKey[6] ^ 0x1e);
            values.put(new String(referenceIdKey).intern(), entity.accountId);
            // Builds the key under which entity.isin is stored, seeded at index 0.
            char[] instrumentCodeKey = new char[9];
            instrumentCodeKey[0] = (char) (0xffffe8c7 ^ 0xffffe8a5);
            instrumentCodeKey[7] = (char) (instrumentCodeKey[0] ^ 6);
            instrumentCodeKey[6] = (char) (instrumentCodeKey[7] ^ 0xb);
            instrumentCodeKey[8] = (char) (instrumentCodeKey[0] ^ 7);
            instrumentCodeKey[2] = (char) (instrumentCodeKey[0] ^ 0xc);
            instrumentCodeKey[3] = (char) (instrumentCodeKey[0] ^ 9);
            instrumentCodeKey[4] = (char) (instrumentCodeKey[8] ^ 0x3a);
            instrumentCodeKey[1] = (char) (instrumentCodeKey[0] ^ 3);
            instrumentCodeKey[5] = (char) (instrumentCodeKey[6] ^ 0xc);
            values.put(new String(instrumentCodeKey).intern(), entity.isin);
            // Each BigDecimal field is stored as text from toEngineeringString, which keeps the
            // exact digits and scale. When an exponent appears it is a multiple of three: 120000
            // held as unscaled 12 with scale -4 becomes "120E+3", while 12.50 stays "12.50". A
            // null field stays null, and ContentValues stores a null String as NULL.
            BigDecimal decimal = entity.price;
            String lastTradePriceText;
            if (decimal != null) {
               lastTradePriceText = decimal.toEngineeringString();
            } else {
               lastTradePriceText = null;
            }

            // Builds the key for the text taken from entity.price. It has 10 chars, seeded at
            // index 1.
            char[] lastTradePriceKey = new char[10];
            lastTradePriceKey[1] = (char) (0x1768 ^ 0x1709);
            lastTradePriceKey[7] = (char) (lastTradePriceKey[1] ^ 0x14);
            lastTradePriceKey[5] = (char) (lastTradePriceKey[1] ^ 0x3e);
            lastTradePriceKey[4] = (char) (lastTradePriceKey[7] ^ 0x10);
            lastTradePriceKey[3] = (char) (lastTradePriceKey[4] ^ 0x10);
            lastTradePriceKey[6] = (char) (lastTradePriceKey[3] ^ 0x10);
            lastTradePriceKey[2] = (char) (lastTradePriceKey[5] ^ 0x33);
            lastTradePriceKey[8] = (char) (lastTradePriceKey[3] ^ 7);
            lastTradePriceKey[0] = (char) (lastTradePriceKey[5] ^ 0x29);
            lastTradePriceKey[9] = (char) (lastTradePriceKey[0] ^ 0x19);
            values.put(new String(lastTradePriceKey).intern(), lastTradePriceText);
            // Builds the key under which entity.currency is put unchanged, with no conversion.
            char[] currencyCodeKey = new char[15];
            currencyCodeKey[10] = (char) (0x47ec ^ 0x479f);
            currencyCodeKey[2] = (char) (currencyCodeKey[10] ^ 0x1f);
            currencyCodeKey[8] = (char) (currencyCodeKey[2] ^ 1);
            currencyCodeKey[7] = (char) (currencyCodeKey[2] ^ 5);
            currencyCodeKey[13] = (char) (currencyCodeKey[2] ^ 1);
            currencyCodeKey[3] = (char) (currencyCodeKey[2] ^ 0x19);
            currencyCodeKey[4] = (char) (currencyCodeKey[7] ^ 0xc);
            currencyCodeKey[5] = (char) (currencyCodeKey[13] ^ 0x32);
            currencyCodeKey[1] = (char) (currencyCodeKey[5] ^ 0x3e);
            currencyCodeKey[0] = (char) (currencyCodeKey[4] ^ 0x13);
            currencyCodeKey[12] = (char) (currencyCodeKey[5] ^ 0x3e);
            currencyCodeKey[11] = (char) (currencyCodeKey[2] ^ 0x18);
            currencyCodeKey[6] = (char) (currencyCodeKey[2] ^ 0x18);
            currencyCodeKey[14] = (char) (currencyCodeKey[11] ^ 4);
            currencyCodeKey[9] = (char) (currencyCodeKey[0] ^ 0x13);
            values.put(new String(currencyCodeKey).intern(), entity.currency);
            // costBasis is the field read here. The local variable names in this block do not
            // follow the fields they carry, so match each key to its field by the assignment, not
            // by the names.
            decimal = entity.costBasis;
            String unrealizedGainText;
            if (decimal != null) {
               unrealizedGainText = decimal.toEngineeringString();
            } else {
               unrealizedGainText = null;
            }

            // Builds the 16-char key that receives the costBasis text.
            char[] unrealizedGainKey = new char[16];
            unrealizedGainKey[9] = (char) (0x869 ^ 0x80f);
            unrealizedGainKey[5] = (char) (unrealizedGainKey[9] ^ 1);
            unrealizedGainKey[2] = (char) (unrealizedGainKey[9] ^ 0x1f);
            unrealizedGainKey[8] = (char) (unrealizedGainKey[5] ^ 0xe);
            unrealizedGainKey[15] = (char) (unrealizedGainKey[5] ^ 8);
            unrealizedGainKey[13] = (char) (unrealizedGainKey[2] ^ 0xc);
            unrealizedGainKey[10] = (char) (unrealizedGainKey[2] ^ 0x1f);
            unrealizedGainKey[11] = (char) (unrealizedGainKey[5] ^ 0x38);
            unrealizedGainKey[1] = (char) (unrealizedGainKey[11] ^ 0x2a);
            unrealizedGainKey[6] = (char) (unrealizedGainKey[2] ^ 0x26);
            unrealizedGainKey[0] = (char) (unrealizedGainKey[11] ^ 0x3d);
            unrealizedGainKey[7] = (char) (unrealizedGainKey[10] ^ 2);
            unrealizedGainKey[14] = (char) (unrealizedGainKey[0] ^ 0x10);
            unrealizedGainKey[4] = (char) (unrealizedGainKey[2] ^ 0x17);
            unrealizedGainKey[3] = (char) (unrealizedGainKey[15] ^ 6);
            unrealizedGainKey[12] = (char) (unrealizedGainKey[10] ^ 3);
            values.put(new String(unrealizedGainKey).intern(), unrealizedGainText);
            // profitLoss is converted the same way and put under the 19-char key built just below.
            decimal = entity.profitLoss;
            String acquisitionPriceText;
            if (decimal != null) {
               acquisitionPriceText = decimal.toEngineeringString();
            } else {
               acquisitionPriceText = null;
            }

            char[] acquisitionPriceKey = new char[19];
            acquisitionPriceKey[7] = (char) (0x434e ^ 0x432a);
            acquisitionPriceKey[1] = (char) (acquisitionPriceKey[7] ^ 0x11);
            acquisitionPriceKey[16] = (char) (acquisitionPriceKey[1] ^ 0x10);
            acquisitionPriceKey[8] = (char) (acquisitionPriceKey[1] ^ 0x1c);
            acquisitionPriceKey[4] = (char) (acquisitionPriceKey[1] ^ 0x1b);
            acquisitionPriceKey[15] = (char) (acquisitionPriceKey[7] ^ 7);
            acquisitionPriceKey[0] = (char) (acquisitionPriceKey[15] ^ 1);
            acquisitionPriceKey[17] = (char) (acquisitionPriceKey[15] ^ 0xd);
            acquisitionPriceKey[18] = (char) (acquisitionPriceKey[8] ^ 0x1d);
            acquisitionPriceKey[3] = (char) (acquisitionPriceKey[1] ^ 0x1c);
            acquisitionPriceKey[14] = (char) (acquisitionPriceKey[17] ^ 0x1c);
            acquisitionPriceKey[10] = (char) (acquisitionPriceKey[4] ^ 8);
            acquisitionPriceKey[12] = (char) (acquisitionPriceKey[1] ^ 5);
            acquisitionPriceKey[6] = (char) (acquisitionPriceKey[7] ^ 0x3b);
            acquisitionPriceKey[13] = (char) (acquisitionPriceKey[4] ^ 0xb);
            acquisitionPriceKey[5] = (char) (acquisitionPriceKey[18] ^ 0x13);
            acquisitionPriceKey[11] = (char) (acquisitionPriceKey[3] ^ 0x36);
            acquisitionPriceKey[2] = (char) (acquisitionPriceKey[3] ^ 0x10);
            acquisitionPriceKey[9] = (char) (acquisitionPriceKey[7] ^ 2);
            values.put(new String(acquisitionPriceKey).intern(), acquisitionPriceText);
            // marketValue is converted the same way and put under the 17-char key built below.
            decimal = entity.marketValue;
            String netValueText;
            if (decimal != null) {
               netValueText = decimal.toEngineeringString();
            } else {
               netValueText = null;
            }

            char[] netValueKey = new char[17];
            netValueKey[11] = (char) (0xffff8748 ^ 0xffff872d);
            netValueKey[1] = (char) (netValueKey[11] ^ 0x10);
            netValueKey[13] = (char) (netValueKey[1] ^ 0x10);
            netValueKey[15] = (char) (netValueKey[1] ^ 7);
            netValueKey[7] = (char) (netValueKey[15] ^ 4);
            netValueKey[14] = (char) (netValueKey[7] ^ 3);
            netValueKey[10] = (char) (netValueKey[13] ^ 0x10);
            netValueKey[3] = (char) (netValueKey[7] ^ 0x1f);
            netValueKey[2] = (char) (netValueKey[7] ^ 0xf);
            netValueKey[6] = (char) (netValueKey[2] ^ 0x26);
            netValueKey[5] = (char) (netValueKey[6] ^ 0x38);
            netValueKey[8] = (char) (netValueKey[7] ^ 0x17);
            netValueKey[16] = (char) (netValueKey[10] ^ 0x1a);
            netValueKey[0] = (char) (netValueKey[2] ^ 0x1b);
            netValueKey[12] = (char) (netValueKey[0] ^ 0x3d);
            netValueKey[9] = (char) (netValueKey[7] ^ 0x1a);
            netValueKey[4] = (char) (netValueKey[12] ^ 0x31);
            values.put(new String(netValueKey).intern(), netValueText);
            // quantity is converted the same way and put under the 19-char key built below.
            decimal = entity.quantity;
            String shareCountText;
            if (decimal != null) {
               shareCountText = decimal.toEngineeringString();
            } else {
               shareCountText = null;
            }

            char[] shareCountKey = new char[19];
            shareCountKey[17] = (char) (0xffffef45 ^ 0xffffef37);
            shareCountKey[9] = (char) (shareCountKey[17] ^ 0x17);
            shareCountKey[14] = (char) (shareCountKey[17] ^ 0x2d);
            shareCountKey[2] = (char) (shareCountKey[9] ^ 3);
            shareCountKey[4] = (char) (shareCountKey[2] ^ 3);
            shareCountKey[11] = (char) (shareCountKey[4] ^ 1);
            shareCountKey[18] = (char) (shareCountKey[4] ^ 0xa);
            shareCountKey[1] = (char) (shareCountKey[9] ^ 0xc);
            shareCountKey[5] = (char) (shareCountKey[14] ^ 0x2d);
            shareCountKey[12] = (char) (shareCountKey[18] ^ 0xe);
            shareCountKey[13] = (char) (shareCountKey[17] ^ 0xb);
            shareCountKey[6] = (char) (shareCountKey[18] ^ 0xa);
            shareCountKey[8] = (char) (shareCountKey[17] ^ 0x11);
            shareCountKey[0] = (char) (shareCountKey[8] ^ 7);
            shareCountKey[16] = (char) (shareCountKey[17] ^ 7);
            shareCountKey[15] = (char) (shareCountKey[12] ^ 4);
            shareCountKey[7] = (char) (shareCountKey[2] ^ 8);
            shareCountKey[10] = (char) (shareCountKey[9] ^ 0x3a);
            shareCountKey[3] = (char) (shareCountKey[11] ^ 2);
            values.put(new String(shareCountKey).intern(), shareCountText);
            // weight is the last decimal converted. Its text goes under the 25-char key built
            // below.
            decimal = entity.weight;
            String capitalShareText;
            if (decimal != null) {
               capitalShareText = decimal.toEngineeringString();
            } else {
               capitalShareText = null;
            }

            char[] capitalShareKey = new char[25];
            capitalShareKey[21] = (char) (0xffffb9bd ^ 0xffffb9c9);
            capitalShareKey[11] = (char) (capitalShareKey[21] ^ 0x10);
            capitalShareKey[13] = (char) (capitalShareKey[21] ^ 0xd);
            capitalShareKey[1] = (char) (capitalShareKey[21] ^ 0x1d);
            capitalShareKey[9] = (char) (capitalShareKey[21] ^ 0x11);
            capitalShareKey[10] = (char) (capitalShareKey[13] ^ 0x26);
            capitalShareKey[0] = (char) (capitalShareKey[10] ^ 0x3b);
            capitalShareKey[22] = (char) (capitalShareKey[13] ^ 0x18);
            capitalShareKey[6] = (char) (capitalShareKey[10] ^ 0x3a);
            capitalShareKey[12] = (char) (capitalShareKey[13] ^ 0x18);
            capitalShareKey[15] = (char) (capitalShareKey[0] ^ 0x14);
            capitalShareKey[8] = (char) (capitalShareKey[15] ^ 0x13);
            capitalShareKey[23] = (char) (capitalShareKey[15] ^ 0x17);
            capitalShareKey[16] = (char) (capitalShareKey[9] ^ 0);
            capitalShareKey[24] = (char) (capitalShareKey[6] ^ 0);
            capitalShareKey[5] = (char) (capitalShareKey[23] ^ 0x15);
            capitalShareKey[17] = (char) (capitalShareKey[21] ^ 6);
            capitalShareKey[19] = (char) (capitalShareKey[10] ^ 0x3a);
            capitalShareKey[20] = (char) (capitalShareKey[19] ^ 0xb);
            capitalShareKey[2] = (char) (capitalShareKey[24] ^ 3);
            capitalShareKey[4] = (char) (capitalShareKey[5] ^ 0x17);
            capitalShareKey[18] = (char) (capitalShareKey[9] ^ 6);
            capitalShareKey[14] = (char) (capitalShareKey[17] ^ 0x2d);
            capitalShareKey[3] = (char) (capitalShareKey[22] ^ 7);
            capitalShareKey[7] = (char) (capitalShareKey[15] ^ 0x1e);
            values.put(new String(capitalShareKey).intern(), capitalShareText);
            // Builds the table name last, because only db.insert needs it. It is seeded at index
            // 1, and the other 24 slots follow.
            char[] tableKey = new char[25];
            tableKey[1] = (char) (0xffffd943 ^ 0xffffd92c);
            tableKey[22] = (char) (tableKey[1] ^ 0x1f);
            tableKey[17] = (char) (tableKey[22] ^ 0x1f);
            tableKey[23] = (char) (tableKey[17] ^ 0);
            tableKey[18] = (char) (tableKey[22] ^ 0x1e);
            tableKey[4] = (char) (tableKey[23] ^ 9);
            tableKey[19] = (char) (tableKey[22] ^ 0x2f);
            tableKey[9] = (char) (tableKey[18] ^ 0x31);
            tableKey[21] = (char) (tableKey[4] ^ 3);
            tableKey[24] = (char) (tableKey[18] ^ 0x1a);
            tableKey[16] = (char) (tableKey[23] ^ 6);
            tableKey[5] = (char) (tableKey[1] ^ 0);
            tableKey[8] = (char) (tableKey[19] ^ 0x30);
            tableKey[10] = (char) (tableKey[16] ^ 0x1f);
            tableKey[12] = (char) (tableKey[18] ^ 2);
            tableKey[0] = (char) (tableKey[5] ^ 0x1f);
            tableKey[20] = (char) (tableKey[16] ^ 0xd);
            tableKey[14] = (char) (tableKey[0] ^ 0x11);
            tableKey[6] = (char) (tableKey[1] ^ 3);
            tableKey[3] = (char) (tableKey[5] ^ 0x1b);
            tableKey[11] = (char) (tableKey[5] ^ 0xe);
            tableKey[7] = (char) (tableKey[4] ^ 0xf);
            tableKey[15] = (char) (tableKey[19] ^ 0x2b);
            tableKey[2] = (char) (tableKey[7] ^ 0x1b);
            tableKey[13] = (char) (tableKey[20] ^ 0x11);
            // Passes a null nullColumnHack, which is acceptable because values always holds
            // updatedAt, accountId, isin and the other keys. SQLiteDatabase.insert returns the new
            // row id, or -1 when the insert fails, and that long becomes j's result.
            return db.insert(new String(tableKey).intern(), null, values);
         }
      }

      // execute may yield null. That case maps to -1, the same value db.insert reports for a
      // failed insert, so callers check one sentinel for both outcomes.
      Long result = this.store.execute(new InsertRecordAction());
      long rowId;
      if (result != null) {
         rowId = result;
      } else {
         rowId = -1L;
      }

      return rowId;
   }

   /**
    * Reads the cursor's current row. It neither moves nor closes the cursor, so the caller must
    * position it first, as FindByIdAction does with moveToFirst, and must close it afterwards.
    */
   public static final DepotPosition4 readRow(PageStore pageStore, Cursor cursor) {
      // Throws NullPointerException at once when pageStore is null. No other use of pageStore
      // follows in this method.
      pageStore.getClass();
      // Builds the 3-char id key with the same steps as in columns(), so the name exists in the
      // projection.
      char[] idKey = new char[3];
      idKey[1] = (char) (0x3c32 ^ 0x3c5b);
      idKey[2] = (char) (idKey[1] ^ 0xd);
      idKey[0] = (char) (idKey[1] ^ 0x36);
      // id and the timestamp use getLongColumn, while the referenceId column uses
      // getNullableLongColumn. Only the referenceId value is read through the nullable variant.
      long id = CursorUtil.getLongColumn(cursor, new String(idKey).intern());
      // Builds the 12-char key for the nullable long that becomes referenceId, using the steps
      // that columns() repeats.
      char[] referenceIdKey = new char[12];
      referenceIdKey[11] = (char) (0xffffd197 ^ 0xffffd1f3);
      referenceIdKey[8] = (char) (referenceIdKey[11] ^ 0xb);
      referenceIdKey[2] = (char) (referenceIdKey[11] ^ 0x16);
      referenceIdKey[10] = (char) (referenceIdKey[8] ^ 6);
      referenceIdKey[7] = (char) (referenceIdKey[10] ^ 0);
      referenceIdKey[6] = (char) (referenceIdKey[7] ^ 5);
      referenceIdKey[5] = (char) (referenceIdKey[2] ^ 0x1d);
      referenceIdKey[3] = (char) (referenceIdKey[8] ^ 0x1b);
      referenceIdKey[9] = (char) (referenceIdKey[6] ^ 0x33);
      referenceIdKey[4] = (char) (referenceIdKey[3] ^ 0x12);
      referenceIdKey[1] = (char) (referenceIdKey[2] ^ 0x1d);
      referenceIdKey[0] = (char) (referenceIdKey[2] ^ 2);
      Long referenceId = CursorUtil.getNullableLongColumn(cursor, new String(referenceIdKey).intern());
      // Builds the 8-char key for the timestamp. The steps match columns(), so the cursor contains
      // this column.
      char[] timestampKey = new char[8];
      timestampKey[5] = (char) (0x7b0 ^ 0x7ef);
      timestampKey[3] = (char) (timestampKey[5] ^ 0x30);
      timestampKey[4] = (char) (timestampKey[5] ^ 0x2b);
      timestampKey[2] = (char) (timestampKey[3] ^ 0x1f);
      timestampKey[6] = (char) (timestampKey[5] ^ 0x36);
      timestampKey[1] = (char) (timestampKey[2] ^ 0x15);
      timestampKey[0] = (char) (timestampKey[1] ^ 1);
      timestampKey[7] = (char) (timestampKey[4] ^ 0x10);
      long timestamp = CursorUtil.getLongColumn(cursor, new String(timestampKey).intern());
      // Builds the key for instrumentCode, seeded at index 3.
      char[] instrumentCodeKey = new char[9];
      instrumentCodeKey[3] = (char) (0xffffcaad ^ 0xffffcac6);
      instrumentCodeKey[8] = (char) (instrumentCodeKey[3] ^ 0xe);
      instrumentCodeKey[6] = (char) (instrumentCodeKey[3] ^ 4);
      instrumentCodeKey[0] = (char) (instrumentCodeKey[3] ^ 9);
      instrumentCodeKey[7] = (char) (instrumentCodeKey[8] ^ 1);
      instrumentCodeKey[1] = (char) (instrumentCodeKey[8] ^ 4);
      instrumentCodeKey[4] = (char) (instrumentCodeKey[8] ^ 0x3a);
      instrumentCodeKey[2] = (char) (instrumentCodeKey[1] ^ 0xf);
      instrumentCodeKey[5] = (char) (instrumentCodeKey[3] ^ 8);
      // instrumentCode is read with getStringColumn, while currencyCode further down uses
      // getNullableStringColumn. Of the string columns, only currencyCode is read through the
      // nullable variant.
      String instrumentCode = CursorUtil.getStringColumn(cursor, new String(instrumentCodeKey).intern());
      // tags is not read from the row. Every position read here carries EmptyLists.EMPTY, whatever was
      // stored.
      List tags = EmptyLists.EMPTY;
      // Builds the 10-char key for lastTradePrice. Every BigDecimal from here on comes from
      // getDecimalColumn, which receives the stored column name.
      char[] lastTradePriceKey = new char[10];
      lastTradePriceKey[3] = (char) (0x3d59 ^ 0x3d2c);
      lastTradePriceKey[8] = (char) (lastTradePriceKey[3] ^ 7);
      lastTradePriceKey[7] = (char) (lastTradePriceKey[3] ^ 0);
      lastTradePriceKey[9] = (char) (lastTradePriceKey[7] ^ 0x1a);
      lastTradePriceKey[2] = (char) (lastTradePriceKey[9] ^ 3);
      lastTradePriceKey[4] = (char) (lastTradePriceKey[2] ^ 9);
      lastTradePriceKey[6] = (char) (lastTradePriceKey[3] ^ 0x10);
      lastTradePriceKey[0] = (char) (lastTradePriceKey[9] ^ 0x19);
      lastTradePriceKey[1] = (char) (lastTradePriceKey[9] ^ 0xe);
      lastTradePriceKey[5] = (char) (lastTradePriceKey[4] ^ 0x3a);
      BigDecimal lastTradePrice = CursorUtil.getDecimalColumn(cursor, new String(lastTradePriceKey).intern());
      // Builds the 15-char currency key, seeded at index 11, with the same sequence as in
      // columns().
      char[] currencyCodeKey = new char[15];
      currencyCodeKey[11] = (char) (0x4e36 ^ 0x4e42);
      currencyCodeKey[0] = (char) (currencyCodeKey[11] ^ 2);
      currencyCodeKey[4] = (char) (currencyCodeKey[0] ^ 0x13);
      currencyCodeKey[5] = (char) (currencyCodeKey[0] ^ 0x29);
      currencyCodeKey[10] = (char) (currencyCodeKey[0] ^ 5);
      currencyCodeKey[2] = (char) (currencyCodeKey[0] ^ 0x1a);
      currencyCodeKey[13] = (char) (currencyCodeKey[10] ^ 0x1e);
      currencyCodeKey[6] = (char) (currencyCodeKey[10] ^ 7);
      currencyCodeKey[1] = (char) (currencyCodeKey[4] ^ 4);
      currencyCodeKey[3] = (char) (currencyCodeKey[5] ^ 0x2a);
      currencyCodeKey[8] = (char) (currencyCodeKey[2] ^ 1);
      currencyCodeKey[12] = (char) (currencyCodeKey[3] ^ 0x14);
      currencyCodeKey[9] = (char) (currencyCodeKey[5] ^ 0x3a);
      currencyCodeKey[7] = (char) (currencyCodeKey[5] ^ 0x36);
      currencyCodeKey[14] = (char) (currencyCodeKey[0] ^ 6);
      String currencyCode = CursorUtil.getNullableStringColumn(cursor, new String(currencyCodeKey).intern());
      // Builds the 17-char key for netValue.
      char[] netValueKey = new char[17];
      netValueKey[1] = (char) (0x220a ^ 0x227f);
      netValueKey[5] = (char) (netValueKey[1] ^ 0x12);
      netValueKey[14] = (char) (netValueKey[1] ^ 0);
      netValueKey[7] = (char) (netValueKey[5] ^ 0x11);
      netValueKey[6] = (char) (netValueKey[7] ^ 0x29);
      netValueKey[4] = (char) (netValueKey[5] ^ 9);
      netValueKey[11] = (char) (netValueKey[5] ^ 2);
      netValueKey[9] = (char) (netValueKey[14] ^ 0x19);
      netValueKey[12] = (char) (netValueKey[9] ^ 0x33);
      netValueKey[10] = (char) (netValueKey[12] ^ 0x2a);
      netValueKey[15] = (char) (netValueKey[1] ^ 7);
      netValueKey[2] = (char) (netValueKey[12] ^ 0x26);
      netValueKey[0] = (char) (netValueKey[5] ^ 5);
      netValueKey[13] = (char) (netValueKey[14] ^ 0x10);
      netValueKey[3] = (char) (netValueKey[15] ^ 0x1b);
      netValueKey[8] = (char) (netValueKey[5] ^ 6);
      netValueKey[16] = (char) (netValueKey[4] ^ 1);
      BigDecimal netValue = CursorUtil.getDecimalColumn(cursor, new String(netValueKey).intern());
      // Builds the 19-char key for acquisitionPrice, seeded at index 3.
      char[] acquisitionPriceKey = new char[19];
      acquisitionPriceKey[3] = (char) (0x139c ^ 0x13f5);
      acquisitionPriceKey[14] = (char) (acquisitionPriceKey[3] ^ 0x1b);
      acquisitionPriceKey[7] = (char) (acquisitionPriceKey[14] ^ 0x16);
      acquisitionPriceKey[9] = (char) (acquisitionPriceKey[14] ^ 0x14);
      acquisitionPriceKey[0] = (char) (acquisitionPriceKey[3] ^ 0xb);
      acquisitionPriceKey[11] = (char) (acquisitionPriceKey[14] ^ 0x2d);
      acquisitionPriceKey[17] = (char) (acquisitionPriceKey[0] ^ 0xc);
      acquisitionPriceKey[15] = (char) (acquisitionPriceKey[0] ^ 1);
      acquisitionPriceKey[8] = (char) (acquisitionPriceKey[9] ^ 0xf);
      acquisitionPriceKey[4] = (char) (acquisitionPriceKey[3] ^ 7);
      acquisitionPriceKey[10] = (char) (acquisitionPriceKey[3] ^ 0xf);
      acquisitionPriceKey[12] = (char) (acquisitionPriceKey[14] ^ 2);
      acquisitionPriceKey[1] = (char) (acquisitionPriceKey[15] ^ 0x16);
      acquisitionPriceKey[5] = (char) (acquisitionPriceKey[1] ^ 0x12);
      acquisitionPriceKey[18] = (char) (acquisitionPriceKey[9] ^ 0x12);
      acquisitionPriceKey[2] = (char) (acquisitionPriceKey[5] ^ 0x1e);
      acquisitionPriceKey[16] = (char) (acquisitionPriceKey[5] ^ 2);
      acquisitionPriceKey[6] = (char) (acquisitionPriceKey[8] ^ 0x36);
      acquisitionPriceKey[13] = (char) (acquisitionPriceKey[17] ^ 0xb);
      BigDecimal acquisitionPrice = CursorUtil.getDecimalColumn(cursor, new String(acquisitionPriceKey).intern());
      // Builds the 16-char key for unrealizedGain, seeded at index 4.
      char[] unrealizedGainKey = new char[16];
      unrealizedGainKey[4] = (char) (0x4bbf ^ 0x4bd1);
      unrealizedGainKey[12] = (char) (unrealizedGainKey[4] ^ 0xb);
      unrealizedGainKey[13] = (char) (unrealizedGainKey[12] ^ 0x10);
      unrealizedGainKey[14] = (char) (unrealizedGainKey[12] ^ 0x17);
      unrealizedGainKey[3] = (char) (unrealizedGainKey[4] ^ 7);
      unrealizedGainKey[9] = (char) (unrealizedGainKey[12] ^ 3);
      unrealizedGainKey[7] = (char) (unrealizedGainKey[4] ^ 0xa);
      unrealizedGainKey[6] = (char) (unrealizedGainKey[12] ^ 0x3a);
      unrealizedGainKey[15] = (char) (unrealizedGainKey[12] ^ 0xa);
      unrealizedGainKey[11] = (char) (unrealizedGainKey[4] ^ 0x31);
      unrealizedGainKey[1] = (char) (unrealizedGainKey[9] ^ 0x13);
      unrealizedGainKey[2] = (char) (unrealizedGainKey[7] ^ 0x1d);
      unrealizedGainKey[8] = (char) (unrealizedGainKey[7] ^ 0xd);
      unrealizedGainKey[5] = (char) (unrealizedGainKey[4] ^ 9);
      unrealizedGainKey[10] = (char) (unrealizedGainKey[12] ^ 3);
      unrealizedGainKey[0] = (char) (unrealizedGainKey[10] ^ 4);
      BigDecimal unrealizedGain = CursorUtil.getDecimalColumn(cursor, new String(unrealizedGainKey).intern());
      // Builds the 19-char key for shareCount, seeded at index 1.
      char[] shareCountKey = new char[19];
      shareCountKey[1] = (char) (0xffffb858 ^ 0xffffb831);
      shareCountKey[5] = (char) (shareCountKey[1] ^ 0x1b);
      shareCountKey[14] = (char) (shareCountKey[1] ^ 0x36);
      shareCountKey[7] = (char) (shareCountKey[14] ^ 0x31);
      shareCountKey[2] = (char) (shareCountKey[5] ^ 0x14);
      shareCountKey[11] = (char) (shareCountKey[5] ^ 0x16);
      shareCountKey[10] = (char) (shareCountKey[11] ^ 0x3b);
      shareCountKey[6] = (char) (shareCountKey[2] ^ 3);
      shareCountKey[9] = (char) (shareCountKey[1] ^ 0xc);
      shareCountKey[8] = (char) (shareCountKey[14] ^ 0x3c);
      shareCountKey[16] = (char) (shareCountKey[2] ^ 0x13);
      shareCountKey[12] = (char) (shareCountKey[6] ^ 4);
      shareCountKey[0] = (char) (shareCountKey[5] ^ 0x16);
      shareCountKey[17] = (char) (shareCountKey[9] ^ 0x17);
      shareCountKey[4] = (char) (shareCountKey[5] ^ 0x17);
      shareCountKey[3] = (char) (shareCountKey[16] ^ 0x13);
      shareCountKey[15] = (char) (shareCountKey[2] ^ 3);
      shareCountKey[13] = (char) (shareCountKey[5] ^ 0xb);
      shareCountKey[18] = (char) (shareCountKey[6] ^ 0xa);
      BigDecimal shareCount = CursorUtil.getDecimalColumn(cursor, new String(shareCountKey).intern());
      // Builds the 25-char key for capitalShare, seeded at index 17. It is the last column read.
      char[] capitalShareKey = new char[25];
      capitalShareKey[17] = (char) (0x74ae ^ 0x74dc);
      capitalShareKey[22] = (char) (capitalShareKey[17] ^ 0x13);
      capitalShareKey[15] = (char) (capitalShareKey[17] ^ 2);
      capitalShareKey[13] = (char) (capitalShareKey[17] ^ 0xb);
      capitalShareKey[12] = (char) (capitalShareKey[15] ^ 0x11);
      capitalShareKey[16] = (char) (capitalShareKey[17] ^ 0x17);
      capitalShareKey[7] = (char) (capitalShareKey[22] ^ 0xf);
      capitalShareKey[5] = (char) (capitalShareKey[22] ^ 0x13);
      capitalShareKey[11] = (char) (capitalShareKey[22] ^ 5);
      capitalShareKey[0] = (char) (capitalShareKey[13] ^ 0x1d);
      capitalShareKey[23] = (char) (capitalShareKey[22] ^ 6);
      capitalShareKey[21] = (char) (capitalShareKey[16] ^ 0x11);
      capitalShareKey[18] = (char) (capitalShareKey[21] ^ 0x17);
      capitalShareKey[19] = (char) (capitalShareKey[23] ^ 2);
      capitalShareKey[9] = (char) (capitalShareKey[16] ^ 0);
      capitalShareKey[6] = (char) (capitalShareKey[9] ^ 0);
      capitalShareKey[4] = (char) (capitalShareKey[17] ^ 0x17);
      capitalShareKey[20] = (char) (capitalShareKey[17] ^ 0x1c);
      capitalShareKey[14] = (char) (capitalShareKey[19] ^ 0x3a);
      capitalShareKey[3] = (char) (capitalShareKey[21] ^ 0x12);
      capitalShareKey[10] = (char) (capitalShareKey[4] ^ 0x3a);
      capitalShareKey[24] = (char) (capitalShareKey[13] ^ 0x1c);
      capitalShareKey[1] = (char) (capitalShareKey[23] ^ 0xe);
      capitalShareKey[8] = (char) (capitalShareKey[5] ^ 0x11);
      capitalShareKey[2] = (char) (capitalShareKey[0] ^ 2);
      BigDecimal capitalShare = CursorUtil.getDecimalColumn(cursor, new String(capitalShareKey).intern());
      // The arguments follow the constructor's order, not the read order: unrealizedGain is passed
      // before acquisitionPrice although it was read after it. Each value was fetched by name, so
      // this argument list alone decides which constructor slot gets which column.
      return new DepotPosition4(
         id,
         referenceId,
         timestamp,
         instrumentCode,
         tags,
         lastTradePrice,
         currencyCode,
         netValue,
         unrealizedGain,
         acquisitionPrice,
         shareCount,
         capitalShare
      );
   }

   /**
    * The columns readRow reads, in its order; each name is built as readRow builds it.
    */
   public static String[] columns() {
      // Each call rebuilds all eleven arrays. Because of intern, repeated calls return the same
      // String instances, but a new array is allocated each time.
      char[] idKey = new char[3];
      idKey[1] = (char) (0x3c32 ^ 0x3c5b);
      idKey[2] = (char) (idKey[1] ^ 0xd);
      idKey[0] = (char) (idKey[1] ^ 0x36);
      // Uses the steps of readRow's referenceId key. Changing one copy without the other makes
      // readRow ask the cursor for a name the query did not select.
      char[] referenceIdKey = new char[12];
      referenceIdKey[11] = (char) (0xffffd197 ^ 0xffffd1f3);
      referenceIdKey[8] = (char) (referenceIdKey[11] ^ 0xb);
      referenceIdKey[2] = (char) (referenceIdKey[11] ^ 0x16);
      referenceIdKey[10] = (char) (referenceIdKey[8] ^ 6);
      referenceIdKey[7] = (char) (referenceIdKey[10] ^ 0);
      referenceIdKey[6] = (char) (referenceIdKey[7] ^ 5);
      referenceIdKey[5] = (char) (referenceIdKey[2] ^ 0x1d);
      referenceIdKey[3] = (char) (referenceIdKey[8] ^ 0x1b);
      referenceIdKey[9] = (char) (referenceIdKey[6] ^ 0x33);
      referenceIdKey[4] = (char) (referenceIdKey[3] ^ 0x12);
      referenceIdKey[1] = (char) (referenceIdKey[2] ^ 0x1d);
      referenceIdKey[0] = (char) (referenceIdKey[2] ^ 2);
      // Uses the same steps as readRow's timestamp key.
      char[] timestampKey = new char[8];
      timestampKey[5] = (char) (0x7b0 ^ 0x7ef);
      timestampKey[3] = (char) (timestampKey[5] ^ 0x30);
      timestampKey[4] = (char) (timestampKey[5] ^ 0x2b);
      timestampKey[2] = (char) (timestampKey[3] ^ 0x1f);
      timestampKey[6] = (char) (timestampKey[5] ^ 0x36);
      timestampKey[1] = (char) (timestampKey[2] ^ 0x15);
      timestampKey[0] = (char) (timestampKey[1] ^ 1);
      timestampKey[7] = (char) (timestampKey[4] ^ 0x10);
      // Uses the same steps as readRow's instrumentCode key.
      char[] instrumentCodeKey = new char[9];
      instrumentCodeKey[3] = (char) (0xffffcaad ^ 0xffffcac6);
      instrumentCodeKey[8] = (char) (instrumentCodeKey[3] ^ 0xe);
      instrumentCodeKey[6] = (char) (instrumentCodeKey[3] ^ 4);
      instrumentCodeKey[0] = (char) (instrumentCodeKey[3] ^ 9);
      instrumentCodeKey[7] = (char) (instrumentCodeKey[8] ^ 1);
      instrumentCodeKey[1] = (char) (instrumentCodeKey[8] ^ 4);
      instrumentCodeKey[4] = (char) (instrumentCodeKey[8] ^ 0x3a);
      instrumentCodeKey[2] = (char) (instrumentCodeKey[1] ^ 0xf);
      instrumentCodeKey[5] = (char) (instrumentCodeKey[3] ^ 8);
      // Uses the same steps as readRow's lastTradePrice key.
      char[] lastTradePriceKey = new char[10];
      lastTradePriceKey[3] = (char) (0x3d59 ^ 0x3d2c);
      lastTradePriceKey[8] = (char) (lastTradePriceKey[3] ^ 7);
      lastTradePriceKey[7] = (char) (lastTradePriceKey[3] ^ 0);
      lastTradePriceKey[9] = (char) (lastTradePriceKey[7] ^ 0x1a);
      lastTradePriceKey[2] = (char) (lastTradePriceKey[9] ^ 3);
      lastTradePriceKey[4] = (char) (lastTradePriceKey[2] ^ 9);
      lastTradePriceKey[6] = (char) (lastTradePriceKey[3] ^ 0x10);
      lastTradePriceKey[0] = (char) (lastTradePriceKey[9] ^ 0x19);
      lastTradePriceKey[1] = (char) (lastTradePriceKey[9] ^ 0xe);
      lastTradePriceKey[5] = (char) (lastTradePriceKey[4] ^ 0x3a);
      // Uses the same steps as readRow's currency key.
      char[] currencyCodeKey = new char[15];
      currencyCodeKey[11] = (char) (0x4e36 ^ 0x4e42);
      currencyCodeKey[0] = (char) (currencyCodeKey[11] ^ 2);
      currencyCodeKey[4] = (char) (currencyCodeKey[0] ^ 0x13);
      currencyCodeKey[5] = (char) (currencyCodeKey[0] ^ 0x29);
      currencyCodeKey[10] = (char) (currencyCodeKey[0] ^ 5);
      currencyCodeKey[2] = (char) (currencyCodeKey[0] ^ 0x1a);
      currencyCodeKey[13] = (char) (currencyCodeKey[10] ^ 0x1e);
      currencyCodeKey[6] = (char) (currencyCodeKey[10] ^ 7);
      currencyCodeKey[1] = (char) (currencyCodeKey[4] ^ 4);
      currencyCodeKey[3] = (char) (currencyCodeKey[5] ^ 0x2a);
      currencyCodeKey[8] = (char) (currencyCodeKey[2] ^ 1);
      currencyCodeKey[12] = (char) (currencyCodeKey[3] ^ 0x14);
      currencyCodeKey[9] = (char) (currencyCodeKey[5] ^ 0x3a);
      currencyCodeKey[7] = (char) (currencyCodeKey[5] ^ 0x36);
      currencyCodeKey[14] = (char) (currencyCodeKey[0] ^ 6);
      // Uses the same steps as readRow's netValue key.
      char[] netValueKey = new char[17];
      netValueKey[1] = (char) (0x220a ^ 0x227f);
      netValueKey[5] = (char) (netValueKey[1] ^ 0x12);
      netValueKey[14] = (char) (netValueKey[1] ^ 0);
      netValueKey[7] = (char) (netValueKey[5] ^ 0x11);
      netValueKey[6] = (char) (netValueKey[7] ^ 0x29);
      netValueKey[4] = (char) (netValueKey[5] ^ 9);
      netValueKey[11] = (char) (netValueKey[5] ^ 2);
      netValueKey[9] = (char) (netValueKey[14] ^ 0x19);
      netValueKey[12] = (char) (netValueKey[9] ^ 0x33);
      netValueKey[10] = (char) (netValueKey[12] ^ 0x2a);
      netValueKey[15] = (char) (netValueKey[1] ^ 7);
      netValueKey[2] = (char) (netValueKey[12] ^ 0x26);
      netValueKey[0] = (char) (netValueKey[5] ^ 5);
      netValueKey[13] = (char) (netValueKey[14] ^ 0x10);
      netValueKey[3] = (char) (netValueKey[15] ^ 0x1b);
      netValueKey[8] = (char) (netValueKey[5] ^ 6);
      netValueKey[16] = (char) (netValueKey[4] ^ 1);
      // Uses the same steps as readRow's acquisitionPrice key.
      char[] acquisitionPriceKey = new char[19];
      acquisitionPriceKey[3] = (char) (0x139c ^ 0x13f5);
      acquisitionPriceKey[14] = (char) (acquisitionPriceKey[3] ^ 0x1b);
      acquisitionPriceKey[7] = (char) (acquisitionPriceKey[14] ^ 0x16);
      acquisitionPriceKey[9] = (char) (acquisitionPriceKey[14] ^ 0x14);
      acquisitionPriceKey[0] = (char) (acquisitionPriceKey[3] ^ 0xb);
      acquisitionPriceKey[11] = (char) (acquisitionPriceKey[14] ^ 0x2d);
      acquisitionPriceKey[17] = (char) (acquisitionPriceKey[0] ^ 0xc);
      acquisitionPriceKey[15] = (char) (acquisitionPriceKey[0] ^ 1);
      acquisitionPriceKey[8] = (char) (acquisitionPriceKey[9] ^ 0xf);
      acquisitionPriceKey[4] = (char) (acquisitionPriceKey[3] ^ 7);
      acquisitionPriceKey[10] = (char) (acquisitionPriceKey[3] ^ 0xf);
      acquisitionPriceKey[12] = (char) (acquisitionPriceKey[14] ^ 2);
      acquisitionPriceKey[1] = (char) (acquisitionPriceKey[15] ^ 0x16);
      acquisitionPriceKey[5] = (char) (acquisitionPriceKey[1] ^ 0x12);
      acquisitionPriceKey[18] = (char) (acquisitionPriceKey[9] ^ 0x12);
      acquisitionPriceKey[2] = (char) (acquisitionPriceKey[5] ^ 0x1e);
      acquisitionPriceKey[16] = (char) (acquisitionPriceKey[5] ^ 2);
      acquisitionPriceKey[6] = (char) (acquisitionPriceKey[8] ^ 0x36);
      acquisitionPriceKey[13] = (char) (acquisitionPriceKey[17] ^ 0xb);
      // Uses the same steps as readRow's unrealizedGain key.
      char[] unrealizedGainKey = new char[16];
      unrealizedGainKey[4] = (char) (0x4bbf ^ 0x4bd1);
      unrealizedGainKey[12] = (char) (unrealizedGainKey[4] ^ 0xb);
      unrealizedGainKey[13] = (char) (unrealizedGainKey[12] ^ 0x10);
      unrealizedGainKey[14] = (char) (unrealizedGainKey[12] ^ 0x17);
      unrealizedGainKey[3] = (char) (unrealizedGainKey[4] ^ 7);
      unrealizedGainKey[9] = (char) (unrealizedGainKey[12] ^ 3);
      unrealizedGainKey[7] = (char) (unrealizedGainKey[4] ^ 0xa);
      unrealizedGainKey[6] = (char) (unrealizedGainKey[12] ^ 0x3a);
      unrealizedGainKey[15] = (char) (unrealizedGainKey[12] ^ 0xa);
      unrealizedGainKey[11] = (char) (unrealizedGainKey[4] ^ 0x31);
      unrealizedGainKey[1] = (char) (unrealizedGainKey[9] ^ 0x13);
      unrealizedGainKey[2] = (char) (unrealizedGainKey[7] ^ 0x1d);
      unrealizedGainKey[8] = (char) (unrealizedGainKey[7] ^ 0xd);
      unrealizedGainKey[5] = (char) (unrealizedGainKey[4] ^ 9);
      unrealizedGainKey[10] = (char) (unrealizedGainKey[12] ^ 3);
      unrealizedGainKey[0] = (char) (unrealizedGainKey[10] ^ 4);
      // Uses the same steps as readRow's shareCount key.
      char[] shareCountKey = new char[19];
      shareCountKey[1] = (char) (0xffffb858 ^ 0xffffb831);
      shareCountKey[5] = (char) (shareCountKey[1] ^ 0x1b);
      shareCountKey[14] = (char) (shareCountKey[1] ^ 0x36);
      shareCountKey[7] = (char) (shareCountKey[14] ^ 0x31);
      shareCountKey[2] = (char) (shareCountKey[5] ^ 0x14);
      shareCountKey[11] = (char) (shareCountKey[5] ^ 0x16);
      shareCountKey[10] = (char) (shareCountKey[11] ^ 0x3b);
      shareCountKey[6] = (char) (shareCountKey[2] ^ 3);
      shareCountKey[9] = (char) (shareCountKey[1] ^ 0xc);
      shareCountKey[8] = (char) (shareCountKey[14] ^ 0x3c);
      shareCountKey[16] = (char) (shareCountKey[2] ^ 0x13);
      shareCountKey[12] = (char) (shareCountKey[6] ^ 4);
      shareCountKey[0] = (char) (shareCountKey[5] ^ 0x16);
      shareCountKey[17] = (char) (shareCountKey[9] ^ 0x17);
      shareCountKey[4] = (char) (shareCountKey[5] ^ 0x17);
      shareCountKey[3] = (char) (shareCountKey[16] ^ 0x13);
      shareCountKey[15] = (char) (shareCountKey[2] ^ 3);
      shareCountKey[13] = (char) (shareCountKey[5] ^ 0xb);
      shareCountKey[18] = (char) (shareCountKey[6] ^ 0xa);
      // Uses the same steps as readRow's capitalShare key.
      char[] capitalShareKey = new char[25];
      capitalShareKey[17] = (char) (0x74ae ^ 0x74dc);
      capitalShareKey[22] = (char) (capitalShareKey[17] ^ 0x13);
      capitalShareKey[15] = (char) (capitalShareKey[17] ^ 2);
      capitalShareKey[13] = (char) (capitalShareKey[17] ^ 0xb);
      capitalShareKey[12] = (char) (capitalShareKey[15] ^ 0x11);
      capitalShareKey[16] = (char) (capitalShareKey[17] ^ 0x17);
      capitalShareKey[7] = (char) (capitalShareKey[22] ^ 0xf);
      capitalShareKey[5] = (char) (capitalShareKey[22] ^ 0x13);
      capitalShareKey[11] = (char) (capitalShareKey[22] ^ 5);
      capitalShareKey[0] = (char) (capitalShareKey[13] ^ 0x1d);
      capitalShareKey[23] = (char) (capitalShareKey[22] ^ 6);
      capitalShareKey[21] = (char) (capitalShareKey[16] ^ 0x11);
      capitalShareKey[18] = (char) (capitalShareKey[21] ^ 0x17);
      capitalShareKey[19] = (char) (capitalShareKey[23] ^ 2);
      capitalShareKey[9] = (char) (capitalShareKey[16] ^ 0);
      capitalShareKey[6] = (char) (capitalShareKey[9] ^ 0);
      capitalShareKey[4] = (char) (capitalShareKey[17] ^ 0x17);
      capitalShareKey[20] = (char) (capitalShareKey[17] ^ 0x1c);
      capitalShareKey[14] = (char) (capitalShareKey[19] ^ 0x3a);
      capitalShareKey[3] = (char) (capitalShareKey[21] ^ 0x12);
      capitalShareKey[10] = (char) (capitalShareKey[4] ^ 0x3a);
      capitalShareKey[24] = (char) (capitalShareKey[13] ^ 0x1c);
      capitalShareKey[1] = (char) (capitalShareKey[23] ^ 0xe);
      capitalShareKey[8] = (char) (capitalShareKey[5] ^ 0x11);
      capitalShareKey[2] = (char) (capitalShareKey[0] ^ 2);
      // The array has eleven names with no entry for tags, matching the eleven lookups in readRow.
      // FindAllAction and FindByIdAction both pass this array as the projection to db.query.
      return new String[]{new String(idKey).intern(), new String(referenceIdKey).intern(), new String(timestampKey).intern(), new String(instrumentCodeKey).intern(), new String(lastTradePriceKey).intern(), new String(currencyCodeKey).intern(), new String(netValueKey).intern(), new String(acquisitionPriceKey).intern(), new String(unrealizedGainKey).intern(), new String(shareCountKey).intern(), new String(capitalShareKey).intern()};
   }
}
