/*
 * Wraps a ViewDataBinding and a FragmentManager, received as untyped arguments, in a
 * DepotBindingObserver created with the int 1. Callers share the field-less INSTANCE. invoke first
 * gives each of the three arguments to NullChecks.requireNonNullParam along with a name assembled
 * from chars, then casts and constructs.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class FooterFactory extends BaseLambda implements TriFunction {
    public static final FooterFactory INSTANCE = new FooterFactory();

    public FooterFactory() {
        // The 3 given to BaseLambda equals the number of arguments invoke accepts.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        // Index 1 comes from two int literals XORed and cut to 16 bits. Indices 0 and 3 derive
        // from it, and index 2 derives from index 3, so index 3 must be assigned before index 2.
        char[] chars = new char[4];
        chars[1] = (char) (0x7d1a ^ 0x7d73);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[2] = (char) (chars[3] ^ 0x12);
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[3] = (char) (0x3983 ^ 0x39e4);
        chars1[12] = (char) (chars1[3] ^ 0x0);
        chars1[6] = (char) (chars1[12] ^ 0x9);
        chars1[7] = (char) (chars1[12] ^ 0x13);
        chars1[14] = (char) (chars1[3] ^ 0x15);
        chars1[5] = (char) (chars1[3] ^ 0x2);
        chars1[11] = (char) (chars1[14] ^ 0x13);
        // XOR with zero copies index 11 into index 2, so the two positions hold the same char.
        chars1[2] = (char) (chars1[11] ^ 0x0);
        chars1[9] = (char) (chars1[14] ^ 0x13);
        chars1[10] = (char) (chars1[9] ^ 0xf);
        chars1[8] = (char) (chars1[14] ^ 0x3f);
        chars1[4] = (char) (chars1[3] ^ 0xa);
        chars1[0] = (char) (chars1[6] ^ 0x8);
        chars1[13] = (char) (chars1[12] ^ 0x2);
        chars1[1] = (char) (chars1[11] ^ 0x13);
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        char[] chars2 = new char[23];
        chars2[22] = (char) (0xffffff92 ^ 0xffffffac);
        chars2[9] = (char) (chars2[22] ^ 0x4d);
        chars2[17] = (char) (chars2[22] ^ 0x4a);
        chars2[19] = (char) (chars2[22] ^ 0x4c);
        chars2[14] = (char) (chars2[19] ^ 0x13);
        chars2[4] = (char) (chars2[17] ^ 0x1a);
        chars2[16] = (char) (chars2[17] ^ 0x11);
        chars2[15] = (char) (chars2[9] ^ 0x1e);
        chars2[21] = (char) (chars2[17] ^ 0x46);
        chars2[3] = (char) (chars2[15] ^ 0x2);
        chars2[11] = (char) (chars2[16] ^ 0x15);
        chars2[2] = (char) (chars2[15] ^ 0x3);
        chars2[12] = (char) (chars2[15] ^ 0xc);
        chars2[20] = (char) (chars2[3] ^ 0x4f);
        chars2[5] = (char) (chars2[3] ^ 0x16);
        chars2[10] = (char) (chars2[19] ^ 0x52);
        chars2[13] = (char) (chars2[2] ^ 0x1c);
        chars2[7] = (char) (chars2[16] ^ 0xa);
        chars2[0] = (char) (chars2[3] ^ 0x53);
        chars2[1] = (char) (chars2[14] ^ 0x0);
        chars2[6] = (char) (chars2[20] ^ 0x4d);
        chars2[18] = (char) (chars2[7] ^ 0xa);
        chars2[8] = (char) (chars2[1] ^ 0x14);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // ToolbarFactory builds the same observer with the same 1, while ProfileBinderFactory
        // passes 0. The callbacks argument is checked but not handed over.
        return new DepotBindingObserver((ViewDataBinding) b, (FragmentManager) f, 1);
    }
}
