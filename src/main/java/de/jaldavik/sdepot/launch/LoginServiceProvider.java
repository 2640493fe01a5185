/*
 * Creates a DepotStore2 on the LoginService that the scope passed to apply resolves. A single
 * shared instance is kept in INSTANCE, and it holds no state. apply checks scope and request for
 * null first, each under a label built at run time; after that only the scope is used.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Checks;
import app.core.Combiner;
import app.core.DepotStore2;
import app.core.FunctionObject;
import app.core.LoginService;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;

// Builds a DepotStore2 from the LoginService resolved in the scope
public final class LoginServiceProvider
    extends FunctionObject
    implements Combiner {
  /**
   * Assigned in the static block, after Bootstrap.ensureInitialized has run.
   */
  public static final LoginServiceProvider INSTANCE;

  public LoginServiceProvider() {
    // Two, matching the arity of apply.
    super(2);
  }

  @Override
  public final Object apply(Object scopeArg, Object requestArg) {
    Scope2 scope = (Scope2) scopeArg;
    Request request = (Request) requestArg;
    // Twelve elements here; the first assignment XORs two constants and each other XORs an earlier
    // element, so these lines depend on their order.
    char[] scopeLabel = new char[12];
    scopeLabel[1] = (char) (0x2b76 ^ 0x2b02);
    scopeLabel[11] = (char) (scopeLabel[1] ^ 0x11);
    scopeLabel[7] = (char) (scopeLabel[1] ^ 0x1d);
    scopeLabel[4] = (char) (scopeLabel[7] ^ 0x1a);
    scopeLabel[0] = (char) (scopeLabel[7] ^ 0x4d);
    scopeLabel[3] = (char) (scopeLabel[4] ^ 0x1a);
    scopeLabel[10] = (char) (scopeLabel[3] ^ 5);
    scopeLabel[2] = (char) (scopeLabel[1] ^ 0x1c);
    scopeLabel[5] = (char) (scopeLabel[4] ^ 0x57);
    scopeLabel[6] = (char) (scopeLabel[3] ^ 0x1a);
    scopeLabel[9] = (char) (scopeLabel[5] ^ 0x43);
    scopeLabel[8] = (char) (scopeLabel[4] ^ 0x1d);
    Checks
      .requireNonNullParam(scope, new String(scopeLabel).intern());
    char[] paramsLabel = new char[2];
    paramsLabel[1] = (char) (0xffffbfca ^ 0xffffbfbe);
    paramsLabel[0] = (char) (paramsLabel[1] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(paramsLabel).intern());
    // Looks up the LoginService by its wrapped class; an object of another type fails the cast
    // with ClassCastException before DepotStore2 is constructed.
    return new DepotStore2(
      (LoginService)
        scope.resolve(
        null, ServiceRegistry.wrap(LoginService.class), null));
  }

  static {
    Bootstrap.ensureInitialized();
    INSTANCE = new LoginServiceProvider();
  }
}
