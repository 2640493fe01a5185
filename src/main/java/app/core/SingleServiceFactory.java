/*
 * Shared two-argument factory that checks a Scope2 and a Request for null. It then builds a
 * PortfolioValuationMapper from the DepotRepository resolved in the scope.
 */
package app.core;

public final class SingleServiceFactory extends Lambda implements Combiner {
  public static final SingleServiceFactory INSTANCE = new SingleServiceFactory();

  public SingleServiceFactory() {
    super(2);
  }

  @Override public final Object apply(Object p1, Object p2) {
    // Casting comes before the null checks, so a wrong type throws ClassCastException first.
    Scope2 scope = (Scope2) p1;
    Request request =
        (Request) p2;
    char[] cs = new char[13];
    cs[6] = (char) (0xffffb0da ^ 0xffffb0bc);
    cs[3] = (char) (cs[6] ^ 0xf);
    cs[8] = (char) (cs[6] ^ 5);
    cs[11] = (char) (cs[3] ^ 0x1b);
    cs[1] = (char) (cs[6] ^ 0x12);
    cs[7] = (char) (cs[3] ^ 8);
    cs[5] = (char) (cs[1] ^ 0x50);
    cs[12] = (char) (cs[7] ^ 0x18);
    cs[10] = (char) (cs[6] ^ 9);
    cs[2] = (char) (cs[3] ^ 1);
    cs[4] = (char) (cs[12] ^ 0xa);
    cs[0] = (char) (cs[7] ^ 0x45);
    cs[9] = (char) (cs[4] ^ 7);
    Checks.requireNonNullParam(scope, new String(cs).intern());
    char[] cs1 = new char[2];
    cs1[1] = (char) (0x6a66 ^ 0x6a12);
    cs1[0] = (char) (cs1[1] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(cs1).intern());
    // The request is only checked for null. The mapper depends only on the repository resolved by
    // class.
    return new PortfolioValuationMapper(scope.get(null,
        ServiceRegistry.wrap(
        DepotRepository.class), null));
  }
}
