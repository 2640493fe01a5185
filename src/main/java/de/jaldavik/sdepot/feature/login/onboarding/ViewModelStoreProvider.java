/*
 * Returns the host activity's ViewModelStore on each invoke, so view models created through it
 * belong to the activity. It runs a named null check first, failing here if the activity reports
 * no store.
 */
package de.jaldavik.sdepot.feature.login.onboarding;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelStoreProvider extends Lambda implements ResultTask {

    public final ComponentActivity host;

    public ViewModelStoreProvider(FragmentActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Read on each call, not cached, so it follows the activity's current store.
        androidx.lifecycle.ViewModelStore store = this.host.getViewModelStore();
        char[] storeChars = new char[14];
        storeChars[10] = (char) (0xffff885e ^ 0xffff882a);
        storeChars[8] = (char) (storeChars[10] ^ 24);
        storeChars[4] = (char) (storeChars[10] ^ '9');
        storeChars[9] = (char) (storeChars[8] ^ '?');
        storeChars[1] = (char) (storeChars[9] ^ ':');
        storeChars[5] = (char) (storeChars[9] ^ '<');
        storeChars[2] = (char) (storeChars[8] ^ 9);
        storeChars[11] = (char) (storeChars[10] ^ 27);
        storeChars[0] = (char) (storeChars[4] ^ ';');
        storeChars[7] = (char) (storeChars[11] ^ 10);
        storeChars[3] = (char) (storeChars[0] ^ 1);
        storeChars[6] = (char) (storeChars[4] ^ ')');
        storeChars[13] = (char) (storeChars[3] ^ 18);
        storeChars[12] = (char) (storeChars[7] ^ 23);
        // Throws with the named message on a null store; otherwise returns it unchanged.
        Checks.checkNotNullNamed(store, new String(storeChars).intern());
        return store;
    }
}
