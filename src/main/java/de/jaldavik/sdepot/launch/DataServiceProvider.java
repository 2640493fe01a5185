/*
 * Provides a two-argument function that null-checks a scope and a request, then returns a new
 * SparkasseBankSource built around the ConfigRegistry resolved from the scope. One shared instance
 * is created when the class initializes, after Bootstrap has run.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Checks;
import app.core.Combiner;
import app.core.SparkasseBankSource;
import app.core.ConfigRegistry;
import app.core.FunctionObject;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;

// Builds a ConfigBackedService from the ConfigRegistry resolved in the scope
public final class DataServiceProvider
    extends FunctionObject
    implements Combiner {
  /**
   * Assigned only in the static block, after Bootstrap.ensureInitialized.
   */
  public static final DataServiceProvider INSTANCE;

  public DataServiceProvider() {
    super(2);
  }

  @Override
  public final Object apply(Object scopeArg, Object requestArg) {
    // A wrong argument type fails here with ClassCastException; null passes the cast and is caught
    // by the checks below.
    Scope2 scope = (Scope2) scopeArg;
    Request request = (Request) requestArg;
    // The label for the scope check is built by XOR from constants; each entry uses ones set
    // earlier, so the assignment order matters.
    char[] scopeLabel = new char[13];
    scopeLabel[12] = (char) (0x31c1 ^ 0x31b8);
    scopeLabel[0] = (char) (scopeLabel[12] ^ 0x5d);
    scopeLabel[4] = (char) (scopeLabel[0] ^ 0x57);
    scopeLabel[1] = (char) (scopeLabel[0] ^ 0x50);
    scopeLabel[10] = (char) (scopeLabel[0] ^ 0x4b);
    scopeLabel[9] = (char) (scopeLabel[12] ^ 0xd);
    scopeLabel[11] = (char) (scopeLabel[12] ^ 0xb);
    scopeLabel[2] = (char) (scopeLabel[1] ^ 0x1c);
    scopeLabel[8] = (char) (scopeLabel[1] ^ 0x17);
    scopeLabel[6] = (char) (scopeLabel[4] ^ 0x15);
    scopeLabel[7] = (char) (scopeLabel[9] ^ 0x15);
    scopeLabel[3] = (char) (scopeLabel[1] ^ 0x1d);
    scopeLabel[5] = (char) (scopeLabel[12] ^ 0x5d);
    Checks.requireNonNullParam(scope, new String(scopeLabel).intern());
    // Index 1 must be set before index 0, which is derived from it.
    char[] paramsLabel = new char[2];
    paramsLabel[1] = (char) (0x73cc ^ 0x73b8);
    paramsLabel[0] = (char) (paramsLabel[1] ^ 0x1d);
    // The request is only checked for null and is not otherwise used.
    Checks.requireNonNullParam(request, new String(paramsLabel).intern());
    // A fresh SparkasseBankSource is built per call around the ConfigRegistry resolved from the
    // scope.
    return new SparkasseBankSource(
      (ConfigRegistry)
        scope.resolve(
        null, ServiceRegistry.wrap(ConfigRegistry.class),
        null));
  }

  static {
    Bootstrap.ensureInitialized();
    INSTANCE = new DataServiceProvider();
  }
}
