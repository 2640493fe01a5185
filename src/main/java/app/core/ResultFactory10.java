/*
 * Creates a SessionStore from a scope. apply checks both arguments through Checks.requirenull,
 * resolves a SettingsStore3 from the Scope2 receiver and wraps it in a new SessionStore. The
 * Request argument is only checked and never read.
 */
package app.core;

public final class ResultFactory10 extends Lambda implements Combiner {

  /**
   * Shared instance with no state; each apply call still returns a new SessionStore.
   */
  public static final ResultFactory10 INSTANCE = new ResultFactory10();

  public ResultFactory10() {
    super(2);
  }

  @Override
  public final Object apply(Object receiver, Object argument) {
      Scope2 scope = (Scope2) receiver;
      Request request = (Request) argument;
      char[] scopeName = new char[13];
      scopeName[8] = (char) (0xffff90be ^ 0xffff90dd);
      scopeName[0] = (char) (scopeName[8] ^ 0x47);
      scopeName[1] = (char) (scopeName[0] ^ 0x50);
      scopeName[6] = (char) (scopeName[0] ^ 0x42);
      scopeName[7] = (char) (scopeName[0] ^ 0x45);
      scopeName[3] = (char) (scopeName[8] ^ 0xa);
      scopeName[12] = (char) (scopeName[6] ^ 0x1f);
      scopeName[10] = (char) (scopeName[0] ^ 0x4b);
      scopeName[9] = (char) (scopeName[8] ^ 0x17);
      scopeName[5] = (char) (scopeName[9] ^ 0x50);
      scopeName[2] = (char) (scopeName[0] ^ 0x4c);
      scopeName[11] = (char) (scopeName[9] ^ 6);
      scopeName[4] = (char) (scopeName[1] ^ 7);
      Checks.requirenull(scope, new String(scopeName).intern());
      char[] requestName = new char[2];
      requestName[1] = (char) (0x3373 ^ 0x3307);
      requestName[0] = (char) (requestName[1] ^ 0x1d);
      Checks.requirenull(request, new String(requestName).intern());
      // Both qualifier arguments to resolve are null, so only the wrapped SettingsStore3 class
      // selects the dependency.
      Object settings = scope.resolve(null,
          ServiceRegistry.wrap(SettingsStore3.class), null);

     // The cast throws ClassCastException if resolve returns another type.
     return new SessionStore((SettingsStore3) settings);
  }
}
