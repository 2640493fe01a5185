/*
 * A read-only list over an array of enum constants, answering size and element access straight
 * from that array. Membership and position lookups use the enum's ordinal as a direct index
 * instead of scanning. An element therefore counts as present only if the array holds that very
 * constant at its ordinal slot. lastIndexOf reuses indexOf because only that one slot is ever
 * examined.
 */
package app.core;

import app.monitor.Bootstrap;

import java.io.Serializable;

public final class EnumList2<T extends Enum<T>> extends AbstractList2 implements EnumList, Serializable {
    /**
     * Stored as passed in; contains and indexOf give correct answers only when each constant sits
     * at the index equal to its ordinal, as in an array from values().
     */
    public final T[] constants;

    static {
        // Runs the shared bootstrap when the class is initialized, before any instance can be
        // built.
        Bootstrap.ensureInitialized();
    }

    public EnumList2(T[] constants) {
        char[] paramChars = new char[7];
        paramChars[4] = (char) (0x5c8b ^ 0x5ce2);
        paramChars[6] = (char) (paramChars[4] ^ 0x1a);
        paramChars[5] = (char) (paramChars[4] ^ 0xc);
        paramChars[1] = (char) (paramChars[4] ^ 7);
        paramChars[0] = (char) (paramChars[1] ^ 0xb);
        paramChars[2] = (char) (paramChars[5] ^ 0x11);
        paramChars[3] = (char) (paramChars[0] ^ 0x17);
        // A null array is rejected here, so every later method can read constants without a null
        // guard.
        Checks.requireNonNullParam(constants, new String(paramChars).intern());
        this.constants = constants;
    }

    @Override
    public final int getSize() {
        return this.constants.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-enum objects, including null, are reported absent without reaching the null check
        // below.
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        char[] paramChars = new char[7];
        paramChars[4] = (char) (0x7476 ^ 0x7413);
        paramChars[6] = (char) (paramChars[4] ^ 0x11);
        paramChars[1] = (char) (paramChars[4] ^ 9);
        paramChars[3] = (char) (paramChars[6] ^ 0x19);
        paramChars[5] = (char) (paramChars[6] ^ 0x1a);
        paramChars[0] = (char) (paramChars[3] ^ 8);
        paramChars[2] = (char) (paramChars[0] ^ 0);
        Checks.requireNonNullParam(entry, new String(paramChars).intern());
        T[] values = this.constants;
        // getOrNull yields null for an ordinal outside the array, so with three constants an entry
        // of ordinal 5 gives false instead of throwing; the identity test also rejects a different
        // enum's constant that shares the ordinal.
        return ((Enum) ArrayUtilsKt.getOrNull(entry.ordinal(), values)) == entry;
    }

    @Override
    public final Object get(int i) {
        T[] values = this.constants;
        int length = values.length;
        // Valid indices run from 0 to length minus one; for a three-element list, -1 or 3 falls
        // through to the exception.
        if (i >= 0 && i < length) {
            return values[i];
        }
        char[] headChars = new char[7];
        headChars[1] = (char) (0xffff8f24 ^ 0xffff8f4a);
        headChars[5] = (char) (headChars[1] ^ 0x54);
        headChars[4] = (char) (headChars[1] ^ 0x16);
        headChars[3] = (char) (headChars[4] ^ 0x1d);
        headChars[6] = (char) (headChars[3] ^ 0x45);
        headChars[2] = (char) (headChars[6] ^ 0x44);
        headChars[0] = (char) (headChars[3] ^ 0xc);
        String head = new String(headChars).intern();
        char[] tailChars = new char[8];
        tailChars[4] = (char) (0x2a5e ^ 0x2a24);
        tailChars[5] = (char) (tailChars[4] ^ 0x1f);
        tailChars[1] = (char) (tailChars[4] ^ 0x5a);
        tailChars[2] = (char) (tailChars[1] ^ 0x53);
        tailChars[3] = (char) (tailChars[1] ^ 0x49);
        tailChars[7] = (char) (tailChars[5] ^ 0x45);
        tailChars[0] = (char) (tailChars[7] ^ 0xc);
        tailChars[6] = (char) (tailChars[7] ^ 0x1a);
        // The message joins two fixed text pieces with the rejected index and the list length.
        String message = MiscUtils.joinFields(head, i, new String(tailChars).intern(), length);
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public final int indexOf(Object element) {
        // Anything that is not an enum, null included, cannot be in the list, so -1 is returned at
        // once.
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        char[] paramChars = new char[7];
        paramChars[6] = (char) (0x4861 ^ 0x4815);
        paramChars[0] = (char) (paramChars[6] ^ 0x11);
        paramChars[4] = (char) (paramChars[0] ^ 0);
        paramChars[1] = (char) (paramChars[0] ^ 9);
        paramChars[2] = (char) (paramChars[4] ^ 0);
        paramChars[5] = (char) (paramChars[1] ^ 2);
        paramChars[3] = (char) (paramChars[0] ^ 8);
        Checks.requireNonNullParam(entry, new String(paramChars).intern());
        int ordinal = entry.ordinal();
        T[] values = this.constants;
        // The ordinal doubles as the position: an entry of ordinal 2 found at slot 2 returns 2,
        // while any other object in that slot, or none, returns -1.
        return ((Enum) ArrayUtilsKt.getOrNull(ordinal, values)) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        char[] paramChars = new char[7];
        paramChars[1] = (char) (0xffffad05 ^ 0xffffad69);
        paramChars[3] = (char) (paramChars[1] ^ 1);
        paramChars[2] = (char) (paramChars[1] ^ 9);
        paramChars[4] = (char) (paramChars[3] ^ 8);
        paramChars[6] = (char) (paramChars[3] ^ 0x19);
        paramChars[5] = (char) (paramChars[1] ^ 2);
        paramChars[0] = (char) (paramChars[1] ^ 9);
        Checks.requireNonNullParam(entry, new String(paramChars).intern());
        // First and last occurrence coincide, since only the slot at the entry's ordinal is ever
        // looked at.
        return indexOf(entry);
    }
}
