package app.core;

/**
 * What opening a depot's DekaLux page needs: the depot, the page URL built for it (name) and the
 * bank's servlet URL that the web session is keyed by (token).
 */
public final class AuthToken {
    public final Invoice provider;
    public final String name;
    public final String token;

    public AuthToken(Invoice provider, String name, String token) {
        this.provider = provider;
        this.name = name;
        this.token = token;
    }
}
