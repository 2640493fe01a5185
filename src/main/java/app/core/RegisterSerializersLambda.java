/*
 * Registers a single serializer definition: transform receives the module builder, rejects null,
 * and emits one RequestSpec keyed by ProviderRegistry2.defaultKey for KeySetSource.
 */
package app.core;

public final class RegisterSerializersLambda extends ArityLambda implements Transformer {

    /**
     * Shared instance; the class has no instance fields, so one object serves every call.
     */
    public static final RegisterSerializersLambda INSTANCE = new RegisterSerializersLambda();

    /**
     * Arity 1 matches the single argument that transform takes.
     */
    public RegisterSerializersLambda() {
        super(1);
    }

    /**
     * Rejects a null builder, then emits one KeySetSource definition under
     * ProviderRegistry2.defaultKey into the builder. Always returns Defaults2.INSTANCE.
     */
    @Override
    public final Object transform(Object argument) {
        Session2 serializersModuleBuilder = (Session2) argument;
        // The 12 characters form the parameter name that requireNonNullParam reports if the
        // builder is null.
        char[] chars = new char[12];
        chars[5] = (char) (0x610f ^ 0x612b);
        chars[10] = (char) (chars[5] ^ 0x48);
        chars[6] = (char) (chars[10] ^ 1);
        chars[8] = (char) (chars[5] ^ 0x40);
        chars[2] = (char) (chars[5] ^ 0x4c);
        chars[3] = (char) (chars[10] ^ 5);
        chars[9] = (char) (chars[5] ^ 0x51);
        chars[7] = (char) (chars[9] ^ 0x1a);
        chars[0] = (char) (chars[10] ^ 0x48);
        chars[11] = (char) (chars[0] ^ 0x41);
        chars[4] = (char) (chars[5] ^ 0x57);
        chars[1] = (char) (chars[9] ^ 1);
        Checks.requireNonNullParam(serializersModuleBuilder, new String(chars).intern());
        ServiceFactory14 extension = ServiceFactory14.INSTANCE;
        // KeySetSource wrapped by ServiceRegistry is the definition's type and
        // ServiceFactory14.INSTANCE its extension; the null and the trailing 2 are passed to
        // RequestSpec as they are.
        RequestSpec provider = new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(KeySetSource.class), null, extension, 2);
        DisplayHelpers.emitDefinition(provider, serializersModuleBuilder);
        return Defaults2.INSTANCE;
    }
}
