/*
 * Turns a View and a NavigationHost into a new ViewBinding through g. Before building the result,
 * g passes each argument to h62.f together with a string that it assembles on every call. The
 * class declares no fields of its own, so one INSTANCE can be shared by every caller.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryA
extends we2
implements rh1 {
    /**
     * Shared instance; the public constructor still lets others be created.
     */
    public static final ViewHolderFactoryA INSTANCE = new ViewHolderFactoryA();

    public ViewHolderFactoryA() {
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        // Both casts throw ClassCastException if a caller passes arguments of other types.
        View view = (View)object;
        NavigationHost navigationHost = (NavigationHost)object2;
        char[] chars = new char[4];
        // The two constants share their upper bits, which cancel, so the char cast drops nothing;
        // each later character is derived from one set before it, so this order must be kept.
        chars[1] = (char) (0xffffb5c9 ^ 0xffffb5a0);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[2] ^ 0x13);
        h62.f(view, new String(chars).intern());
        char[] chars2 = new char[23];
        chars2[7] = (char) (0xffffa36c ^ 0xffffa303);
        chars2[12] = (char) (chars2[7] ^ 0xe);
        chars2[0] = (char) (chars2[12] ^ 0x5d);
        chars2[3] = (char) (chars2[7] ^ 0);
        chars2[20] = (char) (chars2[7] ^ 0x4f);
        chars2[6] = (char) (chars2[20] ^ 0x4d);
        chars2[11] = (char) (chars2[3] ^ 0x1f);
        chars2[9] = (char) (chars2[3] ^ 0x1c);
        chars2[21] = (char) (chars2[6] ^ 0x5c);
        chars2[17] = (char) (chars2[20] ^ 0x54);
        chars2[22] = (char) (chars2[7] ^ 0x51);
        chars2[13] = (char) (chars2[0] ^ 0x4e);
        chars2[2] = (char) (chars2[22] ^ 0x50);
        chars2[15] = (char) (chars2[22] ^ 0x53);
        chars2[8] = (char) (chars2[13] ^ 7);
        chars2[19] = (char) (chars2[17] ^ 6);
        chars2[4] = (char) (chars2[20] ^ 0x4e);
        chars2[1] = (char) (chars2[7] ^ 0xe);
        chars2[16] = (char) (chars2[20] ^ 0x45);
        chars2[18] = (char) (chars2[3] ^ 0xa);
        chars2[14] = (char) (chars2[17] ^ 0x15);
        chars2[5] = (char) (chars2[7] ^ 0x16);
        chars2[10] = (char) (chars2[18] ^ 0x45);
        h62.f(navigationHost, new String(chars2).intern());
        // Only the view reaches the result; navigationHost is used solely as an argument to h62.f.
        return new ViewBinding(view);
    }
}
