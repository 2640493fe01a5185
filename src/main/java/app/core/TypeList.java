/*
 * Wraps a list of SourceScope items as a value whose equality, hash code and text all follow that
 * list.
 */
package app.core;

import java.util.List;

public final class TypeList {

    public final List<SourceScope> items;

    public TypeList(List<? extends SourceScope> items) {
        // The cast keeps the caller's own list object, so later changes to it show up in equals,
        // hashCode and toString.
        this.items = (List<SourceScope>) items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeList)) return false;

        TypeList typeList = (TypeList) o;

        // Two TypeLists are equal exactly when Checks.nullSafeEquals accepts their item lists.
        if (!Checks.nullSafeEquals(items, typeList.items)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences items directly, so a null list throws
        // NullPointerException here.
        return items.hashCode();
    }

    @Override
    public String toString() {
        char[] prefixChars = new char[19];
        prefixChars[11] = (char) (0xffff804e ^ 0xffff803c);
        prefixChars[10] = (char) (prefixChars[11] ^ 0x17);
        prefixChars[17] = (char) (prefixChars[10] ^ 0x11);
        prefixChars[16] = (char) (prefixChars[17] ^ 7);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x1c);
        prefixChars[0] = (char) (prefixChars[17] ^ 0x38);
        prefixChars[5] = (char) (prefixChars[10] ^ 0x2d);
        prefixChars[9] = (char) (prefixChars[10] ^ 9);
        prefixChars[14] = (char) (prefixChars[10] ^ 9);
        prefixChars[7] = (char) (prefixChars[16] ^ 0x1d);
        prefixChars[13] = (char) (prefixChars[17] ^ 0x5c);
        prefixChars[18] = (char) (prefixChars[7] ^ 0x53);
        prefixChars[3] = (char) (prefixChars[10] ^ 0xc);
        prefixChars[15] = (char) (prefixChars[10] ^ 0xc);
        prefixChars[2] = (char) (prefixChars[4] ^ 9);
        prefixChars[1] = (char) (prefixChars[7] ^ 1);
        prefixChars[6] = (char) (prefixChars[18] ^ 0x5c);
        prefixChars[12] = (char) (prefixChars[4] ^ 0x1d);
        prefixChars[8] = (char) (prefixChars[17] ^ 0x10);
        String prefix = new String(prefixChars).intern();
        // The text is a fixed 19-character prefix, then the list's own toString, then a single
        // fixed closing character.
        StringBuilder builder = new StringBuilder(prefix).append(items);
        char[] suffixChars = {(char) (0x1d81 ^ 0x1da8)};
        return builder.append(new String(suffixChars).intern()).toString();
    }
}
