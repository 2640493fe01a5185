/*
 * Singleton two-argument function that checks a Scope2 and a Request for null, then returns a
 * ForwardingWrapper around the Observable resolved from the scope. The Request is only checked and
 * is not otherwise used. resolve is called with null as its first and third arguments.
 */
package app.core;

public final class ScopeBinder extends ArityFunction implements Combiner {

  public static final ScopeBinder INSTANCE = new ScopeBinder();

  public ScopeBinder() {
    super(2);
  }

  @Override
  public final Object apply(Object scopeValue, Object requestValue) {
    Scope2 scope = (Scope2) scopeValue;
    Request request = (Request) requestValue;
    // Builds the scope's parameter name by XOR-chaining from one seeded entry; the order of
    // assignments matters.
    char[] keyChars = new char[13];
    keyChars[0] = (char) (0x1735 ^ 0x1711);
    keyChars[10] = (char) (keyChars[0] ^ 0x4b);
    keyChars[1] = (char) (keyChars[0] ^ 0x50);
    keyChars[6] = (char) (keyChars[10] ^ 9);
    keyChars[2] = (char) (keyChars[6] ^ 0xe);
    keyChars[3] = (char) (keyChars[1] ^ 0x1d);
    keyChars[11] = (char) (keyChars[3] ^ 0x1b);
    keyChars[8] = (char) (keyChars[2] ^ 0xb);
    keyChars[5] = (char) (keyChars[8] ^ 0x47);
    keyChars[12] = (char) (keyChars[8] ^ 0x1a);
    keyChars[4] = (char) (keyChars[12] ^ 0xa);
    keyChars[7] = (char) (keyChars[0] ^ 0x45);
    keyChars[9] = (char) (keyChars[3] ^ 0x1d);
    Checks.requireNonNullParam(scope, new String(keyChars).intern());
    // The second parameter name is only two chars, built the same way.
    char[] s = new char[2];
    s[1] = (char) (0xffffed33 ^ 0xffffed47);
    s[0] = (char) (s[1] ^ 0x1d);
    Checks.requireNonNullParam(request, new String(s).intern());
    // The resolved Object is cast to Observable, so a result of another type throws
    // ClassCastException here.
    return new ForwardingWrapper(
            (Observable) scope.resolve(null, ServiceRegistry.wrap(Observable.class), null));
  }
}
