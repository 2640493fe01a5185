/*
 * Writes one DepotPosition3 as a new row. transform receives the open SQLiteDatabase and checks
 * both it and the held item for null. It then copies the item's fields into a ContentValues and
 * inserts that into a single table, returning the insert result. Every column name, table name and
 * enum label is rebuilt in place from a char array whose entries are XOR'd from a seed constant or
 * from entries set earlier, so each array's assignment order matters. The enum fields type and
 * category become text through switches on their ordinals, and the other fields are copied as they
 * are.
 */
package app.core;

import android.content.ContentValues;

import net.sqlcipher.database.SQLiteDatabase;

import app.core.we2;

/**
 * Each instance is built around one item and is run through the Transformer interface; the
 * constructor passes 1 to the superclass.
 */
public final class InsertRecordAction extends we2 implements Transformer {
    /**
     * The record that transform writes; it is fixed at construction, so every call to transform
     * inserts these same values again.
     */
    public final DepotPosition3 item;

    public InsertRecordAction(DepotPosition3 depotPosition3) {
        super(1);
        this.item = depotPosition3;
    }

    /**
     * Expects obj to be a SQLiteDatabase; any other type fails the cast with ClassCastException
     * before anything is written.
     */
    @Override
    public final Object transform(Object obj) {
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // Each entry is XOR'd from a seed or from an entry assigned above it, so reordering these
        // lines changes the resulting text; every name below is built the same way.
        char[] dbParamChars = new char[11];
        dbParamChars[9] = (char) (0x6ed2 ^ 0x6eb6);
        dbParamChars[0] = (char) (dbParamChars[9] ^ 0x40);
        dbParamChars[3] = (char) (dbParamChars[0] ^ 0x4d);
        dbParamChars[6] = (char) (dbParamChars[0] ^ 0x56);
        dbParamChars[4] = (char) (dbParamChars[6] ^ 1);
        dbParamChars[8] = (char) (dbParamChars[0] ^ 0x45);
        dbParamChars[7] = (char) (dbParamChars[3] ^ 0xc);
        dbParamChars[10] = (char) (dbParamChars[9] ^ 0x1d);
        dbParamChars[1] = (char) (dbParamChars[10] ^ 0xd);
        dbParamChars[2] = (char) (dbParamChars[6] ^ 0x1a);
        dbParamChars[5] = (char) (dbParamChars[0] ^ 0);
        // Fails early on a null database, before any ContentValues is built.
        Checks.requireNonNullParam(db, new String(dbParamChars).intern());
        DepotPosition3 value = item;
        char[] valueParamChars = new char[6];
        valueParamChars[1] = (char) (0xffff864e ^ 0xffff863a);
        valueParamChars[4] = (char) (valueParamChars[1] ^ 7);
        valueParamChars[2] = (char) (valueParamChars[4] ^ 0x1b);
        valueParamChars[5] = (char) (valueParamChars[4] ^ 0x4d);
        valueParamChars[3] = (char) (valueParamChars[1] ^ 0x1d);
        valueParamChars[0] = (char) (valueParamChars[4] ^ 0x4f);
        // Kept in a local because the checks on the item, its type and its category all report
        // this same name.
        String valueParamName = new String(valueParamChars).intern();
        Checks.requireNonNullParam(value, valueParamName);
        ContentValues contentValues = new ContentValues();
        // Only a positive id is written: an id of 0 or below leaves this column out of the row
        // entirely, so id 42 stores 42 while id 0 stores nothing for it.
        long localKey = value.id;
        if (localKey > 0) {
            Long boxedKey = Long.valueOf(localKey);
            char[] keyColumnChars = new char[3];
            keyColumnChars[1] = (char) (0xffffb793 ^ 0xffffb7fa);
            keyColumnChars[2] = (char) (keyColumnChars[1] ^ 0xd);
            keyColumnChars[0] = (char) (keyColumnChars[1] ^ 0x36);
            contentValues.put(new String(keyColumnChars).intern(), boxedKey);
        }
        ContentType2 contentType = value.type;
        Checks.requireNonNullParam(contentType, valueParamName);
        String typeText;
        // Adding 1 to the ordinal means case 1 matches only the first constant; every other
        // constant, such as ordinal 2 giving 3, falls to default and gets the second label, so any
        // added constant also receives that label.
        switch (contentType.ordinal() + 1) {
            case 1: {
                char[] typeChars = new char[7];
                typeChars[0] = (char) (0x6e91 ^ 0x6ec3);
                typeChars[3] = (char) (typeChars[0] ^ 7);
                typeChars[2] = (char) (typeChars[0] ^ 3);
                typeChars[5] = (char) (typeChars[2] ^ 2);
                typeChars[1] = (char) (typeChars[0] ^ 0x17);
                typeChars[6] = (char) (typeChars[2] ^ 5);
                typeChars[4] = (char) (typeChars[5] ^ 0x16);
                typeText = new String(typeChars).intern();
                break;
            }
            default: {
                char[] typeChars = new char[8];
                typeChars[2] = (char) (0x5a73 ^ 0x5a20);
                typeChars[4] = (char) (typeChars[2] ^ 0x1c);
                typeChars[3] = (char) (typeChars[4] ^ 0x1f);
                typeChars[5] = (char) (typeChars[3] ^ 0x1e);
                typeChars[0] = (char) (typeChars[4] ^ 0x1d);
                typeChars[1] = (char) (typeChars[0] ^ 0x17);
                typeChars[6] = (char) (typeChars[1] ^ 0x16);
                typeChars[7] = (char) (typeChars[1] ^ 0);
                typeText = new String(typeChars).intern();
                break;
            }
        }
        char[] typeColumnChars = new char[10];
        typeColumnChars[6] = (char) (0xffffa40d ^ 0xffffa479);
        typeColumnChars[8] = (char) (typeColumnChars[6] ^ 4);
        typeColumnChars[7] = (char) (typeColumnChars[6] ^ 0xd);
        typeColumnChars[1] = (char) (typeColumnChars[8] ^ 0x1e);
        typeColumnChars[2] = (char) (typeColumnChars[7] ^ 0xd);
        typeColumnChars[4] = (char) (typeColumnChars[6] ^ 0xd);
        typeColumnChars[9] = (char) (typeColumnChars[1] ^ 0xb);
        typeColumnChars[0] = (char) (typeColumnChars[7] ^ 0x1c);
        typeColumnChars[3] = (char) (typeColumnChars[4] ^ 0xb);
        typeColumnChars[5] = (char) (typeColumnChars[8] ^ 0x2f);
        contentValues.put(new String(typeColumnChars).intern(), typeText);
        char[] nameColumnChars = new char[10];
        nameColumnChars[1] = (char) (0xffffca6c ^ 0xffffca02);
        nameColumnChars[3] = (char) (nameColumnChars[1] ^ 0x1c);
        nameColumnChars[4] = (char) (nameColumnChars[3] ^ 0xb);
        nameColumnChars[2] = (char) (nameColumnChars[4] ^ 0xd);
        nameColumnChars[8] = (char) (nameColumnChars[3] ^ 6);
        nameColumnChars[5] = (char) (nameColumnChars[4] ^ 0x26);
        nameColumnChars[0] = (char) (nameColumnChars[2] ^ 0x11);
        nameColumnChars[6] = (char) (nameColumnChars[1] ^ 0xa);
        nameColumnChars[7] = (char) (nameColumnChars[4] ^ 0x18);
        nameColumnChars[9] = (char) (nameColumnChars[2] ^ 0x15);
        // name is put without a null check; ContentValues accepts a null String, and the insert
        // stores it as SQL NULL.
        contentValues.put(new String(nameColumnChars).intern(), value.name);
        // timestamp is a boxed Long, so a null value becomes SQL NULL in this column rather than
        // failing.
        Long quantity = value.timestamp;
        char[] quantityColumnChars = new char[10];
        quantityColumnChars[8] = (char) (0xffff81f8 ^ 0xffff8199);
        quantityColumnChars[4] = (char) (quantityColumnChars[8] ^ 0x15);
        quantityColumnChars[7] = (char) (quantityColumnChars[4] ^ 0x2b);
        quantityColumnChars[3] = (char) (quantityColumnChars[4] ^ 0x15);
        quantityColumnChars[6] = (char) (quantityColumnChars[3] ^ 5);
        quantityColumnChars[5] = (char) (quantityColumnChars[3] ^ 4);
        quantityColumnChars[2] = (char) (quantityColumnChars[3] ^ 4);
        quantityColumnChars[9] = (char) (quantityColumnChars[3] ^ 0x15);
        quantityColumnChars[0] = (char) (quantityColumnChars[8] ^ 2);
        quantityColumnChars[1] = (char) (quantityColumnChars[2] ^ 0x17);
        contentValues.put(new String(quantityColumnChars).intern(), quantity);
        // protocolId is likewise a boxed Long and is written as it is, null included.
        Long revision = value.protocolId;
        char[] revisionColumnChars = new char[11];
        revisionColumnChars[10] = (char) (0xffffea7e ^ 0xffffea1a);
        revisionColumnChars[4] = (char) (revisionColumnChars[10] ^ 0xb);
        revisionColumnChars[5] = (char) (revisionColumnChars[4] ^ 0xc);
        revisionColumnChars[3] = (char) (revisionColumnChars[5] ^ 0x17);
        revisionColumnChars[1] = (char) (revisionColumnChars[5] ^ 0x11);
        revisionColumnChars[0] = (char) (revisionColumnChars[1] ^ 2);
        revisionColumnChars[8] = (char) (revisionColumnChars[4] ^ 0x30);
        revisionColumnChars[9] = (char) (revisionColumnChars[1] ^ 0x1b);
        revisionColumnChars[2] = (char) (revisionColumnChars[9] ^ 6);
        revisionColumnChars[7] = (char) (revisionColumnChars[4] ^ 3);
        revisionColumnChars[6] = (char) (revisionColumnChars[1] ^ 0x1d);
        contentValues.put(new String(revisionColumnChars).intern(), revision);
        AccountType cat = value.category;
        Checks.requireNonNullParam(cat, valueParamName);
        String categoryText;
        // Unlike the type switch, this one switches on the raw ordinal and gives four distinct
        // labels for ordinals 0 to 3; any other ordinal reaches default and throws.
        switch (cat.ordinal()) {
            case 0: {
                char[] categoryChars = new char[7];
                categoryChars[3] = (char) (0xffffed44 ^ 0xffffed07);
                categoryChars[1] = (char) (categoryChars[3] ^ 0x16);
                categoryChars[0] = (char) (categoryChars[3] ^ 0x10);
                categoryChars[2] = (char) (categoryChars[0] ^ 0x10);
                categoryChars[5] = (char) (categoryChars[2] ^ 0x10);
                categoryChars[4] = (char) (categoryChars[3] ^ 6);
                categoryChars[6] = (char) (categoryChars[3] ^ 0x10);
                categoryText = new String(categoryChars).intern();
                break;
            }
            case 1: {
                char[] categoryChars = new char[5];
                categoryChars[3] = (char) (0x4a45 ^ 0x4a0a);
                categoryChars[2] = (char) (categoryChars[3] ^ 0x1d);
                categoryChars[4] = (char) (categoryChars[2] ^ 0);
                categoryChars[1] = (char) (categoryChars[3] ^ 0x1d);
                categoryChars[0] = (char) (categoryChars[2] ^ 0x17);
                categoryText = new String(categoryChars).intern();
                break;
            }
            case 2: {
                char[] categoryChars = new char[7];
                categoryChars[2] = (char) (0xffffe0db ^ 0xffffe089);
                categoryChars[1] = (char) (categoryChars[2] ^ 0x13);
                categoryChars[3] = (char) (categoryChars[2] ^ 0x1c);
                categoryChars[5] = (char) (categoryChars[1] ^ 0xf);
                categoryChars[6] = (char) (categoryChars[1] ^ 6);
                categoryChars[0] = (char) (categoryChars[1] ^ 0x16);
                categoryChars[4] = (char) (categoryChars[3] ^ 7);
                categoryText = new String(categoryChars).intern();
                break;
            }
            case 3: {
                char[] categoryChars = new char[5];
                categoryChars[1] = (char) (0x4da2 ^ 0x4de0);
                categoryChars[2] = (char) (categoryChars[1] ^ 0xd);
                categoryChars[0] = (char) (categoryChars[1] ^ 3);
                categoryChars[4] = (char) (categoryChars[1] ^ 0x16);
                categoryChars[3] = (char) (categoryChars[2] ^ 0x1d);
                categoryText = new String(categoryChars).intern();
                break;
            }
            // Reached only for an ordinal above 3, so such an AccountType constant aborts the
            // insert with this exception before the database is touched.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        char[] categoryColumnChars = new char[6];
        categoryColumnChars[2] = (char) (0xffffc93a ^ 0xffffc95b);
        categoryColumnChars[4] = (char) (categoryColumnChars[2] ^ 0x14);
        categoryColumnChars[0] = (char) (categoryColumnChars[2] ^ 0x12);
        categoryColumnChars[1] = (char) (categoryColumnChars[2] ^ 0x15);
        categoryColumnChars[3] = (char) (categoryColumnChars[0] ^ 7);
        categoryColumnChars[5] = (char) (categoryColumnChars[4] ^ 6);
        contentValues.put(new String(categoryColumnChars).intern(), categoryText);
        // The table name is rebuilt on every call, like the column names, and it is the only table
        // this action writes to.
        char[] tableChars = new char[14];
        tableChars[5] = (char) (0x2abd ^ 0x2ade);
        tableChars[0] = (char) (tableChars[5] ^ 0x13);
        tableChars[12] = (char) (tableChars[5] ^ 0x11);
        tableChars[2] = (char) (tableChars[0] ^ 0x1f);
        tableChars[1] = (char) (tableChars[12] ^ 0);
        tableChars[6] = (char) (tableChars[2] ^ 0);
        tableChars[10] = (char) (tableChars[6] ^ 1);
        tableChars[9] = (char) (tableChars[12] ^ 0x17);
        tableChars[4] = (char) (tableChars[2] ^ 0);
        tableChars[7] = (char) (tableChars[6] ^ 3);
        tableChars[8] = (char) (tableChars[12] ^ 0x2d);
        tableChars[11] = (char) (tableChars[6] ^ 0x1b);
        tableChars[13] = (char) (tableChars[0] ^ 9);
        tableChars[3] = (char) (tableChars[10] ^ 0x1a);
        // Passing null as the second argument supplies no null-column placeholder. insert returns
        // the new row id, or -1 when the insert fails, and that long is boxed to fit the Object
        // return type.
        return db.insert(new String(tableChars).intern(), null, contentValues);
    }
}
