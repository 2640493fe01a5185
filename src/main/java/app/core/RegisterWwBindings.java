/*
 * Applied to a Session2, checks that the session is non-null. It then emits one definition under
 * ProviderRegistry2.defaultKey that pairs ChipTanDialogPresenter with ResponseMapper.INSTANCE.
 * Returns Defaults2.INSTANCE.
 */
package app.core;

public final class RegisterWwBindings extends Lambda implements Transformer {
  public static final RegisterWwBindings INSTANCE = new RegisterWwBindings();

  public RegisterWwBindings() {
    // Passes 1 to Lambda, matching the one-argument invoke.
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    Session2 session = (Session2) obj;
    char[] chars = new char[12];
    chars[11] = (char) (0xffff8122 ^ 0xffff8147);
    chars[6] = (char) (chars[11] ^ 8);
    chars[8] = (char) (chars[6] ^ 9);
    chars[10] = (char) (chars[11] ^ 9);
    chars[9] = (char) (chars[11] ^ 0x10);
    chars[7] = (char) (chars[9] ^ 0x1a);
    chars[2] = (char) (chars[9] ^ 0x1d);
    chars[0] = (char) (chars[2] ^ 0x4c);
    chars[3] = (char) (chars[8] ^ 0xd);
    chars[1] = (char) (chars[11] ^ 0x11);
    chars[4] = (char) (chars[3] ^ 0x1a);
    chars[5] = (char) (chars[3] ^ 0x4d);
    // The twelve characters above form the parameter name reported if the session is null.
    Checks.requireNonNullParam(session, new String(chars).intern());
    ResponseMapper mapper = ResponseMapper.INSTANCE;
    StringValue registry = ProviderRegistry2.defaultKey;
    // Uses the same key and value 2 as the other registration function.
    DisplayHelpers.emitDefinition(new RequestSpec<>(registry, ServiceRegistry.wrap(ChipTanDialogPresenter.class), null, mapper, 2), session);
    return Defaults2.INSTANCE;
  }
}
