/*
 * Binds an activity layout's views to typed fields without binding any data variables. A static
 * table maps layout view ids to slots in a 16-entry array, and the constructor fills that array
 * once from the root view and hands the cast entries to the base binding. The dirty-flag methods
 * only follow the data-binding cycle. Construction tags the root view with this binding and calls
 * invalidateAll, which marks it dirty and requests a rebind; executeBindings then clears the flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.investment_idea.implementation.GestureAwareWebView;

public final class ActivityInvestmentIdeaBinding extends InvestmentIdeaBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 has no entry here, yet
     * the constructor reads the LinearLayout from it.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * runs; 1 means dirty and 0 means bound.
     */
    public long mDirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.investment_idea_content, 1);
        VIEW_IDS.put(R.id.id_appbar, 2);
        VIEW_IDS.put(R.id.tab_layout, 3);
        VIEW_IDS.put(R.id.investment_idea_tab, 4);
        VIEW_IDS.put(R.id.markets_tab, 5);
        VIEW_IDS.put(R.id.knowledge_tab, 6);
        VIEW_IDS.put(R.id.investment_idea_scroll_container, 7);
        VIEW_IDS.put(R.id.investment_idea_scroll_content, 8);
        VIEW_IDS.put(R.id.investment_idea_individual_container_top_space, 9);
        VIEW_IDS.put(R.id.investment_idea_individual_container_top, 10);
        VIEW_IDS.put(R.id.investment_idea_individual_top_frame, 11);
        VIEW_IDS.put(R.id.webview_investment_idea, 12);
        VIEW_IDS.put(R.id.investment_idea_individual_container_bottom, 13);
        VIEW_IDS.put(R.id.investment_idea_individual_bottom_frame, 14);
        VIEW_IDS.put(R.id.loading_indicator, 15);
    }

    public ActivityInvestmentIdeaBinding(View view, MarkerInterface2 bindingComponent) {
        // 16 is the array length, covering slots 0 through 15; 15 is the highest slot in VIEW_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_IDS));
    }

    // the bound views are looked up once and handed to the base binding
    private ActivityInvestmentIdeaBinding(View view, MarkerInterface2 bindingComponent, Object[] bindings) {
        // Each index must match the slot that VIEW_IDS gives that view. If a layout view changes
        // type or slot, the matching cast fails with ClassCastException.
        super(bindingComponent, view, (AppBarLayout) bindings[2], (CoordinatorLayout) bindings[1],
                (FrameLayout) bindings[14], (CardView) bindings[13], (CardView) bindings[10], (Space) bindings[9],
                (FrameLayout) bindings[11], (LinearLayout) bindings[0], (NestedScrollView) bindings[7],
                (ConstraintLayout) bindings[8], (ProgressBar) bindings[15], (TabLayout) bindings[3],
                (GestureAwareWebView) bindings[12]);
        // Clears the tag on the base class's content view, then tags the root view with this
        // binding so it can be found from the view later.
        content.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // No variables are declared, so every variable id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so binding only marks the state as up to date.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
