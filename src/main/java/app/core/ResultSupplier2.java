/*
 * Defers SecurityHelper.createResult on the stored PushTanBindable until invoke; each invoke calls
 * it again with the same source.
 */
package app.core;

public final class ResultSupplier2 extends Lambda implements ResultTask {
    public final PushTanBindable source;

    public ResultSupplier2(PushTanBindable pushTanBindable) {
        super(0);
        this.source = pushTanBindable;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(this.source);
    }
}
