/*
 * Forwards each result to the presenter kept in the source binding's contentGroup, doing nothing
 * while that presenter is null.
 */
package app.core;

public final class ChangeForwarder implements ResultCallback7 {

    public final Source mSource;

    public interface Source { }

    public ChangeForwarder(Source src) {
        mSource = src;
    }

    @Override
    public final void onResult(SelectInstance obj) {
        // The source must actually be a WebFragmentBinding, or the cast throws.
        SessionPresenter presenter = (SessionPresenter) ((WebFragmentBinding) mSource).contentGroup;
        if ((presenter != null ? 1 : 0) != 0) {
            presenter.setState(obj);
        }
    }
}
