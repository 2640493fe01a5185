/*
 * Maps a navigation destination to its parent graph, but only when that graph's start destination
 * is this one, and yields null otherwise.
 */
package app.core;

import app.core.we2;

public final class SessionLookup2 extends we2 implements Transformer {
    /**
     * Shared instance; the class declares no instance fields, so one object can serve every
     * caller.
     */
    public static final SessionLookup2 INSTANCE = new SessionLookup2();

    public SessionLookup2() {
        super(1);
    }

    @Override
    public final Object transform(Object os) {
        androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) os;
        char[] chars = new char[11];
        chars[10] = (char) (0x1ac0 ^ 0x1aae);
        chars[3] = (char) (chars[10] ^ 0x1a);
        chars[7] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[7] ^ 0x1d);
        chars[0] = (char) (chars[10] ^ 0xa);
        chars[5] = (char) (chars[7] ^ 0x1a);
        chars[8] = (char) (chars[5] ^ 7);
        chars[2] = (char) (chars[4] ^ 0x1a);
        chars[9] = (char) (chars[2] ^ 0x1c);
        chars[1] = (char) (chars[7] ^ 0x11);
        chars[6] = (char) (chars[0] ^ 5);
        // Rejects a null destination through Checks.requireNonNullParam, reporting the assembled
        // eleven-char string as the name.
        Checks.requireNonNullParam(destination, new String(chars).intern());
        // Example: id 5 with a parent starting at 5 returns that parent; start id 7, or no parent,
        // returns null.
        androidx.navigation.NavGraph session = destination.getParent();
        // The session is returned only while its generation matches the destination's.
        return (session != null && session.getStartDestinationId() == destination.getId() ? 1 : 0) == 0 ? null : session;
    }
}
