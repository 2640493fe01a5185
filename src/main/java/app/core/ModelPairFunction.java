/*
 * Combines a scope and a request into a new AccuracyTextFormatter whose two constructor arguments
 * come from services the scope resolves by class key. A shared INSTANCE avoids building a new
 * combiner for each use.
 */
package app.core;

public final class ModelPairFunction extends ArityFunction implements Combiner {
    public static final ModelPairFunction INSTANCE = new ModelPairFunction();

    public ModelPairFunction() {
        // Declares that apply takes exactly two arguments.
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        char[] cArr = new char[13];
        cArr[2] = (char) (34397 ^ 34357);
        cArr[10] = (char) (cArr[2] ^ 7);
        cArr[11] = (char) (cArr[2] ^ 26);
        cArr[4] = (char) (cArr[11] ^ 1);
        cArr[0] = (char) (cArr[2] ^ 76);
        cArr[8] = (char) (cArr[2] ^ 11);
        cArr[1] = (char) (cArr[2] ^ 28);
        cArr[5] = (char) (cArr[1] ^ 80);
        cArr[7] = (char) (cArr[0] ^ 69);
        cArr[6] = (char) (cArr[11] ^ 20);
        cArr[12] = (char) (cArr[6] ^ 31);
        cArr[3] = (char) (cArr[12] ^ 16);
        cArr[9] = (char) (cArr[1] ^ 0);
        // Both arguments are null-checked before use, and each failure names the parameter with a
        // string built from the character arithmetic above.
        Checks.requireNonNullParam(scope, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (49945 ^ 50032);
        cArr2[1] = (char) (cArr2[0] ^ 29);
        Checks.requireNonNullParam(request, new String(cArr2).intern());
        // The request is checked but never read; each service is fetched with null as the first
        // and third arguments of get and is cast to the type the constructor expects.
        return new AccuracyTextFormatter((AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (Startup) scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null));
    }
}
