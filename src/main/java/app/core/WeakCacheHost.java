/*
 * Holds one shared raw WeakHashMap whose entries are dropped once their keys are no longer
 * strongly reachable.
 */
package app.core;

import java.util.WeakHashMap;

public interface WeakCacheHost {
    public static final class Cache {
        public static final WeakHashMap entries = new WeakHashMap();
    }
}
