/*
 * Two-argument factory that assembles a PortfolioAnalysisItem from services held in a parent
 * Scope2. apply casts its arguments, resolves a TimestampedAction through
 * ConcatUtils.resolveChecked using two texts built at call time, then fetches four more services
 * from the scope by wrapped class key. A ConsultantQueryCall over the same scope feeds an
 * EventDispatcher, and ProviderFactory2 combines that dispatcher with the resolved services. The
 * returned item pairs that factory with the ViewModelResolver.
 */
package app.core;

public final class ServiceBundleFactory extends LambdaBase implements Combiner {
    /**
     * apply uses only its arguments, so this one shared instance can serve every caller, though
     * the constructor stays public.
     */
    public static final ServiceBundleFactory INSTANCE = new ServiceBundleFactory();

    public ServiceBundleFactory() {
        // Passes 2 to LambdaBase; apply takes exactly two arguments.
        super(2);
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        // These casts throw ClassCastException if the caller passes other types; the first
        // argument must be the scope and the second the request.
        Scope2 parentScope = (Scope2) scopeArg;
        Request request = (Request) requestArg;

        // Lookup texts are assembled at runtime from XOR-masked characters.
        char[] firstChars = new char[13];
        // Seed slot. Each following line XORs a mask into a slot filled above it, so the lines
        // must keep their order. Slot 0 copies slot 5 through mask 0.
        firstChars[5] = (char) (0x5a35 ^ 0x5a11);
        firstChars[7] = (char) (firstChars[5] ^ 0x45);
        firstChars[0] = (char) (firstChars[5] ^ 0);
        firstChars[1] = (char) (firstChars[7] ^ 0x15);
        firstChars[3] = (char) (firstChars[1] ^ 0x1d);
        firstChars[9] = (char) (firstChars[3] ^ 0x1d);
        firstChars[12] = (char) (firstChars[5] ^ 0x5d);
        firstChars[4] = (char) (firstChars[9] ^ 7);
        firstChars[10] = (char) (firstChars[7] ^ 0xe);
        firstChars[6] = (char) (firstChars[10] ^ 9);
        firstChars[11] = (char) (firstChars[6] ^ 0x14);
        firstChars[8] = (char) (firstChars[0] ^ 0x47);
        firstChars[2] = (char) (firstChars[6] ^ 0xe);
        String firstText = new String(firstChars).intern();
        char[] secondChars = new char[36];
        // Second lookup text, 36 characters long, built by the same chained scheme; slot 27 copies
        // slot 2 through mask 0.
        secondChars[9] = (char) (0xffffc821 ^ 0xffffc801);
        secondChars[22] = (char) (secondChars[9] ^ 0x47);
        secondChars[14] = (char) (secondChars[22] ^ 0x15);
        secondChars[34] = (char) (secondChars[22] ^ 0x57);
        secondChars[3] = (char) (secondChars[14] ^ 0x1f);
        secondChars[29] = (char) (secondChars[3] ^ 8);
        secondChars[13] = (char) (secondChars[29] ^ 0x11);
        secondChars[25] = (char) (secondChars[14] ^ 0x13);
        secondChars[2] = (char) (secondChars[9] ^ 0x41);
        secondChars[16] = (char) (secondChars[9] ^ 0x43);
        secondChars[33] = (char) (secondChars[16] ^ 0x43);
        secondChars[5] = (char) (secondChars[13] ^ 0x54);
        secondChars[15] = (char) (secondChars[9] ^ 0x55);
        secondChars[28] = (char) (secondChars[13] ^ 0x19);
        secondChars[35] = (char) (secondChars[22] ^ 0x59);
        secondChars[4] = (char) (secondChars[16] ^ 6);
        secondChars[18] = (char) (secondChars[28] ^ 0x18);
        secondChars[32] = (char) (secondChars[18] ^ 7);
        secondChars[6] = (char) (secondChars[15] ^ 0x13);
        secondChars[26] = (char) (secondChars[28] ^ 0x1f);
        secondChars[31] = (char) (secondChars[15] ^ 0x10);
        secondChars[20] = (char) (secondChars[13] ^ 0x1d);
        secondChars[30] = (char) (secondChars[2] ^ 0x15);
        secondChars[21] = (char) (secondChars[28] ^ 3);
        secondChars[7] = (char) (secondChars[6] ^ 9);
        secondChars[11] = (char) (secondChars[7] ^ 0xa);
        secondChars[0] = (char) (secondChars[28] ^ 0x51);
        secondChars[27] = (char) (secondChars[2] ^ 0);
        secondChars[10] = (char) (secondChars[20] ^ 0xd);
        secondChars[12] = (char) (secondChars[28] ^ 0x1e);
        secondChars[1] = (char) (secondChars[33] ^ 0x4e);
        secondChars[17] = (char) (secondChars[31] ^ 0x11);
        secondChars[19] = (char) (secondChars[7] ^ 0x1d);
        secondChars[24] = (char) (secondChars[19] ^ 2);
        secondChars[23] = (char) (secondChars[2] ^ 0x41);
        secondChars[8] = (char) (secondChars[33] ^ 0x52);

        // Resolved with both texts, the request, TimestampedAction.class and 0, then cast. The
        // services below are fetched by class key alone.
        TimestampedAction funType = (TimestampedAction) ConcatUtils.resolveChecked(parentScope, firstText, request, new String(secondChars).intern(), TimestampedAction.class, 0);
        // Each get passes null as its first and third arguments and keys on the class wrapped by
        // ServiceRegistry.wrap. The result is cast, so a registered object of another type fails
        // here with ClassCastException.
        ViewModelResolver vmResolver = (ViewModelResolver) parentScope.get(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        Checker checker = (Checker) parentScope.get(null, ServiceRegistry.wrap(Checker.class), null);
        UnitCallback callback = (UnitCallback) parentScope.get(null, ServiceRegistry.wrap(UnitCallback.class), null);
        AppContextProvider contextProvider = (AppContextProvider) parentScope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        // Built fresh on each call over the parent scope and handed straight to the dispatcher,
        // its only user here.
        ConsultantQueryCall queryCall = new ConsultantQueryCall(parentScope);
        EventDispatcher dispatcher = new EventDispatcher(queryCall);
        // Takes the resolved action, three of the fetched services and the dispatcher; the
        // ViewModelResolver goes to the returned item instead.
        ProviderFactory2 providerFactory = new ProviderFactory2(funType, checker, callback, contextProvider, dispatcher);
        return new PortfolioAnalysisItem(vmResolver, providerFactory);
    }
}
