package app.core;

/**
 * Posted when a sign-in client has no scopes to sign in for: the connection's callbacks get the
 * sign-in-required result (status 4), as if the sign-in had ended without an account.
 */
public final class SignInCallbackTask implements Runnable {
    public final SignInClient signIn;

    public SignInCallbackTask(SignInClient signIn) {
        this.signIn = signIn;
    }

    @Override
    public final void run() {
        this.signIn.onResult(new StatusResult2(4, null));
    }
}
