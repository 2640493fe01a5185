/*
 * Pairs a ResourceRegistry with a string-keyed concurrent map that starts empty and rejects null
 * keys and values.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The container's properties, by name.
 */
public final class WeakCache {
    public final ResourceRegistry registry;
    public final ConcurrentHashMap<String, Object> queue = new ConcurrentHashMap<>();

    public WeakCache(ResourceRegistry registry) {
        this.registry = registry;
    }
}
