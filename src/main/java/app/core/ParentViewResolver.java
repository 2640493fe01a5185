package app.core;

import android.view.View;
import android.view.ViewParent;

/**
 * Returns the parent of a view if that parent is itself a {@link View}, otherwise null.
 */
public final class ParentViewResolver extends Lambda implements Transformer {
    public static final ParentViewResolver INSTANCE = new ParentViewResolver();

    public ParentViewResolver() {
        super(1);
    }

    @Override
    public final Object transform(Object o) {
        View itemView = (View) o;
        char[] cs = new char[2];
        cs[0] = (char) (0x6f20 ^ 0x6f49);
        cs[1] = (char) (cs[0] ^ 0x1d);
        // A null view is rejected before getParent is called.
        Checks.requireNonNullParam(itemView, new String(cs).intern());
        ViewParent parent = itemView.getParent();
        // A detached view returns a null parent, and a root's parent is not a View. Both give
        // null.
        return parent instanceof View ? (View) parent : null;
    }
}
