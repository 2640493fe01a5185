/*
 * Supplies the host activity's ViewModelStore each time invoke is called. View models obtained
 * through it therefore live as long as the activity, not as long as a single fragment.
 */
package de.jaldavik.sdepot.feature.depot.overview.bevestor;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStore;
import app.core.we2;

/**
 * invoke returns the activity's ViewModelStore (ViewModelStore). BevestorDetailsFragment passes this as the
 * second ViewModelLazy argument.
 */
public final class ActivityCreationExtras extends we2 implements ResultTask {
    /**
     * Captured at construction, so the store can be fetched later, when ViewModelLazy first needs
     * it.
     */
    public final ComponentActivity activity;

    public ActivityCreationExtras(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        // The store is read on every call, not cached in a field.
        ViewModelStore store = this.activity.getViewModelStore();
        char[] cArr = new char[14];
        cArr[10] = (char) (53877 ^ 53761);
        cArr[12] = (char) (cArr[10] ^ 6);
        cArr[0] = (char) (cArr[10] ^ 2);
        cArr[13] = (char) (cArr[0] ^ 19);
        cArr[1] = (char) (cArr[10] ^ 29);
        cArr[8] = (char) (cArr[0] ^ 26);
        cArr[4] = (char) (cArr[8] ^ 33);
        cArr[6] = (char) (cArr[13] ^ 1);
        cArr[2] = (char) (cArr[0] ^ 19);
        cArr[9] = (char) (cArr[2] ^ 54);
        cArr[3] = (char) (cArr[10] ^ 3);
        cArr[5] = (char) (cArr[3] ^ 24);
        cArr[7] = (char) (cArr[5] ^ 10);
        cArr[11] = (char) (cArr[2] ^ 10);
        // The string built from the char array is used only as the name given to the null check
        // below. The returned store is not affected by it.
        String internString = new String(cArr).intern();
        Checks.checkNotNullNamed(store, internString);
        return store;
    }
}
