/*
 * Provides the host activity's ViewModelStore, so a ViewModel obtained through it lives as long as
 * the activity rather than the fragment that asked. invoke passes the store and a string built
 * from character codes to h62.e, then returns that same store.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import app.core.bh1;
import app.core.h62;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import app.core.we2;

public final class ViewModelStoreProvider extends we2 implements bh1 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Each entry reads one assigned earlier, starting from cs[4], so the order of assignment
        // matters.
        char[] cs = new char[14];
        cs[4] = (char) (0xcaa ^ 0xce7);
        cs[5] = (char) (cs[4] ^ 0x22);
        cs[9] = (char) (cs[5] ^ 0x3c);
        cs[10] = (char) (cs[4] ^ 0x39);
        cs[1] = (char) (cs[4] ^ 0x24);
        cs[8] = (char) (cs[10] ^ 0x18);
        cs[3] = (char) (cs[5] ^ 0x18);
        cs[13] = (char) (cs[10] ^ 0x11);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[11] = (char) (cs[4] ^ 0x22);
        cs[6] = (char) (cs[5] ^ 0xb);
        cs[12] = (char) (cs[9] ^ 0x21);
        cs[7] = (char) (cs[8] ^ 9);
        cs[0] = (char) (cs[12] ^ 4);
        h62.e(store, new String(cs).intern());
        return store;
    }

    public ViewModelStoreProvider(FragmentActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }
}
