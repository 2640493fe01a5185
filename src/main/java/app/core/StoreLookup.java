/*
 * Returns the ViewModelStore of the activity given at construction, after a null check against a
 * label built at runtime.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class StoreLookup extends we2 implements ResultTask {
    public final ComponentActivity $this$activityViewModels;

    /**
     * Keeps the MainActivity as a ComponentActivity; 0 is passed to the we2 constructor.
     */
    public StoreLookup(MainActivity receiver) {
        super(0);
        this.$this$activityViewModels = receiver;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = $this$activityViewModels.getViewModelStore();
        // Label chars come from chained XOR starting at index 12; the 14 chars form the name
        // passed to checkNotNullNamed.
        char[] label = new char[14];
        label[12] = (char) (0x16ac ^ 0x16de);
        label[1] = (char) (label[12] ^ 0x1b);
        label[7] = (char) (label[12] ^ 0x17);
        label[0] = (char) (label[12] ^ 4);
        label[4] = (char) (label[12] ^ 0x3f);
        label[10] = (char) (label[0] ^ 2);
        label[11] = (char) (label[0] ^ 0x19);
        label[6] = (char) (label[4] ^ 0x29);
        label[8] = (char) (label[6] ^ 8);
        label[9] = (char) (label[12] ^ 0x21);
        label[13] = (char) (label[4] ^ 0x28);
        label[3] = (char) (label[11] ^ 0x18);
        label[5] = (char) (label[1] ^ 6);
        label[2] = (char) (label[6] ^ 1);
        Checks.checkNotNullNamed(store, new String(label).intern());
        return store;
    }
}
