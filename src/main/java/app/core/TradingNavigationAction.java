/*
 * Stateless one-argument action that null-checks a Session2 and emits a RequestSpec for
 * RequestFactory3 into it through DisplayHelpers.emitDefinition.
 */
package app.core;

public final
class TradingNavigationAction extends Lambda implements Transformer {
  public static final TradingNavigationAction instance = new TradingNavigationAction();

  public TradingNavigationAction() {
    super(1);
  }

  @Override
  public final Object transform(Object obj) {
    Session2 commentSession = (Session2) obj;
    char[] cArr = new char[12];
    cArr[1] = (char)(0x2408 ^ 0x247c);
    cArr[5] = (char)(cArr[1] ^ 0x50);
    cArr[6] = (char)(cArr[1] ^ 0x19);
    cArr[0] = (char)(cArr[6] ^ 0x49);
    cArr[3] = (char)(cArr[0] ^ 0x4d);
    cArr[8] = (char)(cArr[5] ^ 0x40);
    cArr[4] = (char)(cArr[0] ^ 0x57);
    cArr[9] = (char)(cArr[1] ^ 1);
    cArr[2] = (char)(cArr[1] ^ 0x1c);
    cArr[11] = (char)(cArr[3] ^ 0xc);
    cArr[7] = (char)(cArr[9] ^ 0x1a);
    cArr[10] = (char)(cArr[7] ^ 3);
    Checks.requireNonNullParam(commentSession, new String(cArr).intern());
    // The spec pairs ProviderRegistry2.defaultKey with the wrapped RequestFactory3 class, a null
    // third argument, BannerStateFactory.INSTANCE and the flag 2; every call builds a new spec
    // from the same values.
    BannerStateFactory banner2 = BannerStateFactory.INSTANCE;
    StringValue defaultKey = ProviderRegistry2.defaultKey;
    DisplayHelpers.emitDefinition(new RequestSpec(defaultKey, ServiceRegistry.wrap(RequestFactory3.class), null, banner2, 2), commentSession);
    // Returns Defaults2.INSTANCE as the unit result.
    return Defaults2.INSTANCE;
  }
}
