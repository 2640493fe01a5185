/*
 * Builds a new TanSelectionDialogModel wrapped in a ModelHolder for each call, taking the
 * AppContextProvider it needs from the scope passed as the first argument. One shared stateless
 * INSTANCE serves all callers.
 */
package app.core;

public final class ServiceProvider2 extends Lambda implements Combiner {
    public static final ServiceProvider2 INSTANCE = new ServiceProvider2();

    public ServiceProvider2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] cArr = new char[13];
        cArr[4] = (char) (4490 ^ 4601);
        cArr[12] = (char) (cArr[4] ^ '\n');
        cArr[9] = (char) (cArr[12] ^ '\r');
        cArr[5] = (char) (cArr[12] ^ ']');
        cArr[1] = (char) (cArr[4] ^ 7);
        cArr[6] = (char) (cArr[1] ^ 18);
        cArr[7] = (char) (cArr[9] ^ 21);
        cArr[3] = (char) (cArr[12] ^ 16);
        cArr[2] = (char) (cArr[6] ^ 14);
        cArr[8] = (char) (cArr[9] ^ 23);
        cArr[10] = (char) (cArr[7] ^ 14);
        cArr[11] = (char) (cArr[4] ^ 1);
        cArr[0] = (char) (cArr[8] ^ 'G');
        String string = new String(cArr).intern();
        Checks.requireNonNullParam(scope2, string);
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (0xfffff992 ^ 0xfffff9fb);
        cArr2[1] = (char) (cArr2[0] ^ 29);
        String string2 = new String(cArr2).intern();
        // The Request argument is only checked for null; the model is built from the scope alone.
        Checks.requireNonNullParam(request, string2);
        // Resolves AppContextProvider by its class with null in both other arguments, and casts
        // the result without a check.
        return new ModelHolder(new TanSelectionDialogModel((AppContextProvider) scope2.resolve(null, ServiceRegistry.wrap(AppContextProvider.class), null)));
    }
}
