/*
 * Declares, on top of Observable, boolean state queries, a visibility setter and lifecycle-style
 * calls. It also declares action methods that return ChipSelectionState, and createError, which
 * yields an Either of Throwable or AuthToken for an Invoice.
 */
package app.core;

import java.util.ArrayList;

public interface SelectionTracker2 extends Observable {

    void clear();

    boolean isActive();

    void resume();

    void onEvent(PortfolioNotificationCollector notificationCollector, PriceBreakdown priceBreakdown);

    boolean isAttached();

    boolean isTracking();

    boolean isQueued();

    boolean isPaused();

    Either<Throwable, AuthToken> createError(Invoice selection);

    boolean isOpen();

    boolean isLocked();

    boolean isReady();

    boolean isEnabled();

    void setVisible(boolean visible);

    ChipSelectionState startAction(ListUpdater2 option);

    ChipSelectionState requestAction(DetailStateUpdater callback);

    /**
     * addAll takes a raw ArrayList, so element types are not checked at compile time.
     */
    boolean addAll(ArrayList keys);

    ChipSelectionState stopAction(StateHandler callback);

    void finish();

    void flush();

    void setListener(DisrupterArgs listener);
}
