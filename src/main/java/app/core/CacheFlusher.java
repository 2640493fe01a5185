/*
 * Forces every pending lazy value in a registry's page map, then empties that map and measures how
 * long the work took. flush reads the map through the CallbackRegistry2 held by its own
 * ResourceRegistry. It builds one SellableItemHolder from the options and default session of that
 * registry's client registry, and calls getOrCreate on each value with it. It then clears the map,
 * even when it was already empty, and turns the elapsed milliseconds into a message that reaches a
 * non-null check only when the debug level is on.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;

/**
 * Resolves all pending values of the registry, clears them and logs the elapsed time.
 */
public final class CacheFlusher {

    /**
     * Registry created by the constructor. flush reads its options for the level test and its
     * caches for the map, while the environment and scope come from the caches' own client
     * registry.
     */
    public final ResourceRegistry pool;

    public CacheFlusher() {
        this.pool = new ResourceRegistry();
    }

    /**
     * Its only caller is flush. It derives 21 chars from the seed by XOR chains that start at
     * chars[1], and the result names the collection in flush's first null check.
     */
    private char[] keyChars(int seed) {
        char[] chars = new char[21];
        chars[1] = (char) (0xcdb ^ seed);
        chars[10] = (char) (chars[1] ^ 0xf);
        chars[11] = (char) (chars[1] ^ 2);
        chars[8] = (char) (chars[10] ^ 0x1a);
        chars[18] = (char) (chars[10] ^ 0x1b);
        chars[0] = (char) (chars[10] ^ 0xb);
        chars[15] = (char) (chars[8] ^ 2);
        chars[9] = (char) (chars[11] ^ 2);
        chars[17] = (char) (chars[11] ^ 0xf);
        chars[7] = (char) (chars[17] ^ 0x1f);
        chars[16] = (char) (chars[0] ^ 4);
        chars[19] = (char) (chars[17] ^ 9);
        chars[20] = (char) (chars[0] ^ 0x16);
        chars[4] = (char) (chars[8] ^ 6);
        chars[12] = (char) (chars[15] ^ 0x13);
        chars[14] = (char) (chars[4] ^ 0x5c);
        chars[2] = (char) (chars[7] ^ 0x14);
        chars[13] = (char) (chars[4] ^ 1);
        chars[5] = (char) (chars[17] ^ 0x25);
        chars[6] = (char) (chars[12] ^ 0xb);
        chars[3] = (char) (chars[18] ^ 0x10);
        return chars;
    }

    public final void flush() {
        Environment2 options = this.pool.options;
        options.isOnOrBefore(Level2.DEBUG);
        long startNs = System.nanoTime();
        CallbackRegistry2 cb = this.pool.caches;
        // This is the map object held by cb, not a copy, so the clear below also empties cb's
        // state.
        HashMap<?, ?> store = cb.pagesById;
        Collection<?> values = store.values();
        char[] key = keyChars((0x119567e ^ 0x8695b6e) - 86);
        String k = new String(key).intern();
        // Rejects a null values() view, with a parameter name assembled from keyChars.
        Checks.checkNotNullNamed(values, k);
        boolean shouldUpdate = !values.isEmpty();
        // For an empty map no holder is built, and control goes straight to the clear.
        if (shouldUpdate) {
            ResourceRegistry pool = cb.client;
            Environment2 o = pool.options;
            Scope2 scope = pool.sessions.defaultSession;

            // A single holder is shared by all values in this pass, and its third argument is
            // null.
            SellableItemHolder collectorEnv = new SellableItemHolder(o, scope, null);
            // Each value must be a LazyValue. A non-LazyValue entry makes the cast throw
            // ClassCastException, which leaves the map uncleared.
            for (Object value : values) {
                LazyValue<?> providerVar = (LazyValue<?>) value;
                providerVar.getOrCreate(collectorEnv);
            }
        }
        // Runs only after every getOrCreate call, so values are resolved while the map is still
        // full, and a second flush finds it empty.
        store.clear();
        Defaults2 unit = Defaults2.INSTANCE;
        // Converts nanoseconds to milliseconds as a double. For example, 2,500,000 ns elapsed
        // gives 2.5.
        double elapsedMs = Double.valueOf((System.nanoTime() - startNs) / 1000000.0).doubleValue();
        // Assembles the message prefix from XOR-chained char codes. The elapsed value and a 3-char
        // suffix are appended after it.
        char[] parts = new char[27];
        parts[22] = (char) (0xfffff5bb ^ 0xfffff5df);
        parts[16] = (char) (parts[22] ^ 7);
        parts[12] = (char) (parts[22] ^ 7);
        parts[24] = (char) (parts[22] ^ 0xd);
        parts[0] = (char) (parts[22] ^ 0x21);
        parts[14] = (char) (parts[12] ^ 0x10);
        parts[4] = (char) (parts[0] ^ 0x37);
        parts[19] = (char) (parts[22] ^ 5);
        parts[7] = (char) (parts[0] ^ 0x2b);
        parts[5] = (char) (parts[0] ^ 0x65);
        parts[3] = (char) (parts[0] ^ 0x20);
        parts[10] = (char) (parts[12] ^ 2);
        parts[9] = (char) (parts[10] ^ 0x15);
        parts[20] = (char) (parts[9] ^ 0);
        parts[2] = (char) (parts[9] ^ 0x13);
        parts[13] = (char) (parts[19] ^ 4);
        parts[11] = (char) (parts[20] ^ 0x1a);
        parts[26] = (char) (parts[13] ^ 0x45);
        parts[18] = (char) (parts[12] ^ 6);
        parts[6] = (char) (parts[19] ^ 8);
        parts[17] = (char) (parts[10] ^ 0x13);
        parts[1] = (char) (parts[0] ^ 0x24);
        parts[21] = (char) (parts[9] ^ 0x11);
        parts[23] = (char) (parts[20] ^ 0x54);
        parts[8] = (char) (parts[9] ^ 7);
        parts[15] = (char) (parts[6] ^ 0x49);
        parts[25] = (char) (parts[1] ^ 0xf);
        String prefix = new String(parts).intern();
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(elapsedMs);

        char[] suffixParts = new char[3];
        suffixParts[2] = (char) (0xffff87ec ^ 0xffff879f);
        suffixParts[1] = (char) (suffixParts[2] ^ 0x1e);
        suffixParts[0] = (char) (suffixParts[2] ^ 0x53);
        String suffix = new String(suffixParts).intern();
        builder.append(suffix);

        String message = builder.toString();
        // The level is tested again here, so the tag string is built only at debug level, while
        // the message itself is built on every call.
        if (options.isOnOrBefore(Level2.DEBUG)) {
            char[] tagParts = new char[3];
            tagParts[0] = (char) (0xc12 ^ 0xc7f);
            tagParts[1] = (char) (tagParts[0] ^ 0x1e);
            tagParts[2] = (char) (tagParts[1] ^ 0x14);
            String tagKey = new String(tagParts).intern();
            Checks.requireNonNullParam(message, tagKey);
        }
    }
}
