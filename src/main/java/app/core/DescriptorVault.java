package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Loads modules into the running registry, under the global context's lock.
 */
public final class DescriptorVault {

    private DescriptorVault() {
    }

    public static void loadModule(Session2 module) {
        loadModules(Collections.singletonList(module));
    }

    public static void loadModules(List<Session2> modules) {
        synchronized (SecureTransport.INSTANCE) {
            ResourceRegistry.register(SecureTransport.INSTANCE.getRegistry(), modules);
        }
    }
}
