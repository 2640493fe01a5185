/*
 * Produces the host activity's default view-model factory when invoke is called.
 * BevestorDetailsFragment passes an instance to ViewModelLazy as the factory producer, so
 * BevestorPasswordViewModel is built by the activity's factory. The sibling producers in this
 * package supply the activity's store and creation extras.
 */
package de.jaldavik.sdepot.feature.depot.overview.bevestor;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.ResultTask;
import app.core.we2;

public final class ActivityViewModelFactory extends we2 implements ResultTask {
    /**
     * Held from construction. The factory itself is fetched only when invoke runs, which
     * ViewModelLazy does when the view model is first requested and not yet cached.
     */
    public final ComponentActivity activity;

    public ActivityViewModelFactory(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        char[] cArr = new char[31];
        cArr[7] = (char) (5193 ^ 5151);
        cArr[0] = (char) (cArr[7] ^ 50);
        cArr[19] = (char) (cArr[0] ^ 18);
        cArr[17] = (char) (cArr[0] ^ 22);
        cArr[25] = (char) (cArr[0] ^ 5);
        cArr[2] = (char) (cArr[7] ^ 48);
        cArr[29] = (char) (cArr[7] ^ 36);
        cArr[20] = (char) (cArr[19] ^ 31);
        cArr[13] = (char) (cArr[0] ^ 0);
        cArr[1] = (char) (cArr[0] ^ 1);
        cArr[18] = (char) (cArr[19] ^ 25);
        cArr[8] = (char) (cArr[20] ^ 0);
        cArr[4] = (char) (cArr[13] ^ 17);
        cArr[21] = (char) (cArr[17] ^ 22);
        cArr[5] = (char) (cArr[17] ^ 30);
        cArr[16] = (char) (cArr[4] ^ 37);
        cArr[23] = (char) (cArr[18] ^ 29);
        cArr[9] = (char) (cArr[29] ^ 23);
        cArr[27] = (char) (cArr[13] ^ 16);
        cArr[15] = (char) (cArr[25] ^ 13);
        cArr[30] = (char) (cArr[20] ^ 16);
        cArr[3] = (char) (cArr[16] ^ 49);
        cArr[14] = (char) (cArr[23] ^ 23);
        cArr[24] = (char) (cArr[4] ^ 51);
        cArr[10] = (char) (cArr[8] ^ 30);
        cArr[11] = (char) (cArr[15] ^ 33);
        cArr[26] = (char) (cArr[7] ^ 53);
        cArr[28] = (char) (cArr[24] ^ 41);
        cArr[22] = (char) (cArr[9] ^ 0);
        cArr[6] = (char) (cArr[24] ^ 50);
        cArr[12] = (char) (cArr[26] ^ 12);
        // The char array yields the name passed to the null check. Once the factory passes that
        // check, it is returned unchanged.
        String internString = new String(cArr).intern();
        Checks.checkNotNullNamed(factory, internString);
        return factory;
    }
}
