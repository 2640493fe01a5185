/*
 * Creates a SetupItemHolder from a ViewDataBinding and a FragmentManager passed as untyped
 * arguments, reachable through the shared INSTANCE. invoke first runs
 * NullChecks.requireNonNullParam on each of the three arguments, pairing each with a name
 * assembled from chars, and only then performs the casts.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class ThumbnailFactory extends BaseLambda implements TriFunction {
    public static final ThumbnailFactory INSTANCE = new ThumbnailFactory();

    public ThumbnailFactory() {
        // Passes 3 to BaseLambda, the number of parameters invoke takes.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        char[] chars = new char[4];
        // Index 2 is the seed, from two int literals XORed and narrowed to 16 bits. Indices 1 and
        // 0 come from it, and index 3 from index 1, so index 1 must be set before index 3.
        chars[2] = (char) (0xffffa00c ^ 0xffffa069);
        chars[1] = (char) (chars[2] ^ 0xc);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[0] = (char) (chars[2] ^ 0x13);
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[9] = (char) (0xffffd9cd ^ 0xffffd9ac);
        chars1[12] = (char) (chars1[9] ^ 0x6);
        chars1[0] = (char) (chars1[12] ^ 0x1);
        chars1[5] = (char) (chars1[12] ^ 0x2);
        // Index 2 copies index 9 through XOR with 0, and index 3 below copies index 12 the same
        // way.
        chars1[2] = (char) (chars1[9] ^ 0x0);
        chars1[3] = (char) (chars1[12] ^ 0x0);
        chars1[6] = (char) (chars1[2] ^ 0xf);
        chars1[11] = (char) (chars1[12] ^ 0x6);
        chars1[4] = (char) (chars1[11] ^ 0xc);
        chars1[10] = (char) (chars1[3] ^ 0x9);
        chars1[8] = (char) (chars1[2] ^ 0x2c);
        chars1[13] = (char) (chars1[4] ^ 0x8);
        chars1[7] = (char) (chars1[4] ^ 0x19);
        chars1[14] = (char) (chars1[7] ^ 0x6);
        chars1[1] = (char) (chars1[9] ^ 0x13);
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        char[] chars2 = new char[23];
        chars2[1] = (char) (0xffffd98c ^ 0xffffd9ed);
        chars2[20] = (char) (chars2[1] ^ 0x41);
        chars2[6] = (char) (chars2[20] ^ 0x4d);
        // XOR with zero again means index 15 duplicates index 6, so an edit to index 6 changes
        // index 15 too.
        chars2[15] = (char) (chars2[6] ^ 0x0);
        chars2[3] = (char) (chars2[20] ^ 0x4f);
        chars2[9] = (char) (chars2[6] ^ 0x1e);
        chars2[7] = (char) (chars2[6] ^ 0x2);
        chars2[12] = (char) (chars2[6] ^ 0xc);
        chars2[17] = (char) (chars2[12] ^ 0x15);
        chars2[0] = (char) (chars2[9] ^ 0x4f);
        chars2[11] = (char) (chars2[12] ^ 0x11);
        chars2[2] = (char) (chars2[17] ^ 0x1a);
        chars2[18] = (char) (chars2[15] ^ 0x8);
        chars2[4] = (char) (chars2[18] ^ 0xb);
        chars2[10] = (char) (chars2[15] ^ 0x4d);
        chars2[19] = (char) (chars2[7] ^ 0x1d);
        chars2[16] = (char) (chars2[3] ^ 0xa);
        chars2[13] = (char) (chars2[7] ^ 0x1d);
        chars2[8] = (char) (chars2[9] ^ 0x6);
        chars2[5] = (char) (chars2[9] ^ 0xa);
        chars2[21] = (char) (chars2[3] ^ 0x5d);
        chars2[22] = (char) (chars2[19] ^ 0x4c);
        chars2[14] = (char) (chars2[16] ^ 0x4);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // Wrong runtime types fail with ClassCastException at these casts. The callbacks argument
        // passes through its check but is not handed to SetupItemHolder.
        return new SetupItemHolder((ViewDataBinding) b, (FragmentManager) f);
    }
}
