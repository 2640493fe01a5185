/*
 * Builds an AssetViewHolder from a View and a NavigationHost through g. First it passes each
 * argument to h62.f with a string built in place; then it gives both arguments to the new holder.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryD
extends we2
implements rh1 {
    public static final ViewHolderFactoryD INSTANCE = new ViewHolderFactoryD();

    public ViewHolderFactoryD() {
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        View view = (View)object;
        NavigationHost navigationHost = (NavigationHost)object2;
        char[] chars = new char[4];
        // The shared high bits of the two constants cancel, leaving a value that fits a char.
        chars[0] = (char) (0xffffb98a ^ 0xffffb9fc);
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0x12);
        h62.f(view, new String(chars).intern());
        char[] chars2 = new char[9];
        chars2[2] = (char) (0x7495 ^ 0x74e3);
        chars2[5] = (char) (chars2[2] ^ 0x17);
        // XOR with 0 makes positions 1 and 5 identical.
        chars2[1] = (char) (chars2[5] ^ 0);
        chars2[0] = (char) (chars2[2] ^ 0x18);
        chars2[7] = (char) (chars2[2] ^ 0x19);
        chars2[3] = (char) (chars2[2] ^ 0x1f);
        chars2[8] = (char) (chars2[5] ^ 0x13);
        chars2[6] = (char) (chars2[1] ^ 0x15);
        chars2[4] = (char) (chars2[8] ^ 0x15);
        h62.f(navigationHost, new String(chars2).intern());
        // Both arguments go to the holder, so its NavigationHost matches the one given to h62.f.
        return new AssetViewHolder(view, navigationHost);
    }
}
