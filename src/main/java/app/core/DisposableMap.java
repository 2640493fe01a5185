/*
 * Map whose clear first disposes every key, unless locked is set, and then clears through
 * SafeMapBase.
 */
package app.core;

import java.util.Map;

public final class DisposableMap extends SafeMapBase<Object, Object> {
    @Override
    public void clear() {
        if (!locked) {
            // Keys in both storage areas are cast to Disposables.Disposable; any other key type
            // throws ClassCastException before super.clear runs.
            for (int i = 0; i < indexedEntryCount(); i++) {
                ((Disposables.Disposable) indexedEntryAt(i).getKey()).dispose();
            }
            for (Map.Entry<Object, Object> entry : otherEntries()) {
                ((Disposables.Disposable) entry.getKey()).dispose();
            }
        }
        super.clear();
    }

    protected DisposableMap() {
        super(0);
    }
}
