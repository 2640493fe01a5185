package app.core;

/**
 * Session controller of a kernel run: the executor and the callback dialogs talk through it.
 * Detail, refresh, filter, reset and exit events each reach at most one observer.
 */
public interface Controller {
    void emitDetail(StatusWithItems detailContent);

    ChipSelectionState observeDetail(DialogActionHandler observer);

    void emitRefresh();

    ChipSelectionState observeRefresh(ResumeAction action);

    void emitFilter(PositionedItem filter);

    ChipSelectionState observeFilter(PositionedItemObserver observer);

    void emitReset();

    ChipSelectionState observeReset(ConnectorCancelAction action);

    void clearReset();

    void publishSelection(StartJobAction observer);

    void emitExit();

    boolean isActive();

    boolean isDone();

    AssetState getState();

    void setState(AssetState assetState);
}
