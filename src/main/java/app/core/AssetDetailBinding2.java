/*
 * Binds a card view that wraps an AssetView and has no variables, so its only state is a
 * dirty-flag word guarded by this object's lock. The constructor marks the binding dirty and
 * requests a rebind. executeBindings only clears the flags, because no view values are computed.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.ui.core.cardview.NBFCardView;

public final class AssetDetailBinding2 extends AssetDetailBinding {

    /**
     * Maps the asset view's id to slot 1 of the bindings array; slot 0 is the root card.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.assetView, 1);
    }

    public AssetDetailBinding2(View view, MarkerInterface2 dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewsWithIds));
    }

    private AssetDetailBinding2(View view, MarkerInterface2 dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AssetView) bindings[1]);
        // Starts at -1, then invalidateAll narrows it to 1 and schedules the first rebind.
        this.dirtyFlags = -1;
        ((NBFCardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int p1, Object p0, int p2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
