package app.core;

/**
 * Stateless two-argument function, so one shared INSTANCE serves every caller.
 */
public final class RequestIdInterceptorFactory extends Lambda implements Function2 {
    public static final RequestIdInterceptorFactory INSTANCE = new RequestIdInterceptorFactory();

    public RequestIdInterceptorFactory() {
        // Declares an arity of 2 to match the Function2 invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException here. A null passes the cast and fails
        // the check below.
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] firstParamChars = new char[13];
        firstParamChars[2] = (char) (0xffffdcd8 ^ 0xffffdcb0);
        firstParamChars[5] = (char) (firstParamChars[2] ^ 0x4c);
        firstParamChars[10] = (char) (firstParamChars[5] ^ 0x4b);
        firstParamChars[1] = (char) (firstParamChars[5] ^ 0x50);
        firstParamChars[3] = (char) (firstParamChars[5] ^ 0x4d);
        firstParamChars[12] = (char) (firstParamChars[5] ^ 0x5d);
        firstParamChars[11] = (char) (firstParamChars[2] ^ 0x1a);
        firstParamChars[0] = (char) (firstParamChars[5] ^ 0);
        firstParamChars[7] = (char) (firstParamChars[5] ^ 0x45);
        firstParamChars[9] = (char) (firstParamChars[0] ^ 0x50);
        firstParamChars[8] = (char) (firstParamChars[12] ^ 0x1a);
        firstParamChars[6] = (char) (firstParamChars[1] ^ 0x12);
        firstParamChars[4] = (char) (firstParamChars[12] ^ 0xa);
        Intrinsics.checkNotNullParameter(scope2, new String(firstParamChars).intern());
        char[] secondParamChars = new char[2];
        secondParamChars[0] = (char) (0xffffcb5e ^ 0xffffcb37);
        secondParamChars[1] = (char) (secondParamChars[0] ^ 0x1d);
        Intrinsics.checkNotNullParameter(request, new String(secondParamChars).intern());
        // The arguments are only null-checked. Each call returns a new RequestIdInterceptor that
        // does not depend on them.
        return new RequestIdInterceptor();
    }
}
