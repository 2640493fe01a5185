/*
 * Module body that is run with a Session2. After a null check on the session, it builds and
 * registers two definitions: BaseErrorHandler with RepositoryFactory.instance, then
 * ErrorHandlerFactory with SessionFactory13.INSTANCE. Both share the qualifier
 * ProviderRegistry2.defaultKey and the kind value 2. Each one is passed to
 * DisplayHelpers.emitDefinition as soon as it is built.
 */
package app.core;

public final class SharedModuleInit extends Lambda implements Transformer {

    /**
     * The class has no fields, so every call through this shared instance behaves alike.
     */
    public static final SharedModuleInit INSTANCE = new SharedModuleInit();

    public SharedModuleInit() {
        super(1);
    }

    /**
     * Every entry derives from chars[1], which is n XORed with a fixed value. A different seed
     * therefore yields a different 12-char string.
     */
    private static char[] decodeString(int n) {
        char[] chars = new char[12];
        chars[1] = (char) (0x788f ^ n);
        chars[4] = (char) (chars[1] ^ 0x00000007);
        chars[9] = (char) (chars[1] ^ 0x00000001);
        chars[6] = (char) (chars[4] ^ 0x0000001e);
        chars[11] = (char) (chars[1] ^ 0x00000011);
        chars[0] = (char) (chars[1] ^ 0x00000050);
        chars[5] = (char) (chars[1] ^ 0x00000050);
        chars[7] = (char) (chars[11] ^ 0x0000000a);
        chars[10] = (char) (chars[0] ^ 0x00000048);
        chars[3] = (char) (chars[9] ^ 0x0000001c);
        chars[2] = (char) (chars[9] ^ 0x0000001d);
        chars[8] = (char) (chars[2] ^ 0x0000000c);
        return chars;
    }

    @Override
    public Object invoke(Object module) {
        Session2 session = (Session2) module;
        // The seed comes from this fixed arithmetic expression, so every call produces the same
        // name.
        char[] c = decodeString(543553017 - 208567462 - 88);
        String paramName = new String(c).intern();
        Checks.requireNonNullParam(session, paramName);
        RepositoryFactory definition = RepositoryFactory.instance;
        StringValue qualifier = ProviderRegistry2.defaultKey;
        RequestSpec<BaseErrorHandler> beanDefinition = new RequestSpec<>(qualifier, ServiceRegistry.wrap(BaseErrorHandler.class), null,
                        definition, 2);
        // Registration happens right after construction, so BaseErrorHandler is registered before
        // ErrorHandlerFactory.
        DisplayHelpers.emitDefinition(beanDefinition, session);
        SessionFactory13 factoryRef = SessionFactory13.INSTANCE;
        RequestSpec<ErrorHandlerFactory> beanDefinition2 = new RequestSpec<>(qualifier, ServiceRegistry.wrap(ErrorHandlerFactory.class), null,
                        factoryRef, 2);
        DisplayHelpers.emitDefinition(beanDefinition2, session);
        return Defaults2.INSTANCE;
    }

}
