/*
 * Supplies an activity's default ViewModelProvider.Factory when invoked as a no-argument
 * Function0. invoke reads the factory from the stored activity on every call, with no caching,
 * checks it is non-null under a parameter name assembled at run time, and returns it as an Object.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityStoreInitializer2 extends LambdaBase implements Function0 {

    /**
     * Accepted as a FragmentActivity but stored through its ComponentActivity type, which is all
     * invoke needs.
     */
    public final ComponentActivity activity;

    public ActivityStoreInitializer2(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Despite the local name, this value is the provider factory, not a view model store.
        androidx.lifecycle.ViewModelProvider.Factory viewModelStore = this.activity.getDefaultViewModelProviderFactory();
        char[] chars = new char[31];
        chars[0] = (char)(0xffffd581 ^ 0xffffd5e5);
        chars[22] = (char)(chars[0] ^ 1);
        chars[26] = (char)(chars[22] ^ 6);
        chars[9] = (char)(chars[26] ^ 6);
        chars[17] = (char)(chars[26] ^ 17);
        chars[29] = (char)(chars[0] ^ 22);
        chars[30] = (char)(chars[22] ^ 28);
        chars[5] = (char)(chars[29] ^ 30);
        chars[10] = (char)(chars[26] ^ 20);
        chars[27] = (char)(chars[5] ^ 24);
        chars[21] = (char)(chars[29] ^ 22);
        chars[23] = (char)(chars[27] ^ 6);
        chars[19] = (char)(chars[27] ^ 2);
        chars[28] = (char)(chars[9] ^ 10);
        chars[20] = (char)(chars[17] ^ 27);
        chars[6] = (char)(chars[0] ^ 16);
        chars[13] = (char)(chars[29] ^ 22);
        chars[24] = (char)(chars[21] ^ 34);
        chars[4] = (char)(chars[0] ^ 17);
        chars[8] = (char)(chars[0] ^ 13);
        chars[18] = (char)(chars[19] ^ 25);
        chars[16] = (char)(chars[30] ^ 41);
        chars[14] = (char)(chars[0] ^ 1);
        chars[25] = (char)(chars[26] ^ 2);
        chars[7] = (char)(chars[21] ^ 50);
        chars[12] = (char)(chars[13] ^ 11);
        chars[2] = (char)(chars[9] ^ 3);
        chars[1] = (char)(chars[7] ^ 51);
        chars[11] = (char)(chars[0] ^ 41);
        chars[15] = (char)(chars[18] ^ 3);
        chars[3] = (char)(chars[23] ^ 19);
        String ident = (new String(chars)).intern();
        // Fails here if the activity returns a null factory, so callers of invoke never receive
        // null.
        Checks.checkNotNullNamed(viewModelStore, ident);
        return viewModelStore;
    }
}
