/*
 * When invoked, calls dismiss on the target host only if enabled was set at construction; either
 * way it returns Defaults2.INSTANCE as its result.
 */
package app.core;

public final class ConditionalCloser extends LambdaBase implements ResultTask {
    public final boolean enabled;
    public final ViewHost target;

    public ConditionalCloser(boolean z, ViewHost viewHost) {
        super(0);
        this.enabled = z;
        this.target = viewHost;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.target.dismiss();
        }
        return Defaults2.INSTANCE;
    }
}
