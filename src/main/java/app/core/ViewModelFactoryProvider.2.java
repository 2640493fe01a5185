package app.core;

import androidx.activity.ComponentActivity;

/**
 * Zero-argument supplier of the activity's view-model factory. Nothing is read from the activity
 * until invoke is called.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // D() is called again on every invoke. A null result is rejected here with the built name,
        // so callers can cast the value without their own null check.
        androidx.lifecycle.u.b factory = this.activity.D();
        char[] chars = new char[31];
        chars[26] = (char) (0x6a52 ^ 0x6a31);
        chars[30] = (char) (chars[26] ^ 0x1a);
        chars[17] = (char) (chars[26] ^ 0x11);
        chars[14] = (char) (chars[30] ^ 0x1c);
        chars[29] = (char) (chars[14] ^ 0x17);
        chars[23] = (char) (chars[26] ^ 0x11);
        chars[5] = (char) (chars[17] ^ 0x1e);
        chars[28] = (char) (chars[29] ^ 0x1d);
        chars[22] = (char) (chars[26] ^ 6);
        chars[11] = (char) (chars[22] ^ 0x28);
        chars[12] = (char) (chars[30] ^ 0x16);
        chars[21] = (char) (chars[28] ^ 0xb);
        chars[8] = (char) (chars[12] ^ 6);
        chars[2] = (char) (chars[21] ^ 2);
        chars[13] = (char) (chars[30] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0x19);
        chars[9] = (char) (chars[29] ^ 0x17);
        chars[18] = (char) (chars[2] ^ 9);
        chars[20] = (char) (chars[18] ^ 6);
        chars[6] = (char) (chars[2] ^ 0x12);
        chars[16] = (char) (chars[2] ^ 0x36);
        chars[1] = (char) (chars[28] ^ 0xa);
        chars[15] = (char) (chars[2] ^ 0xa);
        chars[24] = (char) (chars[12] ^ 0x29);
        chars[27] = (char) (chars[29] ^ 6);
        chars[25] = (char) (chars[16] ^ 0x31);
        chars[7] = (char) (chars[24] ^ 0x10);
        chars[19] = (char) (chars[15] ^ 0x1a);
        chars[0] = (char) (chars[5] ^ 8);
        chars[3] = (char) (chars[29] ^ 0x13);
        chars[10] = (char) (chars[4] ^ 2);
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
