package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-format cache of values computed for a descriptor (the schema cache of a JSON format).
 */
public final class BufferHolder {
    public final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();
}
