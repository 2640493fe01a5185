/*
 * Checks that a scope and a request are non-null, then returns a new ActivityTracker3; neither
 * argument affects the result. The class declares no instance fields, so the shared RequestHandler
 * instance can serve every call.
 */
package app.core;

public final class PasswordChangeHandler extends Lambda implements
                                                         Combiner {
    public static final PasswordChangeHandler RequestHandler = new PasswordChangeHandler();

    public PasswordChangeHandler () {super (2);}

    @Override
    public final Object invoke (Object scopeObject, Object requestObject) {

        // Builds the parameter name reported when the scope is null.
        char[] chars = new char[12];
        chars[2] = (char) (0x3f12 ^ 0x3f7a);
        chars[4] = (char) (chars[2] ^ 27);
        chars[8] = (char) (chars[2] ^ 6);
        chars[5] = (char) (chars[2] ^ 76);
        chars[9] = (char) (chars[5] ^ 67);
        chars[0] = (char) (chars[8] ^ 74);
        chars[1] = (char) (chars[9] ^ 19);
        chars[6] = (char) (chars[2] ^ 27);
        chars[7] = (char) (chars[9] ^ 14);
        chars[11] = (char) (chars[5] ^ 65);
        chars[3] = (char) (chars[11] ^ 12);
        chars[10] = (char) (chars[8] ^ 2);
        String scopeName = new String(chars).intern();
        // A wrong argument type fails here with ClassCastException, before any null check.
        Scope2 scope = (Scope2) scopeObject;
        String scopeNameArg = scopeName;
        Checks.requireNonNullParam(scope, scopeNameArg);
        // Builds the two-character name reported when the request is null.
        char[] chars2 = new char[2];
        chars2[0] = (char) (0xffffdfcf ^ 0xffffdfa6);
        chars2[1] = (char) (chars2[0] ^ 29);
        String requestName = new String(chars2).intern();
        Request request = (Request) requestObject;
        String requestNameArg = requestName;
        Checks.requireNonNullParam(request, requestNameArg);


        // Each call returns a new tracker, even with identical arguments.
        return new ActivityTracker3();
    }
}
