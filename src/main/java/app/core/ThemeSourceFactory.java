package app.core;

/**
 * Two-argument factory. Both arguments must be non-null, but the result comes only from
 * LazyHolder4.objectProvider and never from them.
 */
public final class ThemeSourceFactory extends LambdaBase implements Combiner {
  public static final ThemeSourceFactory INSTANCE = new ThemeSourceFactory();

  public ThemeSourceFactory() {
    super(2);
  }

  @Override
  public final Object apply(Object first, Object second) {
    // Arguments of any other type fail here with ClassCastException.
    Scope2 scope = (Scope2) first;
    Request request = (Request) second;
    char[] scopeChars = new char[12];
    scopeChars[9] = (char) (0xffffa95f ^ 0xffffa938);
    scopeChars[2] = (char) (scopeChars[9] ^ 0xf);
    scopeChars[11] = (char) (scopeChars[9] ^ 2);
    scopeChars[8] = (char) (scopeChars[11] ^ 0xb);
    scopeChars[1] = (char) (scopeChars[8] ^ 0x1a);
    scopeChars[10] = (char) (scopeChars[11] ^ 9);
    scopeChars[7] = (char) (scopeChars[8] ^ 7);
    scopeChars[4] = (char) (scopeChars[9] ^ 0x14);
    scopeChars[3] = (char) (scopeChars[8] ^ 7);
    scopeChars[0] = (char) (scopeChars[9] ^ 0x43);
    scopeChars[5] = (char) (scopeChars[7] ^ 0x4d);
    scopeChars[6] = (char) (scopeChars[3] ^ 0x1a);
    NullChecks.checkNotNullParam(scope, new String(scopeChars).intern());
    char[] requestChars = new char[2];
    requestChars[1] = (char) (0xffffc272 ^ 0xffffc206);
    requestChars[0] = (char) (requestChars[1] ^ 0x1d);
    NullChecks.checkNotNullParam(request, new String(requestChars).intern());
    return (ThemeSource) LazyHolder4.objectProvider.getValue();
  }
}
