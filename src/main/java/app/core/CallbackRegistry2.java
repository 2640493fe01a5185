/*
 * Holds a ResourceRegistry client, which is required. It also holds two maps that start empty: a
 * concurrent map of listeners and a HashMap of lazily computed values keyed by integer id.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistry2 {
    public final ResourceRegistry client;
    public final ConcurrentHashMap listeners;
    /**
     * This map is a plain HashMap, unlike listeners, so it is not thread-safe by itself.
     */
    public final HashMap<Integer, LazyValue<?>> pagesById;

    public CallbackRegistry2(ResourceRegistry client) {
        char[] label = new char[5];
        label[4] = (char) (0xffff9a99 ^ 0xffff9af7);
        label[1] = (char) (label[4] ^ 0x05);
        label[3] = (char) (label[1] ^ 0x02);
        label[0] = (char) (label[3] ^ 0x36);
        label[2] = (char) (label[3] ^ 0x06);
        // A null client is rejected before any field is set.
        Checks.requireNonNullParam(client,
                new String(label).intern());
        this.client = client;
        this.listeners = new ConcurrentHashMap();
        this.pagesById = new HashMap();
    }
}
