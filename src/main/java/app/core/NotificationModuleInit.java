/*
 * Registers a single ComboDataSource definition, backed by ChainFactory.INSTANCE, in the session
 * it is given. It checks the session for null, builds one RequestSpec with the default qualifier
 * and the value 2, and emits it through DisplayHelpers. It then returns Defaults2.INSTANCE.
 * ModuleRegistry6 passes INSTANCE to LazyFactory.createModule.
 */
package app.core;

public final class NotificationModuleInit extends Lambda implements Transformer {

    public static final NotificationModuleInit INSTANCE = new NotificationModuleInit();

    public NotificationModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        Session2 session = (Session2) module;
        // Builds the name reported if session is null, from XOR steps on a fixed seed.
        char[] chars = new char[12];
        chars[6] = (char) (0x3333 ^ 0x335e);
        chars[5] = (char) (chars[6] ^ 0x00000049);
        chars[9] = (char) (chars[5] ^ 0x00000051);
        chars[3] = (char) (chars[9] ^ 0x0000001c);
        chars[8] = (char) (chars[6] ^ 0x00000009);
        chars[1] = (char) (chars[9] ^ 0x00000001);
        chars[10] = (char) (chars[5] ^ 0x00000048);
        chars[7] = (char) (chars[8] ^ 0x0000000b);
        chars[4] = (char) (chars[10] ^ 0x0000001f);
        chars[2] = (char) (chars[8] ^ 0x0000000c);
        chars[0] = (char) (chars[3] ^ 0x0000004d);
        chars[11] = (char) (chars[1] ^ 0x00000011);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(session, paramName);
        ChainFactory definition = ChainFactory.INSTANCE;
        // The same default qualifier the other module initialisers use, so definitions are told
        // apart by class.
        StringValue qualifier = ProviderRegistry2.defaultKey;
        RequestSpec<ComboDataSource> beanDefinition = new RequestSpec<>(qualifier, ServiceRegistry.wrap(ComboDataSource.class), null,
                        definition, 2);
        DisplayHelpers.emitDefinition(beanDefinition, session);
        return Defaults2.INSTANCE;
    }

}
