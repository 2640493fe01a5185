/*
 * Delivers a typeface result to every callback queued under one key, removing that queue first. A
 * later delivery for the same key finds nothing and returns.
 */
package app.core;

import java.util.ArrayList;

public final class KeyedCallbackNotifier implements Consumer2 {
    public final String key;

    public KeyedCallbackNotifier(String key) {
        this.key = key;
    }

    @Override // app.core.Consumer2
    public final void onCallback(Object resultObj) {
        TypefaceResult result = (TypefaceResult) resultObj;
        ArrayList entries;
        synchronized (FontLoader.lock) {
            entries = FontLoader.pendingRequests.getOrDefault(this.key, null);
            if (entries == null) return;
            FontLoader.pendingRequests.remove(this.key);
        }
        // The callbacks run outside the lock, on the list that was taken out under it.
        for (int i = 0; i < entries.size(); i++) {
            ((Consumer2) entries.get(i)).onCallback(result);
        }
    }
}
