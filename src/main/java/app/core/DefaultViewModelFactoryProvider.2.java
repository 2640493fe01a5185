package app.core;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's view-model factory for the first androidx.lifecycle.u built in
 * ImportAccountsCoroutine. The jd1 argument is stored as ComponentActivity, so jd1 must be a
 * subtype of it.
 */
public final class DefaultViewModelFactoryProvider extends we2 implements bh1 {

    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(jd1 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity composableActivity = activity;
        androidx.lifecycle.u.b factory = composableActivity.D();
        // Each character is derived from one set earlier, so the order of assignments matters. The
        // resulting text goes to h62.e together with the factory.
        char[] chars = new char[31];
        chars[29] = (char) (0x2e53 ^ 0x2e21);
        chars[27] = (char) (chars[29] ^ 6);
        chars[19] = (char) (chars[27] ^ 2);
        chars[22] = (char) (chars[19] ^ 0x13);
        chars[17] = (char) (chars[22] ^ 0x17);
        chars[9] = (char) (chars[29] ^ 0x17);
        chars[10] = (char) (chars[22] ^ 0x12);
        chars[16] = (char) (chars[17] ^ 0x22);
        chars[25] = (char) (chars[10] ^ 0x16);
        chars[4] = (char) (chars[17] ^ 7);
        chars[5] = (char) (chars[19] ^ 0x1a);
        chars[23] = (char) (chars[4] ^ 7);
        chars[1] = (char) (chars[22] ^ 0);
        chars[18] = (char) (chars[9] ^ 0xa);
        chars[24] = (char) (chars[19] ^ 0x30);
        chars[0] = (char) (chars[22] ^ 1);
        chars[8] = (char) (chars[17] ^ 0x1b);
        chars[7] = (char) (chars[18] ^ 0x39);
        chars[28] = (char) (chars[18] ^ 0);
        chars[11] = (char) (chars[24] ^ 0xb);
        chars[12] = (char) (chars[29] ^ 0x1d);
        chars[15] = (char) (chars[0] ^ 8);
        chars[6] = (char) (chars[17] ^ 6);
        chars[20] = (char) (chars[15] ^ 5);
        chars[3] = (char) (chars[25] ^ 0);
        chars[2] = (char) (chars[15] ^ 0xa);
        chars[14] = (char) (chars[4] ^ 0x10);
        chars[30] = (char) (chars[24] ^ 0x3f);
        chars[21] = (char) (chars[23] ^ 0x16);
        chars[26] = (char) (chars[4] ^ 0x16);
        chars[13] = (char) (chars[26] ^ 7);
        String message = new String(chars).intern();
        h62.e(factory, message);
        return factory;
    }
}
