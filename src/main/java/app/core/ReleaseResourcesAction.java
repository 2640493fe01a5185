/*
 * Zero-argument callback that calls release on the held DataBundle and returns Defaults2.INSTANCE.
 */
package app.core;

public final class ReleaseResourcesAction extends Lambda implements ResultTask {
    public final DataBundle target;

    public ReleaseResourcesAction(DataBundle dataBundle) {
        super(0);
        this.target = dataBundle;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls release again; this callback keeps no flag against repeated calls.
        this.target.release();
        return Defaults2.INSTANCE;
    }
}
