/*
 * Supplies the activity's ViewModelStore when invoked and fails through Checks.checkNotNullNamed
 * if the activity returns none. The activity is fixed at construction, so each invoke returns that
 * activity's current store and no other state is kept.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class StoreProviderLambda extends Lambda implements ResultTask {

    /**
     * Typed as ComponentActivity, although the constructor accepts only MainActivity.
     */
    public final ComponentActivity activity;

    public StoreProviderLambda(MainActivity componentActivity) {
        super(0);

        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // These characters form the name reported by the null check; they do not affect the
        // returned store.
        char[] myCharArray = new char[14];
        myCharArray[9] = (char) (0xffffa8cb ^ 0xffffa898);
        myCharArray[1] = (char) (myCharArray[9] ^ 0x3a);
        myCharArray[2] = (char) (myCharArray[9] ^ 0x36);
        myCharArray[8] = (char) (myCharArray[1] ^ 5);
        myCharArray[0] = (char) (myCharArray[9] ^ 0x25);
        myCharArray[10] = (char) (myCharArray[9] ^ 0x27);
        myCharArray[3] = (char) (myCharArray[2] ^ 0x12);
        myCharArray[5] = (char) (myCharArray[8] ^ 3);
        myCharArray[12] = (char) (myCharArray[3] ^ 5);
        myCharArray[11] = (char) (myCharArray[10] ^ 0x1b);
        myCharArray[4] = (char) (myCharArray[5] ^ 0x22);
        myCharArray[7] = (char) (myCharArray[12] ^ 0x17);
        myCharArray[6] = (char) (myCharArray[4] ^ 0x29);
        myCharArray[13] = (char) (myCharArray[9] ^ 0x36);
        String name = new String(myCharArray).intern();
        Checks.checkNotNullNamed((Object) viewModelStore, name);
        return viewModelStore;
    }
}
