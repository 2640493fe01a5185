/*
 * A stateless two-argument function, shared through INSTANCE, that builds a RequestFactory8 around
 * an ApiSession resolved from the given Scope2. Both arguments are null-checked first.
 */
package app.core;

public final class ServiceBinder extends Lambda implements Combiner {
    public static final ServiceBinder INSTANCE = new ServiceBinder();

    public ServiceBinder() {
        super(2);
    }

    @Override // app.core.Combiner
    public final Object apply(Object obj, Object obj2) {
        // Unchecked casts: an argument of the wrong type fails with ClassCastException before
        // either null check runs.
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] paramChars = new char[12];
        paramChars[3] = (char) (0x1c36 ^ 0x1c5f);
        paramChars[6] = (char) (paramChars[3] ^ 0x1a);
        paramChars[9] = (char) (paramChars[6] ^ 0x14);
        paramChars[1] = (char) (paramChars[3] ^ 0x1d);
        paramChars[0] = (char) (paramChars[3] ^ 0x4d);
        paramChars[11] = (char) (paramChars[0] ^ 0x41);
        paramChars[2] = (char) (paramChars[6] ^ 0x1b);
        paramChars[4] = (char) (paramChars[1] ^ 7);
        paramChars[10] = (char) (paramChars[3] ^ 5);
        paramChars[7] = (char) (paramChars[11] ^ 0xc);
        paramChars[8] = (char) (paramChars[7] ^ 7);
        paramChars[5] = (char) (paramChars[11] ^ 0x41);
        // Both names for the null checks are assembled at run time and appear only in failure
        // messages.
        Checks.requireNonNullParam(scope2, new String(paramChars).intern());
        char[] paramChars2 = new char[2];
        paramChars2[0] = (char) (0xffffd399 ^ 0xffffd3f0);
        paramChars2[1] = (char) (paramChars2[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(paramChars2).intern());
        // The scope resolves ApiSession through its wrapped class with null for the other two
        // arguments; the cast expects the resolved object to be an ApiSession, and a new factory
        // is built on every call.
        return new RequestFactory8((ApiSession) scope2.resolve(null, ServiceRegistry.wrap(ApiSession.class), null));
    }
}
