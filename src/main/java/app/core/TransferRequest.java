/*
 * Immutable value holder for eleven request fields, built by the constructor or derived from an
 * existing instance by copyWith, which picks each field according to a bit mask. Only title and
 * items go through Checks.requireNonNullParam, in both the constructor and copyWith. The argument
 * names for those checks, and every label in toString, are built at run time as char arrays filled
 * by XOR chains. equals and hashCode cover the same eleven fields, so instances that compare equal
 * also hash alike.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class TransferRequest {

    /**
     * Checked in both the constructor and copyWith. hashCode calls title.hashCode() with no null
     * guard, so it relies on title never being null.
     */
    public final String title;
    public final int limit;
    /**
     * Holds the same list reference the caller passed in, not a copy.
     */
    public final List<ServiceInfo> items;
    public final boolean enabled;
    /**
     * filter through token receive no check and may be null; equals and hashCode handle null for
     * all seven of them.
     */
    public final SearchFilter filter;
    public final List<ResultKey> tags;
    public final String region;
    public final String sortKey;
    public final String direction;
    public final String cursor;
    public final String token;

    /**
     * Checks title and items first, then stores all eleven arguments unchanged. limit has no range
     * check, so zero or negative values are kept exactly as given.
     */
    public TransferRequest(String title, int limit, List<? extends ServiceInfo> items,
                           boolean enabled, SearchFilter filter, List<ResultKey> tags,
                           String region, String sortKey, String direction,
                           String cursor, String token) {
        // Builds the argument name for the title check. Slot 3 comes from a constant XOR, and
        // every other slot is XORed from a slot already set above it, so the lines must keep this
        // order or a slot would read as the zero char.
        char[] titleName = new char[8];
        titleName[3] = (char) (0x4e1d ^ 0x4e78);
        titleName[1] = (char) (titleName[3] ^ 9);
        titleName[2] = (char) (titleName[1] ^ 5);
        titleName[6] = (char) (titleName[3] ^ 0x2c);
        titleName[5] = (char) (titleName[6] ^ 0x3d);
        titleName[7] = (char) (titleName[1] ^ 8);
        titleName[4] = (char) (titleName[3] ^ 0xb);
        titleName[0] = (char) (titleName[1] ^ 0xf);
        Checks.requireNonNullParam(title, new String(titleName).intern());
        // Same scheme for the items check, starting from slot 1; all eight slots are filled before
        // the string is made.
        char[] itemsName = new char[8];
        itemsName[1] = (char) (0x1fe3 ^ 0x1f86);
        itemsName[3] = (char) (itemsName[1] ^ 0x13);
        itemsName[6] = (char) (itemsName[3] ^ 0x13);
        itemsName[7] = (char) (itemsName[6] ^ 0x16);
        itemsName[0] = (char) (itemsName[7] ^ 0);
        itemsName[4] = (char) (itemsName[7] ^ 0x1a);
        itemsName[5] = (char) (itemsName[7] ^ 0x10);
        itemsName[2] = (char) (itemsName[5] ^ 0x11);
        Checks.requireNonNullParam(items, new String(itemsName).intern());
        this.title = title;
        this.limit = limit;
        // Unchecked cast from the wildcard list type. Because the reference is stored as is, later
        // changes by anyone else holding the list show through items.
        this.items = (List<ServiceInfo>) items;
        this.enabled = enabled;
        this.filter = filter;
        this.tags = tags;
        this.region = region;
        this.sortKey = sortKey;
        this.direction = direction;
        this.cursor = cursor;
        this.token = token;
    }

    /**
     * Returns a new instance in which each set bit of any, from 1 for title up to 1024 for token,
     * copies that field from r. A clear bit takes the title or items argument for those two
     * fields, and a fixed default for the others: 0 for limit, false for enabled, and null for the
     * other seven. For example, any = 2046 sets every bit except 1, so only title comes from the
     * argument and all else is copied from r. With any = 1, r's title is kept, the given items are
     * used, limit is 0 and every optional field is null.
     */
    public static TransferRequest copyWith(TransferRequest r, String title, ArrayList items, int any) {
        String title$0 = (any & 1) != 0 ? r.title : title;
        int limit$0 = (any & 2) != 0 ? r.limit : 0;
        List items$0 = (any & 4) != 0 ? r.items : items;
        boolean enabled = (any & 8) != 0 ? r.enabled : false;
        SearchFilter filter = (any & 16) != 0 ? r.filter : null;
        List tags$0 = (any & 32) != 0 ? r.tags : null;
        String region = (any & 64) != 0 ? r.region : null;
        String sortKey = (any & 128) != 0 ? r.sortKey : null;
        String direction = (any & 256) != 0 ? r.direction : null;
        String cursor = (any & 512) != 0 ? r.cursor : null;
        String token = (any & 1024) != 0 ? r.token : null;
        // Dereferences r, so a null r throws NullPointerException here even when no set bit read
        // from it. If any bit is set, the read above has already thrown.
        r.getClass();
        // The seed is constant arithmetic, so titleParamChars returns the same characters on every
        // call.
        char[] titleName = titleParamChars(883762246 + 685911709 + 114);
        Checks.requireNonNullParam(title$0, new String(titleName).intern());
        char[] itemsName = itemsParamChars((0x72b82ee1 ^ 0x1098fe36) - 95);
        Checks.requireNonNullParam(items$0, new String(itemsName).intern());
        // Goes through the constructor, so title and items are checked once more there, with the
        // names the constructor builds itself.
        return new TransferRequest(title$0, limit$0, items$0, enabled,
            filter, tags$0, region, sortKey, direction, cursor, token);
    }

    /**
     * Fills all eight slots from one seed. Slot 2 is the seed XOR a constant, and every other slot
     * is an earlier slot XOR a small constant, so a different seed changes every character. Each
     * assignment reads only slots set before it.
     */
    private static char[] itemsParamChars(int seed) {
        char[] chars = new char[8];
        chars[2] = (char) (0xffffd00a ^ seed);
        chars[7] = (char) (chars[2] ^ 1);
        chars[6] = (char) (chars[2] ^ 0x17);
        chars[4] = (char) (chars[7] ^ 0x1a);
        chars[0] = (char) (chars[6] ^ 0x16);
        chars[5] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[5] ^ 6);
        chars[3] = (char) (chars[0] ^ 5);
        return chars;
    }

    /**
     * Same scheme as itemsParamChars, starting at slot 6; every slot is set before any line reads
     * it.
     */
    private static char[] titleParamChars(int seed) {
        char[] chars = new char[8];
        chars[6] = (char) (0x531c ^ seed);
        chars[5] = (char) (chars[6] ^ 0x3d);
        chars[0] = (char) (chars[6] ^ 0x2a);
        chars[2] = (char) (chars[6] ^ 0x20);
        chars[4] = (char) (chars[6] ^ 0x27);
        chars[7] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[5] ^ 0x18);
        chars[3] = (char) (chars[2] ^ 0xc);
        return chars;
    }

    /**
     * Compares all eleven fields in declaration order, returning false at the first difference.
     * limit and enabled use !=, and references go through Checks.nullSafeEquals. Any object that
     * is not a TransferRequest, including null, is unequal, because instanceof is false for null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransferRequest)) return false;
        TransferRequest other = (TransferRequest) o;
        String title = other.title;
        if (!Checks.nullSafeEquals(this.title, title)) return false;
        if (this.limit != other.limit) return false;
        if (!Checks.nullSafeEquals(this.items, other.items)) return false;
        if (this.enabled != other.enabled) return false;
        if (!Checks.nullSafeEquals(this.filter, other.filter)) return false;
        if (!Checks.nullSafeEquals(this.tags, other.tags)) return false;
        if (!Checks.nullSafeEquals(this.region, other.region)) return false;
        if (!Checks.nullSafeEquals(this.sortKey, other.sortKey)) return false;
        if (!Checks.nullSafeEquals(this.direction, other.direction)) return false;
        if (!Checks.nullSafeEquals(this.cursor, other.cursor)) return false;
        if (!Checks.nullSafeEquals(this.token, other.token)) return false;
        return true;
    }

    /**
     * Folds the same eleven fields that equals uses, each step multiplying by 31. limit and items
     * are folded by ModeTables.combineHash and HashUtils.combineHash, with 31 passed in.
     */
    @Override
    public final int hashCode() {
        int h = this.title.hashCode() * 31;
        h = ModeTables.combineHash(this.limit, h, 31);
        h = HashUtils.combineHash(this.items, h, 31);
        // enabled adds 1 or 0 before the multiply. After this step each nullable field is added
        // and then multiplied, with no multiply after token. So if all seven optional fields are
        // null, the result is this step's value times 31 six more times.
        h = (h + (this.enabled ? 1 : 0)) * 31;
        h = h + (this.filter == null ? 0 : this.filter.hashCode());
        h = h * 31;
        h = h + (this.tags == null ? 0 : this.tags.hashCode());
        h = h * 31;
        h = h + (this.region == null ? 0 : this.region.hashCode());
        h = h * 31;
        h = h + (this.sortKey == null ? 0 : this.sortKey.hashCode());
        h = h * 31;
        h = h + (this.direction == null ? 0 : this.direction.hashCode());
        h = h * 31;
        h = h + (this.cursor == null ? 0 : this.cursor.hashCode());
        h = h * 31;
        h = h + (this.token == null ? 0 : this.token.hashCode());
        return h;
    }

    /**
     * Builds a prefix and ten field labels at run time. Each is a char array in which one slot
     * comes from a constant XOR and every other slot from a slot set before it, and every slot is
     * filled. Each label goes in front of its field's value, in declaration order from title to
     * token. The arrays are rebuilt on every call, and each string is interned.
     */
    @Override
    public final String toString() {
        char[] head = new char[25];
        head[13] = (char) (0xffffbf7c ^ 0xffffbf09);
        head[10] = (char) (head[13] ^ 0x26);
        head[9] = (char) (head[13] ^ 1);
        head[8] = (char) (head[10] ^ 0x20);
        head[20] = (char) (head[8] ^ 0x1d);
        head[11] = (char) (head[20] ^ 0xb);
        head[21] = (char) (head[10] ^ 0x27);
        head[1] = (char) (head[21] ^ 0x12);
        head[19] = (char) (head[10] ^ 0x36);
        head[16] = (char) (head[13] ^ 0x16);
        head[15] = (char) (head[13] ^ 0x5d);
        head[14] = (char) (head[19] ^ 0x15);
        head[22] = (char) (head[9] ^ 0x3d);
        head[23] = (char) (head[15] ^ 0x4c);
        head[17] = (char) (head[8] ^ 0x1f);
        head[6] = (char) (head[22] ^ 0x3c);
        head[24] = (char) (head[9] ^ 0x49);
        head[12] = (char) (head[21] ^ 0);
        head[4] = (char) (head[6] ^ 0x10);
        head[18] = (char) (head[15] ^ 0x41);
        head[5] = (char) (head[19] ^ 0x14);
        head[2] = (char) (head[15] ^ 0x4b);
        head[0] = (char) (head[11] ^ 0x36);
        head[7] = (char) (head[12] ^ 0x11);
        head[3] = (char) (head[15] ^ 0x7a);
        String prefix = new String(head).intern();
        // title follows the prefix directly, so it has no label of its own.
        StringBuilder builder = new StringBuilder(prefix).append(this.title);
        char[] limitLabel = new char[12];
        limitLabel[4] = (char) (0x5047 ^ 0x5028);
        limitLabel[0] = (char) (limitLabel[4] ^ 0x43);
        limitLabel[1] = (char) (limitLabel[4] ^ 0x4f);
        limitLabel[10] = (char) (limitLabel[1] ^ 0x44);
        limitLabel[11] = (char) (limitLabel[4] ^ 0x52);
        limitLabel[2] = (char) (limitLabel[10] ^ 0x14);
        limitLabel[5] = (char) (limitLabel[11] ^ 0x59);
        limitLabel[3] = (char) (limitLabel[2] ^ 2);
        limitLabel[9] = (char) (limitLabel[10] ^ 0x2d);
        limitLabel[6] = (char) (limitLabel[1] ^ 0x55);
        limitLabel[8] = (char) (limitLabel[10] ^ 0x10);
        limitLabel[7] = (char) (limitLabel[11] ^ 0x5e);
        // limit is appended as a decimal int. For the nullable fields filter to cursor,
        // StringBuilder.append writes the text null when the value is null, so they need no check.
        builder.append(new String(limitLabel).intern()).append(this.limit);
        char[] itemsLabel = new char[11];
        itemsLabel[0] = (char) (0x4e86 ^ 0x4eaa);
        itemsLabel[4] = (char) (itemsLabel[0] ^ 0x5e);
        itemsLabel[3] = (char) (itemsLabel[0] ^ 0x49);
        itemsLabel[5] = (char) (itemsLabel[4] ^ 4);
        itemsLabel[7] = (char) (itemsLabel[0] ^ 0x4f);
        itemsLabel[6] = (char) (itemsLabel[3] ^ 0xc);
        itemsLabel[10] = (char) (itemsLabel[7] ^ 0x5e);
        itemsLabel[2] = (char) (itemsLabel[0] ^ 0x5f);
        itemsLabel[9] = (char) (itemsLabel[6] ^ 0x1a);
        itemsLabel[8] = (char) (itemsLabel[3] ^ 0);
        itemsLabel[1] = (char) (itemsLabel[7] ^ 0x43);
        builder.append(new String(itemsLabel).intern()).append(this.items);
        char[] enabledLabel = new char[19];
        enabledLabel[15] = (char) (0xffff9354 ^ 0xffff9320);
        enabledLabel[2] = (char) (enabledLabel[15] ^ 4);
        enabledLabel[6] = (char) (enabledLabel[15] ^ 0x1b);
        enabledLabel[10] = (char) (enabledLabel[6] ^ 1);
        enabledLabel[16] = (char) (enabledLabel[10] ^ 0xb);
        enabledLabel[7] = (char) (enabledLabel[6] ^ 0x1b);
        enabledLabel[3] = (char) (enabledLabel[16] ^ 0x17);
        enabledLabel[11] = (char) (enabledLabel[16] ^ 0x16);
        enabledLabel[9] = (char) (enabledLabel[2] ^ 0x1f);
        enabledLabel[18] = (char) (enabledLabel[16] ^ 0x58);
        enabledLabel[8] = (char) (enabledLabel[9] ^ 6);
        enabledLabel[0] = (char) (enabledLabel[11] ^ 0x5f);
        enabledLabel[1] = (char) (enabledLabel[6] ^ 0x4f);
        enabledLabel[5] = (char) (enabledLabel[16] ^ 8);
        enabledLabel[13] = (char) (enabledLabel[2] ^ 0x11);
        enabledLabel[14] = (char) (enabledLabel[7] ^ 0x1a);
        enabledLabel[4] = (char) (enabledLabel[11] ^ 0x1c);
        enabledLabel[12] = (char) (enabledLabel[3] ^ 0x25);
        enabledLabel[17] = (char) (enabledLabel[11] ^ 0x17);
        builder.append(new String(enabledLabel).intern()).append(this.enabled);
        char[] filterLabel = new char[13];
        filterLabel[3] = (char) (0xfffff74d ^ 0xfffff728);
        filterLabel[8] = (char) (filterLabel[3] ^ 0x2c);
        filterLabel[9] = (char) (filterLabel[8] ^ 0x27);
        filterLabel[1] = (char) (filterLabel[9] ^ 0x4e);
        filterLabel[12] = (char) (filterLabel[8] ^ 0x74);
        filterLabel[0] = (char) (filterLabel[12] ^ 0x11);
        filterLabel[4] = (char) (filterLabel[9] ^ 0x18);
        filterLabel[5] = (char) (filterLabel[1] ^ 0x49);
        filterLabel[7] = (char) (filterLabel[8] ^ 0x2c);
        filterLabel[6] = (char) (filterLabel[7] ^ 6);
        filterLabel[11] = (char) (filterLabel[4] ^ 0x19);
        filterLabel[10] = (char) (filterLabel[6] ^ 5);
        filterLabel[2] = (char) (filterLabel[3] ^ 1);
        builder.append(new String(filterLabel).intern()).append(this.filter);
        char[] tagsLabel = new char[12];
        tagsLabel[6] = (char) (0x792 ^ 0x7c7);
        tagsLabel[11] = (char) (tagsLabel[6] ^ 0x68);
        tagsLabel[7] = (char) (tagsLabel[11] ^ 0x4e);
        tagsLabel[10] = (char) (tagsLabel[7] ^ 0);
        tagsLabel[9] = (char) (tagsLabel[11] ^ 0x4f);
        tagsLabel[0] = (char) (tagsLabel[10] ^ 0x5f);
        tagsLabel[8] = (char) (tagsLabel[6] ^ 0x30);
        tagsLabel[1] = (char) (tagsLabel[6] ^ 0x75);
        tagsLabel[4] = (char) (tagsLabel[1] ^ 0x4e);
        tagsLabel[2] = (char) (tagsLabel[4] ^ 0xc);
        tagsLabel[3] = (char) (tagsLabel[6] ^ 0x34);
        tagsLabel[5] = (char) (tagsLabel[7] ^ 0x18);
        builder.append(new String(tagsLabel).intern()).append(this.tags);
        char[] regionLabel = new char[14];
        regionLabel[9] = (char) (0xffffa804 ^ 0xffffa863);
        regionLabel[5] = (char) (regionLabel[9] ^ 9);
        regionLabel[4] = (char) (regionLabel[5] ^ 0xf);
        regionLabel[11] = (char) (regionLabel[4] ^ 0xd);
        regionLabel[3] = (char) (regionLabel[11] ^ 0x1e);
        regionLabel[8] = (char) (regionLabel[3] ^ 0x1c);
        regionLabel[2] = (char) (regionLabel[11] ^ 0xe);
        regionLabel[0] = (char) (regionLabel[2] ^ 0x4e);
        regionLabel[7] = (char) (regionLabel[8] ^ 7);
        regionLabel[6] = (char) (regionLabel[11] ^ 8);
        regionLabel[1] = (char) (regionLabel[7] ^ 0x49);
        regionLabel[13] = (char) (regionLabel[3] ^ 0x4f);
        regionLabel[10] = (char) (regionLabel[0] ^ 0x6e);
        regionLabel[12] = (char) (regionLabel[13] ^ 0x47);
        builder.append(new String(regionLabel).intern()).append(this.region);
        char[] sortKeyLabel = new char[14];
        sortKeyLabel[12] = (char) (0x302b ^ 0x304e);
        sortKeyLabel[13] = (char) (sortKeyLabel[12] ^ 0x58);
        sortKeyLabel[4] = (char) (sortKeyLabel[13] ^ 0x4e);
        sortKeyLabel[2] = (char) (sortKeyLabel[12] ^ 0xc);
        sortKeyLabel[11] = (char) (sortKeyLabel[2] ^ 0x19);
        sortKeyLabel[10] = (char) (sortKeyLabel[11] ^ 9);
        sortKeyLabel[8] = (char) (sortKeyLabel[13] ^ 0x51);
        sortKeyLabel[1] = (char) (sortKeyLabel[13] ^ 0x1d);
        sortKeyLabel[6] = (char) (sortKeyLabel[13] ^ 0x5c);
        sortKeyLabel[7] = (char) (sortKeyLabel[8] ^ 0);
        sortKeyLabel[0] = (char) (sortKeyLabel[10] ^ 0x55);
        sortKeyLabel[3] = (char) (sortKeyLabel[12] ^ 0xb);
        sortKeyLabel[9] = (char) (sortKeyLabel[8] ^ 0x38);
        sortKeyLabel[5] = (char) (sortKeyLabel[3] ^ 0x1a);
        builder.append(new String(sortKeyLabel).intern()).append(this.sortKey);
        char[] directionLabel = new char[13];
        directionLabel[0] = (char) (0x3ee1 ^ 0x3ecd);
        directionLabel[5] = (char) (directionLabel[0] ^ 0x49);
        directionLabel[8] = (char) (directionLabel[0] ^ 0x49);
        directionLabel[2] = (char) (directionLabel[8] ^ 9);
        directionLabel[4] = (char) (directionLabel[8] ^ 6);
        directionLabel[3] = (char) (directionLabel[0] ^ 0x45);
        directionLabel[12] = (char) (directionLabel[2] ^ 0x51);
        directionLabel[1] = (char) (directionLabel[8] ^ 0x45);
        directionLabel[9] = (char) (directionLabel[8] ^ 0x2e);
        directionLabel[6] = (char) (directionLabel[3] ^ 7);
        directionLabel[11] = (char) (directionLabel[6] ^ 0x17);
        directionLabel[10] = (char) (directionLabel[9] ^ 0x2e);
        directionLabel[7] = (char) (directionLabel[4] ^ 0x10);
        builder.append(new String(directionLabel).intern()).append(this.direction);
        char[] cursorLabel = new char[15];
        cursorLabel[3] = (char) (0xffff8715 ^ 0xffff8778);
        cursorLabel[4] = (char) (cursorLabel[3] ^ 0x1e);
        cursorLabel[13] = (char) (cursorLabel[3] ^ 9);
        cursorLabel[9] = (char) (cursorLabel[13] ^ 0x11);
        cursorLabel[5] = (char) (cursorLabel[3] ^ 0x3d);
        cursorLabel[12] = (char) (cursorLabel[3] ^ 0x24);
        cursorLabel[1] = (char) (cursorLabel[9] ^ 0x55);
        cursorLabel[8] = (char) (cursorLabel[4] ^ 0x17);
        cursorLabel[2] = (char) (cursorLabel[3] ^ 1);
        cursorLabel[10] = (char) (cursorLabel[2] ^ 0xf);
        cursorLabel[14] = (char) (cursorLabel[10] ^ 0x5e);
        cursorLabel[11] = (char) (cursorLabel[8] ^ 0x10);
        cursorLabel[0] = (char) (cursorLabel[14] ^ 0x11);
        cursorLabel[7] = (char) (cursorLabel[4] ^ 0x1c);
        cursorLabel[6] = (char) (cursorLabel[1] ^ 0x52);
        builder.append(new String(cursorLabel).intern()).append(this.cursor);
        char[] tokenLabel = new char[18];
        tokenLabel[16] = (char) (0x365f ^ 0x3637);
        tokenLabel[7] = (char) (tokenLabel[16] ^ 7);
        tokenLabel[5] = (char) (tokenLabel[16] ^ 0x1a);
        tokenLabel[9] = (char) (tokenLabel[7] ^ 0xa);
        tokenLabel[1] = (char) (tokenLabel[16] ^ 0x48);
        tokenLabel[2] = (char) (tokenLabel[5] ^ 1);
        tokenLabel[0] = (char) (tokenLabel[2] ^ 0x5f);
        tokenLabel[13] = (char) (tokenLabel[2] ^ 0x27);
        tokenLabel[3] = (char) (tokenLabel[0] ^ 0x58);
        tokenLabel[10] = (char) (tokenLabel[3] ^ 0xd);
        tokenLabel[17] = (char) (tokenLabel[16] ^ 0x55);
        tokenLabel[15] = (char) (tokenLabel[3] ^ 0x17);
        tokenLabel[6] = (char) (tokenLabel[2] ^ 0x3e);
        tokenLabel[8] = (char) (tokenLabel[10] ^ 0x17);
        tokenLabel[4] = (char) (tokenLabel[0] ^ 0x4d);
        tokenLabel[12] = (char) (tokenLabel[2] ^ 0x17);
        tokenLabel[11] = (char) (tokenLabel[13] ^ 0x1d);
        tokenLabel[14] = (char) (tokenLabel[13] ^ 0x31);
        // The builder, token and a closing ')' go to StringBuilders.appendAndClose, and its return
        // value is the result.
        return StringBuilders.appendAndClose(builder.append(new String(tokenLabel).intern()), this.token, ')');
    }
}
