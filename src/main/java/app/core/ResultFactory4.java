/*
 * Combines a Scope2 and a Request into a new SessionFactory12. After null checks on both
 * arguments, it fetches three services from the scope by their wrapped classes, one lookup each.
 * It passes them to the constructor in the same order they were fetched. The shared RequestHandler
 * instance holds no state, so every call yields a separate factory.
 */
package app.core;

public final class ResultFactory4 extends Lambda implements
                                                         Combiner {
    public static final ResultFactory4 RequestHandler = new ResultFactory4();

    public ResultFactory4 () {super (2);}

    @Override
    public final Object apply (Object scopeObject, Object requestObject) {

        char[] chars = new char[13];
        chars[2] = (char) (0x6bac ^ 0x6bc4);
        chars[6] = (char) (chars[2] ^ 14);
        chars[12] = (char) (chars[6] ^ 31);
        chars[4] = (char) (chars[2] ^ 27);
        chars[8] = (char) (chars[4] ^ 16);
        chars[10] = (char) (chars[6] ^ 9);
        chars[9] = (char) (chars[6] ^ 18);
        chars[1] = (char) (chars[6] ^ 18);
        chars[7] = (char) (chars[8] ^ 2);
        chars[11] = (char) (chars[1] ^ 6);
        chars[3] = (char) (chars[12] ^ 16);
        chars[5] = (char) (chars[2] ^ 76);
        chars[0] = (char) (chars[10] ^ 75);
        String scopeName = new String(chars).intern();
        Scope2 scope = (Scope2) scopeObject;
        String scopeNameArg = scopeName;
        Checks.requireNonNullParam(scope, scopeNameArg);
        char[] chars2 = new char[2];
        chars2[0] = (char) (0xffffafb9 ^ 0xffffafd0);
        chars2[1] = (char) (chars2[0] ^ 29);
        String requestName = new String(chars2).intern();
        Request request = (Request) requestObject;
        String requestNameArg = requestName;
        Checks.requireNonNullParam(request, requestNameArg);


        // Lookups run in the order of the constructor arguments. If any result has the wrong type,
        // its cast throws and the later lookups are skipped.
        SourceProvider3 provider1 = (SourceProvider3) scope.get(null, ServiceRegistry.wrap(SourceProvider3.class), null);

        StorageGateway provider2 = (StorageGateway) scope.get(null, ServiceRegistry.wrap(StorageGateway.class), null);

        AppContextProvider provider3 = (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);

        return new SessionFactory12(provider1, provider2, provider3);
    }
}
