/*
 * Single-argument function that maps a view to its parent, but only when that parent is itself a
 * View. One shared instance is exposed for reuse.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

public final class ParentViewMapper extends Lambda implements Transformer {
    public static final ParentViewMapper INSTANCE = new ParentViewMapper();

    @Override
    public final Object transform(Object obj) {
        View view = (View) obj;
        char[] chars = new char[11];
        chars[4] = (char) (0x2d28 ^ 0x2d4d);
        chars[8] = (char) (chars[4] ^ 0xc);
        chars[0] = (char) (chars[8] ^ 0xa);
        chars[7] = (char) (chars[0] ^ 0x35);
        chars[10] = (char) (chars[7] ^ 0x21);
        chars[2] = (char) (chars[10] ^ 5);
        chars[1] = (char) (chars[0] ^ 0x16);
        chars[5] = (char) (chars[7] ^ 0x38);
        chars[3] = (char) (chars[2] ^ 0);
        chars[9] = (char) (chars[10] ^ 0x12);
        chars[6] = (char) (chars[5] ^ 0x1a);
        // A null view is rejected before getParent is called.
        Checks.requireNonNullParam(view, new String(chars).intern());
        ViewParent parent = view.getParent();
        // A detached view, or one whose parent is a ViewParent that is not a View, yields null.
        if (parent instanceof View) {
            return (View) parent;
        }
        return null;
    }

    public ParentViewMapper() {
        super(1);
    }
}
