/*
 * Keeps one ViewModelStore per string key inside a model that the ViewModelProvider lifecycle
 * manages. resolve lazily creates and caches a store for each key, and onCleared clears every
 * store and then empties the map. toString reports this object's identity hash and the keys in the
 * order they were first resolved.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SessionStoreViewModel extends ScopedObjectCache implements InstrumentResolver {
    /**
     * A shared factory instance that a ViewModelProvider can use to create this class.
     */
    public static final SessionStoreFactory FACTORY = new SessionStoreFactory();
    /**
     * Insertion-ordered, so toString lists keys in the order they were first resolved.
     */
    public final LinkedHashMap<String, ViewModelStore> entries = new LinkedHashMap<>();

    @Override // app.core.InstrumentResolver
    public final ViewModelStore resolve(String key) {
        // The characters are assembled by xor from a constant and passed as the second argument to
        // the null check on key.
        char[] k = new char[16];
        k[10] = (char) (0xffffbe05 ^ 0xffffbe6b); k[6] = (char) (k[10] ^ 0x0f); k[1] = (char) (k[6] ^ 0x00); k[9] = (char) (k[6] ^ 0x24);
        k[12] = (char) (k[10] ^ 0x1c); k[5] = (char) (k[10] ^ 0x1a); k[11] = (char) (k[9] ^ 0x31); k[14] = (char) (k[5] ^ 0x3d);
        k[0] = (char) (k[12] ^ 0x10); k[15] = (char) (k[14] ^ 0x2d); k[13] = (char) (k[0] ^ 0x1b); k[2] = (char) (k[15] ^ 0x07);
        k[8] = (char) (k[6] ^ 0x0a); k[4] = (char) (k[8] ^ 0x38); k[7] = (char) (k[13] ^ 0x1a); k[3] = (char) (k[12] ^ 0x19);
        Checks.requireNonNullParam(key, new String(k).intern());
        LinkedHashMap<String, ViewModelStore> linkedHashMap = this.entries;
        // The first call for a key creates and saves a new ViewModelStore; later calls with the
        // same key return that same instance.
        ViewModelStore session = linkedHashMap.get(key);
        if (session == null) {
            session = new ViewModelStore();
            linkedHashMap.put(key, session);
        }
        return session;
    }

    @Override // app.core.ScopedObjectCache
    public final void onCleared() {
        LinkedHashMap<String, ViewModelStore> linkedHashMap = this.entries;
        Iterator<ViewModelStore> it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            it.next().clear();
        }
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        // The output is a prefix, this object's identity hash in hex, a middle part, the keys
        // joined by a separator and a closing parenthesis; the fixed parts come from xor-built
        // char arrays.
        char[] prefix = new char[23];
        prefix[10] = (char) (0x4f5b ^ 0x4f37); prefix[0] = (char) (prefix[10] ^ 0x22); prefix[8] = (char) (prefix[0] ^ 0x21);
        prefix[15] = (char) (prefix[10] ^ 0x09); prefix[6] = (char) (prefix[0] ^ 0x3a); prefix[17] = (char) (prefix[8] ^ 0x22);
        prefix[16] = (char) (prefix[8] ^ 0x18); prefix[1] = (char) (prefix[0] ^ 0x2f); prefix[11] = (char) (prefix[0] ^ 0x2b);
        prefix[18] = (char) (prefix[8] ^ 0x00); prefix[13] = (char) (prefix[10] ^ 0x3a); prefix[21] = (char) (prefix[6] ^ 0x18);
        prefix[19] = (char) (prefix[13] ^ 0x32); prefix[5] = (char) (prefix[19] ^ 0x0a); prefix[14] = (char) (prefix[21] ^ 0x05);
        prefix[2] = (char) (prefix[10] ^ 0x1a); prefix[4] = (char) (prefix[18] ^ 0x00); prefix[22] = (char) (prefix[4] ^ 0x14);
        prefix[9] = (char) (prefix[8] ^ 0x03); prefix[12] = (char) (prefix[15] ^ 0x17); prefix[7] = (char) (prefix[5] ^ 0x1c);
        prefix[3] = (char) (prefix[11] ^ 0x26); prefix[20] = (char) (prefix[7] ^ 0x17);
        StringBuilder sb = new StringBuilder(new String(prefix).intern());
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        char[] middle = new char[19];
        middle[4] = (char) (0xffff88fd ^ 0xffff8898); middle[16] = (char) (middle[4] ^ 0x16); middle[17] = (char) (middle[4] ^ 0x45);
        middle[9] = (char) (middle[16] ^ 0x16); middle[2] = (char) (middle[17] ^ 0x76); middle[6] = (char) (middle[4] ^ 0x28);
        middle[18] = (char) (middle[2] ^ 0x7e); middle[8] = (char) (middle[2] ^ 0x32); middle[11] = (char) (middle[16] ^ 0x20);
        middle[7] = (char) (middle[2] ^ 0x39); middle[10] = (char) (middle[9] ^ 0x09); middle[14] = (char) (middle[9] ^ 0x17);
        middle[5] = (char) (middle[18] ^ 0x5f); middle[12] = (char) (middle[8] ^ 0x10); middle[3] = (char) (middle[12] ^ 0x1d);
        middle[13] = (char) (middle[18] ^ 0x47); middle[1] = (char) (middle[10] ^ 0x4c); middle[0] = (char) (middle[10] ^ 0x11);
        middle[15] = (char) (middle[14] ^ 0x17);
        sb.append(new String(middle).intern());
        Iterator<String> it = this.entries.keySet().iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            // The separator goes only between keys, so none follows the last one; with no keys the
            // middle part is followed directly by the parenthesis.
            if (it.hasNext()) {
                char[] separator = new char[2];
                separator[0] = (char) (0x639e ^ 0x63b2); separator[1] = (char) (separator[0] ^ 0x0c);
                sb.append(new String(separator).intern());
            }
        }
        String result = sb.append(')').toString();
        char[] label = new char[13];
        label[3] = (char) (0xffff90e4 ^ 0xffff9090); label[5] = (char) (label[3] ^ 0x27); label[12] = (char) (label[5] ^ 0x7a);
        label[9] = (char) (label[12] ^ 0x47); label[10] = (char) (label[3] ^ 0x13); label[7] = (char) (label[12] ^ 0x5b);
        label[4] = (char) (label[12] ^ 0x46); label[8] = (char) (label[12] ^ 0x40); label[0] = (char) (label[12] ^ 0x5a);
        label[11] = (char) (label[3] ^ 0x5c); label[6] = (char) (label[4] ^ 0x1b); label[2] = (char) (label[6] ^ 0x5a);
        label[1] = (char) (label[0] ^ 0x11);
        // The finished string is passed with another assembled argument to
        // Checks.requireNonNullValue before it is returned.
        Checks.requireNonNullValue(result, new String(label).intern());
        return result;
    }
}
