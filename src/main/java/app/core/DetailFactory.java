/*
 * Produces a DepotDetailHolder from a ViewDataBinding and a FragmentManager received as plain
 * Objects. The shared INSTANCE serves callers, and the class declares no fields. invoke makes
 * three NullChecks.requireNonNullParam calls, one per argument, each with a name built at run
 * time, then casts the first two and constructs the holder.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class DetailFactory extends BaseLambda implements TriFunction {
    public static final DetailFactory INSTANCE = new DetailFactory();

    public DetailFactory() {
        // Passes 3 to BaseLambda, equal to invoke's parameter count.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        // Each char is derived by XOR. Index 1 comes from two int literals narrowed to 16 bits,
        // and indices 3, 2 and 0 come from index 1, so moving a line above its source would read a
        // zero char.
        char[] chars = new char[4];
        chars[1] = (char) (0xffffa2e0 ^ 0xffffa289);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0x1f);
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[13] = (char) (0xffffb863 ^ 0xffffb806);
        chars1[12] = (char) (chars1[13] ^ 0x2);
        chars1[14] = (char) (chars1[13] ^ 0x17);
        chars1[7] = (char) (chars1[14] ^ 0x6);
        chars1[8] = (char) (chars1[14] ^ 0x3f);
        chars1[2] = (char) (chars1[14] ^ 0x13);
        chars1[11] = (char) (chars1[7] ^ 0x15);
        chars1[9] = (char) (chars1[12] ^ 0x6);
        chars1[6] = (char) (chars1[7] ^ 0x1a);
        chars1[10] = (char) (chars1[13] ^ 0xb);
        chars1[0] = (char) (chars1[14] ^ 0x14);
        chars1[3] = (char) (chars1[9] ^ 0x6);
        chars1[1] = (char) (chars1[12] ^ 0x15);
        chars1[5] = (char) (chars1[6] ^ 0xb);
        chars1[4] = (char) (chars1[0] ^ 0xb);
        // The checks run in argument order (binding, then manager, then callbacks), and all three
        // finish before any cast.
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        char[] chars2 = new char[23];
        chars2[3] = (char) (0xffffd9be ^ 0xffffd9d1);
        chars2[2] = (char) (chars2[3] ^ 0x1);
        chars2[12] = (char) (chars2[2] ^ 0xf);
        chars2[4] = (char) (chars2[3] ^ 0x1);
        chars2[8] = (char) (chars2[3] ^ 0x1a);
        chars2[1] = (char) (chars2[2] ^ 0xf);
        chars2[18] = (char) (chars2[1] ^ 0x4);
        chars2[15] = (char) (chars2[4] ^ 0x3);
        chars2[21] = (char) (chars2[3] ^ 0x5d);
        chars2[16] = (char) (chars2[8] ^ 0x10);
        chars2[17] = (char) (chars2[18] ^ 0x11);
        chars2[10] = (char) (chars2[2] ^ 0x4e);
        chars2[13] = (char) (chars2[18] ^ 0x17);
        chars2[9] = (char) (chars2[15] ^ 0x1e);
        chars2[6] = (char) (chars2[13] ^ 0x1f);
        chars2[7] = (char) (chars2[6] ^ 0x2);
        chars2[19] = (char) (chars2[15] ^ 0x1f);
        chars2[0] = (char) (chars2[18] ^ 0x59);
        chars2[14] = (char) (chars2[4] ^ 0xf);
        chars2[5] = (char) (chars2[3] ^ 0x16);
        chars2[22] = (char) (chars2[3] ^ 0x51);
        chars2[20] = (char) (chars2[2] ^ 0x4e);
        chars2[11] = (char) (chars2[5] ^ 0x9);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // Only the binding and manager reach the holder. A wrong runtime type for either throws
        // ClassCastException.
        return new DepotDetailHolder((ViewDataBinding) b, (FragmentManager) f);
    }
}
