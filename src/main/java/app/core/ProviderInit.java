/*
 * Registers one definition on a Session2. transform checks its argument with Checks.requirenull,
 * builds a RequestSpec wrapping the StringTransform class and hands it, with the session, to
 * DisplayHelpers.emitDefinition. BindingHolder3 passes INSTANCE to LazyFactory.create.
 */
package app.core;

public final class ProviderInit extends Lambda implements Transformer {

  /**
   * Shared instance with no state; transform keeps nothing between calls.
   */
  public static final ProviderInit INSTANCE = new ProviderInit();

  public ProviderInit() {
    super(1);
  }

  @Override
  public final Object transform(Object argument) {
    // An argument that is not a Session2 fails here with ClassCastException before any check; a
    // null passes the cast and reaches Checks.requirenull.
    Session2 session = (Session2) argument;
    char[] paramName = new char[12];
    paramName[2] = (char) (0xffff980e ^ 0xffff9866);
    paramName[4] = (char) (paramName[2] ^ 0x1b);
    paramName[9] = (char) (paramName[2] ^ 0x1d);
    paramName[11] = (char) (paramName[2] ^ 0xd);
    paramName[6] = (char) (paramName[11] ^ 8);
    paramName[3] = (char) (paramName[9] ^ 0x1c);
    paramName[10] = (char) (paramName[2] ^ 4);
    paramName[0] = (char) (paramName[10] ^ 0x48);
    paramName[1] = (char) (paramName[11] ^ 0x11);
    paramName[5] = (char) (paramName[2] ^ 0x4c);
    paramName[7] = (char) (paramName[3] ^ 6);
    paramName[8] = (char) (paramName[1] ^ 0x10);
    Checks.requirenull(session, new String(paramName).intern());
    ValidateRequestFunction factory = ValidateRequestFunction.INSTANCE;
    // The definition is keyed by ProviderRegistry2.defaultKey and built by
    // ValidateRequestFunction.INSTANCE. The third argument is null and the last is 2.
    DisplayHelpers.emitDefinition(new RequestSpec<>(ProviderRegistry2.defaultKey,
        ServiceRegistry.wrap(StringTransform.class), null,
        factory, 2), session);

    // The result carries no data; the work lies in the emitted definition.
    return Defaults2.INSTANCE;
  }
}
