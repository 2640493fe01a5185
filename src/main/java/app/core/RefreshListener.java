/*
 * Reloads the order movements when the user pulls to refresh, by calling loadOrderMovements on the
 * held fragment.
 */
package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementFragment;

/**
 * Pull-to-refresh of the order movements: loads them again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The cast throws ClassCastException when target is not an OrderMovementFragment.
     */
    @Override
    public final void onRefresh() {
        ((OrderMovementFragment) this.target).loadOrderMovements();
    }
}
