package app.core;

/**
 * The channel bundle built by ContextFactory2: the request observable, the interceptor that adds
 * the fixed authorization header, the style registry and the logger configuration, each resolved
 * from the scope.
 */
public final class CompositeRequest {
    public final Observable observable;
    public final AuthInterceptor authInterceptor;
    public final StyleRegistry styleRegistry;
    public final LoggerConfig3 loggerConfig;

    public CompositeRequest(Observable observable, AuthInterceptor authInterceptor, StyleRegistry styleRegistry, LoggerConfig3 loggerConfig) {
        Checks.requireNonNullParam(observable, "observable");
        Checks.requireNonNullParam(authInterceptor, "authInterceptor");
        Checks.requireNonNullParam(styleRegistry, "styleRegistry");
        Checks.requireNonNullParam(loggerConfig, "loggerConfig");
        this.observable = observable;
        this.authInterceptor = authInterceptor;
        this.styleRegistry = styleRegistry;
        this.loggerConfig = loggerConfig;
    }
}
