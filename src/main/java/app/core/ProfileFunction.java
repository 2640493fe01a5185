/*
 * Combines a Scope2 and a Request into a DepotPresenter2. After null-checking both arguments, it
 * asks the scope for the DualServiceProvider registered under that class and passes it to the
 * presenter's constructor. Each call builds a new presenter, and the shared function instance
 * keeps no state.
 */
package app.core;

public final class ProfileFunction extends Lambda implements
                                                         Combiner {
    public static final ProfileFunction function = new ProfileFunction();

    public ProfileFunction () {super (2);}

    @Override
    public final Object apply (Object scopeObject, Object requestObject) {

        char[] chars = new char[12];
        chars[8] = (char) (0x45e6 ^ 0x4588);
        chars[2] = (char) (chars[8] ^ 6);
        chars[3] = (char) (chars[8] ^ 7);
        chars[7] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[2] ^ 27);
        chars[11] = (char) (chars[4] ^ 22);
        chars[10] = (char) (chars[8] ^ 2);
        chars[1] = (char) (chars[2] ^ 28);
        chars[5] = (char) (chars[11] ^ 65);
        chars[6] = (char) (chars[5] ^ 87);
        chars[9] = (char) (chars[11] ^ 2);
        chars[0] = (char) (chars[5] ^ 0);
        String scopeName = new String(chars).intern();
        Scope2 scope = (Scope2) scopeObject;
        String scopeNameArg = scopeName;
        Checks.requireNonNullParam(scope, scopeNameArg);
        char[] chars2 = new char[2];
        chars2[1] = (char) (0x1ca6 ^ 0x1cd2);
        chars2[0] = (char) (chars2[1] ^ 29);
        String requestName = new String(chars2).intern();
        Request request = (Request) requestObject;
        String requestNameArg = requestName;
        Checks.requireNonNullParam(request, requestNameArg);


        // The other two lookup arguments are null. A result of another type makes the cast throw
        // ClassCastException. The request is checked but plays no part in the lookup.
        DualServiceProvider provider = (DualServiceProvider) scope.get(null, ServiceRegistry.wrap(DualServiceProvider.class), null);

        return new DepotPresenter2(provider);
    }
}
