/*
 * Supplies the view-model store of the activity it was built with. Its invoke takes no arguments,
 * fetches the store, runs it through a named null check and returns that same store.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStateSupplier extends ArityLambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityStateSupplier(MainActivity activity) {
        // Arity zero matches invoke, which takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // The name for the null check is built at run time. One char is seeded from a constant XOR
        // and each other char is XORed from one already set, so these assignments must keep their
        // order.
        char[] chars = new char[14];
        chars[10] = (char)(6986 ^ 6974);
        chars[6] = (char)(chars[10] ^ 16);
        chars[3] = (char)(chars[10] ^ 3);
        chars[8] = (char)(chars[10] ^ 24);
        chars[11] = (char)(chars[10] ^ 27);
        chars[2] = (char)(chars[11] ^ 10);
        chars[7] = (char)(chars[10] ^ 17);
        chars[4] = (char)(chars[7] ^ 40);
        chars[0] = (char)(chars[8] ^ 26);
        chars[5] = (char)(chars[7] ^ 10);
        chars[12] = (char)(chars[11] ^ 29);
        chars[13] = (char)(chars[6] ^ 1);
        chars[9] = (char)(chars[12] ^ 33);
        chars[1] = (char)(chars[13] ^ 12);
        Checks.checkNotNullNamed(store,  new String(chars).intern());
        return store;
    }
}
