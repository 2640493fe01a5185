/*
 * Returns the host activity's default ViewModelProvider.Factory on each invoke and serves as the
 * factory producer for the activity-scoped ViewModelLazy in ChooseDataSourceFragment. Before
 * returning, it runs a named null check on the factory, so a missing factory fails here with that
 * message rather than later inside view-model creation. The host is fixed at construction, so the
 * factory always comes from the activity passed in, not from the fragment itself.
 */
package de.jaldavik.sdepot.feature.login.onboarding;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

public final class ViewModelFactoryProvider extends Lambda implements ResultTask {

    /**
     * Stored as ComponentActivity, which is all invoke needs; the constructor accepts a
     * FragmentActivity, a subclass.
     */
    public final ComponentActivity host;

    public ViewModelFactoryProvider(FragmentActivity host) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Read on each call instead of being cached, so every invoke returns what the activity
        // reports at that moment.
        ViewModelProvider.Factory factory = this.host.getDefaultViewModelProviderFactory();
        char[] factoryChars = new char[31];
        factoryChars[22] = (char) (0xffffff22 ^ 0xffffff47);
        factoryChars[17] = (char) (factoryChars[22] ^ 23);
        factoryChars[12] = (char) (factoryChars[17] ^ 29);
        factoryChars[19] = (char) (factoryChars[22] ^ 19);
        factoryChars[1] = (char) (factoryChars[17] ^ 23);
        factoryChars[26] = (char) (factoryChars[19] ^ 21);
        factoryChars[2] = (char) (factoryChars[17] ^ 20);
        factoryChars[8] = (char) (factoryChars[2] ^ 15);
        factoryChars[5] = (char) (factoryChars[19] ^ 26);
        factoryChars[30] = (char) (factoryChars[26] ^ 26);
        factoryChars[13] = (char) (factoryChars[5] ^ 8);
        factoryChars[23] = (char) (factoryChars[30] ^ 11);
        factoryChars[25] = (char) (factoryChars[26] ^ 2);
        factoryChars[29] = (char) (factoryChars[25] ^ 19);
        factoryChars[7] = (char) (factoryChars[25] ^ '7');
        factoryChars[18] = (char) (factoryChars[25] ^ 14);
        factoryChars[3] = (char) (factoryChars[22] ^ 4);
        factoryChars[10] = (char) (factoryChars[26] ^ 20);
        factoryChars[28] = (char) (factoryChars[17] ^ 29);
        factoryChars[14] = (char) (factoryChars[26] ^ 6);
        factoryChars[11] = (char) (factoryChars[3] ^ ',');
        factoryChars[9] = (char) (factoryChars[1] ^ 0);
        factoryChars[6] = (char) (factoryChars[13] ^ 16);
        factoryChars[0] = (char) (factoryChars[5] ^ 8);
        factoryChars[27] = (char) (factoryChars[10] ^ 3);
        factoryChars[4] = (char) (factoryChars[3] ^ 20);
        factoryChars[21] = (char) (factoryChars[17] ^ 22);
        factoryChars[16] = (char) (factoryChars[9] ^ '5');
        factoryChars[20] = (char) (factoryChars[17] ^ 27);
        factoryChars[24] = (char) (factoryChars[5] ^ '*');
        factoryChars[15] = (char) (factoryChars[16] ^ '<');
        // Throws with a named message if the activity returned no factory; otherwise the factory
        // is returned unchanged.
        Checks.checkNotNullNamed(factory, new String(factoryChars).intern());
        return factory;
    }
}
