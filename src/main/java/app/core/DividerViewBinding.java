package app.core;

import android.view.View;

/**
 * View binding of an included divider line: the divider layout is a single view, so the binding
 * holds only that view.
 */
public final class DividerViewBinding {
    public final View target;

    private DividerViewBinding(View target) {
        this.target = target;
    }

    /** Binds the divider view; a null view fails with a NullPointerException naming the root. */
    public static DividerViewBinding forView(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new DividerViewBinding(view);
    }

    public final View getRoot() {
        return this.target;
    }
}
