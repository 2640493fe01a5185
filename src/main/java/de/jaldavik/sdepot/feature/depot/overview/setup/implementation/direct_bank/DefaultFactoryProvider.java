/*
 * Supplies the host activity's default ViewModelProvider.Factory after a named non-null check, the
 * same steps ActivityFactoryProvider takes. navigateAfterSetup uses it to fetch the
 * activity-scoped DepotSetupViewModel2 before calling startSetup.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class DefaultFactoryProvider extends Lambda implements ResultTask {
    private final ComponentActivity activity;

    public DefaultFactoryProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The factory is fetched first; building the name below does not touch it.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // The name is built by an XOR chain seeded at cs[21]. Every other slot is derived from a
        // slot set earlier, so the lines must keep this order.
        char[] cs = new char[31];
        cs[21] = (char) (0xffff8b64 ^ 0xffff8b00);
        cs[29] = (char) (cs[21] ^ 0x16);
        cs[25] = (char) (cs[21] ^ 5);
        cs[7] = (char) (cs[29] ^ 0x24);
        cs[8] = (char) (cs[7] ^ 0x3f);
        cs[17] = (char) (cs[25] ^ 0x13);
        cs[13] = (char) (cs[25] ^ 5);
        cs[28] = (char) (cs[7] ^ 0x39);
        cs[18] = (char) (cs[7] ^ 0x39);
        cs[19] = (char) (cs[13] ^ 0x12);
        cs[23] = (char) (cs[13] ^ 0x16);
        cs[16] = (char) (cs[23] ^ 0x22);
        cs[30] = (char) (cs[23] ^ 0xb);
        cs[6] = (char) (cs[30] ^ 0xd);
        cs[2] = (char) (cs[18] ^ 9);
        cs[3] = (char) (cs[16] ^ 0x31);
        cs[1] = (char) (cs[13] ^ 1);
        cs[24] = (char) (cs[19] ^ 0x30);
        cs[11] = (char) (cs[24] ^ 0xb);
        cs[12] = (char) (cs[25] ^ 0xe);
        cs[20] = (char) (cs[3] ^ 8);
        cs[26] = (char) (cs[18] ^ 0xc);
        cs[22] = (char) (cs[19] ^ 0x13);
        cs[15] = (char) (cs[26] ^ 0xf);
        cs[4] = (char) (cs[6] ^ 1);
        cs[0] = (char) (cs[3] ^ 5);
        cs[10] = (char) (cs[19] ^ 1);
        cs[27] = (char) (cs[10] ^ 3);
        cs[9] = (char) (cs[30] ^ 0x1c);
        cs[5] = (char) (cs[15] ^ 0);
        cs[14] = (char) (cs[3] ^ 4);
        // Only the factory is returned, once it passes the check.
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
