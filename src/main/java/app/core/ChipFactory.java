/*
 * Creates a BindingViewHolder2 from a ViewDataBinding and a FragmentManager that arrive as untyped
 * arguments. Callers reach it through the shared INSTANCE. invoke puts all three arguments through
 * NullChecks.requireNonNullParam, each with a name built from chars, though only the first two
 * reach the holder.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class ChipFactory extends BaseLambda implements TriFunction {
    public static final ChipFactory INSTANCE = new ChipFactory();

    public ChipFactory() {
        // Declares three parameters to BaseLambda, matching invoke's signature.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        // The four-char name starts from index 3, computed by XORing two int literals, and the
        // cast keeps the low 16 bits. Index 0 comes from index 3, and indices 2 and 1 come from
        // index 0, so this order must be kept.
        char[] chars = new char[4];
        chars[3] = (char) (0xffff8c14 ^ 0xffff8c63);
        chars[0] = (char) (chars[3] ^ 0x1);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[1] = (char) (chars[0] ^ 0x1f);
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[13] = (char) (0x6b03 ^ 0x6b66);
        chars1[6] = (char) (chars1[13] ^ 0xb);
        chars1[4] = (char) (chars1[13] ^ 0x8);
        chars1[5] = (char) (chars1[4] ^ 0x8);
        chars1[7] = (char) (chars1[4] ^ 0x19);
        chars1[14] = (char) (chars1[13] ^ 0x17);
        chars1[3] = (char) (chars1[6] ^ 0x9);
        chars1[11] = (char) (chars1[6] ^ 0xf);
        chars1[12] = (char) (chars1[13] ^ 0x2);
        chars1[1] = (char) (chars1[5] ^ 0x17);
        chars1[2] = (char) (chars1[13] ^ 0x4);
        chars1[9] = (char) (chars1[5] ^ 0x4);
        chars1[10] = (char) (chars1[9] ^ 0xf);
        chars1[0] = (char) (chars1[3] ^ 0x1);
        chars1[8] = (char) (chars1[9] ^ 0x2c);
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        // Twenty-three entries, so the name checked for the third argument has length 23. intern()
        // hands back one pooled String across repeated calls.
        char[] chars2 = new char[23];
        chars2[1] = (char) (0xfffff619 ^ 0xfffff678);
        chars2[4] = (char) (chars2[1] ^ 0xf);
        chars2[20] = (char) (chars2[4] ^ 0x4e);
        chars2[5] = (char) (chars2[1] ^ 0x18);
        chars2[16] = (char) (chars2[1] ^ 0x4);
        chars2[3] = (char) (chars2[16] ^ 0xa);
        chars2[2] = (char) (chars2[20] ^ 0x4e);
        chars2[21] = (char) (chars2[5] ^ 0x4b);
        chars2[13] = (char) (chars2[2] ^ 0x1c);
        chars2[9] = (char) (chars2[5] ^ 0xa);
        chars2[22] = (char) (chars2[20] ^ 0x1e);
        chars2[17] = (char) (chars2[21] ^ 0x46);
        chars2[0] = (char) (chars2[9] ^ 0x4f);
        chars2[8] = (char) (chars2[2] ^ 0x1b);
        chars2[7] = (char) (chars2[13] ^ 0x1d);
        chars2[19] = (char) (chars2[9] ^ 0x1);
        chars2[14] = (char) (chars2[3] ^ 0xe);
        chars2[11] = (char) (chars2[20] ^ 0x50);
        chars2[12] = (char) (chars2[5] ^ 0x18);
        chars2[18] = (char) (chars2[2] ^ 0xb);
        chars2[10] = (char) (chars2[7] ^ 0x4f);
        chars2[6] = (char) (chars2[5] ^ 0x14);
        chars2[15] = (char) (chars2[2] ^ 0x3);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // A binding or manager of the wrong runtime type throws ClassCastException at these casts.
        // The third argument, though checked, is not passed on.
        return new BindingViewHolder2((ViewDataBinding) b, (FragmentManager) f);
    }
}
