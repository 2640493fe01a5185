/*
 * Watches a navigation back stack entry's lifecycle and hands a value from its SavedStateHandle to
 * a callback on each resume. The constructor fixes the owner, the callback and a constant key
 * string. On every event, onStateChanged first checks the three fields for null. On ON_RESUME it
 * looks up the key: if the key is present, the stored value is passed to the callback. If reading
 * it throws ClassCastException, every trace of the key is purged and null is passed instead.
 */
package app.core;

import java.util.LinkedHashMap;

import androidx.navigation.NavBackStackEntry;

public final class ResumeCacheObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final NavBackStackEntry lifecycleOwner;
    public final String cacheKey;
    public final Transformer onCacheRestored;

    public ResumeCacheObserver(NavBackStackEntry lifecycleOwner, Transformer onCacheRestored) {
        this.lifecycleOwner = lifecycleOwner;
        // The cache key is built once, per instance, by XORing each character from one filled
        // earlier, so reordering these assignments changes the key.
        char[] cArr = new char[18];
        cArr[0] = (char) (0xffff89de ^ 0xffff8991);
        cArr[1] = (char) (cArr[0] ^ 0x1a);
        cArr[17] = (char) (cArr[1] ^ 0xc);
        cArr[7] = (char) (cArr[1] ^ 0xa);
        cArr[6] = (char) (cArr[17] ^ 0x1c);
        cArr[12] = (char) (cArr[7] ^ 0x13);
        cArr[2] = (char) (cArr[17] ^ 0xd);
        cArr[14] = (char) (cArr[7] ^ 0);
        cArr[16] = (char) (cArr[0] ^ 0xa);
        cArr[5] = (char) (cArr[1] ^ 0x18);
        cArr[9] = (char) (cArr[5] ^ 8);
        cArr[11] = (char) (cArr[9] ^ 0x10);
        cArr[4] = (char) (cArr[9] ^ 0xa);
        cArr[10] = (char) (cArr[17] ^ 0xa);
        cArr[3] = (char) (cArr[17] ^ 0x1a);
        cArr[8] = (char) (cArr[7] ^ 0xd);
        cArr[13] = (char) (cArr[6] ^ 0x11);
        cArr[15] = (char) (cArr[17] ^ 0x12);
        this.cacheKey = new String(cArr).intern();
        this.onCacheRestored = onCacheRestored;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner hasLifecycle, androidx.lifecycle.Lifecycle.Event event) {
        char[] cArr = new char[18];
        // The names passed to the null checks are built the same way; they are assembled on every
        // event, not just on resume.
        cArr[9] = (char) (0x63c2 ^ 0x63b6);
        cArr[3] = (char) (cArr[9] ^ 2);
        cArr[12] = (char) (cArr[9] ^ 0x1f);
        cArr[11] = (char) (cArr[3] ^ 0x15);
        cArr[2] = (char) (cArr[3] ^ 0x17);
        cArr[6] = (char) (cArr[11] ^ 0);
        cArr[8] = (char) (cArr[12] ^ 0x38);
        cArr[4] = (char) (cArr[3] ^ 0x34);
        cArr[15] = (char) (cArr[3] ^ 2);
        cArr[17] = (char) (cArr[6] ^ 0x1a);
        cArr[13] = (char) (cArr[11] ^ 0x26);
        cArr[14] = (char) (cArr[15] ^ 0x1a);
        cArr[0] = (char) (cArr[11] ^ 0x47);
        cArr[10] = (char) (cArr[12] ^ 0xa);
        cArr[1] = (char) (cArr[0] ^ 0x4a);
        cArr[5] = (char) (cArr[4] ^ 0x23);
        cArr[7] = (char) (cArr[13] ^ 0x2e);
        cArr[16] = (char) (cArr[0] ^ 0x56);
        Checks.requireNonNullParam(this.lifecycleOwner, new String(cArr).intern());
        char[] cArr2 = new char[4];
        cArr2[2] = (char) (0xfffffd1c ^ 0xfffffd79);
        cArr2[0] = (char) (cArr2[2] ^ 0x41);
        cArr2[3] = (char) (cArr2[0] ^ 0x5d);
        cArr2[1] = (char) (cArr2[3] ^ 0x12);
        Checks.requireNonNullParam(cacheKey, new String(cArr2).intern());
        char[] cArr3 = new char[7];
        cArr3[0] = (char) (0x488b ^ 0x48af);
        cArr3[5] = (char) (cArr3[0] ^ 0x48);
        cArr3[6] = (char) (cArr3[0] ^ 0x50);
        cArr3[1] = (char) (cArr3[6] ^ 6);
        cArr3[3] = (char) (cArr3[0] ^ 0x57);
        cArr3[4] = (char) (cArr3[6] ^ 1);
        cArr3[2] = (char) (cArr3[4] ^ 0x10);
        Checks.requireNonNullParam(this.onCacheRestored, new String(cArr3).intern());
        // Every other event is ignored, as is the lifecycle owner argument; the stored back stack
        // entry is used instead.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            androidx.lifecycle.SavedStateHandle state = this.lifecycleOwner.getSavedStateHandle();
            // The callback runs only when the key exists. A successfully read value stays in the
            // handle, so each later resume delivers it again.
            if (state.contains(cacheKey)) {
                // The handle is fetched a second time, and both state and values name this same
                // handle.
                state = this.lifecycleOwner.getSavedStateHandle();
                Object obj = state;
                androidx.lifecycle.SavedStateHandle values = state;
                try {
                    obj = values.get(cacheKey);
                } catch (ClassCastException unused) {
                    // a stored value of an unexpected type is dropped
                    values.remove(cacheKey);
                    // The key is removed from the values, live data and flows, and its saved state
                    // provider is cleared, so no part of the state keeps an entry for a dropped value.
                    state.clearSavedStateProvider(cacheKey);
                    state.remove(cacheKey);
                    // After the purge the callback still runs, receiving null, so callers must
                    // accept null both for a stored null and for a dropped value.
                    obj = null;
                }
                this.onCacheRestored.transform(obj);
            }
        }
    }
}
