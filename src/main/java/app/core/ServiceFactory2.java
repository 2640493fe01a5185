/*
 * Builds a DekaConnectPlusConfigRequest for a dependency scope by pulling five services out of
 * that scope. Four lookups pass a null qualifier, so they take the scope's unqualified binding for
 * the class. The ViewModelProvider lookup passes a StringValue qualifier, so it picks a named
 * binding instead. The single INSTANCE can be shared because the factory keeps no state between
 * calls.
 */
package app.core;

public final class ServiceFactory2 extends FunctionBase implements Combiner {
    public static final ServiceFactory2 INSTANCE = new ServiceFactory2();

    public ServiceFactory2() {
        // Arity two, matching the scope and request arguments of apply.
        super(2);
    }

    // Resolves the needed services from the scope and builds the request from them.
    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] cArr = new char[13];
        cArr[8] = (char) (24175 ^ 24076);
        cArr[5] = (char) (cArr[8] ^ 'G');
        cArr[7] = (char) (cArr[8] ^ 2);
        cArr[6] = (char) (cArr[7] ^ 7);
        cArr[11] = (char) (cArr[6] ^ 20);
        cArr[0] = (char) (cArr[5] ^ 0);
        cArr[12] = (char) (cArr[0] ^ ']');
        cArr[4] = (char) (cArr[0] ^ 'W');
        cArr[10] = (char) (cArr[0] ^ 'K');
        cArr[3] = (char) (cArr[10] ^ 6);
        cArr[2] = (char) (cArr[6] ^ 14);
        cArr[9] = (char) (cArr[5] ^ 'P');
        cArr[1] = (char) (cArr[12] ^ 13);
        // Both arguments are checked for null before any lookup, so a missing scope fails here
        // rather than inside the first get.
        Checks.requireNonNullParam(scope2, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (53941 ^ 53980);
        cArr2[1] = (char) (cArr2[0] ^ 29);
        Checks.requireNonNullParam(request, new String(cArr2).intern());
        // Lookups run one after another in this order, so if the scope throws for a missing
        // binding, the services after it are never requested.
        SessionManager2 sessionManager2 = (SessionManager2) scope2.get(null, ServiceRegistry.wrap(SessionManager2.class), null);
        AppContextProvider appContextProvider = (AppContextProvider) scope2.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        RemoteSource networkChecker = (RemoteSource) scope2.get(null, ServiceRegistry.wrap(RemoteSource.class), null);
        char[] cArr3 = new char[30];
        cArr3[6] = (char) (47422 ^ 47467);
        cArr3[17] = (char) (cArr3[6] ^ 3);
        cArr3[1] = (char) (cArr3[6] ^ 26);
        cArr3[21] = (char) (cArr3[1] ^ 16);
        cArr3[12] = (char) (cArr3[17] ^ 24);
        cArr3[8] = (char) (cArr3[12] ^ 15);
        cArr3[29] = (char) (cArr3[21] ^ 18);
        cArr3[23] = (char) (cArr3[6] ^ 12);
        cArr3[14] = (char) (cArr3[29] ^ 30);
        cArr3[26] = (char) (cArr3[29] ^ 12);
        cArr3[9] = (char) (cArr3[12] ^ 26);
        cArr3[18] = (char) (cArr3[17] ^ 31);
        cArr3[25] = (char) (cArr3[14] ^ 0);
        cArr3[15] = (char) (cArr3[12] ^ 11);
        cArr3[24] = (char) (cArr3[17] ^ 9);
        cArr3[7] = (char) (cArr3[18] ^ 27);
        cArr3[16] = (char) (cArr3[23] ^ 11);
        cArr3[19] = (char) (cArr3[12] ^ 13);
        cArr3[4] = (char) (cArr3[14] ^ 26);
        cArr3[22] = (char) (cArr3[19] ^ 1);
        cArr3[27] = (char) (cArr3[21] ^ 13);
        cArr3[5] = (char) (cArr3[22] ^ 5);
        cArr3[3] = (char) (cArr3[1] ^ 9);
        cArr3[2] = (char) (cArr3[8] ^ 15);
        cArr3[0] = (char) (cArr3[15] ^ 6);
        cArr3[11] = (char) (cArr3[8] ^ 14);
        cArr3[13] = (char) (cArr3[19] ^ 28);
        cArr3[28] = (char) (cArr3[16] ^ 29);
        cArr3[20] = (char) (cArr3[6] ^ 16);
        cArr3[10] = (char) (cArr3[23] ^ 16);
        String intern = new String(cArr3).intern();
        // The interned string becomes the qualifier that names which ViewModelProvider binding to
        // use; changing it selects a different binding.
        StringValue qualifier = new StringValue(intern);
        ViewModelProvider qualifiedProvider = (ViewModelProvider) scope2.get(null, ServiceRegistry.wrap(ViewModelProvider.class), qualifier);
        ContentLoader contentLoader = (ContentLoader) scope2.get(null, ServiceRegistry.wrap(ContentLoader.class), null);
        // The AppContextProvider instance is cast to ResourceProvider here, so the bound object
        // must implement both or the cast throws ClassCastException. Arguments follow the
        // constructor order: session manager, resources, remote source, qualified provider,
        // content loader.
        return new DekaConnectPlusConfigRequest(sessionManager2, (ResourceProvider) appContextProvider, networkChecker, qualifiedProvider, contentLoader);
    }
}
