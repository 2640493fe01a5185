package app.core;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Root of the per-API view helpers of the transitions: sets a view's visibility for a transition
 * without the side effects of View.setVisibility, by writing the visibility bits of its flags.
 */
public class TransitionViewUtils {
    /** The visibility bits of View's flags (VISIBLE 0, INVISIBLE 4, GONE 8). */
    private static final int VISIBILITY_MASK = 0x0000000C;
    private static Field viewFlagsField;
    private static boolean viewFlagsFieldFetched;

    public void setTransitionVisibility(View view, int visibility) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // Without the field the visibility is left unchanged.
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, (viewFlags & ~VISIBILITY_MASK) | visibility);
            } catch (IllegalAccessException e) {
                // Left unchanged.
            }
        }
    }
}
