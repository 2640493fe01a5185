/*
 * Acts as a one-argument transformer that registers two provider definitions on the session it
 * receives and returns Defaults2.INSTANCE. The first definition maps DepotViewModel2 to
 * Scope2Lambda and the second maps UiEventHandler to SessionOpenFunction. Both go under
 * ProviderRegistry2.defaultKey with mode 2.
 */
package app.core;

public final class ServiceModuleInit extends LambdaBase implements Transformer {

  public static final ServiceModuleInit INSTANCE = new ServiceModuleInit();

  public ServiceModuleInit() {
    super(1);
  }

  @Override
  public Object transform(Object sessionArg) {
    Session2 session = (Session2) sessionArg;

    // 324081248 + 395386732 - 55 = 719467925, which seeds the character codes of the parameter
    // name used in the null check.
    int code = 324081248 + 395386732 - 55;
    char[] chars = xorChars(code);

    Checks.requireNonNullParam(session, new String(chars).intern());

    RequestSpec spec;

    Scope2Lambda viewModelLambda = Scope2Lambda.INSTANCE;
    spec =
        new RequestSpec(
            ProviderRegistry2.defaultKey,
            ServiceRegistry.wrap(DepotViewModel2.class),
            null,
            viewModelLambda,
            2);
    // Each spec is emitted straight away, so DepotViewModel2 is registered before UiEventHandler.
    DisplayHelpers.emitDefinition(spec, session);

    SessionOpenFunction openerLambda = SessionOpenFunction.INSTANCE;
    spec =
        new RequestSpec(
            ProviderRegistry2.defaultKey,
            ServiceRegistry.wrap(UiEventHandler.class),
            null,
            openerLambda,
            2);
    DisplayHelpers.emitDefinition(spec, session);

    return Defaults2.INSTANCE;
  }

  private static char[] xorChars(int seed) {
    char[] chars = new char[12];

    chars[9] = (char) (13792 ^ seed);
    chars[1] = (char) (chars[9] ^ 0x0001);
    chars[7] = (char) (chars[9] ^ 0x001a);
    chars[3] = (char) (chars[1] ^ 0x001d);
    chars[4] = (char) (chars[7] ^ 0x001c);
    chars[8] = (char) (chars[4] ^ 0x0017);
    chars[0] = (char) (chars[4] ^ 0x0057);
    chars[5] = (char) (chars[4] ^ 0x0057);
    chars[10] = (char) (chars[3] ^ 0x0005);
    chars[11] = (char) (chars[1] ^ 0x0011);
    chars[6] = (char) (chars[3] ^ 0x0004);
    chars[2] = (char) (chars[3] ^ 0x0001);

    return chars;
  }
}
