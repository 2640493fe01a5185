/*
 * Maps a View to the ItemClickListener stored in its nav_controller_view_tag, unwrapping the tag
 * when it holds a WeakReference, and returns null when the tag is neither of these.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

public final class NavControllerLookup extends Lambda implements Transformer {
    public static final NavControllerLookup INSTANCE = new NavControllerLookup();

    public NavControllerLookup() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        Object tag;
        View view = (View) obj;
        char[] cs = new char[2];
        cs[0] = (char) (0x6907 ^ 0x696e);
        cs[1] = (char) (cs[0] ^ 0x1d);
        Checks.requireNonNullParam(view, new String(cs).intern());
        Object tag2 = view.getTag(com.jaldavik.mobile.android.invest.R.id.nav_controller_view_tag);
        // A WeakReference tag yields null once its referent has been cleared.
        if (tag2 instanceof WeakReference) {
            tag = ((WeakReference) tag2).get();
        } else {
            if (!(tag2 instanceof ItemClickListener)) {
                return null;
            }
            tag = tag2;
        }
        return (ItemClickListener) tag;
    }
}
