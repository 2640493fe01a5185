package app.core;

public final class ContextFactory2 extends Lambda implements Combiner {
    public static final ContextFactory2 INSTANCE = new ContextFactory2();

    public ContextFactory2() {
        super(2);
    }

    @Override // app.core.Combiner
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request params = (Request) obj2;
        char[] cArr = new char[13];
        // Both constants share the same high bits, which cancel in the XOR, so the result fits in
        // a char.
        cArr[11] = (char) (0xffffb652 ^ 0xffffb620);
        cArr[8] = (char) (cArr[11] ^ 0x11);
        cArr[5] = (char) (cArr[11] ^ 0x56);
        cArr[10] = (char) (cArr[8] ^ 0xc);
        cArr[0] = (char) (cArr[5] ^ 0);
        cArr[3] = (char) (cArr[8] ^ 0xa);
        cArr[12] = (char) (cArr[10] ^ 0x16);
        cArr[2] = (char) (cArr[12] ^ 0x11);
        cArr[7] = (char) (cArr[2] ^ 9);
        cArr[9] = (char) (cArr[5] ^ 0x50);
        cArr[1] = (char) (cArr[8] ^ 0x17);
        cArr[6] = (char) (cArr[0] ^ 0x42);
        cArr[4] = (char) (cArr[5] ^ 0x57);
        // Scope and params are both null-checked before any resolve call, so a null argument fails
        // here.
        Checks.requireNonNullParam(scope, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[1] = (char) (0xffffbda7 ^ 0xffffbdd3);
        cArr2[0] = (char) (cArr2[1] ^ 0x1d);
        Checks.requireNonNullParam(params, new String(cArr2).intern());
        // Params is checked but otherwise unused. All four dependencies come from the scope in
        // constructor argument order.
        return new CompositeRequest((Observable) scope.resolve(null, ServiceRegistry.wrap(Observable.class), null), (AuthInterceptor) scope.resolve(null, ServiceRegistry.wrap(AuthInterceptor.class), null), (StyleRegistry) scope.resolve(null, ServiceRegistry.wrap(StyleRegistry.class), null), (LoggerConfig3) scope.resolve(null, ServiceRegistry.wrap(LoggerConfig3.class), null));
    }
}
