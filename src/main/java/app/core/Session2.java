/*
 * Session identified by a random UUID that holds observers, bindings keyed by a formatted string,
 * tokens and a history list. Equality and hashing depend only on the id, so two sessions are equal
 * only when their UUIDs match, whatever their contents. register stores a binder under a key built
 * from its spec. pair returns a two-element list of this session and another.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class Session2 {
    public final boolean debug;
    public final String id;
    public final HashSet<LazyValue<?>> observers;
    public final HashMap<String, Binder2<?>> bindings;
    public final HashSet<ValueProvider> tokens;
    public final ArrayList history;

    static {
        // Runs Bootstrap initialization when the class is first initialized, before any session
        // exists.
        Bootstrap.ensureInitialized();
    }

    public Session2() {
        // Sessions made with the no-argument constructor have debug turned off.
        this(false);
    }

    public Session2(boolean debug) {
        this.debug = debug;
        // A fresh random UUID per instance makes each new session unequal to every earlier one.
        String uuid = UUID.randomUUID().toString();
        char[] chars = new char[23];
        chars[5] = (char) (0xffffe02b ^ 0xffffe046);
        chars[11] = (char) (chars[5] ^ 0x44);
        chars[8] = (char) (chars[5] ^ 0x24);
        chars[18] = (char) (chars[5] ^ 4);
        chars[15] = (char) (chars[8] ^ 0x1a);
        chars[19] = (char) (chars[5] ^ 3);
        chars[6] = (char) (chars[18] ^ 0x3c);
        chars[21] = (char) (chars[6] ^ 0x7d);
        chars[0] = (char) (chars[6] ^ 0x27);
        chars[10] = (char) (chars[6] ^ 0x7d);
        chars[12] = (char) (chars[18] ^ 0x47);
        chars[17] = (char) (chars[18] ^ 0x1b);
        chars[7] = (char) (chars[8] ^ 0x1c);
        chars[14] = (char) (chars[21] ^ 0x47);
        chars[4] = (char) (chars[21] ^ 0x47);
        chars[9] = (char) (chars[10] ^ 0x6c);
        chars[2] = (char) (chars[8] ^ 0x27);
        chars[16] = (char) (chars[15] ^ 0x27);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[1] = (char) (chars[8] ^ 0x28);
        chars[13] = (char) (chars[18] ^ 0x1d);
        chars[20] = (char) (chars[15] ^ 0x34);
        chars[22] = (char) (chars[13] ^ 0x5d);
        Checks.checkNotNullNamed(uuid, new String(chars).intern());
        this.id = uuid;
        this.observers = new HashSet<>();
        this.bindings = new HashMap<>();
        this.tokens = new HashSet<>();
        this.history = new ArrayList();
    }

    public final void register(Binder2<?> binder) {
        RequestSpec<?> requestSpec = binder.spec;
        // The key combines the spec's parent, its secondary value and its primary key.
        String formatKey = FintsCodec.formatKey(requestSpec.parent, requestSpec.secondary, requestSpec.primaryKey);
        char[] chars = new char[7];
        chars[6] = (char) (0xffff909f ^ 0xffff90f8);
        chars[0] = (char) (chars[6] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0x1d);
        chars[5] = (char) (chars[2] ^ 0x1e);
        chars[4] = (char) (chars[0] ^ 4);
        chars[1] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[5] ^ 0x1e);
        Checks.requireNonNullParam(formatKey, new String(chars).intern());
        // Registering a second binder whose spec yields the same key replaces the first binder.
        this.bindings.put(formatKey, binder);
    }

    public final List<Session2> pair(Session2 session2) {
        char[] chars = new char[6];
        chars[4] = (char) (0xffffcf72 ^ 0xffffcf1e);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[1] = (char) (chars[3] ^ 0x1a);
        chars[2] = (char) (chars[3] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[5] ^ 8);
        Checks.requireNonNullParam(session2, new String(chars).intern());
        // The list holds this session first and the argument second.
        return AppUtils2.listOf(this, session2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes; since Session2 is final, this only excludes null and objects of
        // other types.
        if (obj != null && Session2.class == obj.getClass()) {
            return Checks.nullSafeEquals(this.id, ((Session2) obj).id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
