/*
 * Produces a StatusNoteViewHolder from a View and a NavigationHost. g casts its two untyped
 * arguments, calls h62.f on the view and then on the host, each with an interned string decoded by
 * XOR chains, and only then constructs the holder. Each call builds its strings afresh and keeps
 * no state.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryI
extends we2
implements rh1 {
    /**
     * A shared singleton, while the public constructor still allows separate instances.
     */
    public static final ViewHolderFactoryI INSTANCE = new ViewHolderFactoryI();

    public ViewHolderFactoryI() {
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        View view = (View)object;
        // A wrong argument type fails here with ClassCastException, before h62.f is reached.
        NavigationHost navigationHost = (NavigationHost)object2;
        char[] chars = new char[4];
        chars[0] = (char) (0x5224 ^ 0x5252);
        chars[3] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[0] ^ 0x1f);
        // This element depends on chars[1], so it has to follow that assignment.
        chars[2] = (char) (chars[1] ^ 0xc);
        h62.f(view, new String(chars).intern());
        char[] chars2 = new char[23];
        // chars2[13] is the root of every XOR chain below. Moving any assignment above the element
        // it reads would read an unset zero char.
        chars2[13] = (char) (0x77b4 ^ 0x77c6);
        chars2[5] = (char) (chars2[13] ^ 0xb);
        chars2[12] = (char) (chars2[5] ^ 0x18);
        chars2[10] = (char) (chars2[13] ^ 0x52);
        chars2[6] = (char) (chars2[13] ^ 0x1f);
        chars2[7] = (char) (chars2[5] ^ 0x16);
        chars2[17] = (char) (chars2[5] ^ 0xd);
        chars2[8] = (char) (chars2[12] ^ 0x14);
        chars2[20] = (char) (chars2[12] ^ 0x41);
        chars2[3] = (char) (chars2[20] ^ 0x4f);
        chars2[4] = (char) (chars2[20] ^ 0x4e);
        chars2[18] = (char) (chars2[7] ^ 0xa);
        chars2[19] = (char) (chars2[18] ^ 0x17);
        chars2[14] = (char) (chars2[3] ^ 0xe);
        chars2[0] = (char) (chars2[6] ^ 0x51);
        chars2[9] = (char) (chars2[14] ^ 0x12);
        chars2[1] = (char) (chars2[8] ^ 0x14);
        chars2[22] = (char) (chars2[12] ^ 0x5f);
        chars2[2] = (char) (chars2[9] ^ 0x1d);
        chars2[21] = (char) (chars2[4] ^ 0x5f);
        chars2[11] = (char) (chars2[8] ^ 5);
        chars2[15] = (char) (chars2[17] ^ 0x19);
        chars2[16] = (char) (chars2[22] ^ 0x5b);
        h62.f(navigationHost, new String(chars2).intern());
        // Only the view reaches the new holder; the host takes part solely in the h62.f call.
        return new StatusNoteViewHolder(view);
    }
}
