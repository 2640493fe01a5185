/*
 * Builds a BindingHolder2 from a ViewDataBinding and a FragmentManager delivered as untyped
 * arguments. Callers go through the stateless INSTANCE. invoke names each of the three arguments
 * with a string assembled from chars and passes argument and name to
 * NullChecks.requireNonNullParam. Only after all three checks does it cast and construct.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class ListItemFactory extends BaseLambda implements TriFunction {
    public static final ListItemFactory INSTANCE = new ListItemFactory();

    public ListItemFactory() {
        // Hands BaseLambda the value 3, equal to invoke's parameter count.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        char[] chars = new char[4];
        // Index 0 is set first from an XOR of two int literals narrowed to a char. Indices 1, 3
        // and 2 each XOR it with a different constant, so index 0 must stay first.
        chars[0] = (char) (0xffff92f6 ^ 0xffff9280);
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[3] = (char) (chars[0] ^ 0x1);
        chars[2] = (char) (chars[0] ^ 0x13);
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[4] = (char) (0xffffba01 ^ 0xffffba6c);
        chars1[1] = (char) (chars1[4] ^ 0x1f);
        chars1[11] = (char) (chars1[4] ^ 0xc);
        chars1[8] = (char) (chars1[11] ^ 0x2c);
        // XOR with 0 makes index 9 a copy of index 11.
        chars1[9] = (char) (chars1[11] ^ 0);
        chars1[12] = (char) (chars1[8] ^ 0x2a);
        chars1[6] = (char) (chars1[11] ^ 0xf);
        chars1[14] = (char) (chars1[4] ^ 0x1f);
        chars1[10] = (char) (chars1[11] ^ 0xf);
        chars1[7] = (char) (chars1[12] ^ 0x13);
        chars1[13] = (char) (chars1[11] ^ 0x4);
        chars1[3] = (char) (chars1[14] ^ 0x15);
        chars1[2] = (char) (chars1[12] ^ 0x6);
        chars1[5] = (char) (chars1[12] ^ 0x2);
        chars1[0] = (char) (chars1[7] ^ 0x12);
        // new String uses all fifteen slots, so this name has length 15. intern() returns the
        // pooled instance on each call.
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        char[] chars2 = new char[23];
        chars2[22] = (char) (0x483d ^ 0x4803);
        chars2[20] = (char) (chars2[22] ^ 0x1e);
        chars2[3] = (char) (chars2[20] ^ 0x4f);
        chars2[0] = (char) (chars2[22] ^ 0x2);
        chars2[15] = (char) (chars2[0] ^ 0x51);
        chars2[4] = (char) (chars2[22] ^ 0x50);
        chars2[16] = (char) (chars2[20] ^ 0x45);
        chars2[11] = (char) (chars2[20] ^ 0x50);
        chars2[7] = (char) (chars2[16] ^ 0xa);
        chars2[8] = (char) (chars2[20] ^ 0x55);
        chars2[19] = (char) (chars2[0] ^ 0x4e);
        chars2[12] = (char) (chars2[7] ^ 0xe);
        chars2[13] = (char) (chars2[4] ^ 0x1c);
        chars2[1] = (char) (chars2[7] ^ 0xe);
        chars2[5] = (char) (chars2[15] ^ 0x14);
        chars2[17] = (char) (chars2[11] ^ 0x4);
        chars2[14] = (char) (chars2[0] ^ 0x5d);
        chars2[18] = (char) (chars2[8] ^ 0x10);
        chars2[2] = (char) (chars2[8] ^ 0x1b);
        chars2[21] = (char) (chars2[15] ^ 0x5f);
        chars2[6] = (char) (chars2[3] ^ 0x2);
        chars2[10] = (char) (chars2[16] ^ 0x45);
        chars2[9] = (char) (chars2[0] ^ 0x4f);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // The third argument is checked but not passed on. A binding or manager of the wrong
        // runtime type throws ClassCastException here.
        return new BindingHolder2((ViewDataBinding) b, (FragmentManager) f);
    }
}
