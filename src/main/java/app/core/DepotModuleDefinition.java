package app.core;

import java.util.HashSet;

/**
 * Module body that declares three definitions on the given module, each with the default key and
 * the flag value 1.
 */
public final class DepotModuleDefinition extends Lambda implements Transformer {
    public static final DepotModuleDefinition instance;

    private static char[] paramNameChars(int seed) {
        char[] cs = new char[12];
        cs[7] = (char) (0x33b6 ^ seed);
        cs[8] = (char) (cs[7] ^ 0xb);
        cs[11] = (char) (cs[8] ^ 1);
        cs[3] = (char) (cs[8] ^ 0xd);
        cs[6] = (char) (cs[8] ^ 9);
        cs[2] = (char) (cs[11] ^ 0xd);
        cs[5] = (char) (cs[7] ^ 0x4b);
        cs[10] = (char) (cs[2] ^ 4);
        cs[9] = (char) (cs[3] ^ 0x1c);
        cs[0] = (char) (cs[6] ^ 0x49);
        cs[4] = (char) (cs[8] ^ 0x17);
        cs[1] = (char) (cs[10] ^ 0x18);
        return cs;
    }

    @Override
    public final Object transform(Object activityModel) {
        var $this$module = (Session2) activityModel;
        Checks.requireNonNullParam($this$module, new String(paramNameChars(417075202 - 305847366 + 29)).intern());
        var valueMapper = ValueMapper.instance;
        var defaultKey = ProviderRegistry2.defaultKey;
        // Declaration happens every time. A definition is added to observers only when the
        // module's debug flag is set.
        LazyValue navigationHostFactory = ModeTables.createConfigured(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(NavigationHost.class), null, valueMapper, 1), $this$module);
        HashSet observers = $this$module.observers;
        boolean debug = $this$module.debug;
        if (debug) {
            observers.add(navigationHostFactory);
        }
        var serviceLookup = SystemServiceLookup.INSTANCE;
        LazyValue viewStateStoreFactory = ModeTables.createConfigured(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ViewStateStore.class), null, serviceLookup, 1), $this$module);
        if (debug) {
            observers.add(viewStateStoreFactory);
        }
        var serviceFactory = TripleServiceFactory.instance;
        LazyValue directionsFactory = ModeTables.createConfigured(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(DeviceAccessDirections.class), null, serviceFactory, 1), $this$module);
        if (debug) {
            observers.add(directionsFactory);
        }
        // Always returns Defaults2.INSTANCE; the useful work is the side effect on the module.
        return Defaults2.INSTANCE;
    }

    static {
        // The single shared instance, created when the class initializes.
        var definition = new DepotModuleDefinition();
        instance = definition;
    }

    public DepotModuleDefinition() {
        super(1);
    }
}
