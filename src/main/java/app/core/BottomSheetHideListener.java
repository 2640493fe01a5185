package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sets the behavior to the stored state with the stored state as a side effect and always reports a match.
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
        this.behavior.setState(this.state);
        return true;
    }
}
