/*
 * Builds a DekaConnectApi client through the shared ApiSession, in DEFAULT mode, for the given
 * base URL and options.
 */
package app.core;

import java.util.Set;

public final class RequestFactory8 implements ContentLoader {
    public final ApiSession settings;

    public RequestFactory8(ApiSession apiSession) {
        this.settings = apiSession;
    }

    @Override
    public final DekaConnectApi load(String baseUrl, String user, String password, boolean useAuth, boolean extended, Set<String> options) {
        // When useAuth is false, the user and password are ignored and a null interceptor is
        // passed, so no credentials are attached.
        AuthInterceptor authInterceptor = useAuth ? new AuthInterceptor(user, password) : null;
        // Always uses DEFAULT mode; the resulting connection supplies the DekaConnectApi instance.
        return (DekaConnectApi) Connector.DefaultImpls.connectWithDefaults(settings, baseUrl, ApiSession.Mode.DEFAULT, null, false, null, extended, authInterceptor, options, 28).create(DekaConnectApi.class);
    }
}
