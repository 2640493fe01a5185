/*
 * Holds one record as nine public fields, built either from all nine values or through a mask
 * constructor that can blank id, owner and parent. copyWith builds a new Node whose fields come,
 * bit by bit, from an existing node or from its arguments. Both copyWith and the mask constructor
 * end in the nine-argument constructor, which checks title before storing anything. equals,
 * hashCode and toString read the same fields, so equal nodes share a hash and print alike. DEFAULT
 * is created once, when the class is initialized.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds nine fields. equals, hashCode and toString each cover all nine, so a new field must be
 * added to all three and given a copyWith mask bit. Mask bits: 1 id, 2 title, 4 label, 8
 * owner, 16 parent, 32 tag, 64 children, 128 links, 256 version.
 */
public final class Node {
    /**
     * Assigned in the static block below from DefaultNodeFactory.INSTANCE, so it is set once per
     * class initialization and shared by all callers.
     */
    public static final Lazy DEFAULT;
    /**
     * The mask constructor stores -1 here when bit 1 is set, and copyWith leaves 0 when its bit 1
     * is clear. All fields are public and mutable, and equals and hashCode read them, so a Node
     * changed while held as a hash key gets a different hash.
     */
    public long id;
    /**
     * The only field the nine-argument constructor passes to requireNonNullParam, and that happens
     * before any field is assigned.
     */
    public String title;
    public String label;
    /**
     * May be null; bit 8 of the mask constructor forces null here.
     */
    public DepotKey2 owner;
    /**
     * May be null; bit 16 of the mask constructor forces null here.
     */
    public TanMediaEntry parent;
    public String tag;
    /**
     * Stored by reference. Neither constructor nor copyWith copies the list, so a node and a copy
     * made with bit 64 share the same list object.
     */
    public List<DepotKey2> children;
    /**
     * Also stored by reference. When copyWith has bit 128 clear, this field takes that method's
     * last argument as given.
     */
    public List<TanMediaEntry> links;
    /**
     * Boxed, so null and 0 are different values for equals and hashCode.
     */
    public Long version;

    static {
        DEFAULT = FintsCodec.createDefaultCodec(DefaultNodeFactory.INSTANCE);
    }

    /**
     * Assigns each argument as given, with no copying or defaulting; only title goes through a
     * check.
     */
    public Node(long id, String title, String label, DepotKey2 owner, TanMediaEntry parent, String tag, List<DepotKey2> children, List<TanMediaEntry> links, Long version)     {
        char[] chars = new char[8];
        chars[4] = ((char)(0xFFFFA275 ^ 0xFFFFA21B));
        chars[7] = ((char)(chars[4] ^ 11));
        chars[3] = ((char)(chars[4] ^ 28));
        chars[0] = ((char)(chars[3] ^ 7));
        chars[1] = ((char)(chars[3] ^ 1));
        chars[5] = ((char)(chars[1] ^ 18));
        chars[2] = ((char)(chars[7] ^ 0));
        chars[6] = ((char)(chars[2] ^ 8));
        Checks.requireNonNullParam(title, new String(chars).intern());
        this.id = id;
        this.title = title;
        this.label = label;
        this.owner = owner;
        this.parent = parent;
        this.tag = tag;
        this.children = children;
        this.links = links;
        this.version = version;
    }

    /**
     * Only mask bits 1, 8 and 16 are read here. Bit 1 forces id to -1, bit 8 nulls owner and
     * bit 16 nulls parent. Title and label always come from the arguments, and tag, children,
     * links and version are always null.
     */
    public Node(long id, String title, String label, DepotKey2 owner, TanMediaEntry parent, int mask)     {
        // Example: mask 9 (bits 1 and 8) gives id -1 and a null owner and keeps parent. Mask 6
        // sets only bits this constructor never reads, so it acts like 0.
        this((mask & 1) != 0 ? -1L : id, title, label, ((mask & 8) != 0 ? null : owner), ((mask & 16) != 0 ? null : parent), null, null, null, null);
    }

    // A set bit in mask takes the field of node; otherwise the argument (or null) is used.
    public static Node copyWith(Node node, String title, DepotKey2 label, TanMediaEntry owner, ArrayList parent, int mask)     {
        // The arguments fill the slot after their name: title fills label, label fills owner,
        // owner fills parent and parent fills links. Id, title, tag, children and version
        // take no argument, so a clear bit leaves 0 or null.
        String copiedTitle;
        Long copiedVersion;
        String copiedTag;
        List<DepotKey2> copiedChildren;
        List<TanMediaEntry> copiedLinks;
        long copiedId = 0L;
        // Example: mask 3 keeps node's id and title and takes label, owner, parent and links
        // from the arguments. Tag, children and version end up null.
        if((mask & 1) != 0) {
            // Example: mask 511 sets every bit, so all nine fields come from node and every
            // argument is ignored; the result equals node.
            copiedId = node.id;
        }

        if((mask & 2) != 0) {
            copiedTitle = node.title;
        }
        else {
            copiedTitle = null;
        }

        if((mask & 4) != 0) {
            // The parameters title, label and owner double as holders. A set bit overwrites them
            // with node's value, and they are then passed one slot later in the constructor call
            // below.
            title = node.label;
        }

        if((mask & 8) != 0) {
            label = node.owner;
        }

        if((mask & 16) != 0) {
            owner = node.parent;
        }

        if((mask & 32) != 0) {
            copiedTag = node.tag;
        }
        else {
            copiedTag = null;
        }

        if((mask & 64) != 0) {
            copiedChildren = node.children;
        }
        else {
            copiedChildren = null;
        }

        if((mask & 128) != 0) {
            copiedLinks = node.links;
        }
        else {
            // With bit 128 clear, the ArrayList argument becomes links as it is, without copying.
            copiedLinks = parent;
        }

        if((mask & 256) != 0) {
            copiedVersion = node.version;
        }
        else {
            copiedVersion = null;
        }

        // The name given to the title check comes from buildChars with a constant key.
        char[] chars = buildChars(2053158779 - -50650332 - 103);
        Checks.requireNonNullParam(copiedTitle, new String(chars).intern());
        // The order matches the constructor's parameters: the reassigned title, label and owner
        // fill the label, owner and parent slots.
        return new Node(copiedId, copiedTitle, title, label, owner, copiedTag, copiedChildren, copiedLinks, copiedVersion);
    }

    /**
     * Each of the eight chars derives from chars[1] through fixed XOR steps, and chars[1] depends
     * only on key, so one key always yields the same array.
     */
    private static char[] buildChars(int key) {
        char[] chars = new char[8];
        chars[1] = ((char)(0xFFFF9383 ^ key));
        chars[4] = ((char)(chars[1] ^ 29));
        chars[0] = ((char)(chars[1] ^ 6));
        chars[2] = ((char)(chars[1] ^ 22));
        chars[6] = ((char)(chars[2] ^ 8));
        chars[3] = ((char)(chars[1] ^ 1));
        chars[5] = ((char)(chars[2] ^ 4));
        chars[7] = ((char)(chars[3] ^ 23));
        return chars;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if(this == other) {
            return true;
        }

        // instanceof also rejects null. Node is final, so no subclass can make the comparison
        // one-sided.
        if(!(other instanceof Node)) {
            return false;
        }

        Node node = (Node)other;
        // Id is a primitive and is compared first, so nodes with different ids return without any
        // nullSafeEquals call.
        if(this.id != node.id) {
            return false;
        }

        // The remaining fields use nullSafeEquals, so two nulls count as equal. Id is
        // compared by value.
        if(!Checks.nullSafeEquals(this.title, node.title)) {
            return false;
        }

        if(!Checks.nullSafeEquals(this.label, node.label)) {
            return false;
        }

        if(!Checks.nullSafeEquals(this.owner, node.owner)) {
            return false;
        }

        if(!Checks.nullSafeEquals(this.parent, node.parent)) {
            return false;
        }

        if(!Checks.nullSafeEquals(this.tag, node.tag)) {
            return false;
        }

        if(!Checks.nullSafeEquals(this.children, node.children)) {
            return false;
        }

        if(!Checks.nullSafeEquals(this.links, node.links)) {
            return false;
        }

        if(!Checks.nullSafeEquals(this.version, node.version)) {
            return false;
        }

        // Reached only when all nine fields have matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added, then the sum is multiplied by 31 before the next field. A null
        // field adds 0. Example: id 1 gives Long.hashCode 1, so result is 31. The fields are
        // the same ones equals compares.
        int result = Long.hashCode(this.id) * 0x1F;
        // Title goes through HashCodes.combine with the running result and 31, and the fields from
        // label to links are folded inline in the same add-then-multiply pattern.
        int titleHash = HashCodes.combine(this.title, result, 0x1F);
        String label = this.label;
        int hash = (titleHash + (label == null ? 0 : label.hashCode())) * 0x1F;
        DepotKey2 owner = this.owner;
        hash = (hash + (owner == null ? 0 : owner.hashCode())) * 0x1F;
        TanMediaEntry parent = this.parent;
        hash = (hash + (parent == null ? 0 : parent.hashCode())) * 0x1F;
        String tag = this.tag;
        hash = (hash + (tag == null ? 0 : tag.hashCode())) * 0x1F;
        List<DepotKey2> children = this.children;
        hash = (hash + (children == null ? 0 : children.hashCode())) * 0x1F;
        List<TanMediaEntry> links = this.links;
        hash = (hash + (links == null ? 0 : links.hashCode())) * 0x1F;
        Long version = this.version;
        // Version is added after the last multiply and gets none of its own. So with everything
        // else equal, versions 1 and 2 give hash codes that differ by 1.
        return hash + (version != null ? version.hashCode() : 0);
    }

    @Override
    public final String toString() {
        char[] chars = new char[15];
        chars[10] = ((char)(0xFFFFE8FC ^ 0xFFFFE88F));
        chars[0] = ((char)(chars[10] ^ 55));
        chars[1] = ((char)(chars[0] ^ 33));
        chars[14] = ((char)(chars[1] ^ 88));
        chars[7] = ((char)(chars[10] ^ 16));
        chars[12] = ((char)(chars[14] ^ 84));
        chars[2] = ((char)(chars[10] ^ 3));
        chars[3] = ((char)(chars[1] ^ 10));
        chars[9] = ((char)(chars[2] ^ 3));
        chars[8] = ((char)(chars[14] ^ 88));
        chars[13] = ((char)(chars[14] ^ 89));
        chars[5] = ((char)(chars[9] ^ 50));
        chars[4] = ((char)(chars[10] ^ 7));
        chars[6] = ((char)(chars[12] ^ 10));
        chars[11] = ((char)(chars[5] ^ 105));
        String prefix = new String(chars).intern();
        // Each segment after this prefix is a fixed label followed by one field, in declared
        // order.
        StringBuilder builder = new StringBuilder(prefix);
        // The id is appended as decimal digits, so -1 prints with its sign.
        builder.append(this.id);
        chars = new char[11];
        chars[0] = ((char)(0xC43 ^ 0xC6F));
        chars[6] = ((char)(chars[0] ^ 66));
        chars[8] = ((char)(chars[0] ^ 65));
        chars[10] = ((char)(chars[0] ^ 17));
        chars[5] = ((char)(chars[6] ^ 28));
        chars[1] = ((char)(chars[10] ^ 29));
        chars[7] = ((char)(chars[1] ^ 65));
        chars[3] = ((char)(chars[6] ^ 29));
        chars[4] = ((char)(chars[1] ^ 69));
        chars[9] = ((char)(chars[3] ^ 22));
        chars[2] = ((char)(chars[3] ^ 6));
        // A null title or label appends the four letters null, as StringBuilder does for any null.
        builder.append(new String(chars).intern()).append(this.title);
        chars = new char[11];
        chars[4] = ((char)(0xFFFFFA97 ^ 0xFFFFFAE4));
        chars[3] = ((char)(chars[4] ^ 18));
        chars[10] = ((char)(chars[4] ^ 78));
        chars[8] = ((char)(chars[10] ^ 79));
        chars[5] = ((char)(chars[10] ^ 78));
        chars[0] = ((char)(chars[4] ^ 95));
        chars[6] = ((char)(chars[0] ^ 91));
        chars[1] = ((char)(chars[3] ^ 65));
        chars[7] = ((char)(chars[4] ^ 28));
        chars[9] = ((char)(chars[8] ^ 22));
        chars[2] = ((char)(chars[8] ^ 2));
        builder.append(new String(chars).intern()).append(this.label);
        chars = new char[17];
        chars[6] = ((char)(0xFFFFDED4 ^ 0xFFFFDEB1));
        chars[16] = ((char)(chars[6] ^ 88));
        chars[1] = ((char)(chars[6] ^ 69));
        chars[5] = ((char)(chars[1] ^ 82));
        chars[3] = ((char)(chars[6] ^ 16));
        chars[10] = ((char)(chars[6] ^ 4));
        chars[8] = ((char)(chars[3] ^ 1));
        chars[12] = ((char)(chars[5] ^ 63));
        chars[14] = ((char)(chars[12] ^ 41));
        chars[2] = ((char)(chars[1] ^ 67));
        chars[13] = ((char)(chars[12] ^ 34));
        chars[11] = ((char)(chars[8] ^ 26));
        chars[0] = ((char)(chars[12] ^ 97));
        chars[9] = ((char)(chars[13] ^ 59));
        chars[7] = ((char)(chars[1] ^ 78));
        chars[15] = ((char)(chars[7] ^ 11));
        chars[4] = ((char)(chars[3] ^ 7));
        // owner and parent go through append(Object), so their own toString supplies the text, or
        // null when they are unset.
        builder.append(new String(chars).intern()).append(this.owner);
        chars = new char[18];
        chars[2] = ((char)(0xFFFFC4C0 ^ 0xFFFFC4A3));
        chars[4] = ((char)(chars[2] ^ 17));
        chars[5] = ((char)(chars[2] ^ 17));
        chars[9] = ((char)(chars[2] ^ 55));
        chars[14] = ((char)(chars[4] ^ 22));
        chars[13] = ((char)(chars[9] ^ 49));
        chars[7] = ((char)(chars[4] ^ 28));
        chars[11] = ((char)(chars[13] ^ 11));
        chars[15] = ((char)(chars[13] ^ 12));
        chars[8] = ((char)(chars[15] ^ 29));
        chars[16] = ((char)(chars[7] ^ 15));
        chars[0] = ((char)(chars[9] ^ 120));
        chars[3] = ((char)(chars[5] ^ 7));
        chars[12] = ((char)(chars[13] ^ 40));
        chars[6] = ((char)(chars[15] ^ 12));
        chars[10] = ((char)(chars[4] ^ 19));
        chars[17] = ((char)(chars[10] ^ 92));
        chars[1] = ((char)(chars[15] ^ 73));
        builder.append(new String(chars).intern()).append(this.parent);
        chars = new char[17];
        chars[13] = ((char)(0x6CB6 ^ 0x6CDB));
        chars[4] = ((char)(chars[13] ^ 4));
        chars[12] = ((char)(chars[13] ^ 8));
        chars[15] = ((char)(chars[12] ^ 1));
        chars[11] = ((char)(chars[15] ^ 16));
        chars[9] = ((char)(chars[15] ^ 29));
        chars[1] = ((char)(chars[13] ^ 77));
        chars[16] = ((char)(chars[4] ^ 84));
        chars[0] = ((char)(chars[16] ^ 17));
        chars[8] = ((char)(chars[1] ^ 115));
        chars[10] = ((char)(chars[11] ^ 7));
        chars[7] = ((char)(chars[12] ^ 17));
        chars[2] = ((char)(chars[8] ^ 48));
        chars[3] = ((char)(chars[12] ^ 9));
        chars[14] = ((char)(chars[12] ^ 44));
        chars[5] = ((char)(chars[10] ^ 22));
        chars[6] = ((char)(chars[1] ^ 78));
        builder.append(new String(chars).intern()).append(this.tag);
        chars = new char[14];
        chars[6] = ((char)(0x5ADB ^ 0x5ABA));
        chars[3] = ((char)(chars[6] ^ 8));
        chars[9] = ((char)(chars[6] ^ 14));
        chars[11] = ((char)(chars[6] ^ 4));
        chars[5] = ((char)(chars[9] ^ 59));
        chars[4] = ((char)(chars[9] ^ 1));
        chars[12] = ((char)(chars[3] ^ 26));
        chars[7] = ((char)(chars[11] ^ 11));
        chars[2] = ((char)(chars[3] ^ 25));
        chars[10] = ((char)(chars[2] ^ 20));
        chars[8] = ((char)(chars[11] ^ 40));
        chars[1] = ((char)(chars[12] ^ 83));
        chars[13] = ((char)(chars[11] ^ 88));
        chars[0] = ((char)(chars[13] ^ 17));
        // The lists print through their own toString, and an unset list prints null.
        builder.append(new String(chars).intern()).append(this.children);
        chars = new char[15];
        chars[10] = ((char)(0x18AA ^ 0x18CE));
        chars[3] = ((char)(chars[10] ^ 13));
        chars[6] = ((char)(chars[10] ^ 5));
        chars[12] = ((char)(chars[3] ^ 8));
        chars[8] = ((char)(chars[12] ^ 44));
        chars[7] = ((char)(chars[6] ^ 15));
        chars[4] = ((char)(chars[7] ^ 0));
        chars[11] = ((char)(chars[7] ^ 7));
        chars[5] = ((char)(chars[12] ^ 53));
        chars[9] = ((char)(chars[10] ^ 1));
        chars[1] = ((char)(chars[10] ^ 68));
        chars[14] = ((char)(chars[1] ^ 29));
        chars[13] = ((char)(chars[11] ^ 26));
        chars[2] = ((char)(chars[12] ^ 17));
        chars[0] = ((char)(chars[5] ^ 120));
        builder.append(new String(chars).intern()).append(this.links);
        chars = new char[36];
        chars[7] = ((char)(0xFFFFA9EA ^ 0xFFFFA98F));
        chars[35] = ((char)(chars[7] ^ 88));
        chars[3] = ((char)(chars[7] ^ 0));
        chars[30] = ((char)(chars[7] ^ 2));
        chars[25] = ((char)(chars[3] ^ 4));
        chars[31] = ((char)(chars[35] ^ 121));
        chars[17] = ((char)(chars[35] ^ 92));
        chars[34] = ((char)(chars[30] ^ 20));
        chars[29] = ((char)(chars[31] ^ 42));
        chars[16] = ((char)(chars[3] ^ 6));
        chars[22] = ((char)(chars[30] ^ 53));
        chars[2] = ((char)(chars[25] ^ 5));
        chars[9] = ((char)(chars[2] ^ 0));
        chars[11] = ((char)(chars[16] ^ 13));
        chars[23] = ((char)(chars[9] ^ 1));
        chars[12] = ((char)(chars[16] ^ 23));
        chars[33] = ((char)(chars[30] ^ 30));
        chars[21] = ((char)(chars[7] ^ 11));
        chars[26] = ((char)(chars[11] ^ 7));
        chars[8] = ((char)(chars[7] ^ 44));
        chars[27] = ((char)(chars[11] ^ 0));
        chars[5] = ((char)(chars[12] ^ 29));
        chars[14] = ((char)(chars[34] ^ 21));
        chars[0] = ((char)(chars[23] ^ 73));
        chars[32] = ((char)(chars[27] ^ 15));
        chars[19] = ((char)(chars[27] ^ 7));
        chars[18] = ((char)(chars[31] ^ 48));
        chars[4] = ((char)(chars[3] ^ 19));
        chars[10] = ((char)(chars[19] ^ 12));
        chars[1] = ((char)(chars[25] ^ 65));
        chars[28] = ((char)(chars[21] ^ 7));
        chars[20] = ((char)(chars[12] ^ 27));
        chars[24] = ((char)(chars[28] ^ 4));
        chars[15] = ((char)(chars[14] ^ 15));
        chars[6] = ((char)(chars[3] ^ 6));
        chars[13] = ((char)(chars[24] ^ 4));
        // A null version prints null, and a set one prints its decimal value.
        builder.append(new String(chars).intern()).append(this.version);
        chars = new char[]{((char)(0xFFFF90E8 ^ 0xFFFF90C1))};
        // One closing char ends the text after version.
        builder.append(new String(chars).intern());
        return builder.toString();
    }
}
