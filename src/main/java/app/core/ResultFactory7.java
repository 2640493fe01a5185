/*
 * Declares a factory that builds a DekaConnectApi from a string-and-set pair, an authenticator and
 * a flag.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.Set;

public interface ResultFactory7 {
    /**
     * Initializing the interface calls Bootstrap.ensureInitialized before any use.
     */
    public static final boolean initialized = initialize();

    DekaConnectApi create(Pair2<String, ? extends Set<String>> pair, BevestorAccessTokenAuthenticator accessTokenAuthenticator, boolean enabled);
    public static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }
}
