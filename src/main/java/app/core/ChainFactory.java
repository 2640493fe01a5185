/*
 * Factory registered as a single shared instance that assembles an AssetDetailsActionsItem. apply
 * reads three positional values from a Request: an Invoice checked through
 * ConcatUtils.resolveChecked, a Charge and a String label. It then pulls five collaborators from a
 * Scope2 by class. These are combined with a fresh ViewState2 into a RequestFactory, which the
 * returned item wraps together with the ViewModelResolver. No state is kept between calls, so
 * INSTANCE can be reused freely.
 */
package app.core;

public final class ChainFactory extends we2 implements Combiner {

    public static final ChainFactory INSTANCE = new ChainFactory();

    public ChainFactory() {
        // Passes the fixed value 2 to we2, which matches the two arguments apply takes.
        super(2);
    }

    /**
     * Builds 36 characters by XOR steps, starting with chars[26] from the key. Each later slot
     * reads an already filled one, so the statement order must stay as written.
     */
    private static char[] decodeTrailingKey(int key) {
        char[] chars = new char[36];
        chars[26] = (char) (0xfffffbe3 ^ key);
        chars[30] = (char) (chars[26] ^ 6);
        chars[34] = (char) (chars[30] ^ 0x44);
        chars[28] = (char) (chars[30] ^ 0x19);
        chars[15] = (char) (chars[26] ^ 7);
        chars[8] = (char) (chars[26] ^ 0);
        chars[4] = (char) (chars[8] ^ 0x17);
        chars[7] = (char) (chars[30] ^ 0x1b);
        chars[22] = (char) (chars[28] ^ 0xa);
        chars[19] = (char) (chars[7] ^ 0x1d);
        chars[2] = (char) (chars[7] ^ 0xe);
        chars[29] = (char) (chars[8] ^ 0x17);
        chars[6] = (char) (chars[7] ^ 9);
        chars[27] = (char) (chars[30] ^ 0x15);
        chars[21] = (char) (chars[27] ^ 0xf);
        chars[16] = (char) (chars[2] ^ 2);
        chars[35] = (char) (chars[2] ^ 0x5f);
        chars[32] = (char) (chars[34] ^ 0x42);
        chars[25] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[28] ^ 0);
        chars[14] = (char) (chars[30] ^ 6);
        chars[1] = (char) (chars[32] ^ 0x1c);
        chars[20] = (char) (chars[4] ^ 0xc);
        chars[13] = (char) (chars[19] ^ 6);
        chars[10] = (char) (chars[25] ^ 5);
        chars[17] = (char) (chars[22] ^ 0x13);
        chars[0] = (char) (chars[13] ^ 0x48);
        chars[5] = (char) (chars[10] ^ 0x44);
        chars[31] = (char) (chars[20] ^ 0xc);
        chars[23] = (char) (chars[22] ^ 0x47);
        chars[9] = (char) (chars[8] ^ 0x52);
        chars[24] = (char) (chars[32] ^ 2);
        chars[11] = (char) (chars[13] ^ 0x11);
        chars[12] = (char) (chars[28] ^ 0x1e);
        chars[18] = (char) (chars[0] ^ 0x49);
        chars[33] = (char) (chars[35] ^ 0x1e);
        return chars;
    }

    /**
     * Builds 13 characters by XOR steps, starting with chars[8] from the key. Each later slot
     * depends on one set earlier.
     */
    private static char[] decodeLeadingKey(int key) {
        char[] chars = new char[13];
        chars[8] = (char) (0x3269 ^ key);
        chars[0] = (char) (chars[8] ^ 0x47);
        chars[1] = (char) (chars[0] ^ 0x50);
        chars[12] = (char) (chars[1] ^ 0xd);
        chars[7] = (char) (chars[12] ^ 0x18);
        chars[9] = (char) (chars[0] ^ 0x50);
        chars[4] = (char) (chars[8] ^ 0x10);
        chars[11] = (char) (chars[0] ^ 0x56);
        chars[3] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[12] ^ 0x11);
        chars[6] = (char) (chars[2] ^ 0xe);
        chars[5] = (char) (chars[2] ^ 0x4c);
        chars[10] = (char) (chars[12] ^ 0x16);
        return chars;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request arguments = (Request) obj2;
        // Both keys are rebuilt and interned on every call. They are handed to resolveChecked
        // along with the arguments when the Invoice at position 0 is fetched.
        String leadingKey = new String(decodeLeadingKey(139710065 - -1967350680 + 1)).intern();
        String trailingKey = new String(decodeTrailingKey((0x6db91c69 ^ 0x5bc0e7f2) - 10)).intern();
        Invoice invoice = (Invoice) ConcatUtils.resolveChecked(scope, leadingKey, arguments, trailingKey, Invoice.class, 0);
        // Positions 1 and 2 of the request must hold a Charge and a String. Changing the order in
        // which callers supply values would mismatch these indices.
        Charge charge = (Charge) arguments.elementAt(1, ServiceRegistry.wrap(Charge.class));
        String label = (String) arguments.elementAt(2, ServiceRegistry.wrap(String.class));
        // Each collaborator is looked up only by its wrapped class, with null for both other
        // parameters.
        ViewModelResolver resolver = (ViewModelResolver) scope.get(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        ActionAvailability actionAvailability = (ActionAvailability) scope.get(null, ServiceRegistry.wrap(ActionAvailability.class), null);
        OrderActionCallback orderActionCallback = (OrderActionCallback) scope.get(null, ServiceRegistry.wrap(OrderActionCallback.class), null);
        StateListener stateListener = (StateListener) scope.get(null, ServiceRegistry.wrap(StateListener.class), null);
        // A new ViewState2 is created per call, so every returned item owns its own view state
        // instead of sharing one from the scope.
        ViewState2 viewState = new ViewState2();
        EventSink2 eventSink = (EventSink2) scope.get(null, ServiceRegistry.wrap(EventSink2.class), null);
        DepotHandler depotHandler = (DepotHandler) scope.get(null, ServiceRegistry.wrap(DepotHandler.class), null);
        // The constructor argument order matters: invoice, charge, eventSink, depotHandler,
        // orderActionCallback, stateListener, actionAvailability, viewState, then label.
        RequestFactory requestFactory = new RequestFactory(invoice, charge, eventSink, depotHandler, orderActionCallback, stateListener, actionAvailability, viewState, label);
        return new AssetDetailsActionsItem(resolver, requestFactory);
    }
}
