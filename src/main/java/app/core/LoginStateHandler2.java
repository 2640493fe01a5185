/*
 * Adapts a Transformer over LoginState: each invoke checks the state for null, launches a
 * LoginStateTimeoutContinuation with the stored callback and that state on a wrapper around
 * AppState.dispatcher, and returns Defaults2.INSTANCE without waiting for it.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

public final class LoginStateHandler2 extends we2 implements Transformer {
    public final Transformer<LoginState, Defaults2> callback;

    public LoginStateHandler2(Transformer<LoginState, Defaults2> listener) {
        super(1);
        this.callback = listener;
    }

    @Override // app.core.Transformer
    public final Object invoke(Object obj) {
        LoginState state = (LoginState) obj;
        char[] chars = new char[5];
        chars[2] = (char) (0x111b ^ 0x117a);
        chars[4] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[4] ^ 0x11);
        Checks.requireNonNullParam(state, new String(chars).intern());
        Dispatcher3 mainDispatcher = SharedDefaults.defaultPolicy;
        // invoke does not call the callback itself; it is handed to the launched continuation, so
        // the returned value carries nothing of its outcome.
        LazyFactory.launch(CoroutineUtils.createWrapper(AppState.dispatcher), null, 0, new LoginStateTimeoutContinuation(this.callback, state, null), 3);
        return Defaults2.INSTANCE;
    }
}
