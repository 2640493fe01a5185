/*
 * ScopedObjectCache variant that stores values in an insertion-ordered LinkedHashMap.
 */
package app.core;

import java.util.LinkedHashMap;

public final class LinkedRegistry extends ScopedObjectCache {
    public final LinkedHashMap values = new LinkedHashMap();
}
