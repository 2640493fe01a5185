/*
 * Holds a version number, a name, a Stamp kind and a list of RequestConfig2 items in final fields,
 * with equality, hashing and a text form built from those four fields. The constructor passes
 * name, kind and items to Checks.requireNonNullParam, each with its own label, before any field is
 * assigned. A shared DEFAULT holder is built once when the class initialises.
 */
package app.core;

import java.util.List;

public final class Snapshot {
    /**
     * Built once in the static initialiser by passing SnapshotDefaultFactory.INSTANCE to
     * FintsCodec.createDefaultCodec.
     */
    public static final LazyImpl<Snapshot> DEFAULT;
    public final long version;
    public final String name;
    public final Stamp kind;
    /**
     * Stored as passed in with no copy, so later changes to the caller's list show through here
     * and in equals and hashCode.
     */
    public final List<RequestConfig2> items;

    public Snapshot(long version, String name, Stamp kind, List<RequestConfig2> items) {
        // Each of the three checks first builds its label char by char into a fresh array with XOR
        // steps, then interns it. The order of the assignments matters because later chars are
        // derived from earlier ones.
        char[] chars = new char[4];
        chars[0] = (char) (0xffffff93 ^ 0xfffffffb);
        chars[2] = (char) (chars[0] ^ 0x1b);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[3] = (char) (chars[0] ^ 0);
        Checks.requireNonNullParam(name, new String(chars).intern());
        chars = new char[6];
        chars[1] = (char) (0xfffff700 ^ 0xfffff774);
        chars[4] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[4] ^ 0x14);
        chars[5] = (char) (chars[2] ^ 0x12);
        chars[3] = (char) (chars[2] ^ 0x15);
        Checks.requireNonNullParam(kind, new String(chars).intern());
        chars = new char[5];
        chars[2] = (char) (0x24ba ^ 0x24df);
        chars[4] = (char) (chars[2] ^ 0x16);
        chars[1] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[4] ^ 0x12);
        chars[0] = (char) (chars[2] ^ 0xc);
        Checks.requireNonNullParam(items, new String(chars).intern());
        // Fields are assigned only after all three checks are called. Version is never checked, so
        // any long is kept, including zero or a negative value.
        this.version = version;
        this.name = name;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once. Otherwise the fields are compared in turn:
        // version, then name, then kind by reference identity, then items through nullSafeEquals.
        if (this != o) {
            if (!(o instanceof Snapshot)) {
                return false;
            }
            Snapshot other = (Snapshot)o;
            if (this.version != other.version) {
                return false;
            } else if (!Checks.nullSafeEquals(this.name, other.name)) {
                return false;
            } else if (this.kind != other.kind) {
                return false;
            } else if (!Checks.nullSafeEquals(this.items, other.items)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. For version 1, Long.hashCode
        // gives 1, so versionHash is 31 before combineHash mixes in name.
        int versionHash = Long.hashCode(this.version) * 31;
        int nameHash = MiscUtils2.combineHash(this.name, versionHash, 31);
        // kind.hashCode() and items.hashCode() are called directly, unlike the name step, which
        // goes through combineHash.
        int partialHash = (nameHash + this.kind.hashCode()) * 31;
        return partialHash + this.items.hashCode();
    }

    @Override
    public final String toString() {
        char[] chars = new char[22];
        chars[0] = (char) (0xffffad84 ^ 0xffffadcd);
        chars[9] = (char) (chars[0] ^ 0x3d);
        chars[10] = (char) (chars[0] ^ 0);
        chars[19] = (char) (chars[9] ^ 0x1d);
        chars[17] = (char) (chars[10] ^ 0x3d);
        chars[4] = (char) (chars[9] ^ 7);
        chars[20] = (char) (chars[17] ^ 0x10);
        chars[6] = (char) (chars[19] ^ 4);
        chars[12] = (char) (chars[0] ^ 0x2c);
        chars[7] = (char) (chars[6] ^ 8);
        chars[16] = (char) (chars[6] ^ 0x1e);
        chars[14] = (char) (chars[17] ^ 0x38);
        chars[13] = (char) (chars[16] ^ 0x12);
        chars[5] = (char) (chars[9] ^ 0);
        chars[2] = (char) (chars[7] ^ 0x13);
        chars[1] = (char) (chars[17] ^ 0x1a);
        chars[21] = (char) (chars[9] ^ 0x49);
        chars[18] = (char) (chars[19] ^ 0x41);
        chars[11] = (char) (chars[0] ^ 0x2d);
        chars[15] = (char) (chars[0] ^ 0x20);
        chars[8] = (char) (chars[11] ^ 0xa);
        chars[3] = (char) (chars[15] ^ 0xc);
        // The text is a fixed prefix and the version, then a separator and the name, another
        // separator and kind, and a last separator before the items. Each literal piece is built
        // the same char-array way as in the constructor.
        StringBuilder sb = new StringBuilder(new String(chars).intern());
        sb.append(this.version);
        chars = new char[7];
        chars[0] = (char) (0xffff9194 ^ 0xffff91b8);
        chars[2] = (char) (chars[0] ^ 0x44);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[6] = (char) (chars[0] ^ 0x11);
        chars[3] = (char) (chars[6] ^ 0x5c);
        chars[5] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[6] ^ 0x1d);
        sb.append(new String(chars).intern());
        sb.append(this.name);
        chars = new char[9];
        chars[3] = (char) (0xffffe106 ^ 0xffffe172);
        chars[5] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[6] ^ 0x14);
        chars[0] = (char) (chars[5] ^ 0x58);
        chars[8] = (char) (chars[5] ^ 0x49);
        chars[2] = (char) (chars[3] ^ 7);
        chars[7] = (char) (chars[0] ^ 0x5f);
        chars[1] = (char) (chars[2] ^ 0x53);
        sb.append(new String(chars).intern());
        sb.append(this.kind);
        chars = new char[8];
        chars[1] = (char) (0xffffaa18 ^ 0xffffaa38);
        chars[2] = (char) (chars[1] ^ 0x49);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x44);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[7] = (char) (chars[3] ^ 0x59);
        chars[6] = (char) (chars[3] ^ 0x17);
        chars[5] = (char) (chars[0] ^ 0x4d);
        sb.append(new String(chars).intern());
        // ModeTables.appendListTo writes the items into the same builder with a one-character
        // argument, and its result is returned as the finished text.
        return ModeTables.appendListTo(sb, this.items, new String(new char[] {(char) (0xffffa1db ^ 0xffffa1f2)}).intern());
    }

    static {
        // Runs once when the class is initialised, so DEFAULT is set before any instance is
        // constructed.
        DEFAULT = FintsCodec.createDefaultCodec(SnapshotDefaultFactory.INSTANCE);
    }
}
