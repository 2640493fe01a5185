package app.core;

import app.monitor.Bootstrap;

public final class LibraryLoader extends AbstractSingletonNode {
    static {
        Bootstrap.ensureInitialized();
    }
}
