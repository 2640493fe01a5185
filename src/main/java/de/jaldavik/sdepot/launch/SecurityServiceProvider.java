/*
 * Provides an ItemFilter built on the ConfigRegistry resolved from the scope passed to apply. The
 * only field is the shared INSTANCE, so one object can serve every call. apply checks scope and
 * request for null, each with a label built at run time, then makes a single scope lookup; the
 * request is not used further.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Checks;
import app.core.Combiner;
import app.core.ConfigRegistry;
import app.core.FunctionObject;
import app.core.ItemFilter;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;

// Builds an ItemFilter from the ConfigRegistry resolved in the scope
public final class SecurityServiceProvider
    extends FunctionObject
    implements Combiner {
  /**
   * Set in the static block only after Bootstrap.ensureInitialized.
   */
  public static final SecurityServiceProvider INSTANCE;

  public SecurityServiceProvider() {
    // The 2 corresponds to apply's two arguments.
    super(2);
  }

  @Override
  public final Object apply(Object scopeArg, Object requestArg) {
    Scope2 scope = (Scope2) scopeArg;
    Request request = (Request) requestArg;
    // The seed XORs two constants and each other element XORs one assigned earlier, so the
    // assignment order decides the resulting label.
    char[] scopeLabel = new char[13];
    scopeLabel[4] = (char) (0xffffda17 ^ 0xffffda64);
    scopeLabel[3] = (char) (scopeLabel[4] ^ 0x1a);
    scopeLabel[0] = (char) (scopeLabel[4] ^ 0x57);
    scopeLabel[12] = (char) (scopeLabel[3] ^ 0x10);
    scopeLabel[10] = (char) (scopeLabel[0] ^ 0x4b);
    scopeLabel[5] = (char) (scopeLabel[10] ^ 0x4b);
    scopeLabel[11] = (char) (scopeLabel[10] ^ 0x1d);
    scopeLabel[6] = (char) (scopeLabel[11] ^ 0x14);
    scopeLabel[2] = (char) (scopeLabel[6] ^ 0xe);
    scopeLabel[8] = (char) (scopeLabel[5] ^ 0x47);
    scopeLabel[9] = (char) (scopeLabel[2] ^ 0x1c);
    scopeLabel[1] = (char) (scopeLabel[12] ^ 0xd);
    scopeLabel[7] = (char) (scopeLabel[9] ^ 0x15);
    Checks.requireNonNullParam(scope, new String(scopeLabel).intern());
    char[] paramsLabel = new char[2];
    paramsLabel[0] = (char) (0x70ea ^ 0x7083);
    paramsLabel[1] = (char) (paramsLabel[0] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(paramsLabel).intern());
    // The wrapped ConfigRegistry class is the key, with null in the first and third positions; a
    // result of another type raises ClassCastException at the cast.
    return new ItemFilter((ConfigRegistry)scope.resolve(null, ServiceRegistry.wrap(ConfigRegistry.class), null));
  }

  static {
    Bootstrap.ensureInitialized();
    INSTANCE = new SecurityServiceProvider();
  }
}
