/*
 * Supplies, each time it is invoked, the default ViewModelProvider.Factory of the activity
 * captured at construction, and checks that the result is non-null before returning it. As a
 * zero-argument Lambda that implements ResultTask, it pairs with the creation-extras and store
 * providers in this package. Together they give a ViewModelProvider everything it needs for one
 * activity.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityDefaultFactoryProvider extends Lambda implements ResultTask {
    /**
     * Read on every invoke, so the factory is fetched from the activity each time and is never
     * cached here.
     */
    public final ComponentActivity activity;

    /**
     * The host is stored as the ComponentActivity field, so FragmentActivity must be assignable to
     * ComponentActivity.
     */
    public ActivityDefaultFactoryProvider(FragmentActivity activityHost) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Assembles the 31-character name that the null check reports; each entry is XOR-derived
        // from an earlier one, so the entries depend on the order of assignment.
        char[] cs = new char[31];
        cs[7] = (char) (0xffff83a3 ^ 0xffff83f5);
        cs[2] = (char) (cs[7] ^ 0x30);
        cs[10] = (char) (cs[2] ^ 0x11);
        cs[25] = (char) (cs[7] ^ 0x37);
        cs[17] = (char) (cs[25] ^ 0x13);
        cs[6] = (char) (cs[10] ^ 3);
        cs[9] = (char) (cs[7] ^ 0x33);
        cs[27] = (char) (cs[2] ^ 0x12);
        cs[22] = (char) (cs[10] ^ 0x12);
        cs[23] = (char) (cs[10] ^ 5);
        cs[29] = (char) (cs[17] ^ 0);
        cs[26] = (char) (cs[7] ^ 0x35);
        cs[19] = (char) (cs[22] ^ 0x13);
        cs[28] = (char) (cs[25] ^ 0xe);
        cs[14] = (char) (cs[26] ^ 6);
        cs[12] = (char) (cs[28] ^ 0);
        cs[15] = (char) (cs[23] ^ 0x1e);
        cs[11] = (char) (cs[29] ^ 0x3f);
        cs[16] = (char) (cs[22] ^ 0x35);
        cs[30] = (char) (cs[26] ^ 0x1a);
        cs[8] = (char) (cs[6] ^ 0x1d);
        cs[4] = (char) (cs[27] ^ 1);
        cs[5] = (char) (cs[29] ^ 0x1e);
        cs[18] = (char) (cs[9] ^ 0xa);
        cs[1] = (char) (cs[18] ^ 0xa);
        cs[24] = (char) (cs[15] ^ 0x2a);
        cs[21] = (char) (cs[16] ^ 0x34);
        cs[0] = (char) (cs[22] ^ 1);
        cs[3] = (char) (cs[9] ^ 4);
        cs[20] = (char) (cs[16] ^ 0x39);
        cs[13] = (char) (cs[30] ^ 0x1d);
        Checks.checkNotNullNamed(factory, new String(cs).intern());
        return factory;
    }
}
