package app.core;

/**
 * Hands each download a web view starts to the bound presenter's download gateway, with the
 * callback that records where the file went.
 */
public final class VersionedInvoker implements ResultCallback17 {
    public final Owner owner;

    public interface Owner {
    }

    public VersionedInvoker(Owner owner) {
        this.owner = owner;
    }

    /** Nothing happens while the binding has no presenter. */
    @Override
    public void onResult(DepotImportParams params) {
        SessionPresenter presenter = (SessionPresenter) ((WebFragmentBinding) owner).contentGroup;
        if (presenter != null) {
            presenter.storage.load(params, new ValueStoreLambda(presenter, params));
        }
    }
}
