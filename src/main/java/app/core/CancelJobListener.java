package app.core;

/**
 * Forwards a cancel signal to the held AnimationHost by calling its cancel.
 */
public final class CancelJobListener implements androidx.core.os.CancellationSignal.OnCancelListener {
    public final AnimationHost job;

    public CancelJobListener(AnimationHost animator) {
        this.job = animator;
    }

    @Override
    public final void onCancel() {
        this.job.cancel();
    }
}
