/*
 * Zero-argument callback that asks the owning dialog fragment to close if needed and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class ResetLambda2 extends LambdaBase implements ResultTask {
    public final MvvmDialogFragment owner;

    public ResetLambda2(MvvmDialogFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.closeIfNeeded();
        return Defaults2.INSTANCE;
    }
}
