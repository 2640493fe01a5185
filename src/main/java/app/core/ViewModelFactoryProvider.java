/*
 * Supplies the given activity's default ViewModelProvider.Factory when invoked. ProtocolViewModel
 * hands it to ViewModelLazy as the factory that creates DepotSummaryViewModel. Before the factory
 * is returned, it goes to a null check whose label is assembled from a 31-character array.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The factory is read fresh from the activity on every call rather than being kept in a
        // field.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Slot 27 is set first. Every later line reads only slots already filled, so the
        // assignments must keep this order or the label changes. The 0x3xx high bits cancel in the
        // first XOR, leaving a small character value.
        char[] cs = new char[31];
        cs[27] = (char) (0x344 ^ 0x330);
        cs[21] = (char) (cs[27] ^ 0x10);
        cs[9] = (char) (cs[21] ^ 1);
        cs[11] = (char) (cs[21] ^ 0x29);
        cs[28] = (char) (cs[21] ^ 0xb);
        cs[8] = (char) (cs[28] ^ 6);
        cs[22] = (char) (cs[27] ^ 0x11);
        cs[17] = (char) (cs[22] ^ 0x17);
        cs[12] = (char) (cs[27] ^ 0x1b);
        cs[23] = (char) (cs[21] ^ 0x16);
        cs[15] = (char) (cs[22] ^ 9);
        cs[24] = (char) (cs[22] ^ 0x23);
        cs[13] = (char) (cs[12] ^ 0xb);
        cs[20] = (char) (cs[9] ^ 0xc);
        cs[3] = (char) (cs[27] ^ 0x15);
        cs[7] = (char) (cs[15] ^ 0x3a);
        cs[10] = (char) (cs[28] ^ 0x18);
        cs[0] = (char) (cs[12] ^ 0xb);
        cs[19] = (char) (cs[27] ^ 2);
        cs[25] = (char) (cs[9] ^ 4);
        cs[18] = (char) (cs[22] ^ 0xa);
        cs[14] = (char) (cs[9] ^ 0);
        cs[30] = (char) (cs[14] ^ 0x1c);
        cs[6] = (char) (cs[22] ^ 0x11);
        cs[29] = (char) (cs[28] ^ 0x1d);
        cs[4] = (char) (cs[27] ^ 1);
        cs[26] = (char) (cs[18] ^ 0xc);
        cs[5] = (char) (cs[10] ^ 0x1b);
        cs[2] = (char) (cs[29] ^ 0x14);
        cs[16] = (char) (cs[17] ^ 0x22);
        cs[1] = (char) (cs[30] ^ 0x1c);
        // The factory and the assembled label go to the null check before the factory is returned.
        NullChecks.checkNotNullExpressionValue(factory, new String(cs).intern());
        return factory;
    }
}
