/*
 * Runs a stored action whenever it is handed a LoginState, using the state only for a null check,
 * and returns the Defaults2 singleton.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

public final class LoginStateCallback extends Lambda implements Transformer {
    public final ResultTask<Defaults2> action;

    /**
     * The ResetAction2 passed in is kept as the ResultTask<Defaults2> that transform invokes on
     * each call.
     */
    public LoginStateCallback(ResetAction2 stockBookingOrderEditorState) {
        super(1);
        this.action = stockBookingOrderEditorState;
    }

    @Override
    public final Object transform(Object out) {
        LoginState it = (LoginState) out;
        char[] value = new char[2];
        value[1] = (char) (0xffff8598 ^ 0xffff85ec);
        value[0] = (char) (value[1] ^ 0x1d);
        Checks.requireNonNullParam(it, new String(value).intern());
        this.action.invoke();
        return Defaults2.INSTANCE;
    }
}
