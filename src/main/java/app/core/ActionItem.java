/*
 * Immutable value holding a required name, a result task that yields Defaults2, and a SearchItem
 * kind. The three public final fields are set once in the constructor and never change. equals,
 * hashCode and toString each read all three fields.
 */
package app.core;

public final class ActionItem {
    public final String name;
    public final ResultTask<Defaults2> action;
    public final SearchItem kind;

    /**
     * Only the name is checked for null; the action and kind are stored exactly as given. The
     * label passed to the check is assembled from character codes just before the call.
     */
    public ActionItem(SearchItem st, String nm, ResultTask<Defaults2> act) {
        char[] cArr = new char[5];
        cArr[1] = (char) (0xffffa541 ^ 0xffffa520);
        cArr[0] = (char) (cArr[1] ^ 0xd);
        cArr[3] = (char) (cArr[1] ^ 4);
        cArr[2] = (char) (cArr[3] ^ 7);
        cArr[4] = (char) (cArr[1] ^ 0xd);
        Checks.requireNonNullParam(nm, new String(cArr).intern());
        this.name = nm;
        this.action = act;
        this.kind = st;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem other = (ActionItem) obj;
        // Name and action use the null-tolerant comparison, but kind is compared by reference. Two
        // distinct SearchItem objects that are equal by value therefore still make the items
        // unequal.
        return Checks.nullSafeEquals(this.name, other.name) && Checks.nullSafeEquals(this.action, other.action) && this.kind == other.kind;
    }

    public final int hashCode() {
        // Combines the fields with the multiply-by-31 scheme. For a name hash of 2, an action hash
        // of 3 and a kind hash of 5, hash is 31*2+3 = 65 and the result is 5 + 31*65 = 2020.
        int hash = (31 * this.name.hashCode()) + this.action.hashCode();
        SearchItem searchItem = this.kind;
        return searchItem.hashCode() + (31 * hash);
    }

    public final String toString() {
        // Each separator text is built in a char array whose entries are derived from one another
        // by XOR, so the assignments must keep their order. The result joins name, action and kind
        // with these separators and ends with one final character.
        char[] cArr = new char[22];
        cArr[6] = (char) (0x4b3d ^ 0x4b5f);
        cArr[5] = (char) (cArr[6] ^ 3);
        cArr[4] = (char) (cArr[6] ^ 9);
        cArr[16] = (char) (cArr[5] ^ 0xd);
        cArr[12] = (char) (cArr[4] ^ 0xd);
        cArr[1] = (char) (cArr[4] ^ 7);
        cArr[13] = (char) (cArr[1] ^ 5);
        cArr[10] = (char) (cArr[1] ^ 3);
        cArr[8] = (char) (cArr[16] ^ 9);
        cArr[20] = (char) (cArr[1] ^ 0);
        cArr[0] = (char) (cArr[1] ^ 0x2f);
        cArr[18] = (char) (cArr[10] ^ 0xd);
        cArr[21] = (char) (cArr[13] ^ 0x54);
        cArr[19] = (char) (cArr[5] ^ 4);
        cArr[15] = (char) (cArr[8] ^ 0x4d);
        cArr[7] = (char) (cArr[18] ^ 0xe);
        cArr[2] = (char) (cArr[7] ^ 5);
        cArr[11] = (char) (cArr[12] ^ 8);
        cArr[9] = (char) (cArr[7] ^ 0x2f);
        cArr[14] = (char) (cArr[9] ^ 0x24);
        cArr[3] = (char) (cArr[2] ^ 0xa);
        cArr[17] = (char) (cArr[5] ^ 0);
        StringBuilder sb = new StringBuilder(new String(cArr).intern()).append(this.name);
        char[] cArr2 = new char[10];
        cArr2[4] = (char) (0x7e6d ^ 0x7e2e);
        cArr2[5] = (char) (cArr2[4] ^ 0x2f);
        cArr2[0] = (char) (cArr2[5] ^ 0x40);
        cArr2[7] = (char) (cArr2[4] ^ 0x20);
        cArr2[3] = (char) (cArr2[5] ^ 2);
        cArr2[9] = (char) (cArr2[5] ^ 0x51);
        cArr2[1] = (char) (cArr2[9] ^ 0x1d);
        cArr2[8] = (char) (cArr2[1] ^ 0x4b);
        cArr2[2] = (char) (cArr2[0] ^ 0x43);
        cArr2[6] = (char) (cArr2[5] ^ 5);
        StringBuilder append = sb.append(new String(cArr2).intern()).append(this.action);
        char[] cArr3 = new char[8];
        cArr3[2] = (char) (0x46e9 ^ 0x469a);
        cArr3[4] = (char) (cArr3[2] ^ 0xa);
        cArr3[5] = (char) (cArr3[4] ^ 0x15);
        cArr3[6] = (char) (cArr3[4] ^ 0x1c);
        cArr3[1] = (char) (cArr3[4] ^ 0x59);
        cArr3[0] = (char) (cArr3[1] ^ 0xc);
        cArr3[7] = (char) (cArr3[5] ^ 0x51);
        cArr3[3] = (char) (cArr3[0] ^ 0x58);
        StringBuilder append2 = append.append(new String(cArr3).intern()).append(this.kind);
        char[] cArr4 = new char[1];
        cArr4[0] = (char) (0x4b72 ^ 0x4b5b);
        return append2.append(new String(cArr4).intern()).toString();
    }
}
