/*
 * Supplies an EntryLookup built on the ConfigRegistry that the given scope resolves. One shared
 * instance lives in INSTANCE and carries no state of its own. apply checks scope and request for
 * null, then asks the scope for the registry by its class key; the request is not read beyond that
 * check.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Checks;
import app.core.Combiner;
import app.core.ConfigRegistry;
import app.core.EntryLookup;
import app.core.FunctionObject;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;

// Builds an EntryLookup from the ConfigRegistry resolved in the scope
public final class ConfigServiceProvider
    extends FunctionObject
    implements Combiner {
  /**
   * Assigned in the static block only after Bootstrap.ensureInitialized has run.
   */
  public static final ConfigServiceProvider INSTANCE;

  public ConfigServiceProvider() {
    // The 2 corresponds to the two arguments of apply.
    super(2);
  }

  @Override
  public final Object apply(Object scopeArg, Object requestArg) {
    Scope2 scope = (Scope2) scopeArg;
    Request request = (Request) requestArg;
    // Each element comes from an XOR, the first with two constants and the rest with an element
    // set before it, so the assignment order matters.
    char[] scopeLabel = new char[13];
    scopeLabel[0] = (char) (0xffffd274 ^ 0xffffd250);
    scopeLabel[10] = (char) (scopeLabel[0] ^ 0x4b);
    scopeLabel[11] = (char) (scopeLabel[10] ^ 0x1d);
    scopeLabel[3] = (char) (scopeLabel[11] ^ 0x1b);
    scopeLabel[8] = (char) (scopeLabel[11] ^ 0x11);
    scopeLabel[1] = (char) (scopeLabel[11] ^ 6);
    scopeLabel[7] = (char) (scopeLabel[10] ^ 0xe);
    scopeLabel[9] = (char) (scopeLabel[7] ^ 0x15);
    scopeLabel[4] = (char) (scopeLabel[10] ^ 0x1c);
    scopeLabel[12] = (char) (scopeLabel[8] ^ 0x1a);
    scopeLabel[2] = (char) (scopeLabel[0] ^ 0x4c);
    scopeLabel[5] = (char) (scopeLabel[2] ^ 0x4c);
    scopeLabel[6] = (char) (scopeLabel[2] ^ 0xe);
    Checks
      .requireNonNullParam(scope, new String(scopeLabel).intern());
    char[] paramsLabel = new char[2];
    paramsLabel[0] = (char) (0xfffffe0d ^ 0xfffffe64);
    paramsLabel[1] = (char) (paramsLabel[0] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(paramsLabel).intern());
    // The class is wrapped as the lookup key, with null in the first and third positions; the
    // result is cast, so an object of another type fails here with ClassCastException.
    return new EntryLookup((ConfigRegistry) scope.resolve(
      null, ServiceRegistry.wrap(ConfigRegistry.class), null));
  }

  static {
    Bootstrap.ensureInitialized();
    INSTANCE = new ConfigServiceProvider();
  }
}
