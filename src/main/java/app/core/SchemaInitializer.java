/*
 * Transformer that takes a Session2, checks that it is non-null, registers one request definition
 * in it through DisplayHelpers.emitDefinition, and returns Defaults2.INSTANCE. SchemaHolder passes
 * the shared INSTANCE to LazyFactory.lazy.
 */
package app.core;

public final class SchemaInitializer extends Lambda implements Transformer {
  public static final SchemaInitializer INSTANCE = new SchemaInitializer();

  public SchemaInitializer() {
    // Passes 1 to Lambda, the same as the single argument transform takes.
    super(1);
  }

  @Override
  public final Object transform(Object arg) {
    Session2 session = (Session2) arg;
    char[] chars = new char[12];
    chars[10] = (char) (0xffffe2d0 ^ 0xffffe2bc);
    chars[0] = (char) (chars[10] ^ 0x48);
    chars[7] = (char) (chars[10] ^ 3);
    chars[11] = (char) (chars[7] ^ 0xa);
    chars[5] = (char) (chars[0] ^ 0);
    chars[4] = (char) (chars[10] ^ 0x1f);
    chars[1] = (char) (chars[10] ^ 0x18);
    chars[6] = (char) (chars[10] ^ 1);
    chars[9] = (char) (chars[10] ^ 0x19);
    chars[8] = (char) (chars[6] ^ 9);
    chars[2] = (char) (chars[10] ^ 4);
    chars[3] = (char) (chars[7] ^ 6);

    // A null session fails here before anything is emitted; the 12-character string is passed as
    // the parameter name.
    Checks.requireNonNullParam(session, new String(chars).intern());
    // The spec pairs ProviderRegistry2.defaultKey with the wrapped UriParser class and
    // ProfileRequestHandler.RequestHandler; the null and 2 are passed unchanged.
    DisplayHelpers.emitDefinition(new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(UriParser.class), null, ProfileRequestHandler.RequestHandler, 2), session);
    return Defaults2.INSTANCE;
  }
}
