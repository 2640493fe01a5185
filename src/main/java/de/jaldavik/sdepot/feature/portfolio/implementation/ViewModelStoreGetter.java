/*
 * Part of the trio with DefaultFactoryGetter and CreationExtrasGetter that PortfolioFragment
 * passes to the ViewModelLazy in onViewCreated, which keeps the AnalyticsViewModel in the host
 * activity's store rather than the fragment's.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Supplies the host activity's androidx.lifecycle.ViewModelStore to a ViewModelLazy. It runs only when the lazy value
 * is first requested.
 */
public final class ViewModelStoreGetter extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public ViewModelStoreGetter(FragmentActivity jd) {
        super(0);
        this.host = jd;
    }

    @Override
    public final Object invoke() {
        // A null store is rejected by the named check below instead of being handed to
        // ViewModelLazy.
        androidx.lifecycle.ViewModelStore store = this.host.getViewModelStore();
        // The label for that check is built at runtime from this array and serves only as its
        // message.
        char[] cs = new char[14];
        cs[0] = (char) (0xffff844c ^ 0xffff843a);
        cs[6] = (char) (cs[0] ^ 0x12);
        cs[11] = (char) (cs[0] ^ 0x19);
        cs[2] = (char) (cs[11] ^ 0xa);
        cs[10] = (char) (cs[0] ^ 2);
        cs[4] = (char) (cs[2] ^ 0x28);
        cs[5] = (char) (cs[4] ^ 0x22);
        cs[12] = (char) (cs[5] ^ 0x1d);
        cs[13] = (char) (cs[10] ^ 0x11);
        cs[3] = (char) (cs[6] ^ 0x13);
        cs[1] = (char) (cs[4] ^ 0x24);
        cs[7] = (char) (cs[11] ^ 0xa);
        cs[9] = (char) (cs[2] ^ 0x36);
        cs[8] = (char) (cs[1] ^ 5);
        Checks.checkNotNullNamed(store, new String(cs).intern());
        return store;
    }
}
