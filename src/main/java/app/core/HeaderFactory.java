/*
 * Creates a DeviceIdentificationWidgetViewHolder from a ViewDataBinding and a FragmentManager
 * passed as untyped arguments. Callers use the single INSTANCE, which carries no state. invoke
 * sends all three arguments through NullChecks.requireNonNullParam with names built from chars,
 * then casts the first two.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class HeaderFactory extends BaseLambda implements TriFunction {
    public static final HeaderFactory INSTANCE = new HeaderFactory();

    public HeaderFactory() {
        // Passes 3 to BaseLambda to match the three-parameter invoke.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        char[] chars = new char[4];
        // Index 3 is computed first from two int literals, with the char cast keeping the low 16
        // bits. Indices 0, 1 and 2 are each XORed off index 3.
        chars[3] = (char) (0x32c1 ^ 0x32b6);
        chars[0] = (char) (chars[3] ^ 0x1);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[2] = (char) (chars[3] ^ 0x12);
        NullChecks.requireNonNullParam(b, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[5] = (char) (0x485c ^ 0x4839);
        chars1[11] = (char) (chars1[5] ^ 0x4);
        chars1[4] = (char) (chars1[11] ^ 0xc);
        // XOR with 0 copies index 11 here, so indices 9 and 11 hold the same char.
        chars1[9] = (char) (chars1[11] ^ 0x0);
        chars1[3] = (char) (chars1[4] ^ 0xa);
        chars1[2] = (char) (chars1[4] ^ 0xc);
        chars1[12] = (char) (chars1[9] ^ 0x6);
        chars1[6] = (char) (chars1[2] ^ 0xf);
        chars1[14] = (char) (chars1[5] ^ 0x17);
        chars1[13] = (char) (chars1[11] ^ 0x4);
        chars1[10] = (char) (chars1[14] ^ 0x1c);
        chars1[8] = (char) (chars1[6] ^ 0x23);
        chars1[0] = (char) (chars1[12] ^ 0x1);
        chars1[1] = (char) (chars1[5] ^ 0x17);
        chars1[7] = (char) (chars1[6] ^ 0x1a);
        NullChecks.requireNonNullParam(f, new String(chars1).intern());
        char[] chars2 = new char[23];
        chars2[1] = (char) (0xffff8c8e ^ 0xffff8cef);
        chars2[16] = (char) (chars2[1] ^ 0x4);
        // Index 12 copies index 1 the same way, so any edit to index 1 changes both, along with
        // every entry derived from them.
        chars2[12] = (char) (chars2[1] ^ 0x0);
        chars2[8] = (char) (chars2[1] ^ 0x14);
        chars2[7] = (char) (chars2[8] ^ 0x1a);
        chars2[0] = (char) (chars2[12] ^ 0x5d);
        chars2[21] = (char) (chars2[7] ^ 0x5d);
        chars2[20] = (char) (chars2[21] ^ 0x12);
        chars2[5] = (char) (chars2[20] ^ 0x59);
        chars2[22] = (char) (chars2[20] ^ 0x1e);
        chars2[13] = (char) (chars2[21] ^ 0x40);
        chars2[15] = (char) (chars2[8] ^ 0x18);
        chars2[2] = (char) (chars2[5] ^ 0x17);
        chars2[14] = (char) (chars2[15] ^ 0xc);
        chars2[4] = (char) (chars2[14] ^ 0xf);
        chars2[10] = (char) (chars2[16] ^ 0x45);
        chars2[9] = (char) (chars2[0] ^ 0x4f);
        chars2[6] = (char) (chars2[16] ^ 0x8);
        chars2[11] = (char) (chars2[20] ^ 0x50);
        chars2[17] = (char) (chars2[11] ^ 0x4);
        chars2[19] = (char) (chars2[21] ^ 0x40);
        chars2[18] = (char) (chars2[14] ^ 0x4);
        chars2[3] = (char) (chars2[20] ^ 0x4f);
        NullChecks.requireNonNullParam(c, new String(chars2).intern());
        // Wrong runtime types fail with ClassCastException at these casts. The callbacks argument
        // goes through its check but is not forwarded.
        return new DeviceIdentificationWidgetViewHolder((ViewDataBinding) b, (FragmentManager) f);
    }
}
