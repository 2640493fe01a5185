package app.core;

/**
 * Launch step that asks the launcher whether this is the app's first run. On the first run the
 * welcome screen takes over and the chain stops here; otherwise the chain moves on at once.
 */
public final class PollingTask implements FormPrinter {
    public final LoginView view;
    public final AppLauncher launcher;

    public PollingTask(LoginView view, AppLauncher launcher) {
        this.view = view;
        this.launcher = launcher;
    }

    @Override
    public final void dispatch(Transformer stateCallback, Transformer filterCallback) {
        if (this.launcher.isFirstRun()) {
            stateCallback.invoke(FormPrinter.State.HELD);
            // dismissLoading leads to the welcome screen.
            this.view.dismissLoading();
        } else {
            stateCallback.invoke(FormPrinter.State.ACTIVE);
        }
    }
}
