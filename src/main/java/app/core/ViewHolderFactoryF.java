/*
 * Builds an ItemViewHolder from a View through g. Before that, the View and a NavigationHost are
 * each passed to h62.f with a string that is rebuilt and interned on every call. The class
 * declares no fields, so the shared INSTANCE serves every caller.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryF
extends we2
implements rh1 {
    public static final ViewHolderFactoryF INSTANCE = new ViewHolderFactoryF();

    public ViewHolderFactoryF() {
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        // Casting first means a wrong argument type throws ClassCastException before h62.f is
        // reached.
        View view = (View)object;
        NavigationHost navigationHost = (NavigationHost)object2;
        char[] chars = new char[4];
        chars[2] = (char) (0x2fd7 ^ 0x2fb2);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 1);
        h62.f(view, new String(chars).intern());
        char[] chars2 = new char[23];
        // The upper bits of the two constants are the same and cancel. Every other character is
        // XORed from one assigned before it, so the lines cannot be reordered.
        chars2[3] = (char) (0xffff8cdb ^ 0xffff8cb4);
        chars2[8] = (char) (chars2[3] ^ 0x1a);
        chars2[9] = (char) (chars2[8] ^ 6);
        chars2[21] = (char) (chars2[9] ^ 0x42);
        chars2[18] = (char) (chars2[3] ^ 0xa);
        chars2[7] = (char) (chars2[3] ^ 0);
        chars2[14] = (char) (chars2[7] ^ 0xe);
        chars2[11] = (char) (chars2[3] ^ 0x1f);
        chars2[20] = (char) (chars2[9] ^ 0x53);
        chars2[1] = (char) (chars2[18] ^ 4);
        chars2[17] = (char) (chars2[1] ^ 0x15);
        chars2[12] = (char) (chars2[17] ^ 0x15);
        chars2[19] = (char) (chars2[20] ^ 0x52);
        chars2[6] = (char) (chars2[18] ^ 8);
        chars2[22] = (char) (chars2[17] ^ 0x4a);
        chars2[4] = (char) (chars2[21] ^ 0x5f);
        chars2[15] = (char) (chars2[7] ^ 2);
        chars2[10] = (char) (chars2[11] ^ 0x50);
        chars2[2] = (char) (chars2[14] ^ 0xf);
        chars2[5] = (char) (chars2[6] ^ 0x14);
        chars2[13] = (char) (chars2[19] ^ 0);
        chars2[0] = (char) (chars2[7] ^ 0x53);
        chars2[16] = (char) (chars2[21] ^ 0x54);
        // intern returns the pooled instance, so equal strings from repeated calls are one object.
        h62.f(navigationHost, new String(chars2).intern());
        // Only the view is wrapped; navigationHost serves solely as an argument to h62.f.
        return new ItemViewHolder(view);
    }
}
