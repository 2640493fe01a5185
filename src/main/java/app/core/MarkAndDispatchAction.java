/*
 * Runs as a no-argument action that records an entry in the notifier's reminder log. It then marks
 * the session token secure, saves it to the notifier's notification store, and returns
 * Defaults2.INSTANCE as its result.
 */
package app.core;

public final class MarkAndDispatchAction extends Lambda implements ResultTask {
    public final DepotNotifier owner;
    public final SessionToken item;
    public MarkAndDispatchAction(DepotNotifier depotNotifier, SessionToken sessionToken) {
        super(0);
        this.owner = depotNotifier;
        this.item = sessionToken;
    }

    @Override
    public final Object invoke() {
        DepotNotifier depotNotifier = this.owner;
        depotNotifier.reminderLog.trackEntryWithOrdinal();
        SessionToken sessionToken = this.item;
        // The flag is set before saving so that the stored token carries secure = true.
        sessionToken.secure = true;
        depotNotifier.notificationStore.save(sessionToken);
        return Defaults2.INSTANCE;
    }
}
