package app.core;

/**
 * Zero-argument task that builds a placeholder config: -1 paging, empty strings, Absent filter,
 * disabled.
 */
public final class RequestConfigDefaults extends ArityLambda implements ResultTask {
  public static final RequestConfigDefaults INSTANCE = new RequestConfigDefaults();

  public RequestConfigDefaults() {
    // Arity 0 matches invoke taking no arguments.
    super(0);
  }

  @Override
  public final Object invoke() {
    StampedValue.Absent empty = StampedValue.Absent.EMPTY;
    Object defaults = RequestConfig2.DEFAULTS;
    // Empty strings rather than null are required because RequestConfig2 rejects null for these
    // fields.
    return new RequestConfig2(
    -1,
    -1, 
    new String(new char[0]).intern(),
    new String(new char[0]).intern(),
    empty,
    new String(new char[0]).intern(),
    new String(new char[0]).intern(),
    false
    );
  }
}
