/*
 * Builds a DepotNotifier from a dependency scope when invoked as a two-argument function. g casts
 * its arguments to Scope2 and Request, passes each to h62.f along with a string assembled at
 * runtime, and then resolves six dependencies from the scope to feed the DepotNotifier
 * constructor.
 */
package app.core;

import app.core.h62;
import app.core.DepotTrackingReporter;
import app.core.rh1;

public final class ComponentFactory13 extends LambdaBase implements rh1 {
    /**
     * Shared instance; the class holds no state, so one object serves every call.
     */
    public static final ComponentFactory13 INSTANCE = new ComponentFactory13();

    public ComponentFactory13() {
        // The arity of 2 matches the two arguments g accepts.
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Both casts throw ClassCastException if the caller passes other types.
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] cArr = new char[13];
        cArr[0] = (char) (0xffff9080 ^ 0xffff90a4);
        cArr[6] = (char) (cArr[0] ^ 'B');
        cArr[7] = (char) (cArr[6] ^ 7);
        cArr[1] = (char) (cArr[0] ^ 80);
        cArr[3] = (char) (cArr[1] ^ 29);
        cArr[5] = (char) (cArr[6] ^ 'B');
        cArr[2] = (char) (cArr[0] ^ 76);
        cArr[9] = (char) (cArr[6] ^ 18);
        cArr[4] = (char) (cArr[2] ^ 27);
        cArr[12] = (char) (cArr[7] ^ 24);
        cArr[11] = (char) (cArr[5] ^ 'V');
        cArr[10] = (char) (cArr[6] ^ 9);
        cArr[8] = (char) (cArr[5] ^ 'G');
        // The scope and the request each go to h62.f with their own runtime-built string before
        // any dependency is resolved.
        h62.f(scope2, new String(cArr).intern());
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (0x4c55 ^ 0x4c3c);
        cArr2[1] = (char) (cArr2[0] ^ 29);
        h62.f(request, new String(cArr2).intern());
        // Each dependency of the notifier is resolved from the scope.
        return new DepotNotifier((ItemStore) scope2.get(null, ServiceRegistry.wrap(ItemStore.class), null), (DepotTrackingReporter) scope2.get(null, ServiceRegistry.wrap(DepotTrackingReporter.class), null), (EventTracker) scope2.get(null, ServiceRegistry.wrap(EventTracker.class), null), (AppContextProvider) scope2.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (DepotRepository) scope2.get(null, ServiceRegistry.wrap(DepotRepository.class), null), (SettingsStore3) scope2.get(null, ServiceRegistry.wrap(SettingsStore3.class), null));
    }
}
