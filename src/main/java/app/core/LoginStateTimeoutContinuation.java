/*
 * Runs a captured login-state callback as a two-argument suspendable block. apply builds a fresh
 * instance through create, bound to the caller's continuation, and runs invokeSuspend on it at
 * once. invokeSuspend has no suspension point, so each run finishes in one step: it passes the
 * stored LoginState to onLoggedIn and returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

@DebugMetadata(c = "de.jaldavik.sdepot.launch.implementation.LaunchUseCase$subscribeForTimeout$1$1", f = "LaunchUseCase.kt", l = {}, m = "invokeSuspend")
public final class LoginStateTimeoutContinuation extends LambdaBase implements Combiner {

    public final Transformer<LoginState, Defaults2> onLoggedIn;
    public final LoginState loginState;

    public LoginStateTimeoutContinuation(
            Transformer<? super LoginState, Defaults2> onLoggedIn,
            LoginState loginState,
            Continuation<? super LoginStateTimeoutContinuation> completion) {
        // Arity 2 matches apply's two parameters, the scope and the continuation.
        super(2, (Continuation) completion);
        this.onLoggedIn = (Transformer<LoginState, Defaults2>) onLoggedIn;
        this.loginState = loginState;
    }

    @Override
    public final Continuation<Defaults2> create(Object value, Continuation<?> completion) {
        // create ignores value, so every copy reuses the same captured callback and LoginState and
        // differs only in its completion.
        LoginStateTimeoutContinuation cont =
                new LoginStateTimeoutContinuation(this.onLoggedIn, this.loginState, (Continuation) completion);
        return (Continuation<Defaults2>) (Continuation) cont;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        ConfigProvider scope = (ConfigProvider) p1;
        Continuation<Defaults2> continuation = (Continuation<Defaults2>) p2;
        return ((LoginStateTimeoutContinuation) (Object) this.create(scope, continuation))
                .invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes to FintsCodec.throwCause before the callback, so the callback runs only
        // once that call returns normally.
        FintsCodec.throwCause(result);
        this.onLoggedIn.transform(this.loginState);
        return Defaults2.INSTANCE;
    }
}
