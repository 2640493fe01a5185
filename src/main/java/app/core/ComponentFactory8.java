/*
 * Combines a scope and a request into a DepotDependencies. Both arguments are null-checked first.
 * Four services are then looked up from the scope by class and passed to the constructor in a
 * fixed order. The class has no fields, so the shared INSTANCE can serve every call.
 */
package app.core;

/**
 * Builds a {@link DepotDependencies} from the services registered in the scope.
 */
public final class ComponentFactory8 extends LambdaBase implements Combiner {

    public static final ComponentFactory8 INSTANCE = new ComponentFactory8();

    public ComponentFactory8() {
        super(2);
    }

    @Override
    public final Object apply(Object t, Object t1) {
        // The casts fix the argument order: the scope must come first and the request second, or a
        // ClassCastException is thrown.
        Scope2 sc = (Scope2) t;
        Request depot = (Request) t1;
        char[] chars = new char[13];
        chars[5] = (char) (0xffff9b2b ^ 0xffff9b0f);
        chars[4] = (char) (chars[5] ^ 0x57);
        chars[8] = (char) (chars[5] ^ 0x47);
        chars[9] = (char) (chars[5] ^ 0x50);
        chars[2] = (char) (chars[5] ^ 0x4c);
        chars[6] = (char) (chars[5] ^ 0x42);
        chars[10] = (char) (chars[6] ^ 0x9);
        chars[11] = (char) (chars[4] ^ 0x1);
        chars[3] = (char) (chars[8] ^ 0xa);
        chars[1] = (char) (chars[4] ^ 0x7);
        chars[7] = (char) (chars[3] ^ 0x8);
        chars[0] = (char) (chars[9] ^ 0x50);
        chars[12] = (char) (chars[4] ^ 0xa);
        // The string assembled by the XOR steps above goes to the null check as its label.
        Checks.requireNonNullParam(sc, new String(chars).intern());

        char[] chars2 = new char[2];
        chars2[1] = (char) (0x2e9d ^ 0x2ee9);
        chars2[0] = (char) (chars2[1] ^ 0x1d);
        Checks.requireNonNullParam(depot, new String(chars2).intern());
        // Each lookup passes null for the first and third arguments of get. The order of the four
        // lookups must match the order of the DepotDependencies constructor parameters.
        return new DepotDependencies(
                (DepotRepository) sc.get(null,
                        ServiceRegistry.wrap(DepotRepository.class),
                        null),
                (EntryStore3) sc.get(null,
                        ServiceRegistry.wrap(EntryStore3.class),
                        null),
                (ConfigService) sc.get(null,
                        ServiceRegistry.wrap(ConfigService.class),
                        null),
                (SettingsStore) sc.get(null, ServiceRegistry.wrap(SettingsStore.class), null));
    }

}
