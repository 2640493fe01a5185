/*
 * On invoke, returns the activity's default ViewModelProvider.Factory after a named null check.
 * ActivityViewModelBinder uses the result as the factory for its ViewModelProvider.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryLambda extends Lambda implements ResultTask {

    public final ComponentActivity activity;

    public ViewModelFactoryLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        // The factory is fetched again on every invoke and nothing is cached, so the result is
        // whatever the activity returns at that moment.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();

        // The label for the null check is built character by character, with each slot derived
        // from one set earlier. Reordering these lines would change the text.
        char[] label = new char[31];
        label[5] = (char) (0xffffae04 ^ 0xffffae68);
        label[26] = (char) (label[5] ^ 0xf);
        label[0] = (char) (label[26] ^ 7);
        label[16] = (char) (label[5] ^ 0x3c);
        label[23] = (char) (label[16] ^ 0x22);
        label[25] = (char) (label[16] ^ 0x31);
        label[14] = (char) (label[16] ^ 0x35);
        label[20] = (char) (label[5] ^ 5);
        label[17] = (char) (label[5] ^ 0x1e);
        label[2] = (char) (label[25] ^ 7);
        label[28] = (char) (label[16] ^ 0x3f);
        label[27] = (char) (label[17] ^ 6);
        label[9] = (char) (label[5] ^ 9);
        label[19] = (char) (label[27] ^ 2);
        label[1] = (char) (label[16] ^ 0x35);
        label[15] = (char) (label[14] ^ 9);
        label[10] = (char) (label[23] ^ 5);
        label[12] = (char) (label[16] ^ 0x3f);
        label[22] = (char) (label[5] ^ 9);
        label[30] = (char) (label[23] ^ 0xb);
        label[13] = (char) (label[23] ^ 0x16);
        label[24] = (char) (label[2] ^ 0x20);
        label[21] = (char) (label[26] ^ 7);
        label[29] = (char) (label[21] ^ 0x16);
        label[3] = (char) (label[1] ^ 4);
        label[11] = (char) (label[0] ^ 0x29);
        label[7] = (char) (label[0] ^ 0x32);
        label[18] = (char) (label[5] ^ 3);
        label[6] = (char) (label[21] ^ 0x10);
        label[8] = (char) (label[14] ^ 0xc);
        label[4] = (char) (label[11] ^ 0x38);
        // A null factory fails here, under the assembled label, before it can reach the caller's
        // cast or provider.
        Checks.checkNotNullNamed(factory, new String(label).intern());

        return factory;
    }
}
