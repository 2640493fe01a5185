/*
 * Builds a ViewActionBinder from a View through g. First g passes both the View and a
 * NavigationHost to h62.f, each paired with a string assembled character by character. No state is
 * kept between calls, so one INSTANCE can be reused.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryG
extends we2
implements rh1 {
    /**
     * Single shared instance; nothing stops callers from constructing more.
     */
    public static final ViewHolderFactoryG INSTANCE = new ViewHolderFactoryG();

    public ViewHolderFactoryG() {
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        // The casts throw ClassCastException for arguments of other types.
        View view = (View)object;
        NavigationHost navigationHost = (NavigationHost)object2;
        char[] chars = new char[4];
        chars[0] = (char) (0x3447 ^ 0x3431);
        chars[3] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0xc);
        h62.f(view, new String(chars).intern());
        char[] chars2 = new char[23];
        // Seed: the matching high bits cancel, so the char cast loses nothing. Later characters
        // depend on earlier ones, so the order must be kept.
        chars2[6] = (char) (0x5059 ^ 0x5034);
        chars2[21] = (char) (chars2[6] ^ 0x5c);
        chars2[16] = (char) (chars2[21] ^ 0x54);
        chars2[19] = (char) (chars2[16] ^ 0x17);
        chars2[2] = (char) (chars2[6] ^ 3);
        // XOR with 0 duplicates position 16; position 15 copies 6 the same way.
        chars2[18] = (char) (chars2[16] ^ 0);
        chars2[8] = (char) (chars2[21] ^ 0x44);
        chars2[3] = (char) (chars2[16] ^ 0xa);
        chars2[20] = (char) (chars2[6] ^ 0x4d);
        chars2[10] = (char) (chars2[8] ^ 0x55);
        chars2[1] = (char) (chars2[21] ^ 0x50);
        chars2[11] = (char) (chars2[8] ^ 5);
        chars2[12] = (char) (chars2[3] ^ 0xe);
        chars2[17] = (char) (chars2[2] ^ 0x1a);
        chars2[5] = (char) (chars2[17] ^ 0xd);
        chars2[22] = (char) (chars2[20] ^ 0x1e);
        chars2[7] = (char) (chars2[6] ^ 2);
        chars2[14] = (char) (chars2[7] ^ 0xe);
        chars2[15] = (char) (chars2[6] ^ 0);
        chars2[0] = (char) (chars2[22] ^ 2);
        chars2[4] = (char) (chars2[22] ^ 0x50);
        chars2[13] = (char) (chars2[3] ^ 0x1d);
        chars2[9] = (char) (chars2[3] ^ 0x1c);
        h62.f(navigationHost, new String(chars2).intern());
        // The binder receives only the view; navigationHost is not passed on.
        return new ViewActionBinder(view);
    }
}
