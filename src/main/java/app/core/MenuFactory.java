/*
 * Creates a BindingHolder from a ViewDataBinding and a FragmentManager passed in as Objects.
 * Callers use the shared, field-less INSTANCE. Before any cast runs, invoke checks every argument
 * through NullChecks.requireNonNullParam with a char-built name, binding first and callbacks last.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class MenuFactory extends BaseLambda implements TriFunction {
    public static final MenuFactory INSTANCE = new MenuFactory();

    public MenuFactory() {
        // 3 goes to BaseLambda, the number of parameters invoke declares.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        char[] chars = new char[4];
        // Index 1 is the seed, from two int literals XORed and narrowed to 16 bits. Indices 0 and
        // 3 come from it, and index 2 comes from index 3, so index 3 must be set first.
        chars[1] = (char) (0x399f ^ 0x39f6);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[2] = (char) (chars[3] ^ 0x12);
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[9] = (char) (0xffffb831 ^ 0xffffb850);
        chars1[3] = (char) (chars1[9] ^ 0x6);
        chars1[6] = (char) (chars1[9] ^ 0xf);
        chars1[2] = (char) (chars1[6] ^ 0xf);
        chars1[12] = (char) (chars1[2] ^ 0x6);
        chars1[10] = (char) (chars1[12] ^ 0x9);
        chars1[0] = (char) (chars1[12] ^ 0x1);
        chars1[7] = (char) (chars1[0] ^ 0x12);
        chars1[8] = (char) (chars1[3] ^ 0x2a);
        chars1[4] = (char) (chars1[2] ^ 0xc);
        chars1[13] = (char) (chars1[4] ^ 0x8);
        chars1[11] = (char) (chars1[3] ^ 0x6);
        chars1[1] = (char) (chars1[4] ^ 0x1f);
        chars1[5] = (char) (chars1[7] ^ 0x11);
        chars1[14] = (char) (chars1[6] ^ 0x1c);
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        char[] chars2 = new char[23];
        chars2[17] = (char) (0x5910 ^ 0x5964);
        chars2[1] = (char) (chars2[17] ^ 0x15);
        chars2[4] = (char) (chars2[1] ^ 0xf);
        // XOR with zero means index 2 repeats index 4.
        chars2[2] = (char) (chars2[4] ^ 0x0);
        chars2[12] = (char) (chars2[4] ^ 0xf);
        chars2[0] = (char) (chars2[17] ^ 0x48);
        chars2[11] = (char) (chars2[2] ^ 0x1e);
        chars2[16] = (char) (chars2[4] ^ 0xb);
        chars2[10] = (char) (chars2[12] ^ 0x41);
        chars2[20] = (char) (chars2[11] ^ 0x50);
        // Same source and constant as index 12, so indices 12 and 14 hold the same char.
        chars2[14] = (char) (chars2[4] ^ 0xf);
        chars2[19] = (char) (chars2[10] ^ 0x52);
        chars2[3] = (char) (chars2[16] ^ 0xa);
        chars2[8] = (char) (chars2[14] ^ 0x14);
        chars2[22] = (char) (chars2[4] ^ 0x50);
        chars2[6] = (char) (chars2[0] ^ 0x51);
        chars2[13] = (char) (chars2[8] ^ 0x7);
        chars2[18] = (char) (chars2[14] ^ 0x4);
        chars2[21] = (char) (chars2[13] ^ 0x40);
        chars2[5] = (char) (chars2[13] ^ 0xb);
        chars2[15] = (char) (chars2[2] ^ 0x3);
        chars2[7] = (char) (chars2[11] ^ 0x1f);
        chars2[9] = (char) (chars2[3] ^ 0x1c);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // Only the binding and manager reach BindingHolder. A wrong runtime type for either throws
        // ClassCastException on these casts.
        return new BindingHolder((ViewDataBinding) b, (FragmentManager) f);
    }
}
