/*
 * Builds a DelegatingController from a scope and a request, rejecting a null for either before any
 * service lookup. A single shared INSTANCE is exposed. Each invoke pulls FlowSource, EventHandler,
 * ViewStateStore and NavigationHost out of the scope by wrapped class reference. It pairs them
 * with a ServiceQueryFunction over that same scope.
 */
package app.core;

public final class DepotModuleFactory extends Lambda implements Function2 {
    public static final DepotModuleFactory INSTANCE = new DepotModuleFactory();

    public DepotModuleFactory() {
        // The 2 given to the Lambda superclass matches the two parameters that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        // parameter labels are assembled at runtime
        char[] cs = new char[12];
        cs[0] = (char) (0x1dcb ^ 0x1def);
        cs[8] = (char) (cs[0] ^ 0x4a);
        cs[2] = (char) (cs[8] ^ 6);
        cs[4] = (char) (cs[2] ^ 0x1b);
        cs[1] = (char) (cs[2] ^ 0x1c);
        cs[9] = (char) (cs[2] ^ 0xf);
        cs[11] = (char) (cs[2] ^ 0xd);
        cs[3] = (char) (cs[11] ^ 0xc);
        cs[10] = (char) (cs[1] ^ 0x18);
        cs[5] = (char) (cs[4] ^ 0x57);
        cs[7] = (char) (cs[11] ^ 0xc);
        cs[6] = (char) (cs[8] ^ 0x1d);
        // The label is built from a char array and interned at run time; a null scope fails here
        // before any lookup runs.
        Checks.checkNotNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[0] = (char) (0xffff92b1 ^ 0xffff92d8);
        cs1[1] = (char) (cs1[0] ^ 0x1d);
        Checks.checkNotNullParam(request, new String(cs1).intern());
        // Each get call passes null as its first and third argument, and each result is cast, so a
        // scope entry of another type fails with ClassCastException.
        return new DelegatingController(new ServiceQueryFunction(scope), (FlowSource) scope.get(null, ServiceRegistry.wrap(FlowSource.class), null), (EventHandler) scope.get(null, ServiceRegistry.wrap(EventHandler.class), null), (ViewStateStore) scope.get(null, ServiceRegistry.wrap(ViewStateStore.class), null), (NavigationHost) scope.get(null, ServiceRegistry.wrap(NavigationHost.class), null));
    }
}
