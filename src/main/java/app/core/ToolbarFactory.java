/*
 * Wraps a ViewDataBinding and a FragmentManager, passed as untyped arguments, in a
 * DepotBindingObserver created with the int 1. Callers share the field-less INSTANCE. invoke
 * passes each of its three arguments, with a name assembled from chars, to
 * NullChecks.requireNonNullParam, then casts and constructs.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class ToolbarFactory extends BaseLambda implements TriFunction {
    public static final ToolbarFactory INSTANCE = new ToolbarFactory();

    public ToolbarFactory() {
        // Passes 3 to BaseLambda, matching invoke's parameter count.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        char[] chars = new char[4];
        // Index 1 seeds the array from an XOR of two int literals narrowed to a char. Indices 2
        // and 0 come from it, and index 3 comes from index 2, which therefore must be assigned
        // first.
        chars[1] = (char) (0xffffcc22 ^ 0xffffcc4b);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[1] ^ 0x1f);
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[8] = (char) (0xffffb421 ^ 0xffffb46c);
        chars1[4] = (char) (chars1[8] ^ 0x20);
        chars1[1] = (char) (chars1[4] ^ 0x1f);
        chars1[9] = (char) (chars1[1] ^ 0x13);
        // XOR with 0 makes index 2 equal index 9, and index 11 below also repeats index 9, so
        // three positions share one char.
        chars1[2] = (char) (chars1[9] ^ 0x0);
        chars1[10] = (char) (chars1[2] ^ 0xf);
        chars1[0] = (char) (chars1[4] ^ 0xb);
        chars1[11] = (char) (chars1[9] ^ 0x0);
        chars1[5] = (char) (chars1[2] ^ 0x4);
        chars1[14] = (char) (chars1[1] ^ 0x0);
        chars1[12] = (char) (chars1[8] ^ 0x2a);
        chars1[7] = (char) (chars1[2] ^ 0x15);
        chars1[6] = (char) (chars1[2] ^ 0xf);
        chars1[13] = (char) (chars1[7] ^ 0x11);
        chars1[3] = (char) (chars1[7] ^ 0x13);
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        char[] chars2 = new char[23];
        chars2[18] = (char) (0xffffe165 ^ 0xffffe100);
        chars2[7] = (char) (chars2[18] ^ 0xa);
        chars2[2] = (char) (chars2[18] ^ 0xb);
        chars2[3] = (char) (chars2[18] ^ 0xa);
        chars2[19] = (char) (chars2[7] ^ 0x1d);
        chars2[6] = (char) (chars2[3] ^ 0x2);
        chars2[16] = (char) (chars2[19] ^ 0x17);
        chars2[14] = (char) (chars2[7] ^ 0xe);
        chars2[10] = (char) (chars2[18] ^ 0x45);
        chars2[13] = (char) (chars2[6] ^ 0x1f);
        chars2[0] = (char) (chars2[18] ^ 0x59);
        chars2[4] = (char) (chars2[18] ^ 0xb);
        chars2[5] = (char) (chars2[3] ^ 0x16);
        chars2[15] = (char) (chars2[14] ^ 0xc);
        chars2[12] = (char) (chars2[3] ^ 0xe);
        chars2[17] = (char) (chars2[2] ^ 0x1a);
        chars2[11] = (char) (chars2[5] ^ 0x9);
        chars2[8] = (char) (chars2[17] ^ 0x1);
        chars2[1] = (char) (chars2[5] ^ 0x18);
        chars2[22] = (char) (chars2[5] ^ 0x47);
        chars2[9] = (char) (chars2[5] ^ 0xa);
        chars2[21] = (char) (chars2[11] ^ 0x42);
        chars2[20] = (char) (chars2[8] ^ 0x55);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // Same result type and int argument as FooterFactory. The callbacks argument is checked
        // but not forwarded, and a wrong runtime type throws ClassCastException at the casts.
        return new DepotBindingObserver((ViewDataBinding) b, (FragmentManager) f, 1);
    }
}
