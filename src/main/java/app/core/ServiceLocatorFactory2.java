/*
 * Provides a stateless two-argument function, shared through INSTANCE, that builds a
 * ScreenFactory2. It rejects a null scope or request, then resolves seven services from the scope
 * by class and passes them to the ScreenFactory2 constructor.
 */
package app.core;

public final class ServiceLocatorFactory2 extends Lambda implements Combiner {
  public static final ServiceLocatorFactory2 INSTANCE = new ServiceLocatorFactory2();

  public ServiceLocatorFactory2() {
    // The 2 is the arity, matching the two parameters that apply takes.
    super(2);
  }

  @Override public final Object apply(Object p1, Object p2) {
    Scope2 scope = (Scope2) p1;
    Request request =
        (Request) p2;
    char[] cs = new char[13];
    cs[12] = (char) (0xffffbb87 ^ 0xffffbbfe);
    cs[10] = (char) (cs[12] ^ 0x16);
    cs[8] = (char) (cs[10] ^ 0xc);
    cs[2] = (char) (cs[8] ^ 0xb);
    cs[6] = (char) (cs[10] ^ 9);
    cs[11] = (char) (cs[8] ^ 0x11);
    cs[3] = (char) (cs[6] ^ 0xf);
    cs[5] = (char) (cs[12] ^ 0x5d);
    cs[9] = (char) (cs[5] ^ 0x50);
    cs[0] = (char) (cs[2] ^ 0x4c);
    cs[7] = (char) (cs[12] ^ 0x18);
    cs[4] = (char) (cs[8] ^ 0x10);
    cs[1] = (char) (cs[11] ^ 6);
    // Both arguments are checked before any lookup, so a null argument fails here rather than
    // inside the scope.
    Checks.requireNonNullParam(scope, new String(cs).intern());
    char[] cs1 = new char[2];
    cs1[1] = (char) (0xffffc1cd ^ 0xffffc1b9);
    cs1[0] = (char) (cs1[1] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(cs1).intern());
    // Each service is fetched with null for the other two lookup arguments, and the request is
    // only checked, not passed on. The calls follow the constructor's parameter order, so a
    // reordering would hand services to the wrong parameters.
    return new ScreenFactory2(scope.get(null,
        ServiceRegistry.wrap(SessionManager2.class), null), scope.get(null,
        ServiceRegistry.wrap(DataSource2.class), null),
        scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null),
        scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null),
        scope.get(null, ServiceRegistry.wrap(ActionFactory.class), null),
        scope.get(null, ServiceRegistry.wrap(ServiceTriple.class), null),
        scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null));
  }
}
