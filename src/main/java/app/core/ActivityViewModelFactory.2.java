package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Deferred supplier of the activity's default ViewModel factory. PriceAlarmHolder invokes it once
 * per tap to build the ViewModel provider.
 */
public final class ActivityViewModelFactory extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelFactory(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A null result fails here with a named message. Without this check, it would fail later
        // inside the provider construction, which is harder to trace.
        androidx.lifecycle.u.b returnObject = this.activity.D();
        {
            char[] c = new char[31];
            c[26] = (char) (0x177f ^ 0x171c);
            c[21] = (char) (c[26] ^ 7);
            c[0] = (char) (c[26] ^ 7);
            c[1] = (char) (c[21] ^ 1);
            c[25] = (char) (c[21] ^ 5);
            c[13] = (char) (c[21] ^ 0);
            c[23] = (char) (c[21] ^ 0x16);
            c[12] = (char) (c[26] ^ 0xc);
            c[3] = (char) (c[23] ^ 0x13);
            c[6] = (char) (c[26] ^ 0x17);
            c[2] = (char) (c[25] ^ 7);
            c[10] = (char) (c[2] ^ 0x11);
            c[28] = (char) (c[0] ^ 0xb);
            c[18] = (char) (c[2] ^ 9);
            c[19] = (char) (c[2] ^ 0x10);
            c[4] = (char) (c[26] ^ 0x16);
            c[27] = (char) (c[1] ^ 0x11);
            c[7] = (char) (c[26] ^ 0x35);
            c[9] = (char) (c[10] ^ 0x12);
            c[14] = (char) (c[4] ^ 0x10);
            c[30] = (char) (c[10] ^ 0xe);
            c[17] = (char) (c[19] ^ 4);
            c[22] = (char) (c[27] ^ 0x11);
            c[5] = (char) (c[27] ^ 0x18);
            c[8] = (char) (c[10] ^ 0x1e);
            c[24] = (char) (c[17] ^ 0x34);
            c[29] = (char) (c[3] ^ 0x13);
            c[20] = (char) (c[12] ^ 6);
            c[15] = (char) (c[26] ^ 0xf);
            c[11] = (char) (c[23] ^ 0x3f);
            c[16] = (char) (c[28] ^ 0x3f);
            Checks.checkNotNullNamed(returnObject, new String(c).intern());
        }
        return returnObject;
    }
}
