package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id among the children of a binding's root view (as AndroidX's
 * ViewBindings.findChildViewById), the names callers use being the same lookup.
 */
public final class ViewFinder {

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findViewByIdRecursive(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
