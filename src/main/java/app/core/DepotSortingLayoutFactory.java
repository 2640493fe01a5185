package app.core;

/**
 * Two-argument combiner that takes a Scope2 and a Request and builds a DepotSortingLayout. The 2
 * passed to super matches that arity.
 */
public final class DepotSortingLayoutFactory extends LambdaBase implements Combiner {
    public static final DepotSortingLayoutFactory INSTANCE = new DepotSortingLayoutFactory();

    public DepotSortingLayoutFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        // Arguments of any other type fail here with ClassCastException.
        final Scope2 scope = (Scope2) p1;
        final Request request = (Request) p2;

        char[] cArr = new char[13];
        cArr[6] = (char) (7976 ^ 8014);
        cArr[2] = (char) (cArr[6] ^ 14);
        cArr[7] = (char) (cArr[2] ^ 9);
        cArr[8] = (char) (cArr[7] ^ 2);
        cArr[9] = (char) (cArr[2] ^ 28);
        cArr[4] = (char) (cArr[8] ^ 16);
        cArr[3] = (char) (cArr[4] ^ 26);
        cArr[0] = (char) (cArr[2] ^ 76);
        cArr[12] = (char) (cArr[0] ^ 93);
        cArr[10] = (char) (cArr[0] ^ 75);
        cArr[5] = (char) (cArr[2] ^ 76);
        cArr[11] = (char) (cArr[9] ^ 6);
        cArr[1] = (char) (cArr[8] ^ 23);
        final String serviceName = (new String(cArr)).intern();
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (26203 ^ 26162);
        cArr2[1] = (char) (cArr2[0] ^ 29);
        // The ViewModelResolver is looked up by name for this specific request, not taken from the
        // scope by type.
        final ViewModelResolver serviceRequest = (ViewModelResolver) ViewUtils2.resolveService(scope, serviceName,
                request, (new String(cArr2)).intern(), ViewModelResolver.class, null, null);
        // ItemHolder and AppContextProvider are fetched from the same scope with no qualifier.
        // ScopeServiceFactory wraps that scope too, so all three depend on one scope.
        return new DepotSortingLayout(serviceRequest,
                new ParentState((ItemHolder) scope.get(null,
                        ServiceRegistry.wrap(ItemHolder.class), null),
                        (AppContextProvider) scope.get(null,
                                ServiceRegistry.wrap(AppContextProvider.class), null),
                        new ServiceFactoryHolder(new ScopeServiceFactory(scope))));
    }
}
