/*
 * Receives a Session2 container as its single argument, rejects null through Checks, then emits
 * one RequestSpec into that container and returns Defaults2.INSTANCE. The spec pairs the default
 * ProviderRegistry2 key and ConnectionHandler2 with PushObserverDefinition. The shared INSTANCE
 * has no fields of its own, so it can be reused for every call.
 */
package app.core;

public final class PushObserverRegistrar extends LambdaBase implements SingleArgFunction {
    public static final PushObserverRegistrar INSTANCE = new PushObserverRegistrar();

    public PushObserverRegistrar() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Session2 container = (Session2) arg;
        // Parameter name, built at runtime.
        char[] chars = new char[12];
        // Each later character is XORed from one that is already set, so these assignments must
        // stay in this order.
        chars[10] = (char) (0xffff8f10 ^ 0xffff8f7c);
        chars[8] = (char) (chars[10] ^ 8);
        chars[11] = (char) (chars[10] ^ 9);
        chars[4] = (char) (chars[10] ^ 0x1f);
        chars[0] = (char) (chars[10] ^ 0x48);
        chars[6] = (char) (chars[11] ^ 8);
        chars[7] = (char) (chars[4] ^ 0x1c);
        chars[1] = (char) (chars[8] ^ 0x10);
        chars[2] = (char) (chars[11] ^ 0xd);
        chars[9] = (char) (chars[0] ^ 0x51);
        chars[5] = (char) (chars[2] ^ 0x4c);
        chars[3] = (char) (chars[9] ^ 0x1c);
        Checks.requireNonNullParam(container, new String(chars).intern());
        PushObserverDefinition definition = PushObserverDefinition.INSTANCE;
        StringValue key = ProviderRegistry2.defaultKey;
        // A new spec is built on each call and handed to emitDefinition together with the checked
        // container.
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ConnectionHandler2.class), null, definition, 2), container);
        return Defaults2.INSTANCE;
    }
}
