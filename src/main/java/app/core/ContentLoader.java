package app.core;

import app.monitor.Bootstrap;

import java.util.Set;

/**
 * Defines interface to load content.
 *
 * @see DekaConnectApi
 */
public interface ContentLoader {

    // Runs the bootstrap when the interface is initialized.
    boolean initialized = initialize();

    /**
     * Runs the bootstrap.
     *
     * @return {@code true}.
     */
    static boolean initialize() {
        // This runs as the initializer of the initialized field, during interface initialization.
        Bootstrap.ensureInitialized();
        return true;
    }

    /**
     * Loads content.
     */
    DekaConnectApi load(String path, String language, String platform, boolean stripDeps,
                        boolean attendDep, Set<String> modules);

    // Applies Kotlin default arguments for the parameters flagged in the bit mask.
    final class Defaults {

        public static DekaConnectApi load(final ContentLoader obj,
                                          final String path, final String language, final String platform,
                                          final boolean stripDeps, final boolean attendDep, final Set modules,
                                          final int pos) {
            // Bit 8 forces stripDeps to false, bit 16 forces attendDep to false, and bit 32 forces
            // modules to null. Other bits are ignored. For example, pos 40 (8|32) gives stripDeps
            // false and modules null, and passes attendDep through.
            return obj.load(path, language, platform, (pos & 8) != 0 ? false : stripDeps, (pos & 16) != 0 ? false : attendDep,
                    (pos & 32) != 0 ? null : modules);
        }
    }
}
