/*
 * A two-argument function that checks a scope and a request are non-null, resolves two services
 * from the scope and returns them as a pair.
 */
package app.core;

public final class RegistryBindingFunction extends FunctionBase implements Combiner {
  /**
   * Reusable shared instance; the class holds no per-call state.
   */
  public static final RegistryBindingFunction INSTANCE = new RegistryBindingFunction();

  public RegistryBindingFunction() {
    super(2);
  }

  @Override
  public final Object apply(Object o1, Object o2) {
    Scope2 scope = (Scope2) o1;
    Request request = (Request) o2;
    char[] c = new char[13];
    c[8] = (char) (-29461 ^ -29560);
    c[5] = (char) (c[8] ^ 71);
    c[2] = (char) (c[5] ^ 76);
    c[1] = (char) (c[2] ^ 28);
    c[6] = (char) (c[1] ^ 18);
    c[3] = (char) (c[8] ^ 10);
    c[4] = (char) (c[5] ^ 87);
    c[9] = (char) (c[6] ^ 18);
    c[10] = (char) (c[4] ^ 28);
    c[12] = (char) (c[3] ^ 16);
    c[11] = (char) (c[4] ^ 1);
    c[0] = (char) (c[5] ^ 0);
    c[7] = (char) (c[9] ^ 21);
    // The parameter name passed for the error message is built from characters.
    Checks.requireNonNullParam(scope, new String(c).intern());
    char[] c2 = new char[2];
    c2[1] = (char) (29562 ^ 29454);
    c2[0] = (char) (c2[1] ^ 29);
    Checks.requireNonNullParam(request, new String(c2).intern());
    // Both lookups pass null for the first and third arguments and differ only in the wrapped
    // class. The request is only null-checked and not otherwise used.
    NavigationHost traverser = (NavigationHost) scope.resolve(null, ServiceRegistry.wrap(NavigationHost.class), null);
    AppContextProvider provider = (AppContextProvider) scope.resolve(null, ServiceRegistry.wrap(AppContextProvider.class), null);
    // The pair holds the provider first and the traverser second, the reverse of the order in
    // which they were resolved.
    return new Pair5(provider, traverser);
  }
}
