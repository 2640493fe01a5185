package app.core;

/**
 * Combiner that builds the portfolio's sheet callbacks (ActionHost) from one scope. The request
 * is only null-checked and takes no part in the result.
 */
public final class ServiceBundleFactory3 extends we2 implements Combiner {
    public static final ServiceBundleFactory3 INSTANCE = new ServiceBundleFactory3();

    public ServiceBundleFactory3() {
        super(2);
    }

    /**
     * Builds the scope parameter's name at runtime from the seed. The seed passed at the call site
     * must stay paired with this routine.
     */
    private static char[] scopeArgName(int seed) {
        char[] chars = new char[12];
        chars[6] = (char) (0x32a5 ^ seed);
        chars[4] = (char) (chars[6] ^ 0);
        chars[2] = (char) (chars[6] ^ 27);
        chars[7] = (char) (chars[6] ^ 26);
        chars[5] = (char) (chars[4] ^ 87);
        chars[1] = (char) (chars[6] ^ 7);
        chars[10] = (char) (chars[1] ^ 24);
        chars[8] = (char) (chars[10] ^ 2);
        chars[3] = (char) (chars[10] ^ 5);
        chars[11] = (char) (chars[4] ^ 22);
        chars[9] = (char) (chars[6] ^ 20);
        chars[0] = (char) (chars[8] ^ 74);
        return chars;
    }

    private static char[] paramsArgName(int seed) {
        char[] chars = new char[2];
        chars[0] = (char) (0x3da4 ^ seed);
        chars[1] = (char) (chars[0] ^ 29);
        return chars;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request params = (Request) obj2;
        char[] scopeChars = scopeArgName(110 - 912038879 ^ 0xa5275659);
        // Both arguments are checked before any lookup, so a null fails here under its parameter
        // name rather than inside scope.get.
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] paramsChars = paramsArgName(1254914788 - 571358496 + 9);
        Checks.requireNonNullParam(params, new String(paramsChars).intern());
        // Each service is looked up by class, and the cast fails if the registry returns another
        // type. Argument order must match the ActionHost constructor.
        return new ActionHost(new DependencyResolver(scope), new ServiceQuery(scope), new MarkerResolver(scope), (FlowSource) scope.get(null, ServiceRegistry.wrap(FlowSource.class), null), (ActionHandler) scope.get(null, ServiceRegistry.wrap(ActionHandler.class), null), (ViewStateStore) scope.get(null, ServiceRegistry.wrap(ViewStateStore.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (ActivityCallbacks) scope.get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null), (NavigationHost) scope.get(null, ServiceRegistry.wrap(NavigationHost.class), null));
    }
}
