/*
 * Supplies the ViewModelStore of a given activity on demand. invoke reads the store from the
 * activity on every call, checks it against a name string built from character arithmetic, and
 * returns it unchanged; nothing is cached between calls.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityViewModelLazy extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    /**
     * Accepts a MainActivity but stores it under the wider ComponentActivity type; invoke uses
     * nothing beyond getViewModelStore.
     */
    public ActivityViewModelLazy(MainActivity activity) {
        super(0);
        this.activity = activity;    }


    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        char[] chars = new char[14];
        chars[11] = (char) (0xffff990b ^ 0xffff9964);
        chars[0] = (char) (chars[11] ^ 0x19);
        chars[3] = (char) (chars[0] ^ 0x1);
        chars[2] = (char) (chars[11] ^ 0xa);
        chars[12] = (char) (chars[3] ^ 0x5);
        chars[6] = (char) (chars[12] ^ 0x16);
        chars[7] = (char) (chars[3] ^ 0x12);
        chars[10] = (char) (chars[2] ^ 0x11);
        chars[5] = (char) (chars[7] ^ 0xa);
        chars[4] = (char) (chars[2] ^ 0x28);
        chars[8] = (char) (chars[5] ^ 0x3);
        chars[1] = (char) (chars[7] ^ 0xc);
        chars[9] = (char) (chars[12] ^ 0x21);
        chars[13] = (char) (chars[6] ^ 0x1);
        String keyName = new String(chars).intern();
        Checks.checkNotNullNamed(store, keyName);
        return store;
    }
}
