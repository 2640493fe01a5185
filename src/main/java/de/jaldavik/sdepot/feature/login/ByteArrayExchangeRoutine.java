/*
 * Coroutine body that subscribes an ExchangeResultObserver to the login view model's loginResult,
 * with the fragment as lifecycle owner. LoginFragment.receivePassword launches it after
 * loginResult has been set, and passes in the fragment, the lazily resolved LoginViewModel and the
 * same password byte array. create copies these three captured values into a new instance, and
 * invoke runs that instance's invokeSuspend. The body never suspends, so it finishes in one step
 * and returns Unit.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.lifecycle.LiveData;

import app.core.Continuation;
import app.core.CoroutineSingletons;
import app.core.DebugMetadata;
import app.core.LoginViewModel;
import app.core.Function2;
import kotlin.Lazy;
import app.core.FintsCodec;
import app.core.SuspendLambda;
import app.core.Unit;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.login.LoginFragment$onByteArrayExchanged$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class ByteArrayExchangeRoutine extends SuspendLambda implements Function2 {
    public final LoginFragment fragment;
    public final Lazy<LoginViewModel> viewModel;
    public final byte[] passwordBytes;

    public ByteArrayExchangeRoutine(LoginFragment fragment, Lazy<LoginViewModel> viewModel, byte[] passwordBytes,
            Continuation<? super ByteArrayExchangeRoutine> completion) {
        // Arity 2 matches Function2.invoke, which takes the scope and the completion continuation.
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.passwordBytes = passwordBytes;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Lazy<LoginViewModel> lazy = viewModel;
        byte[] bytes = passwordBytes;
        // Each call builds a new instance, so one routine object can be launched more than once
        // without sharing state.
        return (Continuation<Unit>) (Continuation) new ByteArrayExchangeRoutine(fragment, lazy, bytes, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ByteArrayExchangeRoutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FintsCodec.throwOnFailure(result);
        int flags = LoginFragment.DEFAULT_FLAGS;
        Lazy<LoginViewModel> lazy = viewModel;
        LiveData loginResult = lazy.getValue().loginResult;
        LoginFragment owner;
        ExchangeResultObserver observer = new ExchangeResultObserver(owner = fragment, passwordBytes, lazy);
        // With the fragment as owner, LiveData delivers only while the fragment is at least
        // started and drops the observer when it is destroyed. A value set before this call is
        // still delivered, because a new active observer gets the latest value.
        loginResult.observe(owner, new ObserverWrapper(observer));
        return Unit.INSTANCE;
    }
}
