/*
 * Builds an AssetCategoryBinder from a View and a NavigationHost through g, once both have been
 * passed to h62.f with strings assembled in place. Unlike the factories that wrap only the view,
 * this one hands both arguments on to the result.
 */
package app.core;

import android.view.View;
import app.core.h62;
import app.core.rh1;
import app.core.we2;

public final class ViewHolderFactoryC
extends we2
implements rh1 {
    public static final ViewHolderFactoryC INSTANCE = new ViewHolderFactoryC();

    public ViewHolderFactoryC() {
        super(2);
    }

    @Override
    public final Object g(Object object, Object object2) {
        // A wrong argument type fails here with ClassCastException.
        View view = (View)object;
        NavigationHost navigationHost = (NavigationHost)object2;
        char[] chars = new char[4];
        chars[3] = (char) (0x4324 ^ 0x4353);
        chars[2] = (char) (chars[3] ^ 0x12);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[3] ^ 1);
        h62.f(view, new String(chars).intern());
        char[] chars2 = new char[9];
        // The first value seeds the rest; later lines depend on it, so the sequence must stay in
        // order.
        chars2[4] = (char) (0x7050 ^ 0x7037);
        chars2[8] = (char) (chars2[4] ^ 0x15);
        chars2[0] = (char) (chars2[4] ^ 9);
        chars2[1] = (char) (chars2[8] ^ 0x13);
        chars2[2] = (char) (chars2[0] ^ 0x18);
        chars2[7] = (char) (chars2[4] ^ 8);
        chars2[5] = (char) (chars2[8] ^ 0x13);
        chars2[3] = (char) (chars2[7] ^ 6);
        chars2[6] = (char) (chars2[1] ^ 0x15);
        h62.f(navigationHost, new String(chars2).intern());
        // The same navigationHost given to h62.f is passed into the binder.
        return new AssetCategoryBinder(view, navigationHost);
    }
}
