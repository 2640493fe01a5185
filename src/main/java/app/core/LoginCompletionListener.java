package app.core;

/**
 * Runs when a login started by {@link LoginPresenter} has completed and lets the launch chain go
 * on with the steps after the login.
 */
public final class LoginCompletionListener extends Lambda implements ResultTask {
    public final Transformer completion;

    public LoginCompletionListener(Transformer completion) {
        super(0);
        this.completion = completion;
    }

    @Override
    public final Object invoke() {
        this.completion.invoke(FormPrinter.Filter.REST);
        return Defaults2.INSTANCE;
    }
}
