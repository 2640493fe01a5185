/*
 * When j is invoked with a Session2 module, it registers a factory for Toggleable in the default
 * scope, backed by SessionFunction.instance. The factory is built through
 * ModeTables.createConfigured. When the module's debug flag is set, the factory is also added to
 * the module's observers. j always returns UNIT.
 */
package app.core;

public final class DekaConnectModule extends we2 implements dh1 {
    public static final DekaConnectModule INSTANCE = new DekaConnectModule();

    public DekaConnectModule() {
        super(1);
    }

    @Override
    public final Object j(Object o) {
        Session2 module = (Session2) o;
        // Twelve characters are derived by XOR from one fixed constant; each slot depends only on
        // slots assigned before it.
        char[] cs = new char[12];
        cs[6] = (char) (0xffffd48d ^ 0xffffd4e0);
        cs[3] = (char) (cs[6] ^ 4);
        cs[10] = (char) (cs[3] ^ 5);
        cs[5] = (char) (cs[10] ^ 0x48);
        cs[4] = (char) (cs[3] ^ 0x1a);
        cs[9] = (char) (cs[10] ^ 0x19);
        cs[8] = (char) (cs[6] ^ 9);
        cs[11] = (char) (cs[9] ^ 0x10);
        cs[1] = (char) (cs[6] ^ 0x19);
        cs[0] = (char) (cs[3] ^ 0x4d);
        cs[2] = (char) (cs[5] ^ 0x4c);
        cs[7] = (char) (cs[0] ^ 0x4b);
        h62.f(module, new String(cs).intern());
        SessionFunction definition = SessionFunction.instance;
        StringValue scope = ProviderRegistry2.defaultKey;
        LazyValue factory = ModeTables.createConfigured(new RequestSpec<>(scope, JavaClassRefs.of(Toggleable.class), null, definition, 1), module);
        if (module.debug) {
            module.observers.add(factory);
        }
        return UnitType.UNIT;
    }
}
