/*
 * Registers a fixed set of definitions on a session and returns a shared default object. transform
 * casts its argument to Session2 and rejects null, then builds one RequestSpec per service type
 * under the same default key. Five of the specs are handed to DisplayHelpers.emitDefinition. The
 * RequestHandlerApi spec instead goes through ModeTables.createConfigured, and its result is kept
 * for debug sessions.
 */
package app.core;

public final class ExtendedBindings extends Lambda implements Transformer {
    public static final ExtendedBindings INSTANCE = new ExtendedBindings();

    public ExtendedBindings() {
        super(1);
    }

    // label for the null check is assembled at runtime
    private static char[] decodeChars(int seed) {
        char[] chars = new char[12];
        // Only chars[8] depends on the seed, and every other slot is XORed from it directly or
        // through a chain, so the seed fixes all 12 characters.
        chars[8] = (char) (0x4890 ^ seed);
        chars[4] = (char) (chars[8] ^ 0x17);
        chars[6] = (char) (chars[8] ^ 9);
        chars[9] = (char) (chars[4] ^ 6);
        chars[11] = (char) (chars[8] ^ 1);
        chars[5] = (char) (chars[9] ^ 0x51);
        chars[1] = (char) (chars[4] ^ 7);
        chars[10] = (char) (chars[1] ^ 0x18);
        chars[7] = (char) (chars[11] ^ 0xa);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[2] = (char) (chars[8] ^ 0xc);
        chars[0] = (char) (chars[9] ^ 0x51);
        return chars;
    }

    @Override
    public final Object transform(Object o) {
        // A non-Session2 argument fails here with ClassCastException, before the null check, while
        // null passes the cast.
        Session2 session22 = (Session2) o;
        // The seed is a constant expression, so every call builds the same label.
        char[] label = decodeChars(67 - 125020978 ^ 0xe10b1de5);
        // A null session is rejected here, before any definition is emitted.
        Checks.requireNonNullParam(session22, new String(label).intern());
        ServiceBinderAction binderAction = ServiceBinderAction.INSTANCE;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ListCallback.class), null, binderAction, 2), session22);
        ProtocolFactory protocolFactory = ProtocolFactory.INSTANCE;
        // This is the only spec passing 1 instead of 2 and the only one whose result is kept.
        LazyValue instanceFactory = ModeTables.createConfigured(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(RequestHandlerApi.class), null, protocolFactory, 1), session22);
        if (session22.debug) {
            // The configured value joins the session's observers only when debug is set.
            session22.observers.add(instanceFactory);
        }
        ServiceCallFunction callFunction = ServiceCallFunction.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ServiceRepository.class), null, callFunction, 2), session22);
        PairFunction2 listenerFunction = PairFunction2.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(SessionListener.class), null, listenerFunction, 2), session22);
        ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(VkaTrackerUseCaseFactory.class), null, serviceFactory, 2), session22);
        PairFunction labelFunction = PairFunction.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(LabelAccessor.class), null, labelFunction, 2), session22);
        // The same Defaults2 instance is returned whatever session was passed.
        return Defaults2.INSTANCE;
    }
}
