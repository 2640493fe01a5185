/*
 * Property reference whose class loading first runs Bootstrap.ensureInitialized; construction just
 * forwards to PropertyRef.
 */
package app.core;

import app.monitor.Bootstrap;

public final class LibraryLoader extends PropertyRef {
    static {
        Bootstrap.ensureInitialized();
    }

    public LibraryLoader(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
