package app.core;

/**
 * Session-scoped delegate registered by {@link ModuleRegistry3} and built by
 * {@link SessionDelegateFactory} around the resolved {@link ResultFactory3}.
 */
public final class SessionDelegate {
    /** The dependency this delegate forwards to. */
    public final ResultFactory3 delegate;

    public SessionDelegate(ResultFactory3 delegate) {
        this.delegate = delegate;
    }
}
