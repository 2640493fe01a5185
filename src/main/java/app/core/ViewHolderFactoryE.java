/*
 * Builds a SavingsPlanViewHolder from a View and a NavigationHost through g. It first passes each
 * argument to h62.f with its own interned string, rebuilt on every call, and then hands both
 * arguments to the new holder.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryE
extends we2
implements rh1 {
    public static final ViewHolderFactoryE INSTANCE = new ViewHolderFactoryE();

    public ViewHolderFactoryE() {
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        View view = (View)object;
        NavigationHost navigationHost = (NavigationHost)object2;
        char[] chars = new char[4];
        // Seed value; the remaining characters chain from it, so their order matters.
        chars[2] = (char) (0x49cb ^ 0x49ae);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[2] ^ 0x13);
        h62.f(view, new String(chars).intern());
        char[] chars2 = new char[9];
        chars2[5] = (char) (0xffffc042 ^ 0xffffc023);
        chars2[0] = (char) (chars2[5] ^ 0xf);
        // XOR with 0 copies position 5, so positions 1 and 5 are equal.
        chars2[1] = (char) (chars2[5] ^ 0);
        chars2[2] = (char) (chars2[1] ^ 0x17);
        chars2[7] = (char) (chars2[0] ^ 1);
        chars2[4] = (char) (chars2[0] ^ 9);
        chars2[8] = (char) (chars2[1] ^ 0x13);
        chars2[6] = (char) (chars2[2] ^ 2);
        chars2[3] = (char) (chars2[1] ^ 8);
        h62.f(navigationHost, new String(chars2).intern());
        // Both arguments are stored in the new holder, not just the view.
        return new SavingsPlanViewHolder(view, navigationHost);
    }
}
