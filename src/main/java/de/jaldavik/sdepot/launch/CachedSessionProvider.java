/*
 * Creates a RecordStore2 over the SecureDatabase held in the application's pendingRouter field
 * whenever apply is called with a scope and a request. Both arguments are checked for null first,
 * each under a label built character by character. The provider depends on an earlier step, such
 * as SessionHolder.transform, having stored the database. While the field is still null, apply
 * throws instead of returning a store.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Checks;
import app.core.Combiner;
import app.core.FunctionObject;
import app.core.RecordStore2;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;

// Builds a RecordStore2 on the application's database; fails if it is not set yet
public final class CachedSessionProvider
    extends FunctionObject
    implements Combiner {
  /**
   * apply reads pendingRouter through this reference on every call, so the provider follows
   * whatever database the application holds at that moment.
   */
  public final DepotApplication application;

  static {
    // Executed once when the class loads, ahead of any constructor call.
    Bootstrap.ensureInitialized();
  }

  public CachedSessionProvider(DepotApplication application) {
    // Passes 2, the number of parameters apply accepts.
    super(2);
    this.application = application;
  }

  @Override
  public final Object apply(Object scopeArg, Object requestArg) {
    Scope2 scope = (Scope2) scopeArg;
    Request request = (Request) requestArg;
    // The first assignment XORs two constants and every later element XORs one already set, so the
    // order of these lines carries the result.
    char[] scopeLabel = new char[13];
    scopeLabel[5] = (char) (0xfffff6dc ^ 0xfffff6f8);
    scopeLabel[6] = (char) (scopeLabel[5] ^ 0x42);
    scopeLabel[11] = (char) (scopeLabel[6] ^ 0x14);
    scopeLabel[3] = (char) (scopeLabel[5] ^ 0x4d);
    scopeLabel[0] = (char) (scopeLabel[11] ^ 0x56);
    scopeLabel[12] = (char) (scopeLabel[5] ^ 0x5d);
    scopeLabel[8] = (char) (scopeLabel[12] ^ 0x1a);
    scopeLabel[1] = (char) (scopeLabel[6] ^ 0x12);
    scopeLabel[4] = (char) (scopeLabel[3] ^ 0x1a);
    scopeLabel[7] = (char) (scopeLabel[6] ^ 7);
    scopeLabel[2] = (char) (scopeLabel[4] ^ 0x1b);
    scopeLabel[9] = (char) (scopeLabel[1] ^ 0);
    scopeLabel[10] = (char) (scopeLabel[1] ^ 0x1b);
    Checks.requireNonNullParam(scope, new String(scopeLabel).intern());
    char[] paramsLabel = new char[2];
    paramsLabel[0] = (char) (0x50e5 ^ 0x508c);
    paramsLabel[1] = (char) (paramsLabel[0] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(paramsLabel).intern());
    // Taken into a local once so that the check and the RecordStore2 constructor see one value.
    SecureDatabase database = this.application.pendingRouter;
    if (database != null) {
      return new RecordStore2(database);
    } else {
      // The failure message is built the same way: one seed from two constants, the rest chained
      // from earlier elements.
      char[] message = new char[15];
      message[7] = (char) (0xffff8154 ^ 0xffff8131);
      message[12] = (char) (message[7] ^ 0x11);
      message[6] = (char) (message[7] ^ 0x16);
      message[9] = (char) (message[12] ^ 0x10);
      message[4] = (char) (message[9] ^ 6);
      message[2] = (char) (message[9] ^ 0x10);
      message[11] = (char) (message[6] ^ 3);
      message[5] = (char) (message[6] ^ 0x12);
      message[14] = (char) (message[11] ^ 2);
      message[8] = (char) (message[2] ^ 0x35);
      message[3] = (char) (message[7] ^ 4);
      message[13] = (char) (message[14] ^ 0x17);
      message[1] = (char) (message[3] ^ 0);
      message[0] = (char) (message[12] ^ 0x10);
      message[10] = (char) (message[11] ^ 0x11);
      Checks.throwWithMessage(new String(message).intern());
      // Should throwWithMessage return, throw null raises a NullPointerException, so this path
      // ends in an exception either way.
      throw null;
    }
  }
}
