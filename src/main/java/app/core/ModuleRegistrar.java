/*
 * Module body run against a Session2. It registers two bindings, for AppLauncher and for
 * LoginView, each created through ModeTables.createConfigured. It adds each resulting factory to
 * the container's observers set when the container's debug flag is true. ProviderHolder uses the
 * shared INSTANCE.
 */
package app.core;

import java.util.HashSet;

public final class ModuleRegistrar extends Lambda implements Transformer {
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    public ModuleRegistrar() {
        super(1);
    }

    // Rebuilds an obfuscated parameter name from the given key.
    private static char[] decode(int key) {
        // Slot 4 is seeded from the key and each other slot is XORed from a slot set above it, so
        // every char moves by the same XOR difference when the key changes.
        char[] cs = new char[12];
        cs[4] = (char) (0xffff8dd2 ^ key);
        cs[8] = (char) (cs[4] ^ 0x17);
        cs[1] = (char) (cs[8] ^ 0x10);
        cs[0] = (char) (cs[8] ^ 0x40);
        cs[3] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0x1c);
        cs[5] = (char) (cs[3] ^ 0x4d);
        cs[10] = (char) (cs[0] ^ 0x48);
        cs[11] = (char) (cs[4] ^ 0x16);
        cs[9] = (char) (cs[4] ^ 6);
        cs[6] = (char) (cs[0] ^ 0x49);
        cs[7] = (char) (cs[2] ^ 7);
        return cs;
    }

    @Override
    public final Object transform(final Object value) {
        Session2 container = (Session2) value;
        // Subtraction binds tighter than ^, so the key is (7 - 638368972) XOR the hex constant.
        char[] nameChars = decode(7 - 638368972 ^ 0xaf16ce9a);
        Checks.requireNonNullParam(container, new String(nameChars).intern());
        RequestSpec binding = new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(AppLauncher.class), null, RegistryFactoryB.INSTANCE, 1);
        LazyValue factory = ModeTables.createConfigured(binding, container);
        HashSet eagerInstances = container.observers;
        // The flag is read once and used for both bindings, so either both factories are added or
        // neither is.
        boolean createdAtStart = container.debug;
        if (createdAtStart) {
            eagerInstances.add(factory);
        }
        RequestSpec binding2 = new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(LoginView.class), null, TypeResolver.INSTANCE, 1);
        LazyValue factory2 = ModeTables.createConfigured(binding2, container);
        if (createdAtStart) {
            eagerInstances.add(factory2);
        }
        return Defaults2.INSTANCE;
    }
}
