/*
 * Holds a process-wide registry of providers keyed by an object identity plus an int, resolved
 * lazily on first access. getInstance uses double-checked locking on the volatile instance field.
 * It reflectively calls a static no-argument method on ClassLookup.targetClass; if the class is
 * absent, the call fails or it returns null, the shared EMPTY registry is published instead.
 * ProviderKey compares targets by reference, so equal but distinct target objects form different
 * keys.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProviderRegistry4 {
	
    // The registered extensions by (containing message, field number); readers cast them to their extension type.
    public final Map<ProviderKey, Object> providers;
    /**
     * Volatile so a registry published by one thread is seen fully built by threads reading
     * outside the lock.
     */
    public static volatile ProviderRegistry4 instance;
    /**
     * Shared fallback whose map is Collections.emptyMap, so any put on it throws
     * UnsupportedOperationException.
     */
    public static final ProviderRegistry4 EMPTY = new ProviderRegistry4(0);
    
    public ProviderRegistry4() {
        // Mutable map for registries that are filled in after construction.
        providers = new HashMap<>();
    }
    
    public static ProviderRegistry4 getInstance() {
        ProviderRegistry4 value = instance;
        if(value == null) {
            synchronized(ProviderRegistry4.class) {
                // Re-read under the lock so a thread that lost the race returns the winner's
                // registry instead of resolving again.
                value = instance;
                if(value == null) {
                    char ac[] = new char[16];
                    ac[4] = (char)(0x11c5 ^ 0x11a8);
                    ac[6] = (char)(ac[4] ^ 0x19);
                    ac[10] = (char)(ac[6] ^ 0x13);
                    ac[2] = (char)(ac[4] ^ 0x19);
                    ac[3] = (char)(ac[4] ^ 0x28);
                    ac[15] = (char)(ac[4] ^ 0x14);
                    ac[7] = (char)(ac[2] ^ 0xd);
                    ac[9] = (char)(ac[4] ^ 8);
                    ac[12] = (char)(ac[9] ^ 0x16);
                    ac[14] = (char)(ac[7] ^ 0xb);
                    ac[1] = (char)(ac[14] ^ 0x17);
                    ac[13] = (char)(ac[2] ^ 0);
                    ac[11] = (char)(ac[2] ^ 0x1d);
                    ac[0] = (char)(ac[4] ^ 0xa);
                    ac[5] = (char)(ac[15] ^ 9);
                    ac[8] = (char)(ac[5] ^ 0x22);
                    String s1 = (new String(ac)).intern();
                    // Ask the looked-up class for its registry; fall back to the empty one.
                    Class c = ClassLookup.targetClass;
                    value = null;
                    if(c != null)
                        try {
                            // The method is static, so the receiver is null; a result of another
                            // type fails the cast and lands in the catch.
                            value = (ProviderRegistry4)c.getDeclaredMethod(s1, new Class[0]).invoke(null, new Object[0]);
                        }
                        catch(Exception exception) { }
                    // A missing class, any exception and a null return all end here, so instance
                    // is never left null after this block.
                    if(value == null)
                        value = EMPTY;
                    // Written last, once value is settled, so readers see either null or the
                    // resolved registry.
                    instance = value;
                }
            }
        }
        return value;
    }

    /**
     * The flags argument is ignored; this form backs EMPTY with an unmodifiable empty map.
     */
    public ProviderRegistry4(int flags) {
        providers = Collections.emptyMap();
    }

    /**
     * Map key pairing a target object with an int kind.
     */
    public static final class ProviderKey
    {

        public final Object target;
        public final int kind;

        public ProviderKey(Object target, int kind)
        {
            this.target = target;
            this.kind = kind;
        }

        @Override
        public final boolean equals(Object o)
        {
            if(!(o instanceof ProviderKey))
                return false;
            ProviderKey providerkey = (ProviderKey)o;
            // Reference equality on target, matching the identity hash below.
            return target == providerkey.target && kind == providerkey.kind;
        }

        @Override
        public final int hashCode()
        {
            // Example: identityHashCode 2 and kind 3 give 2 * 65535 + 3 = 131073; overflow just
            // wraps, which hashing tolerates.
            return System.identityHashCode(target) * 65535 + kind;
        }
    }

}
