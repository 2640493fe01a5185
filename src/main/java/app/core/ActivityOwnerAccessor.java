/*
 * Supplies the ViewModelStore of the wrapped activity on demand: each invoke call reads the store
 * from the activity at that moment, hands it with a fixed string to h62.e, and returns that same
 * store.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ActivityOwnerAccessor extends we2 implements bh1
{
    public final ComponentActivity activity;
    /**
     * Any FragmentActivity is accepted but only its ComponentActivity side is kept.
     */
    public ActivityOwnerAccessor(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // The string passed to h62.e is built one character at a time, each by XOR from a
        // character set earlier, so these assignments must keep their order.
        char[] cs = new char[14];
        cs[2] = (char) (0x64a8 ^ 0x64cd);
        cs[9] = (char) (cs[2] ^ 0x36);
        cs[4] = (char) (cs[2] ^ 0x28);
        cs[6] = (char) (cs[4] ^ 0x29);
        cs[1] = (char) (cs[9] ^ 0x3a);
        cs[0] = (char) (cs[1] ^ 0x1f);
        cs[5] = (char) (cs[9] ^ 0x3c);
        cs[12] = (char) (cs[5] ^ 0x1d);
        cs[10] = (char) (cs[5] ^ 0x1b);
        cs[3] = (char) (cs[0] ^ 1);
        cs[8] = (char) (cs[4] ^ 0x21);
        cs[7] = (char) (cs[6] ^ 1);
        cs[13] = (char) (cs[1] ^ 0xc);
        cs[11] = (char) (cs[3] ^ 0x18);
        h62.e(store, new String(cs).intern());
        return store;
    }
}
