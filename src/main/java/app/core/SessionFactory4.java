package app.core;

/**
 * Definition of the unqualified Codec: a Base64Codec, new on every call.
 */
public final class SessionFactory4 extends Lambda implements Function2 {
    public static final SessionFactory4 instance = new SessionFactory4();

    public SessionFactory4() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope2 scope = (Scope2) o;
        Request parameters = (Request) o1;
        // Checks run in argument order, so a null scope is reported before null parameters.
        Checks.checkNotNull(scope);
        Checks.checkNotNull(parameters);
        return new Base64Codec();
    }
}
