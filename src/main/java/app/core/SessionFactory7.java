package app.core;

import java.util.Set;

/**
 * Opens DekaConnectService sessions with the scope's API factory and Deka Connect OAuth service.
 */
public final class SessionFactory7 {
    public final ResultFactory7 client;
    public final DekaConnectOAuthService oAuthService;

    public SessionFactory7(ResultFactory7 client, DekaConnectOAuthService oAuthService) {
        this.client = client;
        this.oAuthService = oAuthService;
    }

    /** A new session for the two credential caches, the login and the access id. */
    public DekaConnectService createSession(Pair2<String, ? extends Set<String>> primary, Pair2<String, ? extends Set<String>> fallback,
            String username, String password, long accessId) {
        return new DekaConnectService(primary, fallback, this.client, this.oAuthService, username, password, accessId);
    }
}
