package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of portfolio_watchlist_content (WatchlistContentItem): the presenter's screen (its
 * loading screen, then its web sheet) goes into the root frame, as ItemDetailBinding does for the
 * portfolio analysis. Dirty bits: 1 means the observed screen result changed, 2 is variable 3, 4
 * is variable 16, and 8 requests a full rebind.
 */
public final class WatchlistContentBinding extends ViewBindingBase2 {
    public long dirtyFlags;

    public WatchlistContentBinding(View view, MarkerInterface2 bindingComponent) {
        super(bindingComponent, view, 1, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        ((FrameLayout) this.contentView).setTag(null);
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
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
            this.contentGroup = (WatchlistPresenter) obj;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.dataObject;
        WatchlistPresenter presenter = (WatchlistPresenter) this.contentGroup;
        RequestKey shown = null;
        if ((j & 0xfL) != 0L) {
            ObservableValue<RequestKey> results = presenter != null ? presenter.screen.getResults() : null;
            // Slot 0 observes the screen's result, so a new one comes back through onFieldChange.
            updateRegistration(0, results);
            if (results != null) {
                shown = results.value;
            }
            ContainerBinder.bindFragment((FrameLayout) this.contentView, shown, fragmentManager, false, presenter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
        if (i != 0 || i1 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
