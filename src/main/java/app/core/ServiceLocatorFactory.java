/*
 * Combines a Scope2 and a Request into a new DepotUrlProvider, pulling its four constructor
 * dependencies out of the scope. A single shared instance is kept in a static field. apply
 * null-checks both arguments, then resolves each dependency by class through ServiceRegistry.wrap
 * and casts it to the type the constructor expects.
 */
package app.core;

import app.core.we2;

public final class ServiceLocatorFactory extends we2 implements Combiner {
  /**
   * Created eagerly when the class is initialized and shared by all callers.
   */
  public static final ServiceLocatorFactory instance = new ServiceLocatorFactory();

  public ServiceLocatorFactory() {
    super(2);
  }

  @Override
  public final Object apply(Object scopeObj, Object requestObj) {
    // The casts come first, so an argument of the wrong type fails with ClassCastException before
    // the null checks; a null passes the cast and reaches the check below.
    Scope2 scope = (Scope2) scopeObj;
    Request request = (Request) requestObj;
    char[] scopeLabel = new char[13];
    scopeLabel[10] = (char) (0x401F ^ 0x4070);
    scopeLabel[2] = (char) (scopeLabel[10] ^ 7);
    scopeLabel[0] = (char) (scopeLabel[10] ^ 75);
    scopeLabel[8] = (char) (scopeLabel[10] ^ 12);
    scopeLabel[4] = (char) (scopeLabel[8] ^ 16);
    scopeLabel[6] = (char) (scopeLabel[4] ^ 21);
    scopeLabel[7] = (char) (scopeLabel[2] ^ 9);
    scopeLabel[12] = (char) (scopeLabel[2] ^ 17);
    scopeLabel[9] = (char) (scopeLabel[7] ^ 21);
    scopeLabel[5] = (char) (scopeLabel[0] ^ 0);
    scopeLabel[11] = (char) (scopeLabel[0] ^ 86);
    scopeLabel[3] = (char) (scopeLabel[9] ^ 29);
    scopeLabel[1] = (char) (scopeLabel[3] ^ 29);
    Checks.requireNonNullParam(scope, new String(scopeLabel).intern());
    char[] requestLabel = new char[2];
    // The request label is built the same way as the scope label, from a two-element char array.
    requestLabel[0] = (char) (0xFFFFDA4B ^ 0xFFFFDA22);
    requestLabel[1] = (char) (requestLabel[0] ^ 29);
    Checks.requireNonNullParam(request, new String(requestLabel).intern());
    // Java evaluates arguments left to right, so the four services are resolved in constructor
    // order: SfmServiceClient, DepotRepository, ViewModelProvider, DualServiceProvider.
    return new DepotUrlProvider((SfmServiceClient)scope.resolve(null, ServiceRegistry.wrap(SfmServiceClient.class), null), (DepotRepository)scope.resolve(null, ServiceRegistry.wrap(DepotRepository.class), null), (ViewModelProvider)scope.resolve(null, ServiceRegistry.wrap(ViewModelProvider.class), null), (DualServiceProvider)scope.resolve(null, ServiceRegistry.wrap(DualServiceProvider.class), null));
  }
}
