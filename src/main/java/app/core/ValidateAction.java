/*
 * Null-checks its scope and request, then returns AppLaunchInitializer.instance without reading
 * either argument further. Every call yields that same field value, whatever the inputs.
 */
package app.core;

/**
 * Single-step action: validates the incoming scope and request, then
 * returns the AppLaunchInitializer singleton.
 */
public final class ValidateAction extends Lambda implements Combiner {

    /**
     * Holds no state, so the one shared instance serves every call.
     */
    public static final ValidateAction INSTANCE = new ValidateAction();

    public ValidateAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObj, Object requestObj) {
        Scope2 scope = (Scope2) scopeObj;
        Request request = (Request) requestObj;

        // The parameter name is built from chars[4] outward; each slot XORs one already set.
        char[] chars = new char[12];
        chars[4] = (char) (0x5501 ^ 0x5572);
        chars[8] = (char) (chars[4] ^ 0x1d);
        chars[7] = (char) (chars[4] ^ 0x1a);
        chars[11] = (char) (chars[7] ^ 0xc);
        chars[0] = (char) (chars[11] ^ 0x41);
        chars[6] = (char) (chars[4] ^ 0);
        chars[5] = (char) (chars[8] ^ 0x4a);
        chars[10] = (char) (chars[7] ^ 5);
        chars[3] = (char) (chars[11] ^ 0xc);
        chars[2] = (char) (chars[6] ^ 0x1b);
        chars[1] = (char) (chars[7] ^ 0x1d);
        chars[9] = (char) (chars[7] ^ 0xe);
        // A null scope throws here, before the request is checked.
        Checks.requireNonNullParam(scope, new String(chars).intern());

        char[] chars1 = new char[2];
        chars1[0] = (char) (0xfffff438 ^ 0xfffff451);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());

        // The static field is read at call time and returned as is.
        return AppLaunchInitializer.instance;
    }
}
