/*
 * Stateless two-argument factory that casts its inputs to a Scope2 and a Request and null-checks
 * both. It then looks up three services from the scope and passes them to a new ChannelFactory. It
 * holds no state, so the shared INSTANCE can serve every caller.
 */
package app.core;

public final class AuthModuleFactory extends Lambda implements Combiner {
    public static final AuthModuleFactory INSTANCE = new AuthModuleFactory();

    public AuthModuleFactory() {
        // The 2 given to Lambda matches the two arguments that apply takes.
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object parameters) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) parameters;
        // Builds the label passed with the scope null check. Each char is XORed from one assigned
        // earlier, starting at index 0, so the order of these assignments matters.
        char[] scopeChars = new char[13];
        scopeChars[0] = (char) (9114 ^ 9150);
        scopeChars[9] = (char) (scopeChars[0] ^ 80);
        scopeChars[8] = (char) (scopeChars[9] ^ 23);
        scopeChars[6] = (char) (scopeChars[0] ^ 66);
        scopeChars[10] = (char) (scopeChars[8] ^ 12);
        scopeChars[1] = (char) (scopeChars[0] ^ 80);
        scopeChars[2] = (char) (scopeChars[0] ^ 76);
        scopeChars[4] = (char) (scopeChars[1] ^ 7);
        scopeChars[12] = (char) (scopeChars[10] ^ 22);
        scopeChars[5] = (char) (scopeChars[4] ^ 87);
        scopeChars[11] = (char) (scopeChars[9] ^ 6);
        scopeChars[7] = (char) (scopeChars[5] ^ 69);
        scopeChars[3] = (char) (scopeChars[5] ^ 77);
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        requestChars[1] = (char) (-16629 ^ -16513);
        requestChars[0] = (char) (requestChars[1] ^ 29);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // Each service is fetched by its wrapped class, with null for the other two get arguments.
        // The lookups must stay in AuthSource, AppContextProvider, DualServiceProvider order to
        // match the ChannelFactory constructor and its casts.
        return new ChannelFactory((AuthSource) scope.get(null, ServiceRegistry.wrap(AuthSource.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (DualServiceProvider) scope.get(null, ServiceRegistry.wrap(DualServiceProvider.class), null));
    }
}
