/*
 * Holds one immutable content record (name, path, Kind2 type, size and a list of DepotPosition3
 * items) and gives it value semantics. equals and hashCode both walk the five fields in the same
 * order, so two entries that compare equal feed the same values into the hash. toString rebuilds
 * each field label at run time from XOR arithmetic on character arrays and appends the field
 * values between the labels. It then hands the builder and the item list to
 * ModeTables.appendListTo to finish the text.
 */
package app.core;

import java.util.List;

public final class ContentEntry {
    public final String name;
    public final String path;
    public final Kind2 type;
    public final long size;
    /**
     * The constructor stores the caller's list reference as given, so later changes the caller
     * makes to that list show through this entry and change its equals and hashCode results.
     */
    public final List<DepotPosition3> items;

    public ContentEntry(String name, String path, Kind2 type, long size,
                        List<DepotPosition3> items) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.size = size;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) returns false without reading any
        // field.
        if (!(other instanceof ContentEntry)) return false;
        ContentEntry that = (ContentEntry) other;
        // Fields are checked from cheapest to most costly, ending with the item list, so a
        // mismatch on name or path returns before the list is compared.
        if (!Checks.nullSafeEquals(name, that.name)) return false;
        if (!Checks.nullSafeEquals(path, that.path)) return false;
        // type is compared by reference, so equality relies on each Kind2 value being a
        // single shared instance.
        if (type != that.type) return false;
        if (size != that.size) return false;
        if (!Checks.nullSafeEquals(items, that.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null name or path adds 0 to the hash instead of calling hashCode on it, matching the
        // null-aware comparison in equals.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + type.hashCode();
        // The running result is multiplied by 31 before it is passed with size, following the
        // usual 31-based chaining used for name and path.
        result = HashCodes.hashLong(size, 31 * result, 31);
        // The item list's hash is added without a further multiply by 31.
        result = result + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Field labels are built from XOR-encoded characters.
        char[] nameLabel = new char[30];
        // Only the first slot is seeded from two constants; each later slot is XORed from a slot
        // already filled, so these assignments must keep this order or a slot would be read while
        // still zero.
        nameLabel[4] = (char) (0x1d55 ^ 0x1d3d);
        nameLabel[0] = (char) (nameLabel[4] ^ 0x27);
        nameLabel[7] = (char) (nameLabel[4] ^ 3);
        nameLabel[28] = (char) (nameLabel[7] ^ 5);
        nameLabel[9] = (char) (nameLabel[7] ^ 5);
        nameLabel[6] = (char) (nameLabel[4] ^ 7);
        nameLabel[2] = (char) (nameLabel[6] ^ 0x1a);
        nameLabel[21] = (char) (nameLabel[28] ^ 0x1b);
        nameLabel[10] = (char) (nameLabel[4] ^ 0x3a);
        nameLabel[18] = (char) (nameLabel[7] ^ 0x43);
        nameLabel[25] = (char) (nameLabel[9] ^ 1);
        // XOR with 0 copies the character, so slots 23 and 4 end up holding the same character.
        nameLabel[23] = (char) (nameLabel[4] ^ 0);
        nameLabel[5] = (char) (nameLabel[9] ^ 0x3a);
        nameLabel[16] = (char) (nameLabel[28] ^ 0x1d);
        nameLabel[15] = (char) (nameLabel[6] ^ 1);
        nameLabel[17] = (char) (nameLabel[25] ^ 0xa);
        nameLabel[29] = (char) (nameLabel[4] ^ 0x55);
        nameLabel[8] = (char) (nameLabel[16] ^ 0x16);
        nameLabel[11] = (char) (nameLabel[28] ^ 0xb);
        nameLabel[19] = (char) (nameLabel[25] ^ 0);
        nameLabel[13] = (char) (nameLabel[8] ^ 0x15);
        nameLabel[14] = (char) (nameLabel[7] ^ 4);
        nameLabel[12] = (char) (nameLabel[7] ^ 0x18);
        nameLabel[26] = (char) (nameLabel[0] ^ 0x24);
        nameLabel[24] = (char) (nameLabel[5] ^ 0);
        nameLabel[22] = (char) (nameLabel[14] ^ 0x1b);
        nameLabel[27] = (char) (nameLabel[0] ^ 0x2a);
        nameLabel[3] = (char) (nameLabel[23] ^ 0x1c);
        nameLabel[20] = (char) (nameLabel[8] ^ 0x24);
        nameLabel[1] = (char) (nameLabel[12] ^ 0x32);
        // intern returns the pooled copy of each built label, so repeated toString calls share one
        // String per label.
        StringBuilder sb = new StringBuilder(new String(nameLabel).intern()).append(name);
        char[] pathLabel = new char[12];
        // Both constants are negative ints; the char cast keeps only the low 16 bits of their XOR,
        // so the high all-ones bits cancel and have no effect.
        pathLabel[4] = (char) (0xfffff010 ^ 0xfffff07b);
        pathLabel[6] = (char) (pathLabel[4] ^ 5);
        pathLabel[8] = (char) (pathLabel[6] ^ 0x17);
        pathLabel[11] = (char) (pathLabel[6] ^ 0x53);
        pathLabel[5] = (char) (pathLabel[6] ^ 0xb);
        pathLabel[10] = (char) (pathLabel[11] ^ 0x58);
        pathLabel[9] = (char) (pathLabel[4] ^ 0x1b);
        pathLabel[3] = (char) (pathLabel[11] ^ 0x52);
        pathLabel[0] = (char) (pathLabel[6] ^ 0x42);
        pathLabel[2] = (char) (pathLabel[9] ^ 4);
        pathLabel[7] = (char) (pathLabel[2] ^ 0x20);
        pathLabel[1] = (char) (pathLabel[9] ^ 0x50);
        sb.append(new String(pathLabel).intern()).append(path);
        char[] typeLabel = new char[9];
        typeLabel[6] = (char) (0x6969 ^ 0x691c);
        typeLabel[2] = (char) (typeLabel[6] ^ 6);
        typeLabel[4] = (char) (typeLabel[2] ^ 0x12);
        typeLabel[8] = (char) (typeLabel[2] ^ 0x4e);
        typeLabel[3] = (char) (typeLabel[8] ^ 0x49);
        typeLabel[5] = (char) (typeLabel[2] ^ 7);
        typeLabel[0] = (char) (typeLabel[5] ^ 0x58);
        // Another XOR with 0, so slots 7 and 2 of this label hold the same character.
        typeLabel[7] = (char) (typeLabel[2] ^ 0);
        typeLabel[1] = (char) (typeLabel[8] ^ 0x1d);
        sb.append(new String(typeLabel).intern()).append(type);
        char[] sizeLabel = new char[13];
        sizeLabel[0] = (char) (0x6c79 ^ 0x6c55);
        sizeLabel[5] = (char) (sizeLabel[0] ^ 0x58);
        sizeLabel[2] = (char) (sizeLabel[5] ^ 7);
        sizeLabel[9] = (char) (sizeLabel[2] ^ 0x1c);
        sizeLabel[6] = (char) (sizeLabel[9] ^ 0x1a);
        sizeLabel[12] = (char) (sizeLabel[5] ^ 0x49);
        sizeLabel[3] = (char) (sizeLabel[0] ^ 0x58);
        sizeLabel[10] = (char) (sizeLabel[12] ^ 0x59);
        sizeLabel[7] = (char) (sizeLabel[6] ^ 6);
        sizeLabel[8] = (char) (sizeLabel[10] ^ 0x27);
        sizeLabel[4] = (char) (sizeLabel[7] ^ 0x12);
        sizeLabel[11] = (char) (sizeLabel[5] ^ 0x11);
        sizeLabel[1] = (char) (sizeLabel[11] ^ 0x45);
        sb.append(new String(sizeLabel).intern()).append(size);
        char[] itemsLabel = new char[18];
        itemsLabel[14] = (char) (0xffffcdc9 ^ 0xffffcda0);
        itemsLabel[10] = (char) (itemsLabel[14] ^ 0x2c);
        itemsLabel[7] = (char) (itemsLabel[14] ^ 0xa);
        itemsLabel[8] = (char) (itemsLabel[7] ^ 0xc);
        itemsLabel[0] = (char) (itemsLabel[8] ^ 0x43);
        itemsLabel[16] = (char) (itemsLabel[10] ^ 0x36);
        itemsLabel[6] = (char) (itemsLabel[8] ^ 0);
        itemsLabel[4] = (char) (itemsLabel[10] ^ 0x2a);
        itemsLabel[15] = (char) (itemsLabel[16] ^ 0x16);
        itemsLabel[1] = (char) (itemsLabel[14] ^ 0x49);
        itemsLabel[13] = (char) (itemsLabel[0] ^ 0x5e);
        itemsLabel[2] = (char) (itemsLabel[15] ^ 0x15);
        itemsLabel[3] = (char) (itemsLabel[16] ^ 1);
        itemsLabel[12] = (char) (itemsLabel[16] ^ 7);
        itemsLabel[11] = (char) (itemsLabel[14] ^ 7);
        itemsLabel[5] = (char) (itemsLabel[15] ^ 0x11);
        itemsLabel[17] = (char) (itemsLabel[4] ^ 0x52);
        itemsLabel[9] = (char) (itemsLabel[15] ^ 9);
        // The items label is appended with no value after it, because the list contents are
        // written by the call on the return line.
        sb.append(new String(itemsLabel).intern());
        // The single-character suffix is built the same way and passed on for appendListTo to use
        // when it finishes the text.
        char[] suffix = {(char) (0x2fd4 ^ 0x2ffd)};
        // The builder already holds every label and the name, path, type and size values; the
        // string returned here is whatever appendListTo produces from it.
        return ModeTables.appendListTo(sb, items, new String(suffix).intern());
    }
}
