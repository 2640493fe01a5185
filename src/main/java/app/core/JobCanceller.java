/*
 * One-argument callback that cancels the held ApiCall each time it is invoked, ignores the
 * Throwable it receives, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class JobCanceller extends Lambda implements Transformer {
    public final ApiCall job;

    public JobCanceller(ApiCall job) {
        super(1);
        this.job = job;
    }

    @Override
    public final Object transform(Object o) {
        Throwable it = (Throwable)o;
        this.job.cancel();
        return Defaults2.INSTANCE;
    }
}
