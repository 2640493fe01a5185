/*
 * Combines a scope and a request into a new DepotLoader whose two constructor arguments the scope
 * resolves by class key, and a shared INSTANCE serves every caller.
 */
package app.core;

public final class ProviderPairFunction extends ArityFunction implements Combiner {
    public static final ProviderPairFunction INSTANCE = new ProviderPairFunction();

    public ProviderPairFunction() {
        // Arity 2 matches the two-argument apply below.
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        char[] cArr = new char[12];
        cArr[9] = (char) (22059 ^ 22092);
        cArr[7] = (char) (cArr[9] ^ 14);
        cArr[5] = (char) (cArr[9] ^ 67);
        cArr[3] = (char) (cArr[7] ^ 0);
        cArr[6] = (char) (cArr[3] ^ 26);
        cArr[4] = (char) (cArr[9] ^ 20);
        cArr[11] = (char) (cArr[9] ^ 2);
        cArr[2] = (char) (cArr[7] ^ 1);
        cArr[0] = (char) (cArr[11] ^ 65);
        cArr[8] = (char) (cArr[2] ^ 6);
        cArr[1] = (char) (cArr[9] ^ 19);
        cArr[10] = (char) (cArr[3] ^ 5);
        // A null scope fails through Checks under the name assembled above, and the request gets
        // the same check next, even though apply never reads it afterwards.
        Checks.requireNonNullParam(scope, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (1030 ^ 1135);
        cArr2[1] = (char) (cArr2[0] ^ 29);
        Checks.requireNonNullParam(request, new String(cArr2).intern());
        // Each get call passes null on both sides of the wrapped class key and casts the result,
        // so a service registered under another type fails here with a ClassCastException.
        return new DepotLoader((DualServiceProvider) scope.get(null, ServiceRegistry.wrap(DualServiceProvider.class), null), (ViewStateStore) scope.get(null, ServiceRegistry.wrap(ViewStateStore.class), null));
    }
}
