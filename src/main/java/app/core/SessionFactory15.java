package app.core;

import com.jaldavik.kernel.CFCallbackData;

/**
 * Stateless two-argument factory; INSTANCE is shared across calls, so apply must keep all state in
 * locals.
 */
public final class SessionFactory15 extends Lambda implements Combiner {
    public static final SessionFactory15 INSTANCE = new SessionFactory15();

    public SessionFactory15() {
        // Arity 2 matches apply(scope, params).
        super(2);
    }

    @Override // app.core.Combiner
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        // Each slot is XORed from a slot set earlier, so a line can move only after the slot it
        // reads.
        char[] cArr = new char[13];
        cArr[0] = (char) (0x2e46 ^ 0x2e62);
        cArr[4] = (char) (cArr[0] ^ 0x57);
        cArr[10] = (char) (cArr[4] ^ 0x1c);
        cArr[7] = (char) (cArr[10] ^ 0xe);
        cArr[3] = (char) (cArr[7] ^ 8);
        cArr[2] = (char) (cArr[4] ^ 0x1b);
        cArr[9] = (char) (cArr[10] ^ 0x1b);
        cArr[11] = (char) (cArr[10] ^ 0x1d);
        cArr[8] = (char) (cArr[10] ^ 0xc);
        cArr[12] = (char) (cArr[0] ^ 0x5d);
        cArr[5] = (char) (cArr[7] ^ 0x45);
        cArr[6] = (char) (cArr[0] ^ 0x42);
        cArr[1] = (char) (cArr[8] ^ 0x17);
        String intern = new String(cArr).intern();
        char[] cArr2 = new char[36];
        cArr2[10] = (char) (0x2eb3 ^ 0x2ed7);
        cArr2[24] = (char) (cArr2[10] ^ 0x14);
        cArr2[25] = (char) (cArr2[10] ^ 5);
        cArr2[5] = (char) (cArr2[24] ^ 0x50);
        cArr2[19] = (char) (cArr2[25] ^ 0x13);
        cArr2[35] = (char) (cArr2[19] ^ 0x4c);
        cArr2[30] = (char) (cArr2[10] ^ 0x10);
        cArr2[28] = (char) (cArr2[10] ^ 9);
        cArr2[17] = (char) (cArr2[24] ^ 4);
        cArr2[6] = (char) (cArr2[30] ^ 0x12);
        cArr2[8] = (char) (cArr2[17] ^ 6);
        cArr2[32] = (char) (cArr2[30] ^ 6);
        cArr2[7] = (char) (cArr2[19] ^ 0x1d);
        cArr2[14] = (char) (cArr2[25] ^ 0x13);
        cArr2[15] = (char) (cArr2[24] ^ 5);
        cArr2[13] = (char) (cArr2[30] ^ 0);
        cArr2[34] = (char) (cArr2[17] ^ 0x44);
        cArr2[33] = (char) (cArr2[24] ^ 0x50);
        cArr2[18] = (char) (cArr2[28] ^ 0x18);
        cArr2[2] = (char) (cArr2[24] ^ 0x11);
        cArr2[27] = (char) (cArr2[34] ^ 0x51);
        cArr2[0] = (char) (cArr2[30] ^ 0x48);
        cArr2[12] = (char) (cArr2[34] ^ 0x43);
        cArr2[21] = (char) (cArr2[6] ^ 8);
        cArr2[3] = (char) (cArr2[24] ^ 0x1d);
        cArr2[29] = (char) (cArr2[6] ^ 3);
        cArr2[9] = (char) (cArr2[17] ^ 0x54);
        cArr2[20] = (char) (cArr2[24] ^ 0x19);
        cArr2[1] = (char) (cArr2[7] ^ 1);
        cArr2[22] = (char) (cArr2[10] ^ 3);
        cArr2[31] = (char) (cArr2[2] ^ 4);
        cArr2[4] = (char) (cArr2[31] ^ 0);
        cArr2[16] = (char) (cArr2[14] ^ 0x11);
        cArr2[26] = (char) (cArr2[35] ^ 0x4c);
        cArr2[23] = (char) (cArr2[30] ^ 0x54);
        cArr2[11] = (char) (cArr2[26] ^ 0x17);
        // The looked-up object is cast to CFCallbackData; any other type fails here with
        // ClassCastException.
        CFCallbackData data = (CFCallbackData) ConcatUtils.resolveChecked(scope, intern, request, new String(cArr2).intern(), CFCallbackData.class, 0);
        // Request positions 1 to 4 must hold the continuation, listener, config callback and depot
        // config in that order, or the casts fail.
        Continuation2 continuation = (Continuation2) request.get(1, ServiceRegistry.wrap(Continuation2.class));
        ResultListener3 resultListener = (ResultListener3) request.get(2, ServiceRegistry.wrap(ResultListener3.class));
        ConfigCallback configCallback = (ConfigCallback) request.get(3, ServiceRegistry.wrap(ConfigCallback.class));
        DepotAccessConfig depotAccessConfig = (DepotAccessConfig) request.get(4, ServiceRegistry.wrap(DepotAccessConfig.class));
        // Dispatcher, context provider and controller come from the scope, not the request, and
        // are passed in constructor argument order.
        return new FintsCallbackService((CallbackDispatcher) scope.resolve(null, ServiceRegistry.wrap(CallbackDispatcher.class), null), (AppContextProvider) scope.resolve(null, ServiceRegistry.wrap(AppContextProvider.class), null), data, continuation, resultListener, configCallback, depotAccessConfig, (Controller) scope.resolve(null, ServiceRegistry.wrap(Controller.class), null));
    }
}
