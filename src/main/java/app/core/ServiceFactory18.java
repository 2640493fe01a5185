/*
 * A shared singleton two-argument function. It null-checks a scope and a request, resolves a
 * PortfolioRepository from the scope, and wraps it in a new OkHttpFetcher on every call.
 */
package app.core;

public final class ServiceFactory18 extends Lambda implements Combiner {
    public static final ServiceFactory18 INSTANCE = new ServiceFactory18();

    public ServiceFactory18() {
        // Arity 2 matches the two arguments apply receives.
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        // A wrong argument type fails here with ClassCastException before any null check. A null
        // passes the cast and is rejected by requireNonNullParam below.
        Scope2 scopeArg = (Scope2) scope;
        Request requestArg = (Request) request;
        char[] chars = new char[13];
        chars[11] = (char) (27411 ^ 27489);
        chars[0] = (char) (chars[11] ^ 86);
        chars[7] = (char) (chars[0] ^ 69);
        chars[12] = (char) (chars[11] ^ 11);
        chars[10] = (char) (chars[11] ^ 29);
        chars[8] = (char) (chars[0] ^ 71);
        chars[3] = (char) (chars[12] ^ 16);
        chars[2] = (char) (chars[11] ^ 26);
        chars[6] = (char) (chars[8] ^ 5);
        chars[9] = (char) (chars[8] ^ 23);
        chars[5] = (char) (chars[7] ^ 69);
        chars[1] = (char) (chars[12] ^ 13);
        chars[4] = (char) (chars[6] ^ 21);
        String scopeParam = new String(chars).intern();
        Checks.requireNonNullParam(scopeArg, scopeParam);
        char[] reqChars = new char[2];
        reqChars[1] = (char) (-11013 ^ -11121);
        reqChars[0] = (char) (reqChars[1] ^ 29);
        String requestParam = new String(reqChars).intern();
        Checks.requireNonNullParam(requestArg, requestParam);
        // The request is only null-checked and plays no part in the lookup; repository resolution
        // depends on the scope alone.
        PortfolioRepository repo = (PortfolioRepository) scopeArg.resolve(
                null,
                ServiceRegistry.wrap(PortfolioRepository.class),
                null);
        return new OkHttpFetcher(repo);
    }
}
