/*
 * Function applied to a Session2 module that adds four definitions to it in this order:
 * TextCallbacks from DatabaseSetupAction, ViewNavigator from NavigatorFactory, RequestSender4 from
 * ReceiverFactory, and Lifecycle2 from ProfileLoadFunction. All four use
 * ProviderRegistry2.defaultKey with a null qualifier, and each factory is a singleton.
 */
package app.core;

public final class ServiceRegistrationB extends LambdaBase implements Function1 {
    public static final ServiceRegistrationB instance = new ServiceRegistrationB();

    public ServiceRegistrationB() {
        super(1);
    }

    // Builds a twelve-character string from a seed.
    private static char[] DecodeString(int key) {
        final char[] data = new char[12];
        // Only data[8] depends on key; the rest follow by fixed XORs, so equal keys give equal
        // strings.
        data[8] = (char) (0x1be9 ^ key);
        data[2] = (char) (data[8] ^ 0xc);
        data[1] = (char) (data[8] ^ 0x10);
        data[9] = (char) (data[8] ^ 0x11);
        data[7] = (char) (data[1] ^ 0x1b);
        data[3] = (char) (data[8] ^ 0xd);
        data[10] = (char) (data[8] ^ 8);
        data[5] = (char) (data[3] ^ 0x4d);
        data[0] = (char) (data[10] ^ 0x48);
        data[11] = (char) (data[2] ^ 0xd);
        data[4] = (char) (data[1] ^ 7);
        data[6] = (char) (data[7] ^ 2);
        return data;
    }

    @Override
    public final Object invoke(Object value) {
        Session2 module = (Session2) value;
        // The seed expression is constant, so the parameter name used for the module check is the
        // same on every call.
        char[] chars = DecodeString(106 - 209739938 ^ 0xa9418445);
        Intrinsics.checkNotNullParameter(module, new String(chars).intern());
        DatabaseSetupAction setupAction = DatabaseSetupAction.INSTANCE;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(TextCallbacks.class), null, setupAction, 2), module);
        NavigatorFactory navigatorFactory = NavigatorFactory.INSTANCE;
        StringValue scopeKey;
        // scopeKey is assigned defaultKey inline and then reused, so the later two definitions
        // share the same key as the first two.
        DisplayHelpers.emitDefinition(new RequestSpec<>(scopeKey = defaultKey, ServiceRegistry.wrap(ViewNavigator.class), null, navigatorFactory, 2), module);
        ReceiverFactory receiverFactory = ReceiverFactory.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(scopeKey, ServiceRegistry.wrap(RequestSender4.class), null, receiverFactory, 2), module);
        ProfileLoadFunction profileLoad = ProfileLoadFunction.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(scopeKey, ServiceRegistry.wrap(Lifecycle2.class), null, profileLoad, 2), module);
        return Unit.INSTANCE;
    }
}
