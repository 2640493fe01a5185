package app.core;

/**
 * Shared objects of the sign-in API: the one builder every SignInClient uses for its sign-in
 * client.
 */
public final class ScopeConstants {
    public static final SessionClientBuilder instance = new SessionClientBuilder();

    private ScopeConstants() {
    }
}
