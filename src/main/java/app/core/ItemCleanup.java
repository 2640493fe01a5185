/*
 * Zero-argument task that passes the presenter's lazily held DisrupterArgs through the
 * interactor's mapError. A Right result has its item's title reported to the tracker and comes
 * back as a new Right with the same item, while a Left is returned unchanged.
 */
package app.core;

public final class ItemCleanup extends Lambda implements ResultTask {
    public final DisruptorBannerPresenter state;

    public ItemCleanup(DisruptorBannerPresenter presenter) {
        super(0);
        this.state = presenter;
    }

    @Override
    public final Object invoke() {
        Either result = state.interactor.mapError((DisrupterArgs) state.lazyValue.getValue());
        if (result instanceof Either.Right) {
            DisrupterArgs item = (DisrupterArgs) ((Either.Right) result).value;
            String title = item.title;
            state.tracker.onAdd(title);
            result = new Either.Right(item);
        } else {
            result = (Either.Left) result;
        }

        return result;
    }
}
