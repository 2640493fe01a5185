/*
 * Builds a LoginPresenter2 from a dependency scope and a request, acting as a two-argument factory
 * function. Both arguments are null-checked with parameter names rebuilt from XOR-derived
 * characters. The presenter then receives a TransactionBlock over the scope, plus an
 * AppContextProvider and a NavigationHost looked up from that same scope.
 */
package app.core;

public final class ModuleFactory extends FunctionBase implements Combiner {
    public static final ModuleFactory INSTANCE = new ModuleFactory();

    public ModuleFactory() {
        // Passes 2 to FunctionBase, matching the two arguments apply takes.
        super(2);
    }

    @Override // app.core.Combiner
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] chars = new char[13];
        chars[5] = (char) ((-10157) ^ (-10121));
        chars[7] = (char) (69 ^ chars[5]);
        chars[11] = (char) (19 ^ chars[7]);
        chars[9] = (char) (6 ^ chars[11]);
        chars[2] = (char) (9 ^ chars[7]);
        chars[1] = (char) (80 ^ chars[5]);
        chars[10] = (char) (14 ^ chars[7]);
        chars[3] = (char) (77 ^ chars[5]);
        chars[12] = (char) (24 ^ chars[7]);
        chars[6] = (char) (18 ^ chars[1]);
        chars[4] = (char) (21 ^ chars[6]);
        chars[0] = (char) (87 ^ chars[4]);
        chars[8] = (char) (23 ^ chars[9]);
        Checks.requireNonNullParam(scope2, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[0] = (char) (5190 ^ 5167);
        chars2[1] = (char) (chars2[0] ^ 29);
        Checks.requireNonNullParam(request, new String(chars2).intern());
        // The request is checked but not passed on; only the scope supplies the presenter's
        // dependencies, and both lookups pass null as the first and third get arguments.
        return new LoginPresenter2(new TransactionBlock(scope2), (AppContextProvider) scope2.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (NavigationHost) scope2.get(null, ServiceRegistry.wrap(NavigationHost.class), null));
    }
}
