/*
 * Keeps the registries that sessions feed into and moves them through their lifecycle: binders by
 * key, observers by hash code, active tokens, scopes and close listeners. register merges a list
 * of sessions and records each session's bindings and observers in the cache registry, then its
 * tokens in the provider registry. unregister closes and removes only the bindings of the given
 * sessions. closeAll closes every scope and binder, empties the shared maps and then notifies the
 * close listeners.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceRegistry {
    /**
     * Provider registry owning the scope cache and the active channels; register fills the
     * channels and closeAll empties both.
     */
    public final ProviderRegistry2 sessions = new ProviderRegistry2(this);
    /**
     * Cache registry holding binders by key and observers by hash code; it refers back to this
     * registry as client.
     */
    public final CallbackRegistry2 caches = new CallbackRegistry2(this);
    /**
     * Its queue map is emptied by closeAll.
     */
    public final WeakCache indexes = new WeakCache(this);
    /**
     * Its delegate map holds the CloseListeners that closeAll notifies last.
     */
    public final EmojiEditHelper listeners = new EmojiEditHelper(this);

    public final Environment2 options = new Environment2();

    /**
     * The merged Iterable is walked twice, once for bindings and observers and once for tokens, so
     * it must support repeated iteration.
     */
    public static void register(ResourceRegistry registry, List list) {
        registry.getClass();
        Iterable merged = AppUtils.mergeItemSets(list);
        CallbackRegistry2 caches = registry.caches;
        caches.getClass();
        Iterator sessionIterator = merged.iterator();
        while (sessionIterator.hasNext()) {
            Session2 session = (Session2) sessionIterator.next();
            for (Map.Entry entry : session.bindings.entrySet()) {
                String key = (String) entry.getKey();
                Binder2 binder = (Binder2) entry.getValue();
                char[] chars = decodeKeyName(1287254871 - -470802309 - 3);
                String alias = new String(chars).intern();
                // Key and binder are null-checked per binding; the parameter names come from the
                // decode helpers with seeds computed here.
                Checks.requireNonNullParam(key, alias);
                char[] chars2 = decodeValueName(1766585723 + 195360906 - 118);
                String alias2 = new String(chars2).intern();
                Checks.requireNonNullParam(binder, alias2);
                // A key already present still reaches the put below, so the newest binder replaces
                // the old one in the map, and this method does not close the old one.
                ConcurrentHashMap map = caches.listeners;
                boolean exists = map.containsKey(key);
                char[] chars3 = decodeTagText(88 - 1832956458 ^ 0xa1cbf8fd);
                String alias3 = new String(chars3).intern();
                char[] chars4 = decodeJoinText(39 - 725858780 ^ 0xdcb9807e);
                String alias4 = new String(chars4).intern();
                ResourceRegistry client = caches.client;
                RequestSpec spec = binder.spec;
                // Only for an existing key: a message of prefix, key, joiner, spec and quote is
                // composed and checked when the level gate passes WARNING.
                if (exists) {
                    DateBound options = client.options;
                    char[] chars5 = decodeReplacePrefix(1313246457 - 449164745 + 71);
                    String result = new StringBuilder(new String(chars5).intern()).append(key).append(alias4).append(spec).append('\'').toString();
                    if (options.isOnOrBefore(Level2.WARNING)) {
                        Checks.requireNonNullParam(result, alias3);
                    }
                }
                // The add message is built for every binding, present or new, and checked only
                // when the gate passes DEBUG; the decode calls sit inside the loop, so these
                // strings are rebuilt per binding.
                DateBound options = client.options;
                char[] chars6 = decodeAddPrefix(1798097293 + 342385679 - 65);
                String result = new StringBuilder(new String(chars6).intern()).append(key).append(alias4).append(spec).append('\'').toString();
                if (options.isOnOrBefore(Level2.DEBUG)) {
                    Checks.requireNonNullParam(result, alias3);
                }
                map.put(key, binder);
            }
            // Observers are keyed by hashCode in pagesById, so two observers with equal hash codes
            // leave only the later one.
            Iterator observers = session.observers.iterator();
            while (observers.hasNext()) {
                LazyValue observer = (LazyValue) observers.next();
                ((HashMap) caches.pagesById).put(observer.hashCode(), observer);
            }
        }
        // Tokens are added only after every session's bindings and observers are in place.
        ProviderRegistry2 providers = registry.sessions;
        providers.getClass();
        Iterator resultIterator = merged.iterator();
        while (resultIterator.hasNext()) {
            providers.activeChannels.addAll(((Session2) resultIterator.next()).tokens);
        }
    }

    // Each decode helper rebuilds a hidden string from its seed.
    private static char[] decodeReplacePrefix(int seed) {
        char[] chars = new char[20];
        chars[3] = (char) (0xffffd757 ^ seed);
        chars[5] = (char) (chars[3] ^ 86);
        chars[7] = (char) (chars[5] ^ 4);
        chars[0] = (char) (chars[7] ^ 90);
        chars[15] = (char) (chars[5] ^ 18);
        chars[19] = (char) (chars[5] ^ 81);
        chars[12] = (char) (chars[3] ^ 0);
        chars[16] = (char) (chars[12] ^ 69);
        chars[18] = (char) (chars[7] ^ 82);
        chars[11] = (char) (chars[18] ^ 69);
        chars[6] = (char) (chars[5] ^ 19);
        chars[17] = (char) (chars[5] ^ 14);
        chars[13] = (char) (chars[6] ^ 12);
        chars[10] = (char) (chars[15] ^ 0);
        chars[9] = (char) (chars[15] ^ 13);
        chars[1] = (char) (chars[0] ^ 3);
        chars[2] = (char) (chars[17] ^ 81);
        chars[4] = (char) (chars[19] ^ 72);
        chars[8] = (char) (chars[16] ^ 23);
        chars[14] = (char) (chars[3] ^ 78);
        return chars;
    }

    /**
     * Instance method, unlike most helpers here; only unregister calls it.
     */
    private char[] decodeKeySetName(int seed) {
        char[] chars = new char[20];
        chars[1] = (char) (0x3a63 ^ seed);
        chars[9] = (char) (chars[1] ^ 31);
        chars[2] = (char) (chars[9] ^ 20);
        chars[12] = (char) (chars[2] ^ 10);
        chars[5] = (char) (chars[1] ^ 10);
        chars[6] = (char) (chars[9] ^ 94);
        chars[17] = (char) (chars[6] ^ 75);
        chars[18] = (char) (chars[6] ^ 87);
        chars[8] = (char) (chars[6] ^ 79);
        chars[10] = (char) (chars[12] ^ 30);
        chars[19] = (char) (chars[5] ^ 22);
        chars[7] = (char) (chars[9] ^ 29);
        chars[14] = (char) (chars[6] ^ 93);
        chars[11] = (char) (chars[1] ^ 6);
        chars[4] = (char) (chars[1] ^ 3);
        chars[3] = (char) (chars[7] ^ 24);
        chars[13] = (char) (chars[19] ^ 20);
        chars[0] = (char) (chars[2] ^ 9);
        chars[16] = (char) (chars[5] ^ 14);
        chars[15] = (char) (chars[13] ^ 73);
        return chars;
    }

    private static char[] decodeValueName(int seed) {
        char[] chars = new char[7];
        chars[2] = (char) (0xffffedec ^ seed);
        chars[6] = (char) (chars[2] ^ 26);
        chars[5] = (char) (chars[6] ^ 11);
        chars[1] = (char) (chars[2] ^ 2);
        chars[3] = (char) (chars[1] ^ 21);
        chars[0] = (char) (chars[2] ^ 5);
        chars[4] = (char) (chars[3] ^ 27);
        return chars;
    }

    private static char[] decodeKeyName(int seed) {
        char[] chars = new char[7];
        chars[6] = (char) (0xffffd2be ^ seed);
        chars[4] = (char) (chars[6] ^ 14);
        chars[5] = (char) (chars[6] ^ 9);
        chars[2] = (char) (chars[6] ^ 23);
        chars[3] = (char) (chars[6] ^ 23);
        chars[0] = (char) (chars[6] ^ 10);
        chars[1] = (char) (chars[2] ^ 17);
        return chars;
    }

    /**
     * Instance method; only closeAll calls it, to name the listener collection.
     */
    private char[] decodeListenersName(int seed) {
        char[] chars = new char[17];
        chars[1] = (char) (0xbf1 ^ seed);
        chars[4] = (char) (chars[1] ^ 22);
        chars[11] = (char) (chars[1] ^ 14);
        chars[5] = (char) (chars[4] ^ 29);
        chars[0] = (char) (chars[11] ^ 19);
        chars[10] = (char) (chars[5] ^ 93);
        chars[3] = (char) (chars[1] ^ 29);
        chars[9] = (char) (chars[3] ^ 22);
        chars[6] = (char) (chars[3] ^ 12);
        chars[8] = (char) (chars[3] ^ 11);
        chars[12] = (char) (chars[3] ^ 4);
        chars[2] = (char) (chars[0] ^ 17);
        chars[7] = (char) (chars[2] ^ 27);
        chars[14] = (char) (chars[8] ^ 27);
        chars[15] = (char) (chars[1] ^ 29);
        chars[13] = (char) (chars[4] ^ 2);
        chars[16] = (char) (chars[3] ^ 22);
        return chars;
    }

    private static char[] decodeJoinText(int seed) {
        char[] chars = new char[6];
        chars[0] = (char) (0xffffc612 ^ seed);
        chars[1] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[4] ^ 30);
        chars[5] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[1] ^ 13);
        return chars;
    }

    private static char[] decodeTagText(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffb6b4 ^ seed);
        chars[0] = (char) (chars[2] ^ 10);
        chars[1] = (char) (chars[2] ^ 20);
        return chars;
    }

    private static char[] decodeAddPrefix(int seed) {
        char[] chars = new char[11];
        chars[1] = (char) (0x2d70 ^ seed);
        chars[3] = (char) (chars[1] ^ 11);
        chars[9] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[3] ^ 69);
        chars[5] = (char) (chars[7] ^ 11);
        chars[6] = (char) (chars[5] ^ 10);
        chars[0] = (char) (chars[9] ^ 8);
        chars[4] = (char) (chars[1] ^ 66);
        chars[2] = (char) (chars[1] ^ 2);
        chars[10] = (char) (chars[5] ^ 73);
        chars[8] = (char) (chars[1] ^ 83);
        return chars;
    }

    /**
     * Shuts down in a fixed order: scopes, channels, binders, index queue, then close listeners,
     * so the listeners run only after the resources are gone.
     */
    public final void closeAll() {
        ProviderRegistry2 providers = this.sessions;
        ConcurrentHashMap sessionCache = providers.sessionCache;
        for (Scope2 scope : (Collection<Scope2>) sessionCache.values()) {
            scope.getClass();
            ScopeCloser closer = new ScopeCloser(scope);
            // Each scope is closed while holding its own monitor, so code synchronizing on that
            // scope cannot run alongside the close.
            synchronized (scope) {
                closer.invoke();
            }
        }
        // Cleared only after the loop; if a close throws, the loop stops, and this map and every
        // later one keep their contents.
        sessionCache.clear();
        providers.activeChannels.clear();
        ConcurrentHashMap listeners = this.caches.listeners;
        for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
            String name = (String) entry.getKey();
            Binder2 binder = (Binder2) entry.getValue();
            // Each binder is closed before the listeners map is cleared; unregister uses the same
            // close call for single keys.
            binder.close();
        }
        listeners.clear();
        ((Map) this.indexes.queue).clear();
        // The listener map itself is not cleared, so a second closeAll notifies the same listeners
        // again.
        Collection closeListeners = ((HashMap) this.listeners.delegate).values();
        char[] chars = decodeListenersName(1474515116 - 505627931 - 8);
        String alias = new String(chars).intern();
        Checks.checkNotNullNamed(closeListeners, alias);
        Iterator iterator = closeListeners.iterator();
        while (iterator.hasNext()) {
            ((CloseListener) iterator.next()).onClose();
        }
    }

    /**
     * Undoes only the binding part of register; observers in pagesById and tokens in
     * activeChannels stay.
     */
    public final void unregister(List<Session2> list) {
        Iterable merged = AppUtils.mergeItemSets(list);
        CallbackRegistry2 caches = this.caches;
        caches.getClass();
        Iterator sessionIterator = merged.iterator();
        while (sessionIterator.hasNext()) {
            Iterable<String> keys = ((Session2) sessionIterator.next()).bindings.keySet();
            char[] chars = decodeKeySetName((0x6287159c ^ 0x6e332f9c) + 12);
            String alias = new String(chars).intern();
            Checks.checkNotNullNamed(keys, alias);
            Iterator<String> keyIterator = keys.iterator();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                ConcurrentHashMap map = caches.listeners;
                // Absent keys are skipped; ConcurrentHashMap holds no null values, so the null
                // check below covers a key removed between containsKey and get.
                if (map.containsKey(key)) {
                    Binder2 binder = (Binder2) map.get(key);
                    if (binder != null) {
                        binder.close();
                    }
                    // Removal comes after close, so a binder leaves the map only once it has been
                    // closed.
                    map.remove(key);
                }
            }
        }
    }
}
