/*
 * Supplies an activity's ViewModelStore on demand: invoke reads the store from the wrapped
 * ComponentActivity, fails through Checks if it is null, and otherwise returns it.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ActivityViewModelProvider2 extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelProvider2(ComponentActivity componentActivity) {
        // The 0 given to LambdaBase matches invoke taking no arguments, just as RequestDataMapper
        // passes 1 for its one-argument transform.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The store is read from the activity on each call and never cached, so each invoke
        // returns the activity's current store.
        ViewModelStore modelStore = this.activity.getViewModelStore();
        char[] cArr = new char[14];
        cArr[4] = (char) (0xffffbc0b ^ 0xffffbc46);
        cArr[12] = (char) (cArr[4] ^ 0x3f);
        cArr[10] = (char) (cArr[4] ^ 0x39);
        cArr[3] = (char) (cArr[10] ^ 3);
        cArr[5] = (char) (cArr[4] ^ 0x22);
        cArr[0] = (char) (cArr[4] ^ 0x3b);
        cArr[7] = (char) (cArr[12] ^ 0x17);
        cArr[11] = (char) (cArr[5] ^ 0);
        cArr[8] = (char) (cArr[0] ^ 0x1a);
        cArr[6] = (char) (cArr[0] ^ 0x12);
        cArr[2] = (char) (cArr[12] ^ 0x17);
        cArr[9] = (char) (cArr[5] ^ 0x3c);
        cArr[1] = (char) (cArr[3] ^ 0x1e);
        cArr[13] = (char) (cArr[10] ^ 0x11);
        // The name reported on failure is assembled in the array above, and interning it means
        // equal texts share one String instance.
        Checks.checkNotNullNamed(modelStore, new String(cArr).intern());
        return modelStore;
    }
}
