/*
 * Two-argument factory singleton that takes a Scope2 and a Request and returns a new
 * OpticalChipTanDialog. Both arguments are null-checked first. It then resolves a StringCallback
 * and an AppContextProvider from the scope by class with a null qualifier and passes them on
 * together with a SearchViewModel.
 */
package app.core;

public final class ServiceFactory8 extends LambdaBase implements Combiner {
    public static final ServiceFactory8 INSTANCE = new ServiceFactory8();

    public ServiceFactory8() {
        super(2);
    }

    @Override // app.core.Combiner
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request parameters = (Request) obj2;
        char[] cArr = new char[13];
        cArr[11] = (char) (0xffffd460 ^ 0xffffd412);
        cArr[5] = (char) (cArr[11] ^ 0x56);
        cArr[10] = (char) (cArr[5] ^ 0x4b);
        cArr[0] = (char) (cArr[10] ^ 0x4b);
        cArr[1] = (char) (cArr[5] ^ 0x50);
        cArr[9] = (char) (cArr[5] ^ 0x50);
        cArr[4] = (char) (cArr[0] ^ 0x57);
        cArr[8] = (char) (cArr[5] ^ 0x47);
        cArr[12] = (char) (cArr[4] ^ 0xa);
        cArr[6] = (char) (cArr[12] ^ 0x1f);
        cArr[7] = (char) (cArr[8] ^ 2);
        cArr[3] = (char) (cArr[4] ^ 0x1a);
        cArr[2] = (char) (cArr[7] ^ 9);
        Checks.requireNonNullParam(scope, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (0xfffff1f0 ^ 0xfffff199);
        cArr2[1] = (char) (cArr2[0] ^ 0x1d);
        Checks.requireNonNullParam(parameters, new String(cArr2).intern());
        // The SearchViewModel is created fresh on each call rather than taken from the scope, so
        // no two dialogs share one.
        return new OpticalChipTanDialog((StringCallback) scope.get(null, ServiceRegistry.wrap(StringCallback.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), new SearchViewModel());
    }
}
