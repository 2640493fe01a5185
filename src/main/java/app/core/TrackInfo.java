/*
 * Immutable value holding an id, a title, an artist, a DialogStyle source, a url, a duration and a
 * list of DepotPosition3 items. The constructor checks title, artist, source, url and items
 * through Checks before assigning any field. copy builds a new instance from a base one under a
 * bit mask. equals, hashCode and toString all walk the same seven fields in declaration order, and
 * hasErrorItem scans the items for the ERROR category.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * One communication protocol with its lines (items).
 */
public final class TrackInfo {
    public final long id;
    public final String title;
    public final String artist;
    /**
     * Compared by reference in equals, so two instances are equal only when they hold the very
     * same source object.
     */
    public final DialogStyle source;
    public final String url;
    public final long duration;
    /**
     * Stored as passed in, not copied, so later changes to the caller's list show through equals,
     * hashCode, toString and hasErrorItem.
     */
    public final List<DepotPosition3> items;

    public TrackInfo(long id, String title, String artist, DialogStyle source, String url, long duration, List<DepotPosition3> items) {
        // Each check gets the parameter's value and a name string; all five checks run before any
        // field is assigned.
        Checks.checkParameterNotNull(title, new String(new char[]{(char) (0xffffde5c ^ 0xffffde28), (char) ((0xffffde5c ^ 0xffffde28) ^ 0x18 ^ 5), (char) ((0xffffde5c ^ 0xffffde28) ^ 0x11 ^ 0x11), (char) ((0xffffde5c ^ 0xffffde28) ^ 0x18), (char) ((0xffffde5c ^ 0xffffde28) ^ 0x11)}).intern());
        Checks.checkParameterNotNull(artist, new String(new char[]{(char) ((0x307b ^ 0x3012) ^ 0xc ^ 0x16), (char) ((0x307b ^ 0x3012) ^ 0xc ^ 0x16 ^ 0x1f ^ 0x19), (char) ((0x307b ^ 0x3012) ^ 0xb), (char) ((0x307b ^ 0x3012) ^ 0xc ^ 0x11), (char) (0x307b ^ 0x3012), (char) ((0x307b ^ 0x3012) ^ 0x1d), (char) ((0x307b ^ 0x3012) ^ 0xc ^ 0x16 ^ 0x1f), (char) ((0x307b ^ 0x3012) ^ 0xc)}).intern());
        Checks.checkParameterNotNull(source, new String(new char[]{(char) ((0xffffab6e ^ 0xffffab1e) ^ 4), (char) ((0xffffab6e ^ 0xffffab1e) ^ 4 ^ 0xd), (char) (0xffffab6e ^ 0xffffab1e), (char) ((0xffffab6e ^ 0xffffab1e) ^ 4 ^ 0x11)}).intern());
        Checks.checkParameterNotNull(url, new String(new char[]{(char) (0xfffff45d ^ 0xfffff42e), (char) ((0xfffff45d ^ 0xfffff42e) ^ 0x3a ^ 0x2c), (char) ((0xfffff45d ^ 0xfffff42e) ^ 0x1d ^ 0x1d), (char) ((0xfffff45d ^ 0xfffff42e) ^ 0x1d ^ 1 ^ 0x1c), (char) ((0xfffff45d ^ 0xfffff42e) ^ 0x1d ^ 1 ^ 0x1c ^ 0x1a), (char) ((0xfffff45d ^ 0xfffff42e) ^ 0x1d ^ 1), (char) ((0xfffff45d ^ 0xfffff42e) ^ 0x1d), (char) ((0xfffff45d ^ 0xfffff42e) ^ 0x3a), (char) ((0xfffff45d ^ 0xfffff42e) ^ 0x3a ^ 0x2c ^ 1)}).intern());
        Checks.checkParameterNotNull(items, new String(new char[]{(char) ((0xffffe5ad ^ 0xffffe5df) ^ 0x17), (char) ((0xffffe5ad ^ 0xffffe5df) ^ 0x1c), (char) ((0xffffe5ad ^ 0xffffe5df) ^ 6), (char) (0xffffe5ad ^ 0xffffe5df), (char) ((0xffffe5ad ^ 0xffffe5df) ^ 6 ^ 0x1d), (char) ((0xffffe5ad ^ 0xffffe5df) ^ 1 ^ 0x16), (char) ((0xffffe5ad ^ 0xffffe5df) ^ 1)}).intern());
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.source = source;
        this.url = url;
        this.duration = duration;
        this.items = items;
    }

    public static TrackInfo copy(TrackInfo base, long id, DialogStyle source, int changedFields) {
        // A set bit keeps the base value, despite the name changedFields; for id and source, a
        // clear bit takes the argument instead. Bits are 1 id, 2 title, 4 artist, 8 source, 16
        // url, 32 duration and 64 items. For example, a mask of 126 sets every bit except 1, so
        // the copy keeps all of base except the id, which comes from the argument.
        return new TrackInfo((changedFields & 1) != 0 ? base.id : id, (changedFields & 2) != 0 ? base.title : null, (changedFields & 4) != 0 ? base.artist : null, (changedFields & 8) != 0 ? base.source : source, (changedFields & 16) != 0 ? base.url : null, (changedFields & 32) != 0 ? base.duration : 0, (changedFields & 64) != 0 ? base.items : null);
    }

    /**
     * Returns true as soon as one item has the ERROR category, and false for an empty list.
     */
    public final boolean hasErrorItem() {
        List<DepotPosition3> itemList = this.items;
        // A List is always a Collection, so this test only gives an early false for an empty list
        // without creating an iterator.
        if (itemList instanceof Collection && itemList.isEmpty()) {
            return false;
        }
        Iterator<DepotPosition3> it = itemList.iterator();
        while (it.hasNext()) {
            // Categories are compared by reference, and the loop stops at the first match; for
            // example, a list whose second item is ERROR returns true after reading two items.
            if (it.next().category == AccountType.ERROR) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackInfo)) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) other;
        if (this.id != trackInfo.id) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.title, trackInfo.title)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.artist, trackInfo.artist)) {
            return false;
        }
        // Only source uses a reference comparison; the other reference fields go through
        // nullSafeEquals.
        if (this.source != trackInfo.source) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.url, trackInfo.url)) {
            return false;
        }
        // Duration is compared as a primitive, and items are compared last through nullSafeEquals.
        return this.duration == trackInfo.duration && Checks.nullSafeEquals(this.items, trackInfo.items);
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash times 31; for example, id 1 gives Long.hashCode 1 and a start
        // value of 31. Each helper call then folds in one more field with multiplier 31, in the
        // same order that equals compares the fields.
        int result = Long.hashCode(this.id) * 31;
        result = MiscUtils2.combineHash(this.title, result, 31);
        result = MiscUtils2.combineHash(this.artist, result, 31);
        // source is folded in directly, and its hashCode call relies on the constructor having
        // rejected a null source.
        result = (this.source.hashCode() + result) * 31;
        result = MiscUtils2.combineHash(this.url, result, 31);
        result = StringHelpers.hashMix(this.duration, result, 31);
        // The items hash is added last without a further multiplier.
        return this.items.hashCode() + result;
    }

    @Override
    public String toString() {
        // Appends a label string before each field in declaration order; the field values are
        // appended as they are, with no quoting or escaping.
        StringBuilder sb = new StringBuilder(new String(new char[]{(char) (0xffffc83b ^ 0xffffc86b), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x39 ^ 0x1b), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x39 ^ 5 ^ 3), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x39 ^ 5 ^ 0x18), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x3f ^ 0), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x33), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x3f), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x39 ^ 5), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x39 ^ 5 ^ 0x44), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x39), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x39 ^ 5 ^ 3 ^ 0xb), (char) ((0xffffc83b ^ 0xffffc86b) ^ 0x6d)}).intern()).append(this.id).append(new String(new char[]{(char) ((0x3111 ^ 0x3165) ^ 0x58), (char) ((0x3111 ^ 0x3165) ^ 0x54), (char) (0x3111 ^ 0x3165), (char) ((0x3111 ^ 0x3165) ^ 0x18 ^ 5), (char) ((0x3111 ^ 0x3165) ^ 0x49 ^ 0x49), (char) ((0x3111 ^ 0x3165) ^ 0x18), (char) ((0x3111 ^ 0x3165) ^ 0x58 ^ 0x49), (char) ((0x3111 ^ 0x3165) ^ 0x49)}).intern()).append(this.title).append(new String(new char[]{(char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49 ^ 0x16 ^ 0x4e), (char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49 ^ 0x1d ^ 0x49), (char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49 ^ 0x1d ^ 0x49 ^ 0x53), (char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49 ^ 0x18 ^ 0x19), (char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49 ^ 0x16), (char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49), (char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49 ^ 0x1d), (char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49 ^ 0), (char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49 ^ 0x18), (char) ((0xfffff9c8 ^ 0xfffff9f5) ^ 0x49 ^ 0x11), (char) (0xfffff9c8 ^ 0xfffff9f5)}).intern()).append(this.artist).append(new String(new char[]{(char) ((0xffffc52d ^ 0xffffc548) ^ 0x11 ^ 0x58), (char) ((0xffffc52d ^ 0xffffc548) ^ 0x58 ^ 0x1d), (char) ((0xffffc52d ^ 0xffffc548) ^ 0x11), (char) ((0xffffc52d ^ 0xffffc548) ^ 0x11 ^ 0xd), (char) ((0xffffc52d ^ 0xffffc548) ^ 0x15), (char) (0xffffc52d ^ 0xffffc548), (char) ((0xffffc52d ^ 0xffffc548) ^ 0x58)}).intern()).append(this.source).append(new String(new char[]{(char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x5f), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x5f ^ 0xc), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x1d ^ 0x1d), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x5f ^ 0xc ^ 0x45), (char) (0xffff89a3 ^ 0xffff89d0), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x5f ^ 0x48 ^ 0xb ^ 0x1c), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x1d ^ 7), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x5f ^ 0x48 ^ 0xb), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x1d), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x1d ^ 0x1d ^ 0x3a), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x5f ^ 0x48), (char) ((0xffff89a3 ^ 0xffff89d0) ^ 0x5f ^ 0x48 ^ 0x59)}).intern()).append(this.url).append(new String(new char[]{(char) ((0xebf ^ 0xeda) ^ 0x49), (char) ((0xebf ^ 0xeda) ^ 0x24 ^ 0x61), (char) ((0xebf ^ 0xeda) ^ 6), (char) ((0xebf ^ 0xeda) ^ 0 ^ 1 ^ 0x16), (char) ((0xebf ^ 0xeda) ^ 0), (char) ((0xebf ^ 0xeda) ^ 0 ^ 1 ^ 0x16 ^ 0x13), (char) ((0xebf ^ 0xeda) ^ 0 ^ 0x11), (char) (0xebf ^ 0xeda), (char) ((0xebf ^ 0xeda) ^ 0 ^ 1), (char) ((0xebf ^ 0xeda) ^ 0x24), (char) ((0xebf ^ 0xeda) ^ 0x24 ^ 0x35), (char) ((0xebf ^ 0xeda) ^ 0x24 ^ 0x61 ^ 0x1d)}).intern()).append(this.duration).append(new String(new char[]{(char) ((0xdc5 ^ 0xdb1) ^ 7 ^ 0x5f), (char) ((0xdc5 ^ 0xdb1) ^ 0x1d ^ 0x49), (char) ((0xdc5 ^ 0xdb1) ^ 0x49 ^ 0x58 ^ 0), (char) ((0xdc5 ^ 0xdb1) ^ 7 ^ 0x5f ^ 0x42), (char) (0xdc5 ^ 0xdb1), (char) ((0xdc5 ^ 0xdb1) ^ 6), (char) ((0xdc5 ^ 0xdb1) ^ 0x1d), (char) ((0xdc5 ^ 0xdb1) ^ 0x49 ^ 0x58), (char) ((0xdc5 ^ 0xdb1) ^ 7), (char) ((0xdc5 ^ 0xdb1) ^ 0x49)}).intern());
        List<DepotPosition3> list = this.items;
        char[] cArr = {(char) (0x2e9b ^ 0x2eb2)};
        // The item list is rendered by ModeTables.appendListTo with a one-character separator
        // argument, and the String it returns is the result.
        return ModeTables.appendListTo(sb, list, new String(cArr).intern());
    }
}
