/*
 * Builds a BindingViewHolder3 from a View through g. First the View and a NavigationHost are each
 * passed to h62.f with a string assembled in place and interned. The class itself keeps no state
 * between calls, so the shared INSTANCE is enough for all callers.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryJ
extends we2
implements rh1 {
    /**
     * Single shared instance; the public constructor still allows more.
     */
    public static final ViewHolderFactoryJ INSTANCE = new ViewHolderFactoryJ();

    public ViewHolderFactoryJ() {
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        // A ClassCastException is thrown here for arguments of other types.
        View view = (View)object;
        NavigationHost navigationHost = (NavigationHost)object2;
        char[] chars = new char[4];
        // The upper bits of the two constants cancel, so the value fits a char. Each later
        // character chains from an earlier one, so the order must be kept.
        chars[2] = (char) (0xffff896b ^ 0xffff890e);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[3] ^ 1);
        h62.f(view, new String(chars).intern());
        char[] chars2 = new char[23];
        chars2[12] = (char) (0x212 ^ 0x273);
        chars2[16] = (char) (chars2[12] ^ 4);
        chars2[0] = (char) (chars2[16] ^ 0x59);
        chars2[15] = (char) (chars2[12] ^ 0xc);
        chars2[17] = (char) (chars2[12] ^ 0x15);
        chars2[4] = (char) (chars2[16] ^ 0xb);
        chars2[1] = (char) (chars2[4] ^ 0xf);
        chars2[10] = (char) (chars2[17] ^ 0x54);
        chars2[3] = (char) (chars2[12] ^ 0xe);
        chars2[11] = (char) (chars2[12] ^ 0x11);
        chars2[14] = (char) (chars2[3] ^ 0xe);
        chars2[20] = (char) (chars2[17] ^ 0x54);
        chars2[5] = (char) (chars2[14] ^ 0x18);
        chars2[22] = (char) (chars2[1] ^ 0x5f);
        chars2[6] = (char) (chars2[10] ^ 0x4d);
        // XOR with 0 makes positions 2 and 4 identical.
        chars2[2] = (char) (chars2[4] ^ 0);
        chars2[21] = (char) (chars2[15] ^ 0x5c);
        chars2[8] = (char) (chars2[2] ^ 0x1b);
        chars2[18] = (char) (chars2[21] ^ 0x54);
        chars2[9] = (char) (chars2[22] ^ 0x4d);
        chars2[19] = (char) (chars2[20] ^ 0x52);
        chars2[7] = (char) (chars2[10] ^ 0x4f);
        // Position 13 comes after 7 because it is derived from it.
        chars2[13] = (char) (chars2[7] ^ 0x1d);
        h62.f(navigationHost, new String(chars2).intern());
        // Only the view is passed on; navigationHost goes no further than h62.f.
        return new BindingViewHolder3(view);
    }
}
