/*
 * Builds a DepotBindingObserver, created with the int 0, from a ViewDataBinding and a
 * FragmentManager. Callers share the stateless INSTANCE. Unlike its siblings, invoke casts all
 * three arguments into typed locals first, then runs the NullChecks.requireNonNullParam checks on
 * those locals, each with a name built from chars.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/** @noinspection AlibabaMethodTooLong*/
public final class ProfileBinderFactory extends BaseLambda implements TriFunction {
    public static final ProfileBinderFactory INSTANCE = new ProfileBinderFactory();

    public ProfileBinderFactory() {
        // Passes 3 to BaseLambda to match invoke's three parameters.
        super(3);
    }

    @Override
    public final Object invoke(Object b, Object f, Object c) {
        // The casts come before the checks. A wrong runtime type throws ClassCastException here
        // before any name is built, while a null passes a cast unchanged and reaches the checks
        // below.
        ViewDataBinding binding = (ViewDataBinding) b; FragmentManager fragment = (FragmentManager) f; SheetCallbacks callbacks = (SheetCallbacks) c;
        char[] chars = new char[4];
        // Index 1 seeds the name from two int literals XORed and narrowed to a char. Index 3 is
        // derived from it, index 2 from index 3, and index 0 from index 1.
        chars[1] = (char) (0x4f3d ^ 0x4f54);
        chars[3] = (char) (chars[1] ^ 0x1e);
        chars[2] = (char) (chars[3] ^ 0x12);
        chars[0] = (char) (chars[1] ^ 0x1f);
        NullChecks.requireNonNullParam(binding, new String(chars).intern());
        char[] chars1 = new char[15];
        chars1[1] = (char) (0xffff988d ^ 0xffff98ff);
        chars1[5] = (char) (chars1[1] ^ 0x17);
        chars1[3] = (char) (chars1[1] ^ 0x15);
        chars1[11] = (char) (chars1[1] ^ 0x13);
        chars1[6] = (char) (chars1[3] ^ 0x9);
        chars1[0] = (char) (chars1[5] ^ 0x3);
        chars1[12] = (char) (chars1[5] ^ 0x2);
        chars1[7] = (char) (chars1[12] ^ 0x13);
        chars1[10] = (char) (chars1[11] ^ 0xf);
        chars1[14] = (char) (chars1[11] ^ 0x13);
        chars1[8] = (char) (chars1[11] ^ 0x2c);
        chars1[2] = (char) (chars1[5] ^ 0x4);
        chars1[9] = (char) (chars1[7] ^ 0x15);
        chars1[13] = (char) (chars1[2] ^ 0x4);
        chars1[4] = (char) (chars1[1] ^ 0x1f);
        NullChecks.requireNonNullParam(fragment, new String(chars1).intern());
        char[] chars2 = new char[23];
        chars2[22] = (char) (0x5d4a ^ 0x5d74);
        chars2[0] = (char) (chars2[22] ^ 0x2);
        chars2[13] = (char) (chars2[22] ^ 0x4c);
        chars2[1] = (char) (chars2[22] ^ 0x5f);
        chars2[20] = (char) (chars2[1] ^ 0x41);
        chars2[5] = (char) (chars2[1] ^ 0x18);
        chars2[3] = (char) (chars2[5] ^ 0x16);
        chars2[6] = (char) (chars2[22] ^ 0x53);
        chars2[10] = (char) (chars2[13] ^ 0x52);
        chars2[16] = (char) (chars2[13] ^ 0x17);
        chars2[4] = (char) (chars2[13] ^ 0x1c);
        chars2[9] = (char) (chars2[10] ^ 0x53);
        chars2[7] = (char) (chars2[5] ^ 0x16);
        chars2[12] = (char) (chars2[6] ^ 0xc);
        chars2[19] = (char) (chars2[20] ^ 0x52);
        chars2[18] = (char) (chars2[4] ^ 0xb);
        chars2[2] = (char) (chars2[0] ^ 0x52);
        chars2[15] = (char) (chars2[5] ^ 0x14);
        chars2[17] = (char) (chars2[6] ^ 0x19);
        chars2[21] = (char) (chars2[20] ^ 0x12);
        chars2[8] = (char) (chars2[18] ^ 0x10);
        chars2[11] = (char) (chars2[7] ^ 0x1f);
        chars2[14] = (char) (chars2[9] ^ 0x12);
        NullChecks.requireNonNullParam(callbacks, new String(chars2).intern());
        // FooterFactory and ToolbarFactory construct the same observer type but pass 1 instead of
        // 0. The callbacks are checked but not forwarded.
        return new DepotBindingObserver(binding, fragment, 0);
    }
}
