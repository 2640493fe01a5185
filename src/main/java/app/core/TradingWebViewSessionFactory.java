/*
 * A two-argument function that builds a SessionResult from a dependency scope and request
 * parameters. It resolves a ViewModelProvider through ViewUtils2.resolveService, using two strings
 * built at runtime together with the params. It then fetches an ApiSession and an EnvelopeSealer
 * from the same scope. Last, it reads a URL from the provider's configuration and fails fast if
 * that URL is null before combining the three values.
 */
package app.core;

public final class TradingWebViewSessionFactory extends Lambda implements Combiner {
    public static final TradingWebViewSessionFactory instance = new TradingWebViewSessionFactory();

    public TradingWebViewSessionFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2)obj;
        Request params = (Request)obj2;
        char[] chars = new char[13];
        chars[5] = (char)((0xfffff3e4) ^ (0xfffff3c0));
        chars[7] = (char)((chars[5]) ^ 0x45);
        chars[2] = (char)((chars[5]) ^ 0x4c);
        chars[10] = (char)((chars[5]) ^ 0x4b);
        chars[1] = (char)((chars[10]) ^ 0x1b);
        chars[11] = (char)((chars[7]) ^ 0x13);
        chars[4] = (char)((chars[2]) ^ 0x1b);
        chars[9] = (char)((chars[7]) ^ 0x15);
        chars[6] = (char)((chars[4]) ^ 0x15);
        chars[3] = (char)((chars[4]) ^ 0x1a);
        chars[8] = (char)((chars[3]) ^ 0xa);
        chars[0] = (char)((chars[2]) ^ 0x4c);
        chars[12] = (char)((chars[2]) ^ 0x11);
        String name = new String(chars).intern();
        char[] chars2 = new char[2];
        chars2[1] = (char)(0x13f8 ^ 0x138c);
        chars2[0] = (char)(chars2[1] ^ 0x1d);
        String label = new String(chars2).intern();
        // The result is cast to ViewModelProvider on the next line, so resolveService must return
        // that type for these arguments.
        Object service = ViewUtils2.resolveService(scope, name, params, label, ViewModelProvider.class, null, null);
        ViewModelProvider provider = (ViewModelProvider)service;
        // Each lookup passes the class wrapped by ServiceRegistry.wrap, and the casts assume the
        // scope holds instances of exactly these types.
        Object apiSessionValue = scope.get(null, ServiceRegistry.wrap(ApiSession.class), null);
        ApiSession apiSession = (ApiSession)apiSessionValue;
        Object resourceValue = scope.get(null, ServiceRegistry.wrap(EnvelopeSealer.class), null);
        EnvelopeSealer provided = (EnvelopeSealer)resourceValue;
        // The Deka service's base URL (FieldKey.DEKA_URL, the URL its turnover protocol names). A null
        // result throws at the check below, so SessionResult is never built with it.
        String charsetName = Resolver.ResolverHelper.resolve(provider.provide().first, FieldKey.DEKA_URL);
        // Builds the message that checkNotNullNamed reports when the URL is null.
        char[] charArray = new char[7];
        charArray[2] = (char)((0xffffd08b) ^ (0xffffd0f8));
        charArray[3] = (char)((charArray[2]) ^ 0x16);
        charArray[1] = (char)((charArray[2]) ^ 0x12);
        charArray[0] = (char)((charArray[3]) ^ 0x7);
        charArray[4] = (char)((charArray[2]) ^ 0x26);
        charArray[6] = (char)((charArray[3]) ^ 0x9);
        charArray[5] = (char)((charArray[3]) ^ 0x17);
        String message = new String(charArray).intern();
        Checks.checkNotNullNamed(charsetName, message);
        // Only reached with a non-null URL; the ApiSession and EnvelopeSealer are passed on
        // exactly as looked up.
        return new SessionResult(apiSession, charsetName, provided);
    }
}
