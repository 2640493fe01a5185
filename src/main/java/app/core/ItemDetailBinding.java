/*
 * Data binding for a single FrameLayout that shows a fragment chosen through a portfolio analysis
 * presenter's navigator. Setting either variable, the fragment manager or the presenter, sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * watches the navigator's pending destinations through observable slot 0 and passes their current
 * value to ContainerBinder.bindFragment. Changes to that observable come back through
 * onFieldChange, which sets its own bit for the next pass.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class ItemDetailBinding extends ViewBindingBase2 {
    /**
     * Bits: 1 pending destinations changed, 2 fragment manager set, 4 presenter set, 8 everything
     * invalidated; every read and write of this field is synchronized on the binding.
     */
    public long dirtyFlags;

    public ItemDetailBinding(View view, MarkerInterface2 bindingComponent) {
        // mapBindings finds one view in the layout, the root FrameLayout at index 0, which becomes
        // the content view.
        super(bindingComponent, view, 1, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // The -1 is replaced by 8 in invalidateAll below, so the first executeBindings sees a
        // nonzero mask.
        this.dirtyFlags = -1L;
        ((FrameLayout) this.contentView).setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    // Sets a binding variable and marks its dirty bit.
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 3 is the fragment manager (bit 2) and id 16 is the presenter (bit 4); any
        // other id returns false to signal it was not handled.
        if (3 == i) {
            this.dataObject = (androidx.fragment.app.FragmentManager) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            if (16 != i) {
                return false;
            }
            this.contentGroup = (PortfolioAnalysisPresenter) obj;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing inside the same lock means a change that arrives while bindings run sets
            // fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        androidx.fragment.app.FragmentManager jVar = (androidx.fragment.app.FragmentManager) this.dataObject;
        PortfolioAnalysisPresenter portfolioAnalysisPresenter = (PortfolioAnalysisPresenter) this.contentGroup;
        // The mask covers all four dirty bits, so any change rebinds the fragment.
        long changed = j & 0xfL;
        RequestKey observableValue = null;
        if (changed != 0L) {
            ScreenNavigator navigation;
            if (portfolioAnalysisPresenter != null) {
                navigation = portfolioAnalysisPresenter.navigator;
            } else {
                navigation = null;
            }
            ObservableValue<RequestKey> pendingDestinations;
            if (navigation != null) {
                pendingDestinations = navigation.getPendingDestinations();
            } else {
                pendingDestinations = null;
            }
            // Registering on each pass moves the watch to the current navigator's observable, or
            // drops it when the presenter or navigator is null.
            updateRegistration(0, pendingDestinations);
            if (pendingDestinations != null) {
                observableValue = pendingDestinations.value;
            }
        }
        if (changed != 0L) {
            // With a null presenter the value is null too, and bindFragment still receives the
            // fragment manager as set.
            ContainerBinder.bindFragment((FrameLayout) this.contentView, observableValue, jVar, false, portfolioAnalysisPresenter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 8 from invalidateAll, means bindings are still owed.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        boolean z = false;
        // Only slot 0, the pending destinations, is watched; property id 0 signals a change of the
        // whole object and sets bit 1, while other property ids return false.
        if (i != 0) {
            return false;
        }
        ObservableValue<RequestKey> pendingDestinations = (ObservableValue<RequestKey>) obj;
        if (i1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }
}
