/*
 * Function applied to a Session2 module that adds one definition to it: KeyedSequence, supplied by
 * the DepotSessionFactory singleton under ProviderRegistry2.defaultKey. The lambda holds no state,
 * so the shared static instance serves every call.
 */
package app.core;

public final class ServiceRegistrationA extends LambdaBase implements Function1 {
    public static final ServiceRegistrationA instance = new ServiceRegistrationA();

    public ServiceRegistrationA() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to Session2 without a check. Any other type fails here, before the
        // null check.
        Session2 module = (Session2) value;
        char[] chars = new char[12];
        chars[2] = (char) (0xffffc646 ^ 0xffffc62e);
        chars[9] = (char) (chars[2] ^ 0x1d);
        chars[6] = (char) (chars[2] ^ 5);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[1] = (char) (chars[4] ^ 7);
        chars[10] = (char) (chars[2] ^ 4);
        chars[8] = (char) (chars[4] ^ 0x17);
        chars[11] = (char) (chars[9] ^ 0x10);
        chars[3] = (char) (chars[11] ^ 0xc);
        chars[0] = (char) (chars[10] ^ 0x48);
        chars[5] = (char) (chars[10] ^ 0x48);
        chars[7] = (char) (chars[9] ^ 0x1a);
        // The module is null-checked under a run-time-built parameter name before any definition
        // is added.
        Intrinsics.checkNotNullParameter(module, new String(chars).intern());
        DepotSessionFactory factory = DepotSessionFactory.INSTANCE;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        // Binds KeyedSequence to DepotSessionFactory under the default key, with a null qualifier.
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(KeyedSequence.class), null, factory, 2), module);
        return Unit.INSTANCE;
    }
}
