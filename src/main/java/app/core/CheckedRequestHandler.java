package app.core;

/**
 * Passes all three arguments unchanged to delegate, after checking errorMessage.
 */
public final class CheckedRequestHandler implements VoFactory {

  public final TriFunction<Invoice, Charge, String, ComboDataSource> delegate;

  public CheckedRequestHandler(ServiceFactory11 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ComboDataSource createVo(
      Invoice description, Charge value, String errorMessage) {
    char[] nameChars = new char[4];
    nameChars[0] = (char) (0xffffb7e3 ^ 0xffffb78a);
    nameChars[1] = (char) (nameChars[0] ^ 0x1a);
    nameChars[3] = (char) (nameChars[1] ^ 0x1d);
    nameChars[2] = (char) (nameChars[3] ^ 7);
    String paramName = new String(nameChars).intern();
    // A null errorMessage fails here, before delegate runs. description and value are not checked.
    Checks.requireNonNullParam(errorMessage, paramName);
    return delegate.invoke(description, value, errorMessage);
  }
}
