/*
 * Tests whether a Fragment's class matches a given NamedPredicate. transform rejects a null
 * argument by parameter name, wraps fragment.getClass() with ServiceRegistry.wrap and compares the
 * result with factory through Checks.nullSafeEquals. It returns the outcome as a boxed Boolean.
 */
package app.core;

public final class FragmentClassMatcher extends Lambda implements Transformer {

  public final NamedPredicate<? extends androidx.fragment.app.Fragment> factory;

  public FragmentClassMatcher(NamedPredicate<? extends androidx.fragment.app.Fragment> factory) {

    super(1);
    this.factory = factory;
  }

  @Override
  public final Object transform(Object value) {

    // An argument that is not a Fragment fails this cast with ClassCastException before the null
    // check runs.
    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) value;
    boolean result;
    // Builds the parameter name that requireNonNullParam reports, each slot derived from one set
    // before it.
    char[] chars = new char[14];
    chars[8] = (char) (0xffffdac4 ^ 0xffffdaa5);
    chars[0] = (char) (chars[8] ^ 0);
    chars[13] = (char) (chars[0] ^ 0x15);
    chars[3] = (char) (chars[13] ^ 1);
    chars[6] = (char) (chars[13] ^ 0x32);
    chars[11] = (char) (chars[13] ^ 0x11);
    chars[4] = (char) (chars[0] ^ 0);
    chars[9] = (char) (chars[4] ^ 6);
    chars[10] = (char) (chars[3] ^ 0x18);
    chars[5] = (char) (chars[0] ^ 0xd);
    chars[2] = (char) (chars[8] ^ 0x15);
    chars[1] = (char) (chars[3] ^ 0x16);
    chars[7] = (char) (chars[1] ^ 0x11);
    chars[12] = (char) (chars[6] ^ 0x28);
    Checks.requireNonNullParam(fragment,
                               new String(chars).intern());
    result = Checks.nullSafeEquals(ServiceRegistry.wrap(fragment.getClass()),
                                   factory);
    return Boolean.valueOf(result);
  }
}
