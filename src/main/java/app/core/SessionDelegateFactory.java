package app.core;

public final class SessionDelegateFactory extends Lambda implements Combiner {
    public static final SessionDelegateFactory INSTANCE = new SessionDelegateFactory();

    public SessionDelegateFactory() {
        super(2);
    }

    @Override // app.core.Combiner
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request params = (Request) obj2;
        char[] cArr = new char[12];
        cArr[4] = (char) (0x6e30 ^ 0x6e43);
        cArr[11] = (char) (cArr[4] ^ 0x16);
        cArr[6] = (char) (cArr[4] ^ 0);
        cArr[0] = (char) (cArr[4] ^ 0x57);
        cArr[8] = (char) (cArr[0] ^ 0x4a);
        cArr[1] = (char) (cArr[4] ^ 7);
        cArr[7] = (char) (cArr[0] ^ 0x4d);
        cArr[5] = (char) (cArr[4] ^ 0x57);
        cArr[3] = (char) (cArr[1] ^ 0x1d);
        cArr[2] = (char) (cArr[0] ^ 0x4c);
        cArr[10] = (char) (cArr[2] ^ 4);
        cArr[9] = (char) (cArr[8] ^ 9);
        // Both arguments are null-checked before the scope is used.
        Checks.requireNonNullParam(scope, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (0x38cb ^ 0x38a2);
        cArr2[1] = (char) (cArr2[0] ^ 0x1d);
        Checks.requireNonNullParam(params, new String(cArr2).intern());
        // Params is never read; only ResultFactory3 is resolved from the scope.
        return new SessionDelegate((ResultFactory3) scope.resolve(null, ServiceRegistry.wrap(ResultFactory3.class), null));
    }
}
