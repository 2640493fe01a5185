package app.core;

public final class TransactionNotifier implements androidx.core.util.Consumer<ViewState3> {
    public final Host host;

    public interface Host {
    }

    public TransactionNotifier(Host host) {
        this.host = host;
    }

    @Override
    public final void accept(ViewState3 event) {
        // Host must be the web fragment binding here, or the cast throws; its view model is the
        // presenter.
        SessionPresenter sessionPresenter = (SessionPresenter) ((WebFragmentBinding) this.host).contentGroup;
        // Without a presenter the event is silently dropped.
        if (sessionPresenter != null) {
            // The page state goes to the callback registered for the presenter's owner, as
            // StateHolder hands on its states.
            Transformer handler = (Transformer) WeakCacheOwner.Cache.cache.get(sessionPresenter.owner);
            if (handler != null) {
                handler.transform(event);
            }
        }
    }
}
