/*
 * Data-binding class for a list-item layout. The static table maps each layout view id to a slot
 * index, and mapBindings fills a nine-slot array from it. The constructor passes three of those
 * views to the superclass, tags the root view with this binding and then marks everything dirty.
 * No variables are bound, so a rebind only clears the dirty flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class DeviceIdentificationBinding4 extends PositionListItemBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root
     * and is not listed here, so the highest slot is 8 and the array needs 9 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * A nonzero value means a rebind is pending. It starts with every bit set, invalidateAll sets
     * it to 1 and executeBindings sets it to 0, always while holding the lock on this.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }

    static {
        viewIds.put(R.id.deviceIdentification_cardView_container, 1);
        viewIds.put(R.id.deviceIdentification_container_instituteIconContainer, 2);
        viewIds.put(R.id.deviceIdentification_imageView_instituteSticker, 3);
        viewIds.put(R.id.deviceIdentification_imageView_instituteIcon, 4);
        viewIds.put(R.id.deviceIdentification_imageView_instituteChevron, 5);
        viewIds.put(R.id.deviceIdentification_container_instituteName, 6);
        viewIds.put(R.id.deviceIdentification_textView_instituteName, 7);
        viewIds.put(R.id.deviceIdentification_textView_remainingDays, 8);
    }

    public DeviceIdentificationBinding4(View view, MarkerInterface2 component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private DeviceIdentificationBinding4(View view, MarkerInterface2 component, Object[] objArr) {
        // Slots 1, 7 and 8 are the card container, the institute name text and the remaining-days
        // text.
        super(component, view, ((ConstraintLayout) objArr[1]), ((TextView) objArr[7]), ((TextView) objArr[8]));
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        FrameLayout frameLayout = (FrameLayout) objArr[2];
        LinearLayout linearLayout = (LinearLayout) objArr[6];
        ImageView imageView = (ImageView) objArr[5];
        ImageView imageView2 = (ImageView) objArr[4];
        ImageView imageView3 = (ImageView) objArr[3];
        CardView cardView = (CardView) objArr[0];
        cardView.setTag(null);
        // Registers this binding under R.id.dataBinding so that it can be found again from its
        // root view.
        view.setTag(R.id.dataBinding, this);
        // Runs last so that the first rebind is requested only after the view is fully tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = this.dirtyFlags != 0 ? true : false;
            return z;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
