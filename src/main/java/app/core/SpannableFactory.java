/*
 * Supplies Editable objects through androidx.emoji2's SpannableBuilder.create when a class could
 * be loaded by reflection, and otherwise through the default Editable.Factory. The constructor
 * looks up the class and stores it in the static spannableClass, which newEditable reads on every
 * call.
 */
package app.core;

import android.annotation.SuppressLint;
import android.text.Editable;

public final class SpannableFactory extends Editable.Factory {
    public static volatile SpannableFactory instance;
    /**
     * Stays null if loading fails. Because it is static, every instance shares it, and each
     * constructor run that loads the class sets it again.
     */
    public static Class<?> spannableClass;
    public static final Object instanceLock = new Object();

    @SuppressLint({"PrivateApi"})
    public SpannableFactory() {
        try {
            char[] original = classNameChars(974575016 - 32984267 - 101);
            // Loading with initialize set to false does not run the class's static initializers.
            // Any Throwable is swallowed, so a failed lookup only turns off the SpannableBuilder
            // path.
            spannableClass = Class.forName(new String(original).intern(), false, SpannableFactory.class.getClassLoader());
        } catch (Throwable unused) {
        }
    }

    // builds the class name from the given key
    private static char[] classNameChars(int key) {
        // Each character except index 9 is derived by XOR from one that is already set, so the
        // whole name depends on the key alone.
        char[] cs = new char[40];
        cs[9] = (char) (0xffff881d ^ key);
        cs[4] = (char) (cs[9] ^ 0xa);
        cs[21] = (char) (cs[4] ^ 0xe);
        cs[31] = (char) (cs[21] ^ 6);
        cs[30] = (char) (cs[21] ^ 0xf);
        cs[18] = (char) (cs[4] ^ 6);
        cs[2] = (char) (cs[31] ^ 3);
        cs[36] = (char) (cs[30] ^ 0xd);
        cs[19] = (char) (cs[31] ^ 4);
        cs[26] = (char) (cs[19] ^ 0x47);
        cs[33] = (char) (cs[9] ^ 0x32);
        cs[10] = (char) (cs[33] ^ 0x2f);
        cs[13] = (char) (cs[26] ^ 0x60);
        cs[34] = (char) (cs[30] ^ 0xf);
        cs[28] = (char) (cs[34] ^ 9);
        cs[15] = (char) (cs[31] ^ 9);
        cs[8] = (char) (cs[9] ^ 0x11);
        cs[11] = (char) (cs[33] ^ 0x23);
        cs[16] = (char) (cs[11] ^ 0x15);
        cs[32] = (char) (cs[31] ^ 2);
        cs[6] = (char) (cs[32] ^ 1);
        cs[29] = (char) (cs[13] ^ 0x25);
        cs[22] = (char) (cs[9] ^ 0x1c);
        cs[12] = (char) (cs[6] ^ 0x4a);
        cs[27] = (char) (cs[34] ^ 0x22);
        cs[24] = (char) (cs[8] ^ 1);
        cs[14] = (char) (cs[13] ^ 0x3d);
        cs[23] = (char) (cs[21] ^ 0xe);
        cs[5] = (char) (cs[19] ^ 0xa);
        cs[7] = (char) (cs[34] ^ 0x4f);
        cs[35] = (char) (cs[15] ^ 0x1a);
        cs[1] = (char) (cs[24] ^ 0x1b);
        cs[37] = (char) (cs[27] ^ 0x2b);
        cs[17] = (char) (cs[13] ^ 0x29);
        cs[38] = (char) (cs[11] ^ 0x11);
        cs[25] = (char) (cs[33] ^ 0x23);
        cs[3] = (char) (cs[38] ^ 0x17);
        cs[0] = (char) (cs[35] ^ 0x15);
        cs[39] = (char) (cs[25] ^ 6);
        cs[20] = (char) (cs[0] ^ 0x2d);
        return cs;
    }

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // Reading the field once into a local gives one consistent value for both the null check
        // and the call.
        Class cls = spannableClass;
        if (cls != null) {
            return androidx.emoji2.text.SpannableBuilder.create(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }
}
