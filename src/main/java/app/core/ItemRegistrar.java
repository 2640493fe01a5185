/*
 * Transformer that takes a Session2 and creates a configured binding for DualServiceProvider
 * through ModeTables.createConfigured. The binding is keyed by ProviderRegistry2.defaultKey, with
 * StatusProviderFactory.instance as its factory. It returns the shared Defaults2.INSTANCE, so
 * callers get no data back. The work is done only for its effect on the session.
 */
package app.core;

public final class ItemRegistrar extends we2 implements Transformer {

    /**
     * Shared instance that holds no state of its own, so one object serves all calls.
     */
    public static final ItemRegistrar INSTANCE = new ItemRegistrar();

    public ItemRegistrar() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // Any argument that is not a Session2 throws ClassCastException here.
        Session2 session = (Session2) object;
        // Assembles, from XOR'd constants, the string handed to Checks.requireNonNullParam along
        // with the session.
        char[] chars = new char[12];
        chars[7] = (char) (0xffffa772 ^ 0xffffa71d);
        chars[10] = (char) (chars[7] ^ 3);
        chars[9] = (char) (chars[10] ^ 0x19);
        chars[6] = (char) (chars[7] ^ 2);
        chars[0] = (char) (chars[6] ^ 0x49);
        chars[5] = (char) (chars[7] ^ 0x4b);
        chars[2] = (char) (chars[9] ^ 0x1d);
        chars[3] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[5] ^ 0x57);
        chars[1] = (char) (chars[9] ^ 1);
        chars[11] = (char) (chars[4] ^ 0x16);
        chars[8] = (char) (chars[3] ^ 0xd);
        Checks.requireNonNullParam(session, new String(chars).intern());
        StatusProviderFactory factory = StatusProviderFactory.instance;
        // The RequestSpec bundles the default key, the wrapped DualServiceProvider class, a null
        // third argument, the factory and the int 1. The binding is created against this session.
        LazyValue state2bind = ModeTables.createConfigured(new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(DualServiceProvider.class), null, factory, 1), session);
        // Eagerly created bindings are also kept in the session's observer list
        if (session.debug) {
            session.observers.add(state2bind);
        }
        // The binding is not returned, so it can only be reached through the session.
        return Defaults2.INSTANCE;
    }
}
