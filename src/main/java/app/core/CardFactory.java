/*
 * Builds a PortfolioHeaderBinder from three untyped arguments, treated as a ViewDataBinding, a
 * FragmentManager and a SheetCallbacks. Callers use the shared INSTANCE. invoke checks each
 * argument with NullChecks.requireNonNullParam, giving it a name assembled from chars, and casts
 * only after that.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class CardFactory extends BaseLambda implements TriFunction {
    public static final CardFactory INSTANCE = new CardFactory();

    public CardFactory() {
        // Passes 3 to BaseLambda, the count of parameters invoke takes.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        // Names are built in char arrays. One entry XORs two int literals and keeps the low 16
        // bits, and each other entry XORs an entry assigned above it. Reordering these lines would
        // read an entry that is still zero.
        char[] chars = new char[4];
        chars[1] = (char) (0xffffb253 ^ 0xffffb23a);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[2] = (char) (chars[0] ^ 0x13);
        // intern() returns the pooled copy, so repeated calls pass the check one shared String
        // instance per name.
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[7] = (char) (0xffffcb4e ^ 0xffffcb3a);
        chars1[10] = (char) (chars1[7] ^ 0x1a);
        chars1[11] = (char) (chars1[10] ^ 0xf);
        chars1[1] = (char) (chars1[11] ^ 0x13);
        chars1[9] = (char) (chars1[1] ^ 0x13);
        chars1[14] = (char) (chars1[1] ^ 0x0);
        chars1[2] = (char) (chars1[7] ^ 0x15);
        chars1[6] = (char) (chars1[10] ^ 0x0);
        chars1[5] = (char) (chars1[1] ^ 0x17);
        chars1[3] = (char) (chars1[10] ^ 0x9);
        chars1[8] = (char) (chars1[3] ^ 0x2a);
        chars1[13] = (char) (chars1[14] ^ 0x17);
        chars1[4] = (char) (chars1[8] ^ 0x20);
        chars1[0] = (char) (chars1[13] ^ 0x3);
        chars1[12] = (char) (chars1[13] ^ 0x2);
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        char[] chars2 = new char[17];
        chars2[11] = (char) (0x710c ^ 0x717f);
        chars2[1] = (char) (chars2[11] ^ 0x12);
        chars2[0] = (char) (chars2[1] ^ 0xf);
        chars2[12] = (char) (chars2[11] ^ 0x16);
        chars2[16] = (char) (chars2[11] ^ 0x16);
        chars2[8] = (char) (chars2[12] ^ 0xa);
        chars2[6] = (char) (chars2[0] ^ 0x1a);
        chars2[4] = (char) (chars2[1] ^ 0x6);
        chars2[10] = (char) (chars2[4] ^ 0x32);
        chars2[9] = (char) (chars2[10] ^ 0x3b);
        chars2[13] = (char) (chars2[6] ^ 0x37);
        chars2[15] = (char) (chars2[16] ^ 0x16);
        chars2[3] = (char) (chars2[8] ^ 0x6);
        chars2[14] = (char) (chars2[9] ^ 0xf);
        chars2[7] = (char) (chars2[9] ^ 0x7);
        chars2[2] = (char) (chars2[14] ^ 0x17);
        chars2[5] = (char) (chars2[13] ^ 0x22);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // The casts follow all three checks, so a wrong runtime type throws ClassCastException
        // here. Unlike the other factories here, this one forwards the callbacks to the
        // constructor.
        return new PortfolioHeaderBinder((ViewDataBinding) b, (FragmentManager) f, (SheetCallbacks) c);
    }
}
