/*
 * Builds a StatusActionViewHolder for a View, following the same sequence as the other factories.
 * g casts both arguments, passes the view and then the NavigationHost to h62.f, each with its own
 * string assembled from XOR steps, and finally constructs the holder. There are no fields beyond
 * the singleton, so calls are independent.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryH
extends we2
implements rh1 {
    /**
     * A ready-made shared instance; nothing in the class depends on there being only one.
     */
    public static final ViewHolderFactoryH INSTANCE = new ViewHolderFactoryH();

    public ViewHolderFactoryH() {
        // The constant 2 goes to the we2 constructor; g below takes exactly two arguments.
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        View view = (View)object;
        NavigationHost navigationHost = (NavigationHost)object2;
        // The four chars are filled out of index order, each from chars[0]. chars[0] itself comes
        // from an XOR of two literals, so chars[0] must be assigned first.
        char[] chars = new char[4];
        chars[0] = (char) (0x25f9 ^ 0x258f);
        chars[3] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[0] ^ 0x13);
        h62.f(view, new String(chars).intern());
        // The 23-char array is filled in dependency order rather than index order, and each step
        // reads only elements already set.
        char[] chars2 = new char[23];
        chars2[0] = (char) (0x71c0 ^ 0x71fc);
        chars2[7] = (char) (chars2[0] ^ 0x53);
        chars2[10] = (char) (chars2[7] ^ 0x4f);
        chars2[20] = (char) (chars2[0] ^ 0x1c);
        chars2[2] = (char) (chars2[20] ^ 0x4e);
        chars2[8] = (char) (chars2[2] ^ 0x1b);
        chars2[13] = (char) (chars2[20] ^ 0x52);
        chars2[3] = (char) (chars2[8] ^ 0x1a);
        chars2[9] = (char) (chars2[7] ^ 0x1c);
        chars2[21] = (char) (chars2[2] ^ 0x5f);
        chars2[11] = (char) (chars2[20] ^ 0x50);
        chars2[19] = (char) (chars2[10] ^ 0x52);
        chars2[1] = (char) (chars2[11] ^ 0x11);
        chars2[22] = (char) (chars2[1] ^ 0x5f);
        chars2[17] = (char) (chars2[13] ^ 6);
        chars2[12] = (char) (chars2[21] ^ 0x50);
        chars2[4] = (char) (chars2[7] ^ 1);
        chars2[5] = (char) (chars2[7] ^ 0x16);
        chars2[16] = (char) (chars2[3] ^ 0xa);
        chars2[18] = (char) (chars2[5] ^ 0x1c);
        chars2[14] = (char) (chars2[11] ^ 0x11);
        chars2[6] = (char) (chars2[4] ^ 3);
        chars2[15] = (char) (chars2[9] ^ 0x1e);
        h62.f(navigationHost, new String(chars2).intern());
        // NavigationHost is not handed to the holder; only the view is wrapped.
        return new StatusActionViewHolder(view);
    }
}
