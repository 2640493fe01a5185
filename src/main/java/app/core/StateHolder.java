/*
 * Holds one BannerItem2 state and publishes each change. bind lets a Transformer edit the object
 * returned by BannerItem2.copy, then passes it to setState. setState stores it and calls the
 * callback that register put in the shared static WeakHashMap under the current owner. When asked,
 * setState also emits the state on CacheHolder.cache. onCleared runs the onUpdate hook with
 * inProgress raised.
 */
package app.core;

import java.util.WeakHashMap;

public class StateHolder extends ScopedObjectCache implements WeakCacheOwner {
    /**
     * Starts from BannerItem2.DEFAULT, so state is set before any bind or setState.
     */
    public BannerItem2 state = (BannerItem2) BannerItem2.DEFAULT.getValue();
    /**
     * Because the owner defaults to this holder, setState finds a callback only if register was
     * called with this holder or with a reassigned owner.
     */
    public WeakCacheOwner owner = this;
    /**
     * True only while onUpdate runs from onCleared.
     */
    public boolean inProgress;

    @Override
    public final void onCleared() {
        this.inProgress = true;
        onUpdate();
        this.inProgress = false;
    }

    public final void bind(Transformer transformer, boolean z) {
        char[] cArr = new char[9];
        cArr[4] = (char) (0x4143 ^ 0x412a);
        cArr[1] = (char) (cArr[4] ^ 6);
        cArr[3] = (char) (cArr[4] ^ 15);
        cArr[7] = (char) (cArr[1] ^ 29);
        cArr[0] = (char) (cArr[1] ^ 12);
        cArr[5] = (char) (cArr[7] ^ 21);
        cArr[8] = (char) (cArr[1] ^ 10);
        cArr[6] = (char) (cArr[1] ^ 26);
        cArr[2] = (char) (cArr[1] ^ 1);
        Checks.requireNonNullParam(transformer, new String(cArr).intern());
        // The transformer edits this object, and state is replaced only when setState installs it.
        BannerItem2 bannerItem2 = BannerItem2.copy(this.state, null, 0, 511);
        transformer.transform(bannerItem2);
        setState(bannerItem2, z);
    }

    /**
     * This empty hook is for subclasses and is not called from this class.
     */
    public void onReset() {
    }

    public void onUpdate() {
    }

    public final void setState(BannerItem2 bannerItem2, boolean z) {
        // State is stored before anyone is notified, so a callback that reads state sees the new
        // value.
        this.state = bannerItem2;
        WeakCacheOwner weakCacheOwner = this.owner;
        char[] cArr = new char[11];
        cArr[10] = (char) (0x6520 ^ 0x6554);
        cArr[1] = (char) (cArr[10] ^ 27);
        cArr[7] = (char) (cArr[10] ^ 60);
        cArr[2] = (char) (cArr[10] ^ 27);
        cArr[8] = (char) (cArr[2] ^ 0);
        cArr[5] = (char) (cArr[8] ^ 14);
        cArr[6] = (char) (cArr[2] ^ 29);
        cArr[4] = (char) (cArr[7] ^ 42);
        cArr[9] = (char) (cArr[1] ^ 28);
        cArr[0] = (char) (cArr[8] ^ 27);
        cArr[3] = (char) (cArr[0] ^ 24);
        Checks.requireNonNullParam(weakCacheOwner, new String(cArr).intern());
        // Notify the callback registered for the current owner, if any.
        Transformer transformer = (Transformer) WeakCacheOwner.Cache.cache.get(weakCacheOwner);
        if (transformer != null) {
            transformer.transform(bannerItem2);
        }
        // z only decides whether the new state is also emitted on CacheHolder.cache. The callback
        // runs either way.
        if (z) {
            CacheHolder.cache.emit(bannerItem2);
        }
    }

    public final WeakMapRegistration register(Transformer transformer, WeakCacheOwner weakCacheOwner) {
        char[] cArr = new char[11];
        cArr[1] = (char) (0xfffff575 ^ 0xfffff51a);
        cArr[4] = (char) (cArr[1] ^ 13);
        cArr[8] = (char) (cArr[1] ^ 0);
        cArr[0] = (char) (cArr[1] ^ 27);
        cArr[5] = (char) (cArr[1] ^ 14);
        cArr[9] = (char) (cArr[8] ^ 28);
        cArr[2] = (char) (cArr[1] ^ 0);
        cArr[10] = (char) (cArr[5] ^ 21);
        cArr[3] = (char) (cArr[10] ^ 24);
        cArr[7] = (char) (cArr[1] ^ 39);
        cArr[6] = (char) (cArr[3] ^ 30);
        Checks.requireNonNullParam(weakCacheOwner, new String(cArr).intern());
        WeakHashMap weakHashMap = WeakCacheOwner.Cache.cache;
        // The map holds its keys weakly and keeps one callback per owner, so a second register for
        // the same owner replaces the first callback.
        weakHashMap.put(weakCacheOwner, transformer);
        return new WeakMapRegistration(weakHashMap, this);
    }
}
