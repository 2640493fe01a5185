/*
 * Relays each accepted event to the handler of the session presenter's owner, and drops the event
 * while no presenter is set.
 */
package app.core;

public final class TransactionNotifier implements Consumer2 {
    public final Host host;

    public interface Host {
    }

    public TransactionNotifier(Host host) {
        this.host = host;
    }

    @Override
    public final void accept(Event3 event) {
        // The host must be a SessionHost, or this cast throws ClassCastException.
        SessionPresenter sessionPresenter = ((SessionHost) this.host).presenter;
        if (sessionPresenter != null) {
            sessionPresenter.owner.getHandler().handle(event);
        }
    }
}
