/*
 * Stateless one-argument Transformer, shared through INSTANCE, that reads a view's tag under the
 * view_tree_lifecycle_owner id. It returns the tag only when it is a HasLifecycle, and otherwise
 * returns null.
 */
package app.core;

import android.view.View;

public final class ViewLifecycleOwnerFinder extends FunctionBase implements Transformer {
    public static final ViewLifecycleOwnerFinder INSTANCE = new ViewLifecycleOwnerFinder();

    public ViewLifecycleOwnerFinder() {
        super(1);
    }

    // Returns the lifecycle owner stored in the view's tag, or null
    @Override
    public final Object transform(Object o) {
        // A non-View argument fails here with ClassCastException.
        View view = (View) o;
        Object tag;
        char[] chars = new char[10];
        chars[9] = (char) (0xffff832e ^ 0xffff835a);
        chars[3] = (char) (chars[9] ^ 3);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[2] = (char) (chars[9] ^ 0x11);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[8] = (char) (chars[0] ^ 0x18);
        chars[5] = (char) (chars[9] ^ 0x15);
        chars[4] = (char) (chars[8] ^ 0x3e);
        chars[7] = (char) (chars[9] ^ 0x11);
        chars[6] = (char) (chars[7] ^ 0x17);
        // A null view throws before getTag is called. The parameter name is built from ten chars.
        Checks.requireNonNullParam(view, new String(chars).intern());
        tag = view.getTag(com.jaldavik.mobile.android.invest.R.id.view_tree_lifecycle_owner);
        // A missing tag is null and fails instanceof, so callers get null both when nothing is
        // stored and when the tag has another type.
        boolean z2 = tag instanceof HasLifecycle;
        if (z2) {
        } else {
            tag = null;
        }
        return tag;
    }
}
