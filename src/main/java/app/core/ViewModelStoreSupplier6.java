/*
 * A zero-argument function object that, when invoked, returns the ViewModelStore of the activity
 * it was built with, after passing it through a named non-null check.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreSupplier6 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier6(FragmentActivity activityHost) {
        super(0);
        // A FragmentActivity is stored as its ComponentActivity supertype, which is all invoke
        // needs.
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        char[] _buf = new char[14];
        _buf[7] = (char) (-29227 ^ -29264);
        _buf[5] = (char) (_buf[7] ^ 10);
        _buf[11] = (char) (_buf[5] ^ 0);
        _buf[10] = (char) (_buf[7] ^ 17);
        _buf[4] = (char) (_buf[11] ^ 34);
        _buf[8] = (char) (_buf[5] ^ 3);
        _buf[0] = (char) (_buf[7] ^ 19);
        _buf[1] = (char) (_buf[8] ^ 5);
        _buf[12] = (char) (_buf[0] ^ 4);
        _buf[13] = (char) (_buf[7] ^ 0);
        _buf[2] = (char) (_buf[0] ^ 19);
        _buf[3] = (char) (_buf[13] ^ 18);
        _buf[9] = (char) (_buf[12] ^ 33);
        _buf[6] = (char) (_buf[3] ^ 19);
        String parameterName = new String(_buf).intern();
        // The name built above is passed as the label for the null check, and the store itself is
        // returned unchanged.
        Checks.checkNotNullNamed(viewModelStore, parameterName);
        return viewModelStore;
    }
}
