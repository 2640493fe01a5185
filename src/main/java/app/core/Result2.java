/*
 * Result variants: a batch of invoices with an index, an empty singleton, a list or set of long
 * ids, and a single invoice. Every variant except Empty has value equality over its fields through
 * Checks.nullSafeEquals, plus a hashCode built from the same fields. Each toString is a prefix,
 * the fields, and a one-character suffix. These text pieces are rebuilt from XOR'd char constants
 * and interned on every call.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Empty overrides neither equals nor hashCode, so its objects compare by identity and code should
 * use the shared INSTANCE.
 */
public abstract class Result2 implements EmptyMarker9 {

    /**
     * Pairs a list of invoices with an int index, and both take part in equality.
     */
    public static final class Batch extends Result2 {

        public final int index;
        public final List<Invoice> items;

        /**
         * The list comes first, then the index. The raw List is stored without a null check, so
         * mutating it later changes the equals and hashCode results.
         */
        public Batch(List list, int index) {
            this.index = index;
            this.items = list;
        }

        @Override
        public boolean equals(Object object) {
            // The same reference is equal at once. Otherwise the other object must be a Batch
            // whose index matches, checked first as the cheaper test, and whose items are equal
            // under Checks.nullSafeEquals.
            if (this != object) {
                if (!(object instanceof Batch)) {
                    return false;
                }
                Batch other = (Batch) object;
                if (index != other.index) {
                    return false;
                } else {
                    if (!Checks.nullSafeEquals(this.items, other.items)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes 31 * index + items.hashCode(). For example, index 2 with an empty list
            // gives 62 + 1 = 63. items must not be null when this runs.
            int code = Integer.hashCode(this.index) * 31;
            return this.items.hashCode() + code;
        }

        @Override
        public String toString() {
            // The text is a 23-character prefix, then the index, then a 12-character separator,
            // then the items list's own toString, then a one-character suffix.
            char[] dva = new char[23];
            dva[11] = (char) (0x5aa8 ^ 0x5aca);
            dva[15] = (char) (dva[11] ^ 0x10);
            dva[21] = (char) (dva[11] ^ 0x16);
            dva[12] = (char) (dva[21] ^ 0x11);
            dva[2] = (char) (dva[11] ^ 0x12);
            dva[10] = (char) (dva[12] ^ 0x4d);
            dva[19] = (char) (dva[21] ^ 1);
            dva[14] = (char) (dva[15] ^ 0x1d);
            dva[0] = (char) (dva[12] ^ 0x21);
            dva[7] = (char) (dva[12] ^ 1);
            dva[13] = (char) (dva[11] ^ 4);
            dva[18] = (char) (dva[0] ^ 0x2b);
            dva[6] = (char) (dva[19] ^ 0x11);
            dva[22] = (char) (dva[13] ^ 0x5b);
            dva[20] = (char) (dva[22] ^ 0x53);
            dva[17] = (char) (dva[2] ^ 0x33);
            dva[4] = (char) (dva[18] ^ 0x1b);
            dva[16] = (char) (dva[21] ^ 0x11);
            dva[3] = (char) (dva[0] ^ 0x2b);
            dva[8] = (char) (dva[22] ^ 0x58);
            dva[9] = (char) (dva[11] ^ 6);
            dva[1] = (char) (dva[14] ^ 0xa);
            dva[5] = (char) (dva[0] ^ 5);
            char[] mid = new char[12];
            mid[6] = (char) (0xffffd239 ^ 0xffffd25c);
            mid[4] = (char) (mid[6] ^ 0x12);
            mid[10] = (char) (mid[6] ^ 0x16);
            mid[11] = (char) (mid[10] ^ 0x4e);
            mid[9] = (char) (mid[10] ^ 7);
            mid[1] = (char) (mid[4] ^ 0x57);
            mid[0] = (char) (mid[11] ^ 0x11);
            mid[3] = (char) (mid[0] ^ 0x49);
            mid[7] = (char) (mid[11] ^ 0x4d);
            mid[5] = (char) (mid[0] ^ 0x68);
            mid[2] = (char) (mid[1] ^ 0x4e);
            mid[8] = (char) (mid[4] ^ 0x18);
            StringBuilder builder = new StringBuilder(
                    new String(dva).intern()
            )
                    .append(this.index)
                    .append(new String(mid).intern())
                    .append(this.items);
            char[] uno = {(char) (0xffffb721 ^ 0xffffb708)};

            builder.append(new String(uno).intern());
            return builder.toString();
        }
    }

    public static final class Empty extends Result2 {
        /**
         * Shared instance for the empty result, which has no fields to compare.
         */
        public static final Result2.Empty INSTANCE = new Result2.Empty();
    }


    /**
     * Keeps ids in list order, so two IdLists are equal only with the same ids in the same order.
     */
    public static final class IdList extends Result2 {

        public final List<Long> ids;

        /**
         * Requires an ArrayList but keeps the reference itself. Later edits to that list are seen
         * by equals, hashCode and toString.
         */
        public IdList(ArrayList ids) {
            this.ids = ids;
        }

        @Override
        public boolean equals(Object object) {
            // An IdList never equals an IdSet, even one with the same ids, because the class check
            // fails first.
            if (this != object) {
                if (!(object instanceof IdList)) {
                    return false;
                }
                IdList other = (IdList) object;
                if (!Checks.nullSafeEquals(ids, other.ids)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the list hash, which starts at 1 and applies 31 * h + element for each id. For
            // example, [5] gives 31 + 5 = 36. ids must not be null.
            return ids.hashCode();
        }

        @Override
        public String toString() {
            // A 21-character prefix, then the list's toString, then a one-character suffix.
            char[] dva = new char[21];
            dva[9] = (char) (0x15b2 ^ 0x15d7);
            dva[10] = (char) (dva[9] ^ 1);
            dva[16] = (char) (dva[10] ^ 0x10);
            dva[1] = (char) (dva[16] ^ 0x11);
            dva[15] = (char) (dva[1] ^ 0xa);
            dva[0] = (char) (dva[15] ^ 0x2b);
            dva[20] = (char) (dva[0] ^ 0x79);
            dva[19] = (char) (dva[10] ^ 0x17);
            dva[11] = (char) (dva[19] ^ 0x5b);
            dva[7] = (char) (dva[9] ^ 0x17);
            dva[18] = (char) (dva[0] ^ 0x20);
            dva[13] = (char) (dva[20] ^ 0x58);
            dva[2] = (char) (dva[10] ^ 0x14);
            dva[14] = (char) (dva[13] ^ 0x15);
            dva[6] = (char) (dva[13] ^ 0xa);
            dva[8] = (char) (dva[15] ^ 0x1b);
            dva[12] = (char) (dva[6] ^ 0xb);
            dva[4] = (char) (dva[9] ^ 0x11);
            dva[5] = (char) (dva[2] ^ 0x23);
            dva[17] = (char) (dva[7] ^ 0x3b);
            dva[3] = (char) (dva[17] ^ 0x26);
            StringBuilder builder = new StringBuilder(new String(dva).intern()).append(ids);
            char[] tri = {(char) (0x1c40 ^ 0x1c69)};
            builder.append(new String(tri).intern());
            return builder.toString();
        }
    }

    /**
     * Keeps ids without order, so equality follows the Set contract and insertion order does not
     * matter.
     */
    public static final class IdSet extends Result2 {

        public final Set<Long> ids;

        /**
         * Stores the given set reference with no null check.
         */
        public IdSet(Set<Long> ids) {
            this.ids = ids;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof IdSet)) {
                    return false;
                }
                IdSet other = (IdSet) object;
                if (!Checks.nullSafeEquals(ids, other.ids)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The Set hash is the sum of the element hashes. For example, {1L, 2L} gives 1 + 2 =
            // 3, whatever the iteration order.
            return ids.hashCode();
        }

        @Override
        public String toString() {
            // A 17-character prefix, then the set's toString, whose order comes from the set's
            // iteration, then a one-character suffix.
            char[] dva = new char[17];
            dva[7] = (char) (0x6c24 ^ 0x6c48);
            dva[5] = (char) (dva[7] ^ 0x28);
            dva[13] = (char) (dva[5] ^ 0x2d);
            dva[10] = (char) (dva[5] ^ 0x21);
            dva[6] = (char) (dva[10] ^ 0);
            dva[3] = (char) (dva[6] ^ 0xa);
            dva[16] = (char) (dva[6] ^ 0x58);
            dva[11] = (char) (dva[7] ^ 8);
            dva[2] = (char) (dva[6] ^ 0x15);
            dva[12] = (char) (dva[3] ^ 0x47);
            dva[15] = (char) (dva[10] ^ 0x16);
            dva[14] = (char) (dva[5] ^ 0x20);
            dva[9] = (char) (dva[11] ^ 0x10);
            dva[4] = (char) (dva[11] ^ 0x10);
            dva[1] = (char) (dva[3] ^ 0xa);
            dva[8] = (char) (dva[6] ^ 0);
            dva[0] = (char) (dva[5] ^ 0);
            StringBuilder builder = new StringBuilder(new String(dva).intern()).append(ids);
            char[] tri = {(char) (0xffff9eef ^ 0xffff9ec6)};
            builder.append(new String(tri).intern());
            return builder.toString();
        }
    }


    /**
     * Wraps exactly one invoice, checked for null when constructed.
     */
    public static final class Single extends Result2 {

        public final Invoice item;

        public Single(Invoice item) {
            // Assembles the string passed to the null check. A null item fails here, so item is
            // never null afterwards and hashCode cannot meet a null.
            char[] uno = new char[5];
            uno[3] = (char) (0x5131 ^ 0x515e);
            uno[4] = (char) (uno[3] ^ 0x1b);
            uno[1] = (char) (uno[3] ^ 0xa);
            uno[0] = (char) (uno[4] ^ 0x10);
            uno[2] = (char) (uno[1] ^ 0x15);
            Checks.requireNonNullParam(item, new String(uno).intern());
            this.item = item;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof Single)) {
                    return false;
                }
                Single other = (Single) object;
                // Two Singles are equal when their invoices are equal under Checks.nullSafeEquals.
                if (!Checks.nullSafeEquals(item, other.item)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to Invoice.hashCode, so equal Singles share a hash as long as Invoice
            // keeps equals and hashCode consistent.
            return item.hashCode();
        }

        @Override
        public String toString() {
            // A 19-character prefix, then the invoice's toString, then a one-character suffix.
            char[] dva = new char[19];
            dva[12] = (char) (0x2c74 ^ 0x2c5c);
            dva[9] = (char) (dva[12] ^ 0x5c);
            dva[18] = (char) (dva[12] ^ 0x15);
            dva[16] = (char) (dva[18] ^ 0x52);
            dva[0] = (char) (dva[18] ^ 0x79);
            dva[5] = (char) (dva[12] ^ 0x7d);
            dva[6] = (char) (dva[5] ^ 0x25);
            dva[7] = (char) (dva[16] ^ 0xb);
            dva[11] = (char) (dva[9] ^ 0x10);
            dva[15] = (char) (dva[0] ^ 0x34);
            dva[8] = (char) (dva[6] ^ 0x11);
            dva[14] = (char) (dva[15] ^ 0x15);
            dva[17] = (char) (dva[8] ^ 0x15);
            dva[4] = (char) (dva[6] ^ 4);
            dva[3] = (char) (dva[16] ^ 0);
            dva[1] = (char) (dva[6] ^ 0x15);
            dva[10] = (char) (dva[17] ^ 0x11);
            dva[2] = (char) (dva[17] ^ 4);
            dva[13] = (char) (dva[16] ^ 0xb);
            StringBuilder builder = new StringBuilder(new String(dva).intern()).append(item);
            char[] tri = {(char) (0x3492 ^ 0x34bb)};
            builder.append(new String(tri).intern());
            return builder.toString();
        }
    }
}
