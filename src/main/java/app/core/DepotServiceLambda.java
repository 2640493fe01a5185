/*
 * Builds a DepotServiceImpl from a Scope2 and a Request. A Labeled service is resolved first
 * through ViewUtils2.resolveService and wrapped in a ValueSupplier2. Then an ApiSession and a
 * ServiceDependency are fetched from the scope by class, in that order, and passed with the
 * wrapper to the constructor.
 */
package app.core;

public final class DepotServiceLambda extends LambdaBase implements Function2 {
    public static final DepotServiceLambda INSTANCE = new DepotServiceLambda();

    public DepotServiceLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] cArr2 = new char[13];
        cArr2[11] = (char) (0xffffca58 ^ 0xffffca2a);
        cArr2[10] = (char) (cArr2[11] ^ 29);
        cArr2[9] = (char) (cArr2[11] ^ 6);
        cArr2[12] = (char) (cArr2[9] ^ 13);
        cArr2[1] = (char) (cArr2[12] ^ 13);
        cArr2[8] = (char) (cArr2[9] ^ 23);
        cArr2[5] = (char) (cArr2[10] ^ 75);
        cArr2[4] = (char) (cArr2[10] ^ 28);
        cArr2[0] = (char) (cArr2[8] ^ 71);
        cArr2[3] = (char) (cArr2[5] ^ 77);
        cArr2[2] = (char) (cArr2[12] ^ 17);
        cArr2[7] = (char) (cArr2[1] ^ 21);
        cArr2[6] = (char) (cArr2[0] ^ 66);
        String str = new String(cArr2).intern();
        char[] cArr = new char[2];
        cArr[1] = (char) (0xffff9e15 ^ 0xffff9e61);
        cArr[0] = (char) (cArr[1] ^ 29);
        // The result is cast to Labeled, so resolving to any other type throws ClassCastException,
        // while a null result passes the cast.
        Labeled labeled = (Labeled) ViewUtils2.resolveService(scope2, str, request, new String(cArr).intern(), Labeled.class, null, null);
        return new DepotServiceImpl((ApiSession) scope2.get(null, ServiceRegistry.wrap(ApiSession.class), null), new ValueSupplier2(labeled), (ServiceDependency) scope2.get(null, ServiceRegistry.wrap(ServiceDependency.class), null));
    }
}
