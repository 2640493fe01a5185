/*
 * Tracks one owner's entry in a weak-keyed registry without keeping the owner alive: the registry
 * is held strongly, but the owner only through a WeakReference. reset and isReleased both begin by
 * dereferencing that reference, and createWith combines this handle with another state through
 * ChipSelectionState.Merger.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Handle for an owner's entry in a weak map. reset removes the entry, and isReleased reports whether
 * the entry is gone.
 */
public final class WeakMapRegistration implements ChipSelectionState {
    public final Map<WeakCacheOwner, ?> registry;
    public final WeakReference<WeakCacheOwner> ownerRef;

    public WeakMapRegistration(final WeakHashMap<?, ?> registry, final WeakCacheOwner owner) {
        final char[] chars = new char[14];
        chars[8] = (char) (0xfffff842 ^ 0xfffff82c);
        chars[13] = (char) (chars[8] ^ 0x1d);
        chars[3] = (char) (chars[8] ^ 0x1b);
        chars[9] = (char) (chars[13] ^ 0x17);
        chars[11] = (char) (chars[13] ^ 0x16);
        chars[0] = (char) (chars[9] ^ 5);
        chars[12] = (char) (chars[8] ^ 0x1c);
        chars[5] = (char) (chars[11] ^ 9);
        chars[7] = (char) (chars[5] ^ 0xd);
        chars[6] = (char) (chars[12] ^ 0x3a);
        chars[1] = (char) (chars[8] ^ 0xd);
        chars[4] = (char) (chars[11] ^ 4);
        chars[2] = (char) (chars[8] ^ 0x1a);
        chars[10] = (char) (chars[9] ^ 8);
        Checks.requireNonNullParam(registry, new String(chars).intern());
        final char[] moreChars = new char[9];
        moreChars[5] = (char) (0x1874 ^ 0x181b);
        moreChars[3] = (char) (moreChars[5] ^ 0x18);
        moreChars[4] = (char) (moreChars[5] ^ 0x22);
        moreChars[0] = (char) (moreChars[4] ^ 0x3b);
        moreChars[2] = (char) (moreChars[0] ^ 0x13);
        moreChars[7] = (char) (moreChars[0] ^ 0x13);
        moreChars[8] = (char) (moreChars[4] ^ 0x21);
        moreChars[6] = (char) (moreChars[8] ^ 8);
        moreChars[1] = (char) (moreChars[4] ^ 0x24);
        Checks.requireNonNullParam(owner, new String(moreChars).intern());
        // The unchecked cast narrows the key type so the owner can be used to look entries up.
        this.registry = (Map<WeakCacheOwner, ?>) registry;
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void reset() {
        final WeakCacheOwner mapKey = this.ownerRef.get();
        // If the owner has already been collected there is nothing to remove here; a WeakHashMap
        // clears such entries on its own.
        if (mapKey != null) {
            this.registry.remove(mapKey);
        }
    }

    @Override
    public final SequentialStepList createWith(final ChipSelectionState chipSelectionState) {
        return ChipSelectionState.Merger.merge(this, chipSelectionState);
    }

    @Override
    public final boolean isReleased() {
        final WeakCacheOwner mapKey = this.ownerRef.get();
        // A collected owner, a missing entry and an entry whose value is null all count as
        // released, since Map.get returns null in each case.
        return mapKey == null || this.registry.get(mapKey) == null;
    }
}
