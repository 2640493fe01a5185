/*
 * Builds a PortfolioBannerItem2 from a dependency scope and a request. g casts its two arguments
 * and resolves a List by two rebuilt strings. It then takes a ResultTask from the request, fetches
 * services from the scope, and wraps them with a new SelectionViewModel in a DepotRequestsFactory,
 * which it pairs with a ViewModelResolver. The two private decoders rebuild those strings from an
 * int on each call.
 */
package app.core;

import java.util.List;

public final class AccountListHandler extends LambdaBase implements rh1 {
    public static final AccountListHandler INSTANCE = new AccountListHandler();

    public AccountListHandler() {
        // Passes 2 to LambdaBase, matching the two parameters g reads.
        super(2);
    }

    /**
     * p1 must be a Scope2 and p2 a Request, or the casts throw ClassCastException. Each call
     * builds a new RequestContext, SelectionViewModel and DepotRequestsFactory, so calls share
     * only what the scope itself returns.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        Scope2 factory = (Scope2) p1;
        Request it = (Request) p2;
        char[] strChars = decodeCharsB(941137288 - -709046173 - 38);
        // intern hands back the pooled String, so repeated calls yield the same String object for
        // equal text.
        String str = new String(strChars).intern();
        char[] keyChars = decodeCharsA(321639398 - -524937923 + 97);
        List list = (List) ConcatUtils.resolveChecked(factory, str, it, new String(keyChars).intern(), List.class, 0);
        // Takes element 1 of the request, typed through the ResultTask class reference.
        ResultTask resultTask = (ResultTask) it.elementAt(1, JavaClassRefs.of(ResultTask.class));
        // Every service lookup passes null for the first and third arguments and differs only in
        // the class reference.
        ViewModelResolver viewModelResolver = (ViewModelResolver) factory.get(null, JavaClassRefs.of(ViewModelResolver.class), null);
        KeyValueStore keyValueStore = (KeyValueStore) factory.get(null, JavaClassRefs.of(KeyValueStore.class), null);
        RequestSender3 requestSender = (RequestSender3) factory.get(null, JavaClassRefs.of(RequestSender3.class), null);
        ActionListener actionListener = (ActionListener) factory.get(null, JavaClassRefs.of(ActionListener.class), null);
        VkaTrackerUseCaseFactory balanceCalculator = (VkaTrackerUseCaseFactory) factory.get(null, JavaClassRefs.of(VkaTrackerUseCaseFactory.class), null);
        ListCallback listCallback3 = (ListCallback) factory.get(null, JavaClassRefs.of(ListCallback.class), null);
        AppContextProvider appContextProvider = (AppContextProvider) factory.get(null, JavaClassRefs.of(AppContextProvider.class), null);
        // The context wraps the same scope as the lookups above, so the SelectionViewModel works
        // against that scope.
        RequestContext requestContext = new RequestContext(factory);
        SelectionViewModel selectionViewModel = new SelectionViewModel(requestContext);
        LogService logService = (LogService) factory.get(null, JavaClassRefs.of(LogService.class), null);
        // Arguments must follow the DepotRequestsFactory constructor order; the variable named
        // balanceCalculator holds the VkaTrackerUseCaseFactory.
        DepotRequestsFactory depotRequestsFactory = new DepotRequestsFactory(balanceCalculator, listCallback3, appContextProvider, logService, requestSender, actionListener, keyValueStore, selectionViewModel, list, resultTask);
        return new PortfolioBannerItem2(viewModelResolver, depotRequestsFactory);
    }

    private static char[] decodeCharsA(int i) {
        // Only chars[11] depends on i; every other slot is an earlier-set slot XORed with a
        // constant. The assignment order therefore matters, since reading an unset slot yields the
        // zero char.
        char[] chars = new char[36];
        chars[11] = (char) (0xffffbf6f ^ i);
        chars[26] = (char) (chars[11] ^ 0x17);
        chars[13] = (char) (chars[11] ^ 0x11);
        chars[12] = (char) (chars[11] ^ 0x16);
        chars[7] = (char) (chars[11] ^ 0xa);
        chars[1] = (char) (chars[26] ^ 0x1c);
        chars[34] = (char) (chars[7] ^ 0x5f);
        chars[19] = (char) (chars[1] ^ 0x1c);
        chars[33] = (char) (chars[1] ^ 0x4e);
        chars[35] = (char) (chars[12] ^ 0x4d);
        chars[25] = (char) (chars[13] ^ 0x15);
        chars[9] = (char) (chars[19] ^ 0x52);
        chars[18] = (char) (chars[7] ^ 0x1a);
        chars[32] = (char) (chars[9] ^ 0x52);
        chars[31] = (char) (chars[32] ^ 0x17);
        chars[16] = (char) (chars[32] ^ 0x11);
        chars[5] = (char) (chars[18] ^ 0x55);
        chars[23] = (char) (chars[35] ^ 0x1e);
        chars[29] = (char) (chars[1] ^ 0xb);
        chars[15] = (char) (chars[12] ^ 6);
        chars[10] = (char) (chars[13] ^ 0x10);
        chars[4] = (char) (chars[15] ^ 0x10);
        chars[30] = (char) (chars[1] ^ 0x1a);
        chars[28] = (char) (chars[30] ^ 0x19);
        chars[24] = (char) (chars[7] ^ 0x1f);
        chars[3] = (char) (chars[35] ^ 0x53);
        chars[8] = (char) (chars[3] ^ 0x1f);
        chars[22] = (char) (chars[28] ^ 0xa);
        chars[2] = (char) (chars[31] ^ 4);
        chars[20] = (char) (chars[30] ^ 0x1d);
        chars[21] = (char) (chars[25] ^ 0xf);
        chars[6] = (char) (chars[23] ^ 0x46);
        chars[14] = (char) (chars[8] ^ 0);
        chars[27] = (char) (chars[35] ^ 0x5f);
        chars[0] = (char) (chars[13] ^ 0x48);
        chars[17] = (char) (chars[2] ^ 0x15);
        return chars;
    }

    private static char[] decodeCharsB(int i) {
        // Same scheme for 13 chars: chars[0] is seeded from i and each later slot derives from one
        // already assigned.
        char[] chars = new char[13];
        chars[0] = (char) (0xffffccdb ^ i);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[6] = (char) (chars[3] ^ 0xf);
        chars[2] = (char) (chars[6] ^ 0xe);
        chars[4] = (char) (chars[0] ^ 0x57);
        chars[5] = (char) (chars[2] ^ 0x4c);
        chars[10] = (char) (chars[0] ^ 0x4b);
        chars[8] = (char) (chars[0] ^ 0x47);
        chars[7] = (char) (chars[6] ^ 7);
        chars[9] = (char) (chars[2] ^ 0x1c);
        chars[12] = (char) (chars[9] ^ 0xd);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[11] = (char) (chars[3] ^ 0x1b);
        return chars;
    }
}
