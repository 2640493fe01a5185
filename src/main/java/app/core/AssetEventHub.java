/*
 * Connects producers and consumers of asset screen events over five Publisher channels (detail,
 * refresh, filter, reset and exit) and keeps a mutable AssetState. Each observe or subscribe
 * method clears its channel's subscribers before adding the new one, so only the most recent
 * observer registered here receives events. Refresh and exit emit Defaults2.INSTANCE as a signal
 * without payload, and reset emits Boolean.TRUE. State starts as INITIAL, and setState accepts any
 * value without checking the transition.
 */
package app.core;

public final class AssetEventHub implements Controller {
    public final Publisher detailSubject;
    public final Publisher refreshSubject;
    public final Publisher filterSubject;
    public final Publisher resetSubject;
    public final Publisher exitSubject;
    public AssetState state;

    public AssetEventHub() {
        this.detailSubject = new Publisher<>();
        this.refreshSubject = new Publisher<>();
        this.filterSubject = new Publisher<>();
        this.resetSubject = new Publisher<>();
        this.exitSubject = new Publisher<>();
        this.state = AssetState.INITIAL;
    }

    @Override
    public final void emitDetail(StatusWithItems detailContent) {
        this.detailSubject.emit(detailContent);
    }

    @Override
    public final ChipSelectionState observeDetail(DialogActionHandler observer) {
        // Clearing first means a second call replaces the earlier observer instead of adding to
        // it.
        this.detailSubject.clearSubscribers();
        return this.detailSubject.subscribe(observer);
    }

    @Override
    public final void emitRefresh() {
        this.refreshSubject.emit(Defaults2.INSTANCE);
    }

    @Override
    public final ChipSelectionState observeRefresh(ResumeAction action) {
        this.refreshSubject.clearSubscribers();
        // The plain action is wrapped in a ResumeCallback so it can subscribe to the refresh
        // channel.
        return this.refreshSubject.subscribe(new ResumeCallback(action));
    }

    @Override
    public final void emitFilter(PositionedItem filter) {
        this.filterSubject.emit(filter);
    }

    @Override
    public final ChipSelectionState observeFilter(PositionedItemObserver observer) {
        this.filterSubject.clearSubscribers();
        return this.filterSubject.subscribe(observer);
    }

    @Override
    public final void emitReset() {
        this.resetSubject.emit(Boolean.TRUE);
    }

    @Override
    public final ChipSelectionState observeReset(ConnectorCancelAction action) {
        this.resetSubject.clearSubscribers();
        return this.resetSubject.subscribe(action);
    }

    /**
     * Drops the reset observer without replacing it, so later emitReset calls reach no one
     * registered here.
     */
    @Override
    public final void clearReset() {
        this.resetSubject.clearSubscribers();
    }

    /**
     * Registers on the exit channel, replacing any earlier exit observer. Unlike the observe
     * methods, it does not return the subscription.
     */
    @Override
    public final void publishSelection(StartJobAction observer) {
        this.exitSubject.clearSubscribers();
        this.exitSubject.subscribe(new StartJobCallback(observer));
    }

    @Override
    public final void emitExit() {
        this.exitSubject.emit(Defaults2.INSTANCE);
    }

    @Override
    public final boolean isActive() {
        return this.state == AssetState.ACTIVE;
    }

    @Override
    public final boolean isDone() {
        return this.state == AssetState.DONE;
    }

    @Override
    public final AssetState getState() {
        return this.state;
    }

    @Override
    public final void setState(AssetState assetState) {
        this.state = assetState;
    }
}
