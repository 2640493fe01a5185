/*
 * Lazily supplies an activity's ViewModelStore. Each invoke fetches the store again, checks it is
 * not null against a name built at run time, and returns it. The constructor takes a
 * FragmentActivity but keeps it only as a ComponentActivity.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider16 extends Lambda implements ResultTask {

    public final ComponentActivity $activity;

    public ViewModelStoreProvider16(FragmentActivity activityHost) {
        super(0);
        this.$activity = activityHost;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = $activity.getViewModelStore();
        char[] cs = new char[14];
        cs[9] = (char) (0xffff9a6f ^ 0xffff9a3c);
        cs[5] = (char) (cs[9] ^ 0x3c);
        cs[6] = (char) (cs[9] ^ 0x37);
        cs[7] = (char) (cs[9] ^ 0x36);
        cs[4] = (char) (cs[5] ^ 0x22);
        cs[12] = (char) (cs[5] ^ 0x1d);
        cs[3] = (char) (cs[4] ^ 0x3a);
        cs[11] = (char) (cs[9] ^ 0x3c);
        cs[10] = (char) (cs[12] ^ 6);
        cs[0] = (char) (cs[5] ^ 0x19);
        cs[13] = (char) (cs[9] ^ 0x36);
        cs[8] = (char) (cs[10] ^ 0x18);
        cs[2] = (char) (cs[10] ^ 0x11);
        cs[1] = (char) (cs[13] ^ 0xc);
        Checks.checkNotNullNamed(viewModelStore, new String(cs).intern());
        return viewModelStore;
    }
}
