/*
 * Assembles a DepotSyncRepository from five dependencies that the scope resolves by class, among
 * them the DepotApplication itself. A single stateless instance is shared through INSTANCE. apply
 * rejects a null scope or request, each with a label produced at run time, then performs the five
 * lookups and passes the results straight to the constructor.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Checks;
import app.core.Combiner;
import app.core.DepotSyncRepository;
import app.core.FunctionObject;
import app.core.AssetService;
import app.core.Request;
import app.core.RequestFactory5;
import app.core.Scope2;
import app.core.ServiceRegistry;
import app.core.TypedDispatcher;
import app.core.ViewModelProvider;

// Builds a DepotSyncRepository from the dependencies resolved in the scope
public final class CoreComponentsProvider
    extends FunctionObject
    implements Combiner {
  /**
   * Set in the static block after Bootstrap.ensureInitialized, so the instance is created only
   * once that setup has run.
   */
  public static final CoreComponentsProvider INSTANCE;

  public CoreComponentsProvider() {
    // Two, matching the scope and request parameters of apply.
    super(2);
  }

  @Override
  public final Object apply(Object scopeArg, Object requestArg) {
    Scope2 scope = (Scope2) scopeArg;
    Request request = (Request) requestArg;
    // One element is seeded from two constants and each other is the XOR of an earlier element
    // with a small constant, so these lines depend on their order.
    char[] scopeLabel = new char[13];
    scopeLabel[2] = (char) (0xffffd511 ^ 0xffffd579);
    scopeLabel[9] = (char) (scopeLabel[2] ^ 0x1c);
    scopeLabel[3] = (char) (scopeLabel[2] ^ 1);
    scopeLabel[6] = (char) (scopeLabel[9] ^ 0x12);
    scopeLabel[12] = (char) (scopeLabel[3] ^ 0x10);
    scopeLabel[7] = (char) (scopeLabel[3] ^ 8);
    scopeLabel[5] = (char) (scopeLabel[12] ^ 0x5d);
    scopeLabel[0] = (char) (scopeLabel[3] ^ 0x4d);
    scopeLabel[10] = (char) (scopeLabel[12] ^ 0x16);
    scopeLabel[4] = (char) (scopeLabel[7] ^ 0x12);
    scopeLabel[11] = (char) (scopeLabel[4] ^ 1);
    scopeLabel[1] = (char) (scopeLabel[10] ^ 0x1b);
    scopeLabel[8] = (char) (scopeLabel[1] ^ 0x17);
    Checks.requireNonNullParam(scope, new String(scopeLabel).intern());
    char[] paramsLabel = new char[2];
    paramsLabel[1] = (char) (0xffffe071 ^ 0xffffe005);
    paramsLabel[0] = (char) (paramsLabel[1] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(paramsLabel).intern());
    // Java evaluates constructor arguments left to right, so the lookups run as AssetService,
    // ViewModelProvider, TypedDispatcher, RequestFactory5, then DepotApplication; a failing lookup
    // or a failing cast stops the ones after it and no repository is built.
    return
      new DepotSyncRepository
        ((AssetService)
            scope.resolve(
            null, ServiceRegistry.wrap(AssetService.class),
            null),
          (ViewModelProvider)
            scope.resolve(
            null, ServiceRegistry.wrap(ViewModelProvider.class),
            null),
          (TypedDispatcher)
            scope.resolve(
            null, ServiceRegistry.wrap(TypedDispatcher.class),
            null),
          (RequestFactory5)
            scope.resolve(
            null, ServiceRegistry.wrap(RequestFactory5.class),
            null),
          (DepotApplication)
            scope.resolve(
            null, ServiceRegistry.wrap(DepotApplication.class),
            null));
  }
  static {
    Bootstrap.ensureInitialized();
    INSTANCE = new CoreComponentsProvider();
  }
}
