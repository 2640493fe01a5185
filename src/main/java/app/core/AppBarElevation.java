/*
 * Installs a state list animator on a view so that one animated float property moves between zero
 * and the given elevation as the view's state changes. The first state set that matches wins.
 * Enabled, liftable and not lifted animates to 0. Any other enabled state animates to the
 * elevation. Everything else snaps to 0 with zero duration. Both timed animators share one
 * duration read from an integer resource.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

public final class AppBarElevation {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    public static final void applyLiftAnimator(View view, float elevation) {
        int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();
        // The minus sign on state_lifted makes this set match only when the view is not lifted.
        int[] liftableStates = new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted};
        float[] liftableValues = new float[]{0.0F};
        char[] propertyChars = new char[9];
        propertyChars[2] = (char) (0xffff9148 ^ 0xffff912d);
        propertyChars[7] = (char) (propertyChars[2] ^ 0xa);
        propertyChars[0] = (char) (propertyChars[2] ^ 0);
        propertyChars[6] = (char) (propertyChars[7] ^ 6);
        propertyChars[5] = (char) (propertyChars[6] ^ 0x1d);
        propertyChars[8] = (char) (propertyChars[2] ^ 0xb);
        propertyChars[3] = (char) (propertyChars[7] ^ 0x19);
        propertyChars[1] = (char) (propertyChars[8] ^ 2);
        propertyChars[4] = (char) (propertyChars[0] ^ 4);
        // The animated property's name is assembled from character values at runtime and interned,
        // and all three animators use this same name.
        String propertyName = new String(propertyChars).intern();
        ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(view, propertyName, liftableValues);
        long animDuration = duration;
        animator.addState(liftableStates, liftableAnimator.setDuration(animDuration));
        animator.addState(new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(view, propertyName, new float[]{elevation}).setDuration(animDuration));
        // The empty state set matches every view, so it has to be added last as the fallback, for
        // example for a disabled view.
        animator.addState(new int[0], ObjectAnimator.ofFloat(view, propertyName, new float[]{0.0F}).setDuration(0L));
        view.setStateListAnimator(animator);
    }
}
