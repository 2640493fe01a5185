/*
 * A zero-argument callback that first calls trackMappedEntry on the owner's reminderLog, then
 * clears the owner, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class ResetLambda extends Lambda implements Invokable {

    public final DepotNotifier owner;

    public ResetLambda(DepotNotifier owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.reminderLog.trackMappedEntry();
        owner.clear();
        return Defaults2.INSTANCE;
    }
}
