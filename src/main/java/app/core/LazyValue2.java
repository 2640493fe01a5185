/*
 * Exposes a lazily resolved value and adapts map entries that hold one. LazyValue2 sends equals,
 * hashCode and toString to whatever the inherited ensureSource(null) returns. EntryIterator walks
 * an entry iterator and wraps each entry whose value is a LazyValue2 in a LazyEntry. Callers of
 * that entry then see the resolved value rather than the wrapper. A LazyEntry can be given a new
 * SignatureSource through setValue, which swaps the source inside the shared LazyValue2 object.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class LazyValue2 extends LazyValue3 {
    @Override
    public final boolean equals(Object obj) {
        // The comparison runs on the resolved value's own equals, with this object's resolved form
        // as the receiver, and ensureSource(null) is called again on every invocation.
        return ensureSource(null).equals(obj);
    }

    @Override
    public final int hashCode() {
        // This delegates to the same resolved value as equals, so two objects that equals treats
        // as equal hash alike.
        return ensureSource(null).hashCode();
    }

    @Override
    public final String toString() {
        return ensureSource(null).toString();
    }

    /**
     * The iterator yields Object, not Map.Entry, because it hands back either the original entry
     * or a LazyEntry wrapping it.
     */
    public static final class EntryIterator<K> implements Iterator<Object> {
        public final Iterator<Map.Entry<K, Object>> source;

        public EntryIterator(Iterator<Map.Entry<K, Object>> source) {
            this.source = source;
        }

        @Override
        public final boolean hasNext() {
            return this.source.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry entry = this.source.next();
            // The check is made per entry, on the value at the moment next is called. An entry
            // holding any other value, including null, is passed through unchanged.
            return entry.getValue() instanceof LazyValue2 ? new LazyEntry(entry) : entry;
        }

        @Override
        public final void remove() {
            // Removal goes straight to the wrapped iterator, so it removes from whatever
            // collection backs it and fails wherever that iterator's remove fails.
            this.source.remove();
        }
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        /**
         * The wrapped entry is shared with the backing map, so changes made through setValue are
         * visible to anyone holding the same LazyValue2.
         */
        public final Map.Entry<K, LazyValue2> entry;

        public LazyEntry(Map.Entry entry) {
            this.entry = entry;
        }

        public LazyEntry() {
            throw null;
        }

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override
        public final Object getValue() {
            // A null stored value returns null without calling ensureSource; otherwise the caller
            // receives the resolved value, never the wrapper.
            LazyValue2 lazyValue2 = this.entry.getValue();
            if (lazyValue2 == null) {
                return null;
            }
            return lazyValue2.ensureSource(null);
        }

        @Override
        public final Object setValue(Object obj) {
            // Only a SignatureSource is accepted. A null argument fails the instanceof test and
            // falls through to the exception.
            if (obj instanceof SignatureSource) {
                LazyValue2 lazyValue2 = this.entry.getValue();
                // There is no null check here, unlike getValue, so an entry whose value is null
                // throws NullPointerException at this dereference.
                SignatureSource signatureSource = lazyValue2.source;
                // The cached value is reset together with the source swap. The entry's LazyValue2
                // object itself stays in place, so the map keeps the same value reference.
                lazyValue2.cachedValue = null;
                lazyValue2.source = (SignatureSource) obj;
                // The previous source is returned, not the previous resolved value that getValue
                // would have produced.
                return signatureSource;
            }
            // The rejection message is assembled character by character: each slot of the 102-char
            // array is XORed from a slot filled earlier, starting from slot 100, so the assignment
            // order matters.
            char[] cArr = new char[102];
            cArr[100] = (char) (0xffff81aa ^ 0xffff81de);
            cArr[82] = (char) (cArr[100] ^ 0);
            cArr[4] = (char) (cArr[82] ^ 0x32);
            cArr[74] = (char) (cArr[4] ^ 0x23);
            cArr[15] = (char) (cArr[100] ^ 0x1a);
            cArr[18] = (char) (cArr[15] ^ 0x4e);
            cArr[99] = (char) (cArr[15] ^ 7);
            cArr[11] = (char) (cArr[4] ^ 0x29);
            cArr[20] = (char) (cArr[11] ^ 0x1c);
            cArr[33] = (char) (cArr[11] ^ 8);
            cArr[80] = (char) (cArr[11] ^ 1);
            cArr[12] = (char) (cArr[74] ^ 0x12);
            cArr[71] = (char) (cArr[80] ^ 0x1a);
            cArr[55] = (char) (cArr[100] ^ 0x12);
            cArr[21] = (char) (cArr[55] ^ 3);
            cArr[72] = (char) (cArr[33] ^ 0x47);
            cArr[97] = (char) (cArr[33] ^ 2);
            cArr[31] = (char) (cArr[99] ^ 0x1a);
            cArr[56] = (char) (cArr[80] ^ 0x4e);
            cArr[38] = (char) (cArr[20] ^ 0x5f);
            cArr[62] = (char) (cArr[56] ^ 0x47);
            cArr[73] = (char) (cArr[56] ^ 0x42);
            cArr[16] = (char) (cArr[15] ^ 2);
            cArr[91] = (char) (cArr[12] ^ 0x3a);
            cArr[43] = (char) (cArr[55] ^ 0x46);
            cArr[3] = (char) (cArr[31] ^ 0xa);
            cArr[88] = (char) (cArr[99] ^ 6);
            cArr[76] = (char) (cArr[100] ^ 0x15);
            cArr[98] = (char) (cArr[16] ^ 0x20);
            cArr[13] = (char) (cArr[98] ^ 0x6c);
            cArr[85] = (char) (cArr[97] ^ 6);
            cArr[7] = (char) (cArr[43] ^ 0x4c);
            cArr[92] = (char) (cArr[97] ^ 0);
            cArr[14] = (char) (cArr[20] ^ 0x1c);
            cArr[36] = (char) (cArr[56] ^ 0x45);
            cArr[83] = (char) (cArr[12] ^ 0x16);
            cArr[96] = (char) (cArr[56] ^ 0x47);
            cArr[22] = (char) (cArr[85] ^ 7);
            cArr[93] = (char) (cArr[20] ^ 0);
            cArr[24] = (char) (cArr[20] ^ 0x15);
            cArr[6] = (char) (cArr[97] ^ 0);
            cArr[81] = (char) (cArr[16] ^ 0x1f);
            cArr[29] = (char) (cArr[85] ^ 6);
            cArr[65] = (char) (cArr[76] ^ 4);
            cArr[101] = (char) (cArr[11] ^ 0xa);
            cArr[50] = (char) (cArr[14] ^ 3);
            cArr[78] = (char) (cArr[99] ^ 0x49);
            cArr[17] = (char) (cArr[14] ^ 0x16);
            cArr[94] = (char) (cArr[16] ^ 0x1f);
            cArr[35] = (char) (cArr[36] ^ 0x36);
            cArr[41] = (char) (cArr[78] ^ 0x4e);
            cArr[86] = (char) (cArr[62] ^ 2);
            cArr[54] = (char) (cArr[50] ^ 3);
            cArr[34] = (char) (cArr[33] ^ 2);
            cArr[26] = (char) (cArr[15] ^ 0x1c);
            cArr[57] = (char) (cArr[76] ^ 0x2c);
            cArr[70] = (char) (cArr[91] ^ 0x3e);
            cArr[69] = (char) (cArr[70] ^ 6);
            cArr[52] = (char) (cArr[76] ^ 4);
            cArr[59] = (char) (cArr[85] ^ 0x10);
            cArr[30] = (char) (cArr[22] ^ 0x17);
            cArr[39] = (char) (cArr[11] ^ 0x4f);
            cArr[84] = (char) (cArr[59] ^ 0x1d);
            cArr[87] = (char) (cArr[50] ^ 0x4c);
            cArr[44] = (char) (cArr[74] ^ 0x11);
            cArr[27] = (char) (cArr[70] ^ 0x53);
            cArr[23] = (char) (cArr[84] ^ 0x4e);
            cArr[47] = (char) (cArr[92] ^ 0x45);
            cArr[40] = (char) (cArr[3] ^ 0x18);
            cArr[45] = (char) (cArr[98] ^ 0x24);
            cArr[79] = (char) (cArr[52] ^ 0xc);
            cArr[19] = (char) (cArr[43] ^ 0x55);
            cArr[9] = (char) (cArr[93] ^ 0x53);
            cArr[66] = (char) (cArr[69] ^ 1);
            cArr[5] = (char) (cArr[92] ^ 0xc);
            cArr[77] = (char) (cArr[91] ^ 0x23);
            cArr[49] = (char) (cArr[54] ^ 0xe);
            cArr[90] = (char) (cArr[31] ^ 0x53);
            cArr[67] = (char) (cArr[6] ^ 0x45);
            cArr[64] = (char) (cArr[56] ^ 0x73);
            cArr[53] = (char) (cArr[59] ^ 0x53);
            cArr[0] = (char) (cArr[41] ^ 0x22);
            cArr[89] = (char) (cArr[20] ^ 0x15);
            cArr[75] = (char) (cArr[39] ^ 0);
            cArr[58] = (char) (cArr[17] ^ 0x1c);
            cArr[61] = (char) (cArr[47] ^ 0x41);
            cArr[51] = (char) (cArr[44] ^ 1);
            cArr[48] = (char) (cArr[99] ^ 0x1f);
            cArr[28] = (char) (cArr[51] ^ 0x38);
            cArr[25] = (char) (cArr[82] ^ 0x1b);
            cArr[1] = (char) (cArr[22] ^ 5);
            cArr[37] = (char) (cArr[82] ^ 0);
            cArr[63] = (char) (cArr[38] ^ 0x49);
            cArr[8] = (char) (cArr[70] ^ 0x17);
            cArr[95] = (char) (cArr[67] ^ 0x41);
            cArr[42] = (char) (cArr[4] ^ 0x22);
            cArr[68] = (char) (cArr[26] ^ 0x1f);
            cArr[2] = (char) (cArr[87] ^ 0x5a);
            cArr[32] = (char) (cArr[65] ^ 4);
            cArr[10] = (char) (cArr[95] ^ 0xf);
            cArr[60] = (char) (cArr[18] ^ 0x53);
            cArr[46] = (char) (cArr[85] ^ 6);
            String str = new String(cArr).intern();
            // Any argument that is not a SignatureSource ends here, and the entry and its
            // LazyValue2 are left untouched.
            throw new IllegalArgumentException(str);
        }
    }
}
