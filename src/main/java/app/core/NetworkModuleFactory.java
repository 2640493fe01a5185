/*
 * Stateless two-argument factory that casts its inputs to a Scope2 and a Request and null-checks
 * both. It then wraps the SourceProvider2 found in the scope in a new ForwardingProvider.
 */
package app.core;

public final class NetworkModuleFactory extends Lambda implements Combiner {
    public static final NetworkModuleFactory INSTANCE = new NetworkModuleFactory();

    public NetworkModuleFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object parameters) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) parameters;
        // Builds the scope null-check label. Each char is derived by XOR from one set earlier,
        // starting at index 1, so the assignment order matters.
        char[] scopeChars = new char[13];
        scopeChars[1] = (char) (13673 ^ 13597);
        scopeChars[9] = (char) (scopeChars[1] ^ 0);
        scopeChars[4] = (char) (scopeChars[1] ^ 7);
        scopeChars[0] = (char) (scopeChars[9] ^ 80);
        scopeChars[3] = (char) (scopeChars[9] ^ 29);
        scopeChars[6] = (char) (scopeChars[4] ^ 21);
        scopeChars[12] = (char) (scopeChars[4] ^ 10);
        scopeChars[10] = (char) (scopeChars[0] ^ 75);
        scopeChars[8] = (char) (scopeChars[12] ^ 26);
        scopeChars[2] = (char) (scopeChars[9] ^ 28);
        scopeChars[7] = (char) (scopeChars[4] ^ 18);
        scopeChars[11] = (char) (scopeChars[8] ^ 17);
        scopeChars[5] = (char) (scopeChars[1] ^ 80);
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        requestChars[0] = (char) (-14736 ^ -14823);
        requestChars[1] = (char) (requestChars[0] ^ 29);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // The request is only null-checked and not passed on. The lookup passes null for the other
        // two get arguments, as AuthModuleFactory does.
        return new ForwardingProvider((SourceProvider2) scope.get(null, ServiceRegistry.wrap(SourceProvider2.class), null));
    }
}
