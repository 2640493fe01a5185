/*
 * Two-argument Combiner that builds a WatchlistErrorPresenter from a Scope2. After null checks on
 * the scope and the request, it wraps the scope in a DepotFlowFunction. It also resolves an
 * AppContextProvider and a NavigationHost from the scope by their classes, passing null for the
 * other two resolve arguments. The single shared INSTANCE serves every call because the class
 * holds no state.
 */
package app.core;

public final class RegistryFactoryA extends Lambda implements Combiner {

    public static final RegistryFactoryA INSTANCE = new RegistryFactoryA();

    public RegistryFactoryA() {
        super(2);
    }

    @Override
    public Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        char[] chars = new char[13];
        chars[7] = (char) (0x2cd6 ^ 0x2cb7);
        chars[4] = (char) (chars[7] ^ 0x12);
        chars[10] = (char) (chars[4] ^ 0x1c);
        chars[0] = (char) (chars[10] ^ 0x4b);
        chars[6] = (char) (chars[4] ^ 0x15);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[8] = (char) (chars[6] ^ 5);
        chars[9] = (char) (chars[7] ^ 0x15);
        chars[1] = (char) (chars[10] ^ 0x1b);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[5] = (char) (chars[4] ^ 0x57);
        chars[11] = (char) (chars[7] ^ 0x13);
        chars[12] = (char) (chars[10] ^ 0x16);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[0] = (char) (0xffffad8d ^ 0xffffade4);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());
        // The request is checked but not otherwise read; all three dependencies come from the
        // scope.
        return new WatchlistErrorPresenter(new DepotFlowFunction(scope),
                (AppContextProvider) scope.resolve(null,
                        ServiceRegistry.wrap(AppContextProvider.class), null),
                (NavigationHost) scope.resolve(null,
                        ServiceRegistry.wrap(NavigationHost.class), null));
    }
}
