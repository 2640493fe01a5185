/*
 * Fills a session module with three definitions, for ActionAvailability, OrderActionCallback and
 * StateListener, each bound to its own factory singleton. invoke checks the session for null. It
 * then builds one RequestSpec per type from the shared default qualifier, the wrapped class, a
 * null third argument, the factory and the value 2. Each spec goes with the session to
 * DisplayHelpers.emitDefinition, in that order. ModuleRegistry6 hands INSTANCE to
 * LazyFactory.createModule.
 */
package app.core;

public final class AuthModuleInit extends Lambda implements Transformer {

    public static final AuthModuleInit INSTANCE = new AuthModuleInit();

    public AuthModuleInit() {
        super(1);
    }

    /**
     * Every char derives from n: index 2 is set from n first, and each later assignment XORs a
     * char already set, so the assignments cannot be reordered without changing the result.
     */
    private static char[] decodeString(int n) {
        char[] chars = new char[12];
        chars[2] = (char) (0xffffa698 ^ n);
        chars[11] = (char) (chars[2] ^ 0x0000000d);
        chars[5] = (char) (chars[2] ^ 0x0000004c);
        chars[0] = (char) (chars[11] ^ 0x00000041);
        chars[7] = (char) (chars[11] ^ 0x0000000a);
        chars[3] = (char) (chars[0] ^ 0x0000004d);
        chars[6] = (char) (chars[11] ^ 0x00000008);
        chars[9] = (char) (chars[3] ^ 0x0000001c);
        chars[1] = (char) (chars[7] ^ 0x0000001b);
        chars[10] = (char) (chars[1] ^ 0x00000018);
        chars[8] = (char) (chars[11] ^ 0x00000001);
        chars[4] = (char) (chars[3] ^ 0x0000001a);
        return chars;
    }

    @Override
    public Object invoke(Object module) {
        Session2 session = (Session2) module;
        // The argument is a constant expression, so each call produces the same parameter name; it
        // only labels the null check below.
        char[] c = decodeString((0x70f112bb ^ 0x452b580) - 75);
        String paramName = new String(c).intern();
        Checks.requireNonNullParam(session, paramName);
        ServiceLocatorFactory definition = ServiceLocatorFactory.instance;
        // One qualifier is shared by all three specs, so they differ only in class and factory.
        StringValue qualifier = ProviderRegistry2.defaultKey;
        RequestSpec<ActionAvailability> beanDefinition = new RequestSpec<>(qualifier, ServiceRegistry.wrap(ActionAvailability.class), null,
                        definition, 2);
        DisplayHelpers.emitDefinition(beanDefinition, session);
        ComponentFactory10 definition2 = ComponentFactory10.INSTANCE;
        RequestSpec<OrderActionCallback> beanDefinition2 = new RequestSpec<>(qualifier, ServiceRegistry.wrap(OrderActionCallback.class), null,
                        definition2, 2);
        DisplayHelpers.emitDefinition(beanDefinition2, session);
        LookupFunction definition3 = LookupFunction.INSTANCE;
        RequestSpec<StateListener> beanDefinition3 = new RequestSpec<>(qualifier, ServiceRegistry.wrap(StateListener.class), null,
                        definition3, 2);
        DisplayHelpers.emitDefinition(beanDefinition3, session);
        // The returned value does not depend on the session.
        return Defaults2.INSTANCE;
    }

}
