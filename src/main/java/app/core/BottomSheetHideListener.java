package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Calls E on the behavior with the stored state as a side effect and always reports a match.
 */
public final class BottomSheetHideListener implements ViewPredicate {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetHideListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean matches(View view) {
        this.behavior.E(this.state);
        return true;
    }
}
