/*
 * Turns a two-argument call into a new DepotHeaderViewHolder. g casts its arguments to a View and
 * a NavigationHost and passes each one to h62.f along with a string built at run time. Only after
 * both calls does it wrap the view in a holder. No state is kept between calls, so the shared
 * INSTANCE serves every caller.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryB
extends we2
implements rh1 {
    /**
     * This is one shared instance, but the constructor is public, so callers can still create
     * others.
     */
    public static final ViewHolderFactoryB INSTANCE = new ViewHolderFactoryB();

    public ViewHolderFactoryB() {
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        // Both casts throw ClassCastException on the wrong argument types, before any string is
        // built.
        View view = (View)object;
        NavigationHost navigationHost = (NavigationHost)object2;
        // Each char comes from an XOR of two literals or of an element set earlier, so reordering
        // these statements changes the result. intern lets every call share one String object.
        char[] chars = new char[4];
        chars[2] = (char) (0x4988 ^ 0x49ed);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[1] ^ 0x1f);
        h62.f(view, new String(chars).intern());
        char[] chars2 = new char[23];
        chars2[19] = (char) (0x6855 ^ 0x6827);
        chars2[0] = (char) (chars2[19] ^ 0x4e);
        chars2[13] = (char) (chars2[19] ^ 0);
        chars2[3] = (char) (chars2[0] ^ 0x53);
        chars2[16] = (char) (chars2[3] ^ 0xa);
        chars2[10] = (char) (chars2[3] ^ 0x4f);
        chars2[15] = (char) (chars2[10] ^ 0x4d);
        chars2[18] = (char) (chars2[19] ^ 0x17);
        chars2[9] = (char) (chars2[0] ^ 0x4f);
        chars2[4] = (char) (chars2[16] ^ 0xb);
        chars2[17] = (char) (chars2[19] ^ 6);
        chars2[20] = (char) (chars2[9] ^ 0x53);
        chars2[14] = (char) (chars2[9] ^ 0x12);
        chars2[22] = (char) (chars2[10] ^ 0x1e);
        chars2[7] = (char) (chars2[10] ^ 0x4f);
        chars2[6] = (char) (chars2[4] ^ 3);
        chars2[12] = (char) (chars2[9] ^ 0x12);
        chars2[8] = (char) (chars2[15] ^ 0x18);
        chars2[21] = (char) (chars2[4] ^ 0x5f);
        chars2[1] = (char) (chars2[10] ^ 0x41);
        chars2[5] = (char) (chars2[7] ^ 0x16);
        chars2[2] = (char) (chars2[17] ^ 0x1a);
        chars2[11] = (char) (chars2[13] ^ 2);
        h62.f(navigationHost, new String(chars2).intern());
        // The host is used only in the h62.f call above; the holder receives just the view.
        return new DepotHeaderViewHolder(view);
    }
}
