/*
 * Two-argument function object, shared as INSTANCE, that turns a Scope2 and a Request into a
 * CheckedRequestHandler built around a ServiceFactory11 for that scope.
 */
package app.core;

public final class DataSourceMapper extends ArityLambda implements Combiner {
  public static final DataSourceMapper INSTANCE = new DataSourceMapper();

  public DataSourceMapper() {
    // Arity 2 matches the two-parameter apply below.
    super(2);
  }

  /**
   * Checks both arguments for null and wraps the {@link Scope2} in a {@link CheckedRequestHandler}.
   */
  @Override
  public final Object apply(Object obj, Object obj2) {
    // A null argument passes the cast and is caught by the check below; a non-null argument of
    // another type throws ClassCastException here first.
    Scope2 scope = (Scope2) obj;
    Request request = (Request) obj2;
    // The parameter label is built one char at a time, each from an XOR of a constant or of a slot
    // already set, so these assignments must stay in this order.
    char[] cs = new char[13];
    cs[4] = (char) (0x2ede^0x2ead);
    cs[12] = (char) (cs[4]^10);
    cs[5] = (char) (cs[12]^93);
    cs[11] = (char) (cs[12]^11);
    cs[6] = (char) (cs[5]^66);
    cs[3] = (char) (cs[5]^77);
    cs[2] = (char) (cs[4]^27);
    cs[0] = (char) (cs[2]^76);
    cs[8] = (char) (cs[5]^71);
    cs[9] = (char) (cs[8]^23);
    cs[7] = (char) (cs[4]^18);
    cs[1] = (char) (cs[3]^29);
    cs[10] = (char) (cs[3]^6);
    Checks.requireNonNullParam(scope, new String(cs).intern());
    char[] cs3 = new char[2];
    cs3[0] = (char) (0xffffc992^0xffffc9fb);
    cs3[1] = (char) (cs3[0]^29);
    Checks.requireNonNullParam(request, new String(cs3).intern());
    return new CheckedRequestHandler(new ServiceFactory11(scope));
  }
}
