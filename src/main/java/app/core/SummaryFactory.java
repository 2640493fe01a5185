/*
 * Produces an ItemBindingHolder from a ViewDataBinding and a FragmentManager supplied as untyped
 * arguments. The one shared INSTANCE serves callers and holds no state. invoke checks the three
 * arguments in order with NullChecks.requireNonNullParam, naming each with a string assembled from
 * chars, then casts the first two and builds the holder.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class SummaryFactory extends BaseLambda implements TriFunction {
    public static final SummaryFactory INSTANCE = new SummaryFactory();

    public SummaryFactory() {
        // Declares three parameters to BaseLambda, as invoke takes three.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        char[] chars = new char[4];
        // Index 3 seeds this name via an XOR of two int literals cut to 16 bits. Indices 1 and 0
        // derive from index 3 and index 2 from index 0, so index 0 has to precede index 2.
        chars[3] = (char) (0xffff872c ^ 0xffff875b);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[3] ^ 0x1);
        chars[2] = (char) (chars[0] ^ 0x13);
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[12] = (char) (0xffff8f06 ^ 0xffff8f61);
        chars1[8] = (char) (chars1[12] ^ 0x2a);
        // XOR with 0 copies index 12 into index 3.
        chars1[3] = (char) (chars1[12] ^ 0x0);
        chars1[11] = (char) (chars1[12] ^ 0x6);
        chars1[0] = (char) (chars1[8] ^ 0x2b);
        chars1[9] = (char) (chars1[8] ^ 0x2c);
        chars1[13] = (char) (chars1[9] ^ 0x4);
        chars1[10] = (char) (chars1[12] ^ 0x9);
        chars1[5] = (char) (chars1[10] ^ 0xb);
        chars1[7] = (char) (chars1[0] ^ 0x12);
        chars1[4] = (char) (chars1[5] ^ 0x8);
        chars1[14] = (char) (chars1[3] ^ 0x15);
        chars1[2] = (char) (chars1[3] ^ 0x6);
        chars1[6] = (char) (chars1[13] ^ 0xb);
        // Same source and constant as index 14, so indices 1 and 14 match.
        chars1[1] = (char) (chars1[3] ^ 0x15);
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        char[] chars2 = new char[23];
        chars2[12] = (char) (0x2bbe ^ 0x2bdf);
        chars2[17] = (char) (chars2[12] ^ 0x15);
        chars2[9] = (char) (chars2[17] ^ 0x7);
        chars2[19] = (char) (chars2[17] ^ 0x6);
        chars2[8] = (char) (chars2[12] ^ 0x14);
        chars2[10] = (char) (chars2[9] ^ 0x53);
        chars2[15] = (char) (chars2[19] ^ 0x1f);
        chars2[16] = (char) (chars2[19] ^ 0x17);
        chars2[11] = (char) (chars2[12] ^ 0x11);
        chars2[22] = (char) (chars2[8] ^ 0x4b);
        chars2[21] = (char) (chars2[11] ^ 0x42);
        chars2[4] = (char) (chars2[22] ^ 0x50);
        chars2[13] = (char) (chars2[11] ^ 0x2);
        chars2[14] = (char) (chars2[19] ^ 0x13);
        chars2[20] = (char) (chars2[9] ^ 0x53);
        chars2[6] = (char) (chars2[4] ^ 0x3);
        chars2[2] = (char) (chars2[16] ^ 0xb);
        chars2[5] = (char) (chars2[21] ^ 0x4b);
        chars2[3] = (char) (chars2[10] ^ 0x4f);
        chars2[18] = (char) (chars2[20] ^ 0x45);
        chars2[7] = (char) (chars2[21] ^ 0x5d);
        chars2[0] = (char) (chars2[8] ^ 0x49);
        chars2[1] = (char) (chars2[22] ^ 0x5f);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // The casts follow all the checks. A binding or manager of the wrong type throws
        // ClassCastException here, and the callbacks argument is not forwarded.
        return new ItemBindingHolder((ViewDataBinding) b, (FragmentManager) f);
    }
}
