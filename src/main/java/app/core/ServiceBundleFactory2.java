/*
 * A stateless function that builds a UrlActionHandler from a dependency scope. apply takes a
 * Scope2 and a Request and asserts that both are non-null. It then resolves the handler's five
 * collaborators from the scope by class and passes them to the constructor in that order. Because
 * it holds no fields, the single shared INSTANCE can serve every call.
 */
package app.core;

public final class ServiceBundleFactory2 extends LambdaBase implements Combiner {
    public static final ServiceBundleFactory2 INSTANCE = new ServiceBundleFactory2();

    public ServiceBundleFactory2() {
        // The count passed matches apply's two parameters.
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The casts throw ClassCastException for arguments of other types. A null argument passes
        // the cast and is then caught by the checks below.
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] scopeName = new char[13];
        // The parameter name used in the null-check message is rebuilt slot by slot from XOR
        // constants. Later slots read earlier ones, so the assignment order must stay as written.
        scopeName[4] = (char) (-28254 ^ -28207);
        scopeName[12] = (char) (scopeName[4] ^ 10);
        scopeName[3] = (char) (scopeName[12] ^ 16);
        scopeName[8] = (char) (scopeName[4] ^ 16);
        scopeName[7] = (char) (scopeName[8] ^ 2);
        scopeName[1] = (char) (scopeName[12] ^ 13);
        scopeName[9] = (char) (scopeName[4] ^ 7);
        scopeName[11] = (char) (scopeName[9] ^ 6);
        scopeName[0] = (char) (scopeName[3] ^ 77);
        scopeName[2] = (char) (scopeName[8] ^ 11);
        scopeName[5] = (char) (scopeName[0] ^ 0);
        scopeName[10] = (char) (scopeName[4] ^ 28);
        scopeName[6] = (char) (scopeName[1] ^ 18);
        NullChecks.checkNotNullParameter(scope2, new String(scopeName).intern());
        char[] requestName = new char[2];
        requestName[1] = (char) (-16978 ^ -16934);
        requestName[0] = (char) (requestName[1] ^ 29);
        NullChecks.checkNotNullParameter(request, new String(requestName).intern());
        // Each dependency is looked up by class alone, with null for the other two arguments. The
        // scope must be able to supply all five types, or the lookup fails before the handler
        // exists.
        return new UrlActionHandler(
                (TaskFactory2) scope2.get(null, ClassRefs.of(TaskFactory2.class), null),
                (SessionMarker) scope2.get(null, ClassRefs.of(SessionMarker.class), null),
                (ConfigService) scope2.get(null, ClassRefs.of(ConfigService.class), null),
                (AccountService) scope2.get(null, ClassRefs.of(AccountService.class), null),
                (AppContextProvider) scope2.get(null, ClassRefs.of(AppContextProvider.class), null));
    }
}
