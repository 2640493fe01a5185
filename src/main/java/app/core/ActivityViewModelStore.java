/*
 * Wraps an activity so that invoke returns its ViewModelStore after a non-null check.
 * PriceAlarmHolder casts the result and uses it as the store of a ViewModelProvider, next to the
 * factory and creation extras from the sibling wrappers.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityViewModelStore extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelStore(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore returnObject = this.activity.getViewModelStore();
        {
            // The check label is built one character at a time. The first slot set comes from a
            // XOR of two constants, and each later slot is a XOR on a slot already set, so the
            // order of these assignments matters.
            char[] c = new char[14];
            c[5] = (char) (0xffffcc9e ^ 0xffffccf1);
            c[3] = (char) (c[5] ^ 0x18);
            c[6] = (char) (c[5] ^ 0xb);
            c[7] = (char) (c[3] ^ 0x12);
            c[10] = (char) (c[3] ^ 3);
            c[13] = (char) (c[7] ^ 0);
            c[12] = (char) (c[13] ^ 0x17);
            c[11] = (char) (c[10] ^ 0x1b);
            c[8] = (char) (c[10] ^ 0x18);
            c[0] = (char) (c[6] ^ 0x12);
            c[4] = (char) (c[5] ^ 0x22);
            c[1] = (char) (c[6] ^ 0xd);
            c[9] = (char) (c[5] ^ 0x3c);
            c[2] = (char) (c[12] ^ 0x17);
            // The interned label is passed as the name for the null check, so a missing store
            // fails here rather than later inside ViewModelProvider.
            Checks.checkNotNullNamed(returnObject, new String(c).intern());
        }
        return returnObject;
    }
}
