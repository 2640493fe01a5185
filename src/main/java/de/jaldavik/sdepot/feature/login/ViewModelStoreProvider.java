/*
 * Returns the host activity's ViewModelStore from invoke, for ViewModelLazy to look up or store
 * the LoginViewModel.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * A zero-argument function that supplies the activity's androidx.lifecycle.ViewModelStore. The view model therefore
 * lives as long as the activity does.
 */
public final class ViewModelStoreProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(FragmentActivity requireHostActivity) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.activity = requireHostActivity;
    }

    @Override
    public final Object invoke() {
        // The store is looked up on each call, not cached here; ViewModelLazy caches the resulting
        // view model instead.
        androidx.lifecycle.ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Builds the name reported by the non-null check on the store from XOR'd characters.
        char[] cs = new char[14];
        cs[9] = (char) (0x3e87 ^ 0x3ed4);
        cs[0] = (char) (cs[9] ^ 0x25);
        cs[7] = (char) (cs[0] ^ 0x13);
        cs[2] = (char) (cs[7] ^ 0);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[4] = (char) (cs[7] ^ 0x28);
        cs[8] = (char) (cs[7] ^ 9);
        cs[13] = (char) (cs[2] ^ 0);
        cs[5] = (char) (cs[4] ^ 0x22);
        cs[6] = (char) (cs[5] ^ 0xb);
        cs[12] = (char) (cs[2] ^ 0x17);
        cs[11] = (char) (cs[9] ^ 0x3c);
        cs[10] = (char) (cs[12] ^ 6);
        cs[3] = (char) (cs[8] ^ 0x1b);
        Checks.checkNotNullNamed(viewModelStore, new String(cs).intern());
        return viewModelStore;
    }
}
