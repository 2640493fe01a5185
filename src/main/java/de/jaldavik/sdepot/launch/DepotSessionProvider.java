/*
 * Builds a RecordStore5 on the SecureDatabase stored in the DepotApplication's pendingRouter
 * field. apply validates scope and request against null, each with a label built at run time, and
 * then reads the field. The provider itself never sets that field: it works only after another
 * step, such as SessionHolder.transform, has put a database there, and it throws while the field
 * is still null.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Checks;
import app.core.Combiner;
import app.core.FunctionObject;
import app.core.RecordStore5;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;

// Builds a RecordStore5 on the application's database; fails if it is not set yet
public final class DepotSessionProvider
    extends FunctionObject
    implements Combiner {
  /**
   * apply reads the database through this reference each time, so a later assignment on the
   * application takes effect on the next call.
   */
  public final DepotApplication application;

  static {
    // Runs once as the class loads, before any instance is made.
    Bootstrap.ensureInitialized();
  }

  public DepotSessionProvider(DepotApplication application) {
    // Two, the number of arguments apply receives.
    super(2);
    this.application = application;
  }

  @Override
  public final Object apply(Object scopeArg, Object requestArg) {
    Scope2 scope = (Scope2) scopeArg;
    Request request = (Request) requestArg;
    // The first assignment XORs two constants and each later one XORs an element already set, so
    // the sequence has to stay in this order.
    char[] scopeLabel = new char[13];
    scopeLabel[4] = (char) (0xffffb4b5 ^ 0xffffb4c6);
    scopeLabel[0] = (char) (scopeLabel[4] ^ 0x57);
    scopeLabel[5] = (char) (scopeLabel[0] ^ 0);
    scopeLabel[7] = (char) (scopeLabel[4] ^ 0x12);
    scopeLabel[1] = (char) (scopeLabel[0] ^ 0x50);
    scopeLabel[10] = (char) (scopeLabel[1] ^ 0x1b);
    scopeLabel[9] = (char) (scopeLabel[10] ^ 0x1b);
    scopeLabel[3] = (char) (scopeLabel[10] ^ 6);
    scopeLabel[11] = (char) (scopeLabel[0] ^ 0x56);
    scopeLabel[8] = (char) (scopeLabel[1] ^ 0x17);
    scopeLabel[2] = (char) (scopeLabel[4] ^ 0x1b);
    scopeLabel[12] = (char) (scopeLabel[0] ^ 0x5d);
    scopeLabel[6] = (char) (scopeLabel[12] ^ 0x1f);
    Checks.requireNonNullParam(scope, new String(scopeLabel).intern());
    char[] paramsLabel = new char[2];
    paramsLabel[1] = (char) (0xffffb813 ^ 0xffffb867);
    paramsLabel[0] = (char) (paramsLabel[1] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(paramsLabel).intern());
    // Copied into a local once, so the check and the constructor use one value.
    SecureDatabase pendingRouter = this.application.pendingRouter;
    if (pendingRouter != null) {
      return new RecordStore5(pendingRouter);
    } else {
      // Assembled the same way as the labels: one seeded element, the others chained from earlier
      // ones.
      char[] message = new char[15];
      message[5] = (char) (0xffff9f0a ^ 0xffff9f6b);
      message[7] = (char) (message[5] ^ 4);
      message[13] = (char) (message[7] ^ 0);
      message[12] = (char) (message[7] ^ 0x11);
      message[9] = (char) (message[12] ^ 0x10);
      message[0] = (char) (message[12] ^ 0x10);
      message[14] = (char) (message[13] ^ 0x17);
      message[3] = (char) (message[7] ^ 4);
      message[8] = (char) (message[0] ^ 0x25);
      message[10] = (char) (message[0] ^ 5);
      message[1] = (char) (message[8] ^ 0x20);
      message[6] = (char) (message[0] ^ 0x17);
      message[11] = (char) (message[3] ^ 0x11);
      message[2] = (char) (message[1] ^ 0x15);
      message[4] = (char) (message[5] ^ 3);
      Checks.throwWithMessage(new String(message).intern());
      // If throwWithMessage returns, throw null throws a NullPointerException, so this branch
      // produces no store.
      throw null;
    }
  }
}
