/*
 * Interface exposing one shared static WeakHashMap whose keys are weakly held.
 */
package app.core;

import java.util.WeakHashMap;

public interface WeakCacheOwner extends WeakCacheHost {
    public static final class Cache {
        public static final WeakHashMap cache = new WeakHashMap();
    }
}
