/*
 * Binds the welcome screen layout, whose single primary button is handed to the parent binding
 * while the other views are only mapped by id. The binding has no variables and observes no
 * fields. Its dirty flag only tracks whether a rebind is pending: invalidation marks it, and
 * executing bindings clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class WelcomeFragmentBinding extends PrimaryButtonBinding3 {

    /**
     * Maps view ids to their slots in the mapped array; slot 0 is the root layout and slot 10 is
     * the continue button.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts nonzero, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.welcome_illustration_sInvestApp, 1);
        viewIdMap.put(R.id.welcome_textView_title, 2);
        viewIdMap.put(R.id.welcome_icon_page, 3);
        viewIdMap.put(R.id.welcome_textView_feature1, 4);
        viewIdMap.put(R.id.welcome_icon_pen, 5);
        viewIdMap.put(R.id.welcome_textView_feature2, 6);
        viewIdMap.put(R.id.welcome_icon_chart, 7);
        viewIdMap.put(R.id.welcome_textView_feature3, 8);
        viewIdMap.put(R.id.welcome_label_sparkasseDeka, 9);
        viewIdMap.put(R.id.welcome_primaryButton_continue, 10);
    }

    public WelcomeFragmentBinding(View view, MarkerInterface2 markerInterface2) {
        // The array size 11 covers the root at index 0 plus the ten mapped ids.
        this(markerInterface2, view, ViewDataBinding.mapBindings(markerInterface2, view, 11, null, viewIdMap));
    }

    private WelcomeFragmentBinding(MarkerInterface2 markerInterface2, View view, Object[] objArr) {
        // Index 10 must be the continue button, matching viewIdMap; a different view there fails
        // the cast.
        super(markerInterface2, view, (NBFPrimaryButton) objArr[10]);
        ((RelativeLayout) objArr[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on the same view find this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are written because the layout has no
            // variables.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock, but requestRebind is called after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }
}
