/*
 * Stateless one-argument predicate on a View: true only for VISIBLE, so INVISIBLE and GONE both
 * give false. The shared INSTANCE can be reused anywhere.
 */
package app.core;

import android.view.View;

public final class VisibilityPredicate extends Lambda implements Transformer {
    public static final VisibilityPredicate INSTANCE = new VisibilityPredicate();

    public VisibilityPredicate() {
        super(1);
    }

    @Override
    public final Object transform(Object value) {
        View view = (View) value;
        char[] chars = new char[2];
        chars[1] = (char) (0xffff95a5 ^ 0xffff95d1);
        chars[0] = (char) (chars[1] ^ 0x1d);
        // A null view is rejected before getVisibility is called.
        Intrinsics.checkNotNullParameter(view, new String(chars).intern());
        boolean visible;
        if (view.getVisibility() == View.VISIBLE) {
            visible = true;
        } else {
            visible = false;
        }
        return visible;
    }
}
