/*
 * Data binding for a section title row. The constructor maps the layout's two views, clears their
 * tags, registers the binding on the root view and marks it dirty. executeBindings takes the dirty
 * bits under the lock and, when bit 1 is set, puts the dots drawable on the title through
 * TextViewDrawables. setVariable accepts any variable without storing it, and onFieldChange
 * reports no change.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.text.NbfSectionTitleTextView;

public final class SectionTitleBinding extends ViewBindingBase {
    /**
     * Starts with all bits set; invalidateAll sets it to 1, and executeBindings reads only bit 1.
     */
    public long dirtyFlags = -1L;
    public final NbfSectionTitleTextView sectionTitle;

    public SectionTitleBinding(View view, MarkerInterface2 markerInterface2) {
        super(markerInterface2, view);
        // Maps two views: index 0 is the root LinearLayout and index 1 is the title view.
        Object[] v = ViewDataBinding.mapBindings(markerInterface2, view, 2, null, null);
        LinearLayout linearLayout = (LinearLayout) v[0];
        NbfSectionTitleTextView nbfSectionTitleTextView = (NbfSectionTitleTextView) v[1];
        this.sectionTitle = nbfSectionTitleTextView;

        linearLayout.setTag(null);
        nbfSectionTitleTextView.setTag(null);
        // Storing the binding under the dataBinding tag links it to its root view.
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // afterwards marks them dirty again for the next pass.
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            NbfSectionTitleTextView sectionTitle = this.sectionTitle;
            TextViewDrawables.setCompoundDrawablesWithTint(sectionTitle, CommonUtils.loadDrawable(sectionTitle.getContext(), com.jaldavik.mobile.android.invest.R.drawable.ic_dots_circle_s), null,
                    null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
