/*
 * Applied to a Session2, emits two definitions under ProviderRegistry2.defaultKey after a null
 * check on the session. Storage is paired with DepotAccountResolver, and Callback with
 * ServiceFactory3.instance. Returns Defaults2.INSTANCE.
 */
package app.core;

public final class RegisterCzBindings extends Lambda implements Transformer {
  public static final RegisterCzBindings INSTANCE = new RegisterCzBindings();

  public RegisterCzBindings() {
    // Passes 1 to Lambda, matching the one-argument invoke.
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    Session2 session = (Session2) obj;
    // The parameter name for the null check is built by decodeChars from a computed key.
    char[] chars = decodeChars(1047815006 - 269998315 - 60);
    Checks.requireNonNullParam(session, new String(chars).intern());
    DepotAccountResolver resolver = DepotAccountResolver.INSTANCE;
    StringValue registry = ProviderRegistry2.defaultKey;
    // Each definition wraps its class through ServiceRegistry.wrap and passes the same defaultKey
    // and the value 2.
    DisplayHelpers.emitDefinition(new RequestSpec<>(registry, ServiceRegistry.wrap(Storage.class), null, resolver, 2), session);
    ServiceFactory3 factory = ServiceFactory3.instance;
    DisplayHelpers.emitDefinition(new RequestSpec<>(registry, ServiceRegistry.wrap(Callback.class), null, factory, 2), session);
    return Defaults2.INSTANCE;
  }

  /**
   * Only c[5] uses the key; every other element is an XOR of an element already set, so the key
   * alone fixes all twelve.
   */
  private static char[] decodeChars(int key) {
    char[] c = new char[12];
    c[5] = (char) (0xffff8a13 ^ key);
    c[10] = (char) (c[5] ^ 72);
    c[1] = (char) (c[10] ^ 24);
    c[7] = (char) (c[5] ^ 75);
    c[11] = (char) (c[7] ^ 10);
    c[6] = (char) (c[1] ^ 25);
    c[0] = (char) (c[1] ^ 80);
    c[9] = (char) (c[7] ^ 26);
    c[4] = (char) (c[11] ^ 22);
    c[2] = (char) (c[0] ^ 76);
    c[3] = (char) (c[2] ^ 1);
    c[8] = (char) (c[7] ^ 11);
    return c;
  }
}
