/*
 * Maps one row of an SQLCipher cursor into a DepotPosition3, appends it to a list supplied by the
 * caller, and returns Defaults2.INSTANCE as its result. transform reads three long columns and
 * three string columns. Each column name is assembled at runtime from XOR-derived characters and
 * interned. One string column chooses the ContentType2 by comparing against a fixed word. Another
 * chooses the AccountType through a switch on String.hashCode, with an equals check to confirm the
 * match. The list is shared rather than copied, so the caller sees one new entry after each call.
 * ArrayList is unsynchronized, so concurrent calls need outside locking.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;

public final class TransactionMapper extends Lambda implements Transformer {
    /**
     * This list belongs to the caller. Each transform call appends exactly one entry, and nothing
     * in this class removes entries.
     */
    public final ArrayList<DepotPosition3> items;

    public TransactionMapper(ArrayList<DepotPosition3> items) {
        // Arity 1 matches the single cursor argument of transform.
        super(1);
        this.items = items;
    }

    @Override
    public final Object transform(Object obj) {
        // The argument is cast to the SQLCipher Cursor, which is usable through the Android Cursor
        // interface. Any other argument type fails here with ClassCastException.
        Cursor cursor = (net.sqlcipher.Cursor) obj;
        char[] chars = new char[3];
        chars[2] = (char) (0x52e1 ^ 0x5293);
        chars[1] = (char) (chars[2] ^ 7);
        chars[0] = (char) (chars[1] ^ 0x16);
        // The null check runs before any column access, so a null row fails before anything is
        // read or added.
        Checks.requireNonNullParam(cursor, new String(chars).intern());
        char[] chars1 = new char[3];
        chars1[1] = (char) (0x2478 ^ 0x2411);
        chars1[2] = (char) (chars1[1] ^ 0xd);
        chars1[0] = (char) (chars1[2] ^ 0x3b);
        // getColumnIndex returns -1 for a name missing from the result set, so every name built
        // here must be a column of the query that produced the cursor.
        long l = cursor.getLong(cursor.getColumnIndex(new String(chars1).intern()));
        char[] chars2 = new char[10];
        chars2[2] = (char) (0x37c5 ^ 0x37b1);
        chars2[6] = (char) (chars2[2] ^ 0);
        chars2[7] = (char) (chars2[2] ^ 0xd);
        chars2[8] = (char) (chars2[7] ^ 9);
        chars2[4] = (char) (chars2[7] ^ 0);
        chars2[0] = (char) (chars2[6] ^ 0x11);
        chars2[3] = (char) (chars2[7] ^ 0xb);
        chars2[1] = (char) (chars2[0] ^ 0xb);
        chars2[5] = (char) (chars2[8] ^ 0x2f);
        chars2[9] = (char) (chars2[7] ^ 0x1c);
        String s = cursor.getString(cursor.getColumnIndex(new String(chars2).intern()));
        char[] chars3 = new char[7];
        chars3[0] = (char) (0x41f4 ^ 0x41a6);
        chars3[2] = (char) (chars3[0] ^ 3);
        chars3[3] = (char) (chars3[0] ^ 7);
        chars3[5] = (char) (chars3[0] ^ 1);
        chars3[4] = (char) (chars3[5] ^ 0x16);
        chars3[1] = (char) (chars3[5] ^ 0x16);
        chars3[6] = (char) (chars3[2] ^ 5);
        // Matching the fixed word gives REQUEST, and every other value gives RESPONSE, so the type
        // is never left unset.
        ContentType2 type = Checks.nullSafeEquals(s, new String(chars3).intern()) ? ContentType2.REQUEST : ContentType2.RESPONSE;
        char[] chars4 = new char[10];
        chars4[7] = (char) (0xffffd56f ^ 0xffffd530);
        chars4[0] = (char) (chars4[7] ^ 0x3c);
        chars4[8] = (char) (chars4[7] ^ 0x3e);
        chars4[1] = (char) (chars4[8] ^ 0x13);
        chars4[4] = (char) (chars4[7] ^ 0x2b);
        chars4[3] = (char) (chars4[7] ^ 0x3e);
        chars4[5] = (char) (chars4[3] ^ 4);
        chars4[6] = (char) (chars4[4] ^ 0x10);
        chars4[2] = (char) (chars4[4] ^ 0x11);
        chars4[9] = (char) (chars4[0] ^ 0x17);
        // This second long column is read here but passed fifth to the constructor, after s2.
        long l2 = cursor.getLong(cursor.getColumnIndex(new String(chars4).intern()));
        char[] chars5 = new char[10];
        chars5[5] = (char) (0xffffe7db ^ 0xffffe784);
        chars5[9] = (char) (chars5[5] ^ 0x3e);
        chars5[3] = (char) (chars5[5] ^ 0x2d);
        chars5[0] = (char) (chars5[3] ^ 0x17);
        chars5[1] = (char) (chars5[0] ^ 0xb);
        chars5[2] = (char) (chars5[9] ^ 0x15);
        chars5[6] = (char) (chars5[2] ^ 0x10);
        chars5[4] = (char) (chars5[1] ^ 0x17);
        chars5[7] = (char) (chars5[1] ^ 0xf);
        chars5[8] = (char) (chars5[0] ^ 0x11);
        String s2 = cursor.getString(cursor.getColumnIndex(new String(chars5).intern()));
        char[] chars6 = new char[11];
        chars6[2] = (char) (0xffffc2a8 ^ 0xffffc2c7);
        chars6[5] = (char) (chars6[2] ^ 0xc);
        chars6[1] = (char) (chars6[5] ^ 0x11);
        chars6[3] = (char) (chars6[5] ^ 0x17);
        chars6[6] = (char) (chars6[5] ^ 0xc);
        chars6[10] = (char) (chars6[2] ^ 0xb);
        chars6[0] = (char) (chars6[3] ^ 4);
        chars6[9] = (char) (chars6[2] ^ 6);
        chars6[7] = (char) (chars6[6] ^ 3);
        chars6[4] = (char) (chars6[7] ^ 3);
        chars6[8] = (char) (chars6[4] ^ 0x30);
        // The third long column is passed second, right after the first long column.
        long l3 = cursor.getLong(cursor.getColumnIndex(new String(chars6).intern()));
        char[] chars7 = new char[6];
        chars7[3] = (char) (0xffffa51c ^ 0xffffa568);
        chars7[4] = (char) (chars7[3] ^ 1);
        chars7[0] = (char) (chars7[3] ^ 7);
        chars7[2] = (char) (chars7[4] ^ 0x14);
        chars7[5] = (char) (chars7[4] ^ 6);
        chars7[1] = (char) (chars7[3] ^ 0);
        String s3 = cursor.getString(cursor.getColumnIndex(new String(chars7).intern()));
        AccountType category;
        // A null column value skips the switch and becomes WARNING.
        if (s3 != null) {
            // Switching on String.hashCode and then confirming with equals guards against
            // different strings that share a hash. For example, a value hashing to 62073616 that
            // is not the expected word still ends as WARNING.
            switch (s3.hashCode()) {
                // This case yields SUCCESS only when equals confirms the fixed word for this hash.
                case -1149187101:
                    {
                        char[] chars8 = new char[7];
                        chars8[3] = (char) (0x73ad ^ 0x73ee);
                        chars8[0] = (char) (chars8[3] ^ 0x10);
                        chars8[4] = (char) (chars8[0] ^ 0x16);
                        chars8[6] = (char) (chars8[0] ^ 0);
                        chars8[5] = (char) (chars8[4] ^ 0x16);
                        chars8[1] = (char) (chars8[6] ^ 6);
                        chars8[2] = (char) (chars8[1] ^ 0x16);
                        if (!s3.equals(new String(chars8).intern())) {
                            category = AccountType.WARNING;
                            break;
                        }
                        category = AccountType.SUCCESS;
                        break;
                    }
                // This case yields ABORT only on an exact match; any other string with this hash
                // falls to WARNING.
                case 62073616:
                    {
                        char[] chars8 = new char[5];
                        chars8[4] = (char) (0xfffff19f ^ 0xfffff1cb);
                        chars8[3] = (char) (chars8[4] ^ 6);
                        chars8[0] = (char) (chars8[4] ^ 0x15);
                        chars8[2] = (char) (chars8[4] ^ 0x1b);
                        chars8[1] = (char) (chars8[2] ^ 0xd);
                        if (!s3.equals(new String(chars8).intern())) {
                            category = AccountType.WARNING;
                            break;
                        }
                        category = AccountType.ABORT;
                        break;
                    }
                // This case yields ERROR only on an exact match for this hash.
                case 66247144:
                    {
                        char[] chars8 = new char[5];
                        chars8[3] = (char) (0xffff8fd3 ^ 0xffff8f9c);
                        chars8[1] = (char) (chars8[3] ^ 0x1d);
                        chars8[0] = (char) (chars8[3] ^ 0xa);
                        chars8[4] = (char) (chars8[3] ^ 0x1d);
                        chars8[2] = (char) (chars8[1] ^ 0);
                        if (!s3.equals(new String(chars8).intern())) {
                            category = AccountType.WARNING;
                            break;
                        }
                        category = AccountType.ERROR;
                        break;
                    }
                // This case ends as WARNING whether or not the word matches, the same result as
                // the default branch.
                case 1842428796:
                    {
                        char[] chars8 = new char[7];
                        chars8[2] = (char) (0x73f3 ^ 0x73a1);
                        chars8[5] = (char) (chars8[2] ^ 0x1c);
                        chars8[0] = (char) (chars8[5] ^ 0x19);
                        chars8[6] = (char) (chars8[2] ^ 0x15);
                        chars8[3] = (char) (chars8[2] ^ 0x1c);
                        chars8[4] = (char) (chars8[0] ^ 0x1e);
                        chars8[1] = (char) (chars8[0] ^ 0x16);
                        s3.equals(new String(chars8).intern());
                        category = AccountType.WARNING;
                        break;
                    }
                default:
                    category = AccountType.WARNING;
                    break;
            }
        } else {
            category = AccountType.WARNING;
        }
        // Only s2 is checked before construction; the other values go into DepotPosition3 as they
        // were read.
        Checks.checkNotNull(s2);
        // The constructor takes, in order, the first long column, the third long column, the
        // content type, s2, the second long column and the category, which is not the order they
        // were read in.
        DepotPosition3 depotPosition3 = new DepotPosition3(l, l3, type, s2, l2, category);
        items.add(depotPosition3);
        // The shared Defaults2.INSTANCE is returned for every row; the actual output reaches the
        // caller through the items list.
        return Defaults2.INSTANCE;
    }
}
