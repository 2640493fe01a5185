/*
 * Registers two definitions into the Session2 passed to invoke and returns Defaults2.INSTANCE.
 * After a null check on the session, it builds two RequestSpec entries that share the key
 * ProviderRegistry2.defaultKey. The first binds ResultCallback4 to NewsTabTrackerFactory and the
 * second binds DialogFactory to ComponentFactory7, both with flag 2. Each is handed to
 * DisplayHelpers.emitDefinition in that order.
 */
package app.core;

public final class ModuleRegistrationInit extends Lambda implements Transformer {
  public static final ModuleRegistrationInit INSTANCE = new ModuleRegistrationInit();

  public ModuleRegistrationInit() {
    super(1);
  }

  /**
   * Builds a 12-char array from the seed. One slot is the seed XOR a constant, and every other
   * slot is an earlier slot XOR a constant, so all chars depend on the seed. The result is used
   * only as the parameter name in the null check.
   */
  private static char[] decodeRegistrationKey(int seed) {
    char[] out = new char[12];
    out[1] = (char)(seed ^ -5556);
    out[4] = (char)(out[1] ^ 7);
    out[9] = (char)(out[1] ^ 1);
    out[7] = (char)(out[9] ^ 26);
    out[11] = (char)(out[1] ^ 17);
    out[6] = (char)(out[11] ^ 8);
    out[10] = (char)(out[11] ^ 9);
    out[8] = (char)(out[6] ^ 9);
    out[3] = (char)(out[8] ^ 13);
    out[2] = (char)(out[4] ^ 27);
    out[0] = (char)(out[11] ^ 65);
    out[5] = (char)(out[0] ^ 0);
    return out;
  }

  @Override
  public final Object invoke(Object session) {
    Session2 module = (Session2) session;
    char[] keyChars = decodeRegistrationKey(973481683 - 488979682 + 71);
    Checks.requireNonNullParam(module, new String(keyChars).intern());

    NewsTabTrackerFactory factory = NewsTabTrackerFactory.INSTANCE;
    StringValue registry = ProviderRegistry2.defaultKey;
    RequestSpec key = new RequestSpec(registry, ServiceRegistry.wrap(ResultCallback4.class), null, factory, 2);
    DisplayHelpers.emitDefinition(key, module);

    ComponentFactory7 factory2 = ComponentFactory7.INSTANCE;
    RequestSpec key2 = new RequestSpec(registry, ServiceRegistry.wrap(DialogFactory.class), null, factory2, 2);
    DisplayHelpers.emitDefinition(key2, module);

    return Defaults2.INSTANCE;
  }
}
