package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the activity's default ViewModel factory.
 */
public final class DefaultFactoryProvider extends LambdaBase implements ResultTask {

    /**
     * Only this activity's default factory is handed out. Each invoke reads it again.
     */
    public final ComponentActivity activity;

    public DefaultFactoryProvider(HostActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns the activity's current default factory. A null factory fails in
     * Checks.checkNotNullNamed with a named message, so ViewModelProvider never receives null.
     */
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        char[] chars = new char[31];
        chars[15] = (char) (0x81 ^ 0xed);
        chars[26] = (char) (chars[15] ^ 0xf);
        chars[22] = (char) (chars[26] ^ 6);
        chars[17] = (char) (chars[26] ^ 0x11);
        chars[9] = (char) (chars[22] ^ 0);
        chars[18] = (char) (chars[9] ^ 0xa);
        chars[3] = (char) (chars[15] ^ 0xd);
        chars[11] = (char) (chars[3] ^ 0x2c);
        chars[20] = (char) (chars[3] ^ 8);
        chars[28] = (char) (chars[20] ^ 6);
        chars[27] = (char) (chars[11] ^ 0x39);
        chars[24] = (char) (chars[18] ^ 0x29);
        chars[21] = (char) (chars[11] ^ 0x29);
        chars[10] = (char) (chars[20] ^ 0x1e);
        chars[7] = (char) (chars[21] ^ 0x32);
        chars[6] = (char) (chars[10] ^ 3);
        chars[30] = (char) (chars[9] ^ 0x1c);
        chars[1] = (char) (chars[10] ^ 0x12);
        chars[14] = (char) (chars[11] ^ 0x28);
        chars[16] = (char) (chars[10] ^ 0x27);
        chars[12] = (char) (chars[20] ^ 6);
        chars[29] = (char) (chars[22] ^ 0x17);
        chars[23] = (char) (chars[9] ^ 0x17);
        chars[2] = (char) (chars[14] ^ 3);
        chars[0] = (char) (chars[6] ^ 0x10);
        chars[13] = (char) (chars[15] ^ 8);
        chars[19] = (char) (chars[18] ^ 0x19);
        chars[25] = (char) (chars[13] ^ 5);
        chars[8] = (char) (chars[2] ^ 0xf);
        chars[4] = (char) (chars[18] ^ 0x1a);
        chars[5] = (char) (chars[4] ^ 0x19);
        Checks.checkNotNullNamed(factory, new String(chars).intern());
        return factory;
    }
}
