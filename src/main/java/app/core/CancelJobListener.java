package app.core;

/**
 * Forwards a cancel signal to the held transition by calling its cancel.
 */
public final class CancelJobListener implements androidx.core.os.CancellationSignal.OnCancelListener {
    public final androidx.transition.Transition job;

    public CancelJobListener(androidx.transition.Transition animator) {
        this.job = animator;
    }

    @Override
    public final void onCancel() {
        androidx.transition.TransitionRunAccess.cancel(this.job);
    }
}
