/*
 * Passes one font result to each consumer waiting under a key. The list is taken out of
 * FontLoader.pendingRequests under FontLoader.lock, and the consumers are called after the lock is
 * released.
 */
package app.core;

import java.util.ArrayList;

public final class KeyedCallbackNotifier implements androidx.core.util.Consumer {
    public final String key;

    public KeyedCallbackNotifier(String key) {
        this.key = key;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object resultObj) {
        FontLoader.TypefaceResult result = (FontLoader.TypefaceResult) resultObj;
        ArrayList entries;
        synchronized (FontLoader.lock) {
            entries = FontLoader.pendingRequests.getOrDefault(this.key, null);
            // No entry, as on a repeat call for the same key, leaves nothing to deliver.
            if (entries == null) return;
            FontLoader.pendingRequests.remove(this.key);
        }
        for (int i = 0; i < entries.size(); i++) {
            ((androidx.core.util.Consumer) entries.get(i)).accept(result);
        }
    }
}
