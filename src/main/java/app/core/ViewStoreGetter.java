/*
 * Returns the activity's ViewModelStore after a named non-null check. ActivityViewModelProvider
 * passes this store, together with the factory and the extras, to a ViewModelProvider. View models
 * are therefore kept in, and shared through, the activity's own store.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ViewStoreGetter extends Lambda implements ResultTask {

    // Fields
    public final ComponentActivity activity;

    // Constructor
    public ViewStoreGetter(final ComponentActivity activity) {
        super(0);

        // Fields
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        // View model store
        final ViewModelStore store = activity.getViewModelStore();

        // Constants
        final char[] symbols = new char[14];
        // The name passed to the null check is derived by XOR from one constant and from earlier
        // entries, so the assignments follow dependency order.
        symbols[1] = (char) (0x629a ^ 0x62f3);
        symbols[6] = (char) (symbols[1] ^ 0xd);
        symbols[0] = (char) (symbols[1] ^ 0x1f);
        symbols[11] = (char) (symbols[1] ^ 6);
        symbols[12] = (char) (symbols[11] ^ 0x1d);
        symbols[13] = (char) (symbols[0] ^ 0x13);
        symbols[9] = (char) (symbols[1] ^ 0x3a);
        symbols[8] = (char) (symbols[9] ^ 0x3f);
        symbols[10] = (char) (symbols[13] ^ 0x11);
        symbols[7] = (char) (symbols[10] ^ 0x11);
        symbols[2] = (char) (symbols[12] ^ 0x17);
        symbols[3] = (char) (symbols[12] ^ 5);
        symbols[5] = (char) (symbols[8] ^ 3);
        symbols[4] = (char) (symbols[9] ^ 0x1e);

        // Requires non-null
        Checks.checkNotNullNamed(store, new String(symbols).intern());
        return store;
    }
}
