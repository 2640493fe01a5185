/*
 * A one-argument handler that takes a LoginState, requires it to be non-null and then runs a
 * stored callback. It returns Unit.INSTANCE whatever state arrives.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

public final class LoginStateHandler extends Lambda implements Transformer {
    /**
     * The constructor accepts a ReleaseAction, so ReleaseAction must be assignable to
     * ResultTask<Unit> for the assignment to compile.
     */
    public final ResultTask<Unit> loginCallback;

    public LoginStateHandler(ReleaseAction callback) {
        super(1);
        this.loginCallback = callback;
    }

    @Override
    public final Object transform(Object obj) {
        // A non-LoginState argument fails here with ClassCastException, while null passes the cast
        // and reaches the parameter check.
        LoginState loginState = (LoginState) obj;
        char[] chars = new char[2];
        chars[0] = (char) (0xffffd0c4 ^ 0xffffd0ad);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(loginState, new String(chars).intern());
        // The state's contents are never read, so every non-null state triggers the same callback.
        loginCallback.invoke();
        return Unit.INSTANCE;
    }
}
