/*
 * Gives a Session2 the definition for SessionFactory12. transform checks the session, emits a
 * RequestSpec under ProviderRegistry2.defaultKey with SessionFactoryCreator.INSTANCE as the
 * factory, and returns Defaults2.INSTANCE. ModuleRegistry5 turns the singleton into
 * sessionFactoryModule.
 */
package app.core;

public final class SessionFactoryBinding extends Lambda implements Transformer {
    public static final SessionFactoryBinding INSTANCE = new SessionFactoryBinding();

    public SessionFactoryBinding() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        char[] cArr = new char[12];
        cArr[5] = (char) (-6515 ^ -6487);
        cArr[6] = (char) (cArr[5] ^ 73);
        cArr[3] = (char) (cArr[6] ^ 4);
        cArr[1] = (char) (cArr[3] ^ 29);
        cArr[2] = (char) (cArr[1] ^ 28);
        cArr[11] = (char) (cArr[5] ^ 65);
        cArr[8] = (char) (cArr[1] ^ 16);
        cArr[7] = (char) (cArr[8] ^ 11);
        cArr[10] = (char) (cArr[2] ^ 4);
        cArr[0] = (char) (cArr[8] ^ 64);
        cArr[9] = (char) (cArr[7] ^ 26);
        cArr[4] = (char) (cArr[7] ^ 28);
        final String concat = new String(cArr).intern();
        // Casting first means a null argument passes the cast and reaches the check, while a
        // non-Session2 argument throws ClassCastException.
        final Session2 remoteService = (Session2) obj;
        Checks.requireNonNullParam(remoteService, concat);
        final SessionFactoryCreator b = SessionFactoryCreator.INSTANCE;
        final StringValue defaultKey = ProviderRegistry2.defaultKey;
        final RequestSpec binding = new RequestSpec(defaultKey, ServiceRegistry.wrap(SessionFactory12.class), null, b, 2);
        DisplayHelpers.emitDefinition(binding, remoteService);
        return Defaults2.INSTANCE;
    }
}
