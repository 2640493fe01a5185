/*
 * Data binding whose only mapped view is the attention banner, tracked by one dirty flag under
 * this object's lock. invalidateAll sets the flag and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is set.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerAttention;

/**
 * Data binding for the attention notification banner.
 */
public final class NotificationBannerAttentionBinding extends BannerBinding{
    public long dirtyFlags;
    public NotificationBannerAttentionBinding(View view, MarkerInterface2 bindings) {
        // Maps one binding slot from the view and casts its first entry to the banner passed to
        // the base class.
        super(bindings,view, (NBFNotificationBannerAttention) ViewDataBinding.mapBindings(bindings,view,1,null,null)[0]);
        // Starts nonzero; the invalidateAll call below replaces it with 1.
        this.dirtyFlags = -1L;
        banner.setTag(null);
        view.setTag(R.id.dataBinding,this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object data) {
        // Accepts any variable id and ignores the data.
        return true;
    }

    @Override
    public boolean onFieldChange(final int fieldId, final Object localFieldObject, final int localFieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
