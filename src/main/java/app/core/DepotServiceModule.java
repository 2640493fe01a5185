/*
 * When j receives a Session2 module, it builds each factory in turn through
 * ModeTables.createConfigured with the default scope. The module's debug flag is read once, and
 * both factories go into its observers set only when that flag is set. The module string is built
 * by moduleCheckChars from a seed, and j always returns UNIT.
 */
package app.core;

import java.util.HashSet;

/**
 * Registers two factories in the same scope: BooleanToggle backed by ServiceResolver7, and
 * ResponseHandler backed by ProfileLinkResolver.
 */
public final class DepotServiceModule extends we2 implements dh1 {
    public static final DepotServiceModule INSTANCE = new DepotServiceModule();

    public DepotServiceModule() {
        super(1);
    }

    /**
     * Slot 4 holds the seed XORed with a constant; the other eleven slots come from slots already
     * filled, so the order of the assignments matters.
     */
    private static char[] moduleCheckChars(int i) {
        char[] cs = new char[12];
        cs[4] = (char) (0xffffc135 ^ i);
        cs[7] = (char) (cs[4] ^ 0x1c);
        cs[9] = (char) (cs[7] ^ 0x1a);
        cs[5] = (char) (cs[4] ^ 0x57);
        cs[6] = (char) (cs[7] ^ 2);
        cs[8] = (char) (cs[5] ^ 0x40);
        cs[2] = (char) (cs[6] ^ 5);
        cs[0] = (char) (cs[4] ^ 0x57);
        cs[11] = (char) (cs[2] ^ 0xd);
        cs[3] = (char) (cs[2] ^ 1);
        cs[1] = (char) (cs[5] ^ 0x50);
        cs[10] = (char) (cs[1] ^ 0x18);
        return cs;
    }

    @Override
    public final Object j(Object o) {
        Session2 module = (Session2) o;
        char[] cs = moduleCheckChars(1772412286 - -362013714 - 74);
        h62.f(module, new String(cs).intern());
        ServiceResolver7 serviceResolver7 = ServiceResolver7.instance;
        StringValue scope = ProviderRegistry2.defaultKey;
        LazyValue factory = ModeTables.createConfigured(new RequestSpec<>(scope, JavaClassRefs.of(BooleanToggle.class), null, serviceResolver7, 1), module);
        HashSet instances = module.observers;
        // One read of debug governs both registrations, so either both factories join observers or
        // neither does.
        boolean eager = module.debug;
        if (eager) {
            instances.add(factory);
        }
        ProfileLinkResolver responseResolver = ProfileLinkResolver.INSTANCE;
        LazyValue responseFactory = ModeTables.createConfigured(new RequestSpec<>(scope, JavaClassRefs.of(ResponseHandler.class), null, responseResolver, 1), module);
        if (eager) {
            instances.add(responseFactory);
        }
        return UnitType.UNIT;
    }
}
