/*
 * Zero-argument task that returns the activity's default ViewModelProvider.Factory after checking
 * it for null under a label built at run time.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ViewModelStoreInitializer extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreInitializer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The androidx implementation throws IllegalStateException if the activity is not yet
        // attached to its Application, so this task must not run before that point.
        androidx.lifecycle.ViewModelProvider.Factory result = this.activity.getDefaultViewModelProviderFactory();
        // Seeded at index 24; every other entry derives from an earlier one, so the order of the
        // assignments must be kept.
        char[] cArr = new char[31];
        cArr[24] = (char)(0xFFFFD283 ^ 0xFFFFD2C5);
        cArr[28] = (char)(cArr[24] ^ 0x29);
        cArr[4] = (char)(cArr[28] ^ 0x1A);
        cArr[0] = (char)(cArr[28] ^ 0xB);
        cArr[15] = (char)(cArr[0] ^ 0x8);
        cArr[22] = (char)(cArr[28] ^ 0xA);
        cArr[18] = (char)(cArr[24] ^ 0x29);
        cArr[27] = (char)(cArr[24] ^ 0x32);
        cArr[26] = (char)(cArr[4] ^ 0x16);
        cArr[19] = (char)(cArr[4] ^ 0x3);
        cArr[25] = (char)(cArr[26] ^ 0x2);
        cArr[2] = (char)(cArr[15] ^ 0xA);
        cArr[1] = (char)(cArr[27] ^ 0x11);
        cArr[7] = (char)(cArr[25] ^ 0x37);
        cArr[21] = (char)(cArr[4] ^ 0x11);
        cArr[6] = (char)(cArr[26] ^ 0x17);
        cArr[29] = (char)(cArr[19] ^ 0x4);
        cArr[16] = (char)(cArr[19] ^ 0x26);
        cArr[14] = (char)(cArr[24] ^ 0x23);
        cArr[5] = (char)(cArr[6] ^ 0x18);
        cArr[8] = (char)(cArr[18] ^ 0x6);
        cArr[10] = (char)(cArr[1] ^ 0x12);
        cArr[13] = (char)(cArr[18] ^ 0xB);
        cArr[3] = (char)(cArr[7] ^ 0x37);
        cArr[12] = (char)(cArr[14] ^ 0xA);
        cArr[11] = (char)(cArr[21] ^ 0x29);
        cArr[23] = (char)(cArr[5] ^ 0x1E);
        cArr[17] = (char)(cArr[16] ^ 0x22);
        cArr[30] = (char)(cArr[12] ^ 0x16);
        cArr[20] = (char)(cArr[0] ^ 0xD);
        cArr[9] = (char)(cArr[13] ^ 0x1);

        Checks.checkNotNullNamed(result, new String(cArr).intern());
        return result;
    }
}
