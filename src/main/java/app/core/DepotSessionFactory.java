/*
 * Builds a banner item for a two-argument factory lambda by resolving a route configuration and
 * several services from a scope. The two private helpers each assemble one lookup key from a
 * numeric seed. apply uses both keys, together with the incoming request, to resolve a
 * LogoutRequest. It then fetches services from the same scope and passes them, with a newly built
 * HeadlineViewModel, into a ComponentFactory9. The result is wrapped with a ViewModelResolver.
 */
package app.core;

public final class DepotSessionFactory extends LambdaBase implements Combiner {
    /**
     * Shared instance, so callers can reuse one stateless factory instead of allocating a new one
     * each time.
     */
    public static final DepotSessionFactory INSTANCE = new DepotSessionFactory();

    // Assembles the second lookup key of the route configuration
    private static char[] trailingKeyChars(int i) {
        // Only index 6 depends on the argument, and every other slot is XORed from a slot already
        // filled. The assignments must therefore stay in this order: moving one above its source
        // would read an unset zero char.
        char[] cArr = new char[36];
        cArr[6] = (char) (0x1024 ^ i);
        cArr[22] = (char) (cArr[6] ^ 1);
        cArr[26] = (char) (cArr[22] ^ 0x15);
        cArr[9] = (char) (cArr[26] ^ 0x52);
        cArr[7] = (char) (cArr[22] ^ 8);
        cArr[17] = (char) (cArr[26] ^ 6);
        cArr[3] = (char) (cArr[9] ^ 0x4d);
        cArr[28] = (char) (cArr[6] ^ 0xb);
        cArr[23] = (char) (cArr[6] ^ 0x46);
        cArr[10] = (char) (cArr[22] ^ 3);
        cArr[34] = (char) (cArr[6] ^ 0x56);
        cArr[35] = (char) (cArr[9] ^ 0x1e);
        cArr[1] = (char) (cArr[7] ^ 1);
        cArr[15] = (char) (cArr[34] ^ 0x45);
        cArr[29] = (char) (cArr[35] ^ 0x5b);
        cArr[25] = (char) (cArr[35] ^ 0x5f);
        cArr[27] = (char) (cArr[28] ^ 0xc);
        cArr[2] = (char) (cArr[22] ^ 6);
        cArr[12] = (char) (cArr[26] ^ 1);
        cArr[20] = (char) (cArr[35] ^ 0x57);
        cArr[18] = (char) (cArr[7] ^ 0x1a);
        cArr[31] = (char) (cArr[25] ^ 4);
        cArr[16] = (char) (cArr[20] ^ 0xa);
        cArr[13] = (char) (cArr[10] ^ 0x10);
        cArr[5] = (char) (cArr[7] ^ 0x4f);
        cArr[8] = (char) (cArr[5] ^ 0x52);
        cArr[0] = (char) (cArr[18] ^ 0x49);
        cArr[14] = (char) (cArr[7] ^ 0x1d);
        cArr[21] = (char) (cArr[10] ^ 0xa);
        cArr[33] = (char) (cArr[10] ^ 0x44);
        cArr[4] = (char) (cArr[26] ^ 0x17);
        cArr[24] = (char) (cArr[4] ^ 0x15);
        cArr[32] = (char) (cArr[28] ^ 0x1f);
        cArr[11] = (char) (cArr[35] ^ 0x5b);
        cArr[19] = (char) (cArr[20] ^ 0x1b);
        cArr[30] = (char) (cArr[16] ^ 0x17);
        return cArr;
    }

    // Assembles the first lookup key of the route configuration
    private static char[] leadingKeyChars(int i) {
        // The same seeded chain as trailingKeyChars, over 13 chars starting from index 4, so the
        // same ordering rule applies.
        char[] cArr = new char[13];
        cArr[4] = (char) (0xfffffac0 ^ i);
        cArr[5] = (char) (cArr[4] ^ 0x57);
        cArr[10] = (char) (cArr[4] ^ 0x1c);
        cArr[3] = (char) (cArr[4] ^ 0x1a);
        cArr[11] = (char) (cArr[5] ^ 0x56);
        cArr[0] = (char) (cArr[10] ^ 0x4b);
        cArr[6] = (char) (cArr[0] ^ 0x42);
        cArr[2] = (char) (cArr[10] ^ 7);
        cArr[1] = (char) (cArr[0] ^ 0x50);
        cArr[12] = (char) (cArr[1] ^ 0xd);
        cArr[7] = (char) (cArr[4] ^ 0x12);
        cArr[9] = (char) (cArr[2] ^ 0x1c);
        cArr[8] = (char) (cArr[2] ^ 0xb);
        return cArr;
    }

    /**
     * The 2 matches the two arguments that apply casts and uses.
     */
    public DepotSessionFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both casts throw ClassCastException if the caller passes anything other than a Scope2
        // and a Request.
        Scope2 receiver$0 = (Scope2) obj;
        Request it = (Request) obj2;
        char[] leadingChars = leadingKeyChars(2109945222 - 975780649 + 86);
        // Interning gives every call the same canonical String instance for the key.
        String leadingKey = new String(leadingChars).intern();
        char[] trailingChars = trailingKeyChars(912042588 - 658545099 - 79);
        // Both keys and the request go to resolveChecked, whose result is cast to LogoutRequest.
        // That resolved object becomes the first constructor argument of the provider below.
        LogoutRequest routeConfig = (LogoutRequest) ConcatUtils.resolveChecked(receiver$0, leadingKey, it, new String(trailingChars).intern(), LogoutRequest.class, 0);
        // Each service is looked up by its wrapped class, with null passed for the other two
        // lookup arguments.
        ViewModelResolver viewModelResolver = (ViewModelResolver) receiver$0.get(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        // The HeadlineViewModel is built from two helpers that hold the same scope, plus a
        // SpannedConverter resolved from that scope.
        ComponentFactory9 provider = new ComponentFactory9(routeConfig, (ViewNavigator) receiver$0.get(null, ServiceRegistry.wrap(ViewNavigator.class), null), (RequestSender4) receiver$0.get(null, ServiceRegistry.wrap(RequestSender4.class), null),
                (Lifecycle2) receiver$0.get(null, ServiceRegistry.wrap(Lifecycle2.class), null), (AppContextProvider) receiver$0.get(null, ServiceRegistry.wrap(AppContextProvider.class), null),
                new HeadlineViewModel(new ProviderQuery(receiver$0), new SessionListenerFactory(receiver$0), (SpannedConverter) receiver$0.get(null, ServiceRegistry.wrap(SpannedConverter.class), null)));
        return new DisruptorBannerItem(viewModelResolver, provider);
    }
}
