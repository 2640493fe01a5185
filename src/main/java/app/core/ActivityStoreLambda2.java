/*
 * Returns the activity's ViewModelStore each time invoke runs, after passing it to a non-null
 * check that is given a name built in place.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityStoreLambda2 extends LambdaBase implements ResultTask {
    /**
     * Held as ComponentActivity although the constructor takes a FragmentActivity, since only
     * getViewModelStore is called on it.
     */
    public final ComponentActivity activity;

    public ActivityStoreLambda2(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        // Read on every invoke call rather than at construction, so each call asks the activity
        // for its store at that moment.
        androidx.lifecycle.ViewModelStore R = this.activity.getViewModelStore();
        char[] chars = new char[14];
        chars[2] = (char) (0x59f1 ^ 0x5994);
        chars[9] = (char) (chars[2] ^ 0x36);
        chars[3] = (char) (chars[9] ^ 0x24);
        chars[6] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[9] ^ 0x1e);
        chars[8] = (char) (chars[6] ^ 8);
        chars[1] = (char) (chars[8] ^ 5);
        chars[10] = (char) (chars[2] ^ 0x11);
        chars[11] = (char) (chars[3] ^ 0x18);
        chars[12] = (char) (chars[6] ^ 0x16);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[5] = (char) (chars[11] ^ 0);
        chars[13] = (char) (chars[4] ^ 0x28);
        chars[7] = (char) (chars[8] ^ 9);
        // The check gets the name assembled in chars above, and the same store object is then
        // returned unchanged.
        Checks.checkNotNullNamed(R, new String(chars).intern());
        return R;
    }
}
