/*
 * Wraps a ComponentActivity in a zero-argument function that returns the activity's ViewModelStore
 * after a null check each time invoke runs; the same object also implements ResultTask.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityStoreInvoker extends ArityFunction implements ResultTask {
    public final ComponentActivity $activity;

    public ActivityStoreInvoker(ComponentActivity $activity) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.$activity = $activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore store = this.$activity.getViewModelStore();
        // The chars array is filled in by XOR steps to form the name passed to the null check
        // below, and it is rebuilt on every call.
        char[] chars = new char[14];
        chars[4] = (char) (0x709f ^ 0x70d2);
        chars[0] = (char) (chars[4] ^ 0x3b);
        chars[9] = (char) (chars[4] ^ 0x1e);
        chars[10] = (char) (chars[9] ^ 0x27);
        chars[8] = (char) (chars[0] ^ 0x1a);
        chars[13] = (char) (chars[10] ^ 0x11);
        chars[2] = (char) (chars[4] ^ 0x28);
        chars[6] = (char) (chars[13] ^ 1);
        chars[7] = (char) (chars[8] ^ 9);
        chars[3] = (char) (chars[0] ^ 1);
        chars[11] = (char) (chars[6] ^ 0xb);
        chars[12] = (char) (chars[7] ^ 0x17);
        chars[5] = (char) (chars[9] ^ 0x3c);
        chars[1] = (char) (chars[0] ^ 0x1f);
        Checks.checkNotNullNamed(store, new String(chars).intern());
        return store;
    }
}
