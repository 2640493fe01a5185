/*
 * On invoke, returns the activity's ViewModelStore after a null check. ActivityViewModelBinder
 * builds its provider on this store, so the models it gets are kept in the activity's store.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreLambda extends Lambda implements ResultTask {

    public final ComponentActivity activity;

    public ViewModelStoreLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();

        // Builds the null-check label from chained characters. Each slot depends on an earlier
        // one, so the order of these assignments fixes the text.
        char[] label = new char[14];
        label[13] = (char) (0xd83 ^ 0xde6);
        label[4] = (char) (label[13] ^ 0x28);
        label[1] = (char) (label[4] ^ 0x24);
        label[12] = (char) (label[13] ^ 0x17);
        label[6] = (char) (label[13] ^ 1);
        label[2] = (char) (label[6] ^ 1);
        label[3] = (char) (label[12] ^ 5);
        label[9] = (char) (label[12] ^ 0x21);
        label[0] = (char) (label[1] ^ 0x1f);
        label[10] = (char) (label[3] ^ 3);
        label[5] = (char) (label[1] ^ 6);
        label[8] = (char) (label[3] ^ 0x1b);
        label[11] = (char) (label[3] ^ 0x18);
        label[7] = (char) (label[4] ^ 0x28);
        Checks.checkNotNullNamed(store, new String(label).intern());

        return store;
    }

}
