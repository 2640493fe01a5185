/*
 * Deferred task that logs an entry, marks a session token as secure, saves it through the
 * notifier's store and returns a shared default result.
 */
package app.core;

public final class SetFlagAndNotifyAction extends FunctionBase implements ResultTask {
    public final DepotNotifier flagHolder;
    public final SessionToken target;

    public SetFlagAndNotifyAction(DepotNotifier depotNotifier, SessionToken sessionToken) {
        super(0);
        this.flagHolder = depotNotifier;
        this.target = sessionToken;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        DepotNotifier depotNotifier = this.flagHolder;
        depotNotifier.reminderLog.trackEntryWithOrdinal();
        SessionToken sessionToken = this.target;
        // The flag is set before the save, so the stored token carries it.
        sessionToken.secure = true;
        depotNotifier.notificationStore.save(sessionToken);
        return Defaults2.INSTANCE;
    }
}
