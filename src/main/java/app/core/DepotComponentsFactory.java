/*
 * Combiner that builds a ConnectPlusProviderService from a dependency scope. It null-checks both
 * arguments, then looks up four dependencies by class and passes them to the constructor in a
 * fixed order.
 */
package app.core;

/**
 * Builds the ConnectPlusProviderService from a scope. The Request argument is null-checked but not otherwise
 * used.
 */
public final class DepotComponentsFactory extends LambdaBase implements Combiner {
    /**
     * Shared instance; apply keeps no state in fields, so one object can serve every call.
     */
    public static final DepotComponentsFactory instance = new DepotComponentsFactory();

    public DepotComponentsFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request parameters = (Request) obj2;
        // Builds the name string for the scope null check; a null scope or a null Request throws
        // before any lookup runs.
        char[] chars = new char[12];
        chars[8] = (char) (0xffffc891 ^ 0xffffc8ff);
        chars[0] = (char) (chars[8] ^ 0x4a);
        chars[9] = (char) (chars[8] ^ 9);
        chars[2] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[9] ^ 0x14);
        chars[6] = (char) (chars[2] ^ 0x1b);
        chars[1] = (char) (chars[8] ^ 0x1a);
        chars[11] = (char) (chars[9] ^ 2);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[7] = (char) (chars[4] ^ 0x1a);
        chars[10] = (char) (chars[2] ^ 4);
        chars[5] = (char) (chars[7] ^ 0x4d);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[0] = (char) (0x4f7b ^ 0x4f12);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(parameters, new String(chars1).intern());
        // Each lookup passes null as its first and third arguments and a ServiceRegistry wrapper
        // of the class as the key; each result is cast back to that class below.
        Object value = scope.get(null, ServiceRegistry.wrap(SecureStorage.class), null);
        Object value2 = scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
        Object value3 = scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        Object value4 = scope.get(null, ServiceRegistry.wrap(ConfigRequest.class), null);
        // Argument order must match the ConnectPlusProviderService constructor: secure storage,
        // view model provider, app context provider, then config request.
        return new ConnectPlusProviderService((SecureStorage) value, (ViewModelProvider) value2, (AppContextProvider) value3, (ConfigRequest) value4);
    }
}
