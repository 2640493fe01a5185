/*
 * Builds a LockSettingGuard from a scope, after checking that both the scope and the request
 * metadata are non-null. The guard receives the LoginService and PreferenceStore3 resolved from
 * that scope.
 */
package app.core;

public final class SessionFactory16 extends Lambda implements Combiner {
  public static final SessionFactory16 INSTANCE = new SessionFactory16();

  public SessionFactory16() {
    super(2);
  }

  @Override
  public Object invoke(Object viewModelProvider, Object viewModelNameMetadata) {
    Scope2 scope = (Scope2) viewModelProvider;
    Request metadata = (Request) viewModelNameMetadata;
    // The parameter names for the null checks are built by XOR, each character derived from one
    // assigned earlier.
    char[] cs = new char[12];
    cs[6] = (char) (0x74cc ^ 0x74bf);
    cs[8] = (char) (cs[6] ^ 0x1d);
    cs[0] = (char) (cs[6] ^ 0x57);
    cs[2] = (char) (cs[0] ^ 0x4c);
    cs[11] = (char) (cs[2] ^ 0xd);
    cs[10] = (char) (cs[6] ^ 0x1f);
    cs[7] = (char) (cs[6] ^ 0x1a);
    cs[9] = (char) (cs[2] ^ 0xf);
    cs[5] = (char) (cs[8] ^ 0x4a);
    cs[3] = (char) (cs[0] ^ 0x4d);
    cs[1] = (char) (cs[3] ^ 0x1d);
    cs[4] = (char) (cs[5] ^ 0x57);
    Checks.requireNonNullParam(scope, new String(cs).intern());
    char[] cs1 = new char[2];
    cs1[0] = (char) (0xffffdb6e ^ 0xffffdb07);
    cs1[1] = (char) (cs1[0] ^ 0x1d);
    // The metadata is only null-checked and never read. Both checks run before any service lookup.
    Checks.requireNonNullParam(metadata, new String(cs1).intern());

    return new LockSettingGuard(
        (LoginService) scope.get(null, ServiceRegistry.wrap(LoginService.class), null),
        (PreferenceStore3) scope.get(null, ServiceRegistry.wrap(PreferenceStore3.class), null)
    );
  }
}
