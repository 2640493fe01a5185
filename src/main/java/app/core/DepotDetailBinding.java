/*
 * Binds a state object to a DepotView through Android data binding: bindState stores the state and
 * marks it dirty, and executeBindings later swaps the view's help-event subscription. Dirty bits
 * are set and read-and-cleared under the instance lock, so marks are not lost between passes.
 * Subscription holders live in a shared registry keyed by view, so the previous holder is reset
 * before a new one is stored.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.feature.depot.detail.ui.DepotView;

import java.util.LinkedHashMap;

public final class DepotDetailBinding extends DepotBindingBase {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2, and bindState
     * later adds bit 1.
     */
    public long dirtyFlags = -1;

    public DepotDetailBinding(View view, MarkerInterface2 markerInterface2) {
        // mapBindings collects two bound views: index 0 is the root LinearLayout and index 1 the
        // DepotView handed to the base class.
        this(view, markerInterface2, ViewDataBinding.mapBindings(markerInterface2, view, 2, null, null));
    }

    // The bound views are mapped once and handed on to the base constructor
    private DepotDetailBinding(View view, MarkerInterface2 markerInterface2, Object[] bindings) {
        super(markerInterface2, view, (DepotView) bindings[1]);
        // The view tags are cleared, and the root is then tagged with this binding object.
        depotView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        boolean handled;
        // Only variable id 12 is accepted; any other id returns false so the caller knows it was
        // not handled here.
        if (12 == i) {
            handled = true;
            bindState((MessageListener2) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void bindState(MessageListener2 detailViewState) {
        depotState = detailViewState;
        synchronized (this) {
            // Bit 1 marks the state as changed; the lock pairs with the read-and-clear in
            // executeBindings.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();

    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together, so a mark set while bindings run triggers a
            // later pass instead of being wiped.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final MessageListener2 stateCopy = depotState;
        // Mask 3 covers bit 1 from bindState and bit 2 from invalidateAll; after construction and
        // one bindState the flags are 3, so the block runs.
        if ((localDirtyFlags & 3L) != 0) {
            final DepotView depotView = this.depotView;
            final LinkedHashMap registry = DepotViewBindings.subscriptions;
            // The holder from the previous pass is reset before being replaced in the registry, so
            // an old subscription is not left active for this view.
            final ChipSelectionState stateHolder = (ChipSelectionState) registry.get(depotView);
            if (stateHolder != null) {
                stateHolder.reset();
            }
            ChipSelectionState newHolder;
            // With no state bound, a default holder is stored instead of subscribing.
            if (stateCopy == null) {
                newHolder = ChipSelectionState.Provider2.getDefault();
            } else {
                final String pos = depotView.getAggregateValue();
                DeferredCall view = new DeferredCall(stateCopy, pos);
                final Publisher eventBus = depotView.helpEvents;
                // Existing subscribers are removed before the new action is subscribed.
                eventBus.clearSubscribers();
                newHolder = eventBus.subscribe(new SessionAction(view));

            }
            registry.put(depotView, newHolder);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
