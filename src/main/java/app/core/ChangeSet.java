/*
 * Holds two insertion-ordered sets, added and removed, and answers membership, size, emptiness,
 * equality and text form over both. Callers fill the public sets directly, and the class keeps no
 * other state, so every method reads the sets as they stand at the moment of the call. Iteration
 * walks only added, while contains, size, isEmpty, equals and hashCode look at both sets.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ChangeSet<K> implements Iterable<K> {
    /**
     * The reference is final, so this stays the same set object for the life of the change set
     * even though its contents change.
     */
    public final LinkedHashSet<K> added = new LinkedHashSet<>();
    public final LinkedHashSet<K> removed = new LinkedHashSet<>();

    /**
     * True when the item is in either set; an item held by both still gives true.
     */
    public final boolean contains(K item) {
        boolean z;
        if (!this.added.contains(item) && !this.removed.contains(item)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (other instanceof ChangeSet) {
                ChangeSet that = (ChangeSet) other;
                // Set equality ignores insertion order, so {a, b} and {b, a} compare equal; both
                // the added and the removed sets must match.
                if (this.added.equals(that.added) && this.removed.equals(that.removed)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // XOR of the two set hashes stays consistent with equals, since set hashes ignore order;
        // when added and removed hold the same elements, the two hashes cancel to 0.
        return this.added.hashCode() ^ this.removed.hashCode();
    }

    public final boolean isEmpty() {
        return this.added.isEmpty() && this.removed.isEmpty();
    }

    @Override
    public final Iterator<K> iterator() {
        // Only added items are iterated; removed items are reached through the removed field.
        return this.added.iterator();
    }

    public final int size() {
        // An item held by both sets counts twice, e.g. x in added and in removed gives 2, not 1.
        return this.added.size() + this.removed.size();
    }

    @Override
    public final String toString() {
        // An empty change set returns one fixed interned string instead of the built form.
        if (size() <= 0) {
            char[] cs = new char[16];
            cs[0] = (char) (0x429f ^ 0x42ec);
            cs[12] = (char) (cs[0] ^ 0);
            cs[13] = (char) (cs[12] ^ 0x4e);
            cs[2] = (char) (cs[12] ^ 9);
            cs[10] = (char) (cs[13] ^ 0x58);
            cs[7] = (char) (cs[10] ^ 0x45);
            cs[8] = (char) (cs[0] ^ 0x1a);
            cs[5] = (char) (cs[2] ^ 0x4a);
            cs[3] = (char) (cs[10] ^ 0);
            cs[1] = (char) (cs[3] ^ 0xc);
            cs[11] = (char) (cs[0] ^ 0x1e);
            cs[14] = (char) (cs[0] ^ 0x28);
            cs[6] = (char) (cs[12] ^ 0x5f);
            cs[9] = (char) (cs[11] ^ 0x19);
            cs[15] = (char) (cs[9] ^ 0x29);
            cs[4] = (char) (cs[0] ^ 0x4e);
            return new String(cs).intern();
        }
        // 28 characters per item is only a starting capacity; the builder grows past it as needed.
        StringBuilder builder = new StringBuilder(size() * 28);
        char[] cs = new char[10];
        cs[8] = (char) (0xe4a ^ 0xe24);
        cs[1] = (char) (cs[8] ^ 0xb);
        cs[5] = (char) (cs[1] ^ 0x11);
        cs[2] = (char) (cs[1] ^ 9);
        cs[9] = (char) (cs[1] ^ 0x1e);
        cs[7] = (char) (cs[9] ^ 0x14);
        cs[0] = (char) (cs[7] ^ 0x3c);
        cs[3] = (char) (cs[0] ^ 0x36);
        cs[6] = (char) (cs[0] ^ 0x3a);
        cs[4] = (char) (cs[5] ^ 0x17);
        StringBuilder builder1 = builder.append(new String(cs).intern());
        char[] cs1 = new char[13];
        cs1[11] = (char) (0xffff9276 ^ 0xffff9213);
        cs1[0] = (char) (cs1[11] ^ 0x15);
        cs1[10] = (char) (cs1[0] ^ 0xa);
        cs1[2] = (char) (cs1[10] ^ 0x13);
        cs1[1] = (char) (cs1[0] ^ 2);
        cs1[8] = (char) (cs1[0] ^ 3);
        cs1[9] = (char) (cs1[10] ^ 0x13);
        cs1[7] = (char) (cs1[2] ^ 0x12);
        cs1[5] = (char) (cs1[10] ^ 8);
        cs1[4] = (char) (cs1[0] ^ 0x11);
        cs1[3] = (char) (cs1[8] ^ 0x1e);
        cs1[12] = (char) (cs1[5] ^ 0x4f);
        cs1[6] = (char) (cs1[11] ^ 0x1c);
        String s = new String(cs1).intern();
        Set addedSet = this.added;
        // Appends the added count after its label, then the added set's own text after the s2
        // separator.
        StringBuilder builder3 = builder1.append(new StringBuilder(s).append(addedSet.size()).toString());
        char[] cs2 = new char[10];
        cs2[8] = (char) (0x1860 ^ 0x1813);
        cs2[0] = (char) (cs2[8] ^ 0x5f);
        cs2[2] = (char) (cs2[0] ^ 0x49);
        cs2[6] = (char) (cs2[2] ^ 0xc);
        cs2[5] = (char) (cs2[8] ^ 1);
        cs2[1] = (char) (cs2[0] ^ 0xc);
        cs2[3] = (char) (cs2[8] ^ 0x1d);
        cs2[4] = (char) (cs2[0] ^ 0x58);
        cs2[7] = (char) (cs2[6] ^ 0xc);
        cs2[9] = (char) (cs2[6] ^ 0x54);
        String s2 = new String(cs2).intern();
        StringBuilder builder4 = builder3.append(new StringBuilder(s2).append(addedSet).toString());
        char[] cs3 = new char[20];
        cs3[15] = (char) (0xffff94d7 ^ 0xffff94a4);
        cs3[19] = (char) (cs3[15] ^ 0x4e);
        cs3[11] = (char) (cs3[19] ^ 0x53);
        cs3[14] = (char) (cs3[19] ^ 0x46);
        cs3[10] = (char) (cs3[19] ^ 0x52);
        cs3[18] = (char) (cs3[14] ^ 0x1e);
        cs3[1] = (char) (cs3[18] ^ 0x49);
        cs3[0] = (char) (cs3[19] ^ 0x40);
        cs3[16] = (char) (cs3[14] ^ 0x12);
        cs3[17] = (char) (cs3[18] ^ 0x1f);
        cs3[9] = (char) (cs3[18] ^ 0xc);
        cs3[3] = (char) (cs3[0] ^ 0xd);
        cs3[7] = (char) (cs3[16] ^ 0);
        cs3[4] = (char) (cs3[9] ^ 0x1b);
        cs3[6] = (char) (cs3[14] ^ 0xd);
        cs3[13] = (char) (cs3[1] ^ 0x40);
        cs3[8] = (char) (cs3[15] ^ 0);
        cs3[12] = (char) (cs3[14] ^ 0x1a);
        cs3[5] = (char) (cs3[11] ^ 1);
        cs3[2] = (char) (cs3[5] ^ 0x4f);
        String s3 = new String(cs3).intern();
        Set removedSet = this.removed;
        // The removed part follows the same pattern and reuses the s2 separator before the set
        // text.
        StringBuilder builder6 = builder4.append(new StringBuilder(s3).append(removedSet.size()).toString())
                .append(new StringBuilder(s2).append(removedSet).toString());
        char[] cs4 = new char[2];
        cs4[1] = (char) (0x54b ^ 0x536);
        cs4[0] = (char) (cs4[1] ^ 0);
        // The closing piece ends the text.
        return builder6.append(new String(cs4).intern()).toString();
    }
}
