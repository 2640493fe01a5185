/*
 * Combines a Scope2 and a Request into a FileUriResolver. Both arguments are cast and null-checked
 * first, so a missing argument fails before any lookup. The handler then resolves the
 * AppContextProvider from the scope by its wrapped class and passes it to a new resolver. Each
 * call therefore yields a fresh resolver.
 */
package app.core;

public final class ProfileRequestHandler extends Lambda implements
                                                         Combiner {
    public static final ProfileRequestHandler RequestHandler = new ProfileRequestHandler();

    public ProfileRequestHandler () {super (2);}

    @Override
    public final Object apply (Object scopeObject, Object requestObject) {

        char[] chars = new char[13];
        chars[7] = (char) (0xffffd961 ^ 0xffffd900);
        chars[6] = (char) (chars[7] ^ 7);
        chars[3] = (char) (chars[6] ^ 15);
        chars[5] = (char) (chars[7] ^ 69);
        chars[9] = (char) (chars[5] ^ 80);
        chars[12] = (char) (chars[7] ^ 24);
        chars[8] = (char) (chars[3] ^ 10);
        chars[2] = (char) (chars[5] ^ 76);
        chars[4] = (char) (chars[8] ^ 16);
        chars[0] = (char) (chars[8] ^ 71);
        chars[11] = (char) (chars[5] ^ 86);
        chars[1] = (char) (chars[0] ^ 80);
        chars[10] = (char) (chars[3] ^ 6);
        String scopeName = new String(chars).intern();
        Scope2 scope = (Scope2) scopeObject;
        String scopeNameArg = scopeName;
        Checks.requireNonNullParam(scope, scopeNameArg);
        char[] chars2 = new char[2];
        chars2[0] = (char) (0x6afd ^ 0x6a94);
        chars2[1] = (char) (chars2[0] ^ 29);
        String requestName = new String(chars2).intern();
        Request request = (Request) requestObject;
        String requestNameArg = requestName;
        Checks.requireNonNullParam(request, requestNameArg);


        // The first and last lookup arguments are null. A result that is not an AppContextProvider
        // throws ClassCastException here.
        AppContextProvider provider = (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        return new FileUriResolver(provider);
    }
}
