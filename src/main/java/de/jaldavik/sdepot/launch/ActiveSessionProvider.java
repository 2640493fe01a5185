/*
 * Produces a RecordDao4 bound to the SecureDatabase that the owning DepotApplication keeps in
 * pendingRouter. apply first rejects a null scope or request, each checked under a label assembled
 * at run time, then reads the database. Nothing here sets pendingRouter: until another step such
 * as SessionHolder.transform has stored a database on the application, every call ends in an
 * exception.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;
import app.core.Checks;
import app.core.Combiner;
import app.core.FunctionObject;
import app.core.RecordDao4;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;

// Builds a RecordDao4 on the application's database; fails if it is not set yet
public final class ActiveSessionProvider
    extends FunctionObject
    implements Combiner {
  /**
   * Read on every call rather than copied at construction, so a database stored on the application
   * later is seen without building a new provider.
   */
  public final DepotApplication application;

  static {
    // Runs once at class load, before any instance can be created.
    Bootstrap.ensureInitialized();
  }

  public ActiveSessionProvider(DepotApplication application) {
    // The 2 matches the two arguments that apply takes.
    super(2);
    this.application = application;
  }

  @Override
  public final Object apply(Object scopeArg, Object requestArg) {
    Scope2 scope = (Scope2) scopeArg;
    Request request = (Request) requestArg;
    // The seeded element is the XOR of two constants and each other element is the XOR of an
    // element set earlier with a small constant, so these assignments only work in this order.
    char[] scopeLabel = new char[13];
    scopeLabel[5] = (char) (0xffffcb16 ^ 0xffffcb32);
    scopeLabel[10] = (char) (scopeLabel[5] ^ 0x4b);
    scopeLabel[4] = (char) (scopeLabel[5] ^ 0x57);
    scopeLabel[6] = (char) (scopeLabel[5] ^ 0x42);
    scopeLabel[12] = (char) (scopeLabel[5] ^ 0x5d);
    scopeLabel[9] = (char) (scopeLabel[6] ^ 0x12);
    scopeLabel[2] = (char) (scopeLabel[6] ^ 0xe);
    scopeLabel[7] = (char) (scopeLabel[9] ^ 0x15);
    scopeLabel[11] = (char) (scopeLabel[12] ^ 0xb);
    scopeLabel[0] = (char) (scopeLabel[6] ^ 0x42);
    scopeLabel[1] = (char) (scopeLabel[9] ^ 0);
    scopeLabel[8] = (char) (scopeLabel[9] ^ 0x17);
    scopeLabel[3] = (char) (scopeLabel[6] ^ 0xf);
    Checks.requireNonNullParam(scope, new String(scopeLabel).intern());
    char[] paramsLabel = new char[2];
    paramsLabel[0] = (char) (0xffffe0e3 ^ 0xffffe08a);
    paramsLabel[1] = (char) (paramsLabel[0] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(paramsLabel).intern());
    // Read once into a local, so the null test and the constructor use the same value.
    SecureDatabase core = this.application.pendingRouter;
    if (core != null) {
      return new RecordDao4(core);
    } else {
      char[] message = new char[15];
      message[0] = (char) (0x7935 ^ 0x7951);
      message[10] = (char) (message[0] ^ 5);
      message[14] = (char) (message[10] ^ 0x13);
      message[13] = (char) (message[0] ^ 1);
      message[4] = (char) (message[10] ^ 3);
      message[11] = (char) (message[10] ^ 0x11);
      message[3] = (char) (message[4] ^ 3);
      message[6] = (char) (message[10] ^ 0x12);
      message[9] = (char) (message[10] ^ 5);
      message[2] = (char) (message[11] ^ 4);
      message[1] = (char) (message[13] ^ 4);
      message[7] = (char) (message[6] ^ 0x16);
      message[8] = (char) (message[4] ^ 0x23);
      message[12] = (char) (message[0] ^ 0x10);
      message[5] = (char) (message[8] ^ 0x20);
      Checks.throwWithMessage(new String(message).intern());
      // If throwWithMessage returns, throw null raises a NullPointerException, so this branch
      // cannot return a value.
      throw null;
    }
  }
}
