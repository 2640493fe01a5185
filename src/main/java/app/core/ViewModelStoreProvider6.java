/*
 * Supplies the activity's default ViewModelProvider.Factory through a zero-argument invoke. The
 * constructor passes 0 to Lambda, which matches invoke taking no arguments. Each invoke call
 * queries the activity again, so the factory is never cached here. A name assembled from char
 * codes accompanies the non-null check that runs before the factory is returned.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.sdepot.launch.MainActivity;

// Provider that returns a value obtained from the hosting activity after a null check.
public final class ViewModelStoreProvider6 extends Lambda implements ResultTask {

    // Activity the value is obtained from.
    public final ComponentActivity activity;

    /**
     * Accepts a MainActivity but keeps it in a ComponentActivity field, so only ComponentActivity
     * methods are used later.
     */
    public ViewModelStoreProvider6(final MainActivity mainActivity) {
        super(0);

        // Keep a reference to the owning activity.
        this.activity = mainActivity;
    }

    /**
     * Whatever the local's name says, the object returned is the result of
     * getDefaultViewModelProviderFactory, typed as Object.
     */
    @Override
    public final Object invoke() {

        // Obtain the value from the activity.
        final ViewModelProvider.Factory viewModelStore = this.activity.getDefaultViewModelProviderFactory();

        // Ensure it is not null.
        char[] chars = new char[31];
        // Builds the 31-char name for checkNotNullNamed by XOR chains that start at chars[7]. It
        // is rebuilt and interned on each invoke, before the value is returned.
        chars[7] = (char) (0xffffd068 ^ 0xffffd03e);
        chars[12] = (char) (chars[7] ^ 0x39);
        chars[13] = (char) (chars[12] ^ 0xb);
        chars[14] = (char) (chars[12] ^ 0xa);
        chars[21] = (char) (chars[14] ^ 1);
        chars[8] = (char) (chars[13] ^ 0xd);
        chars[10] = (char) (chars[12] ^ 0x18);
        chars[17] = (char) (chars[13] ^ 0x16);
        chars[15] = (char) (chars[8] ^ 5);
        chars[16] = (char) (chars[17] ^ 0x22);
        chars[11] = (char) (chars[15] ^ 0x21);
        chars[24] = (char) (chars[8] ^ 0x2f);
        chars[18] = (char) (chars[7] ^ 0x39);
        chars[26] = (char) (chars[14] ^ 6);
        chars[5] = (char) (chars[12] ^ 3);
        chars[30] = (char) (chars[14] ^ 0x1c);
        chars[0] = (char) (chars[26] ^ 7);
        chars[23] = (char) (chars[24] ^ 0x34);
        chars[28] = (char) (chars[7] ^ 0x39);
        chars[20] = (char) (chars[26] ^ 0xa);
        chars[1] = (char) (chars[13] ^ 1);
        chars[4] = (char) (chars[17] ^ 7);
        chars[25] = (char) (chars[7] ^ 0x37);
        chars[9] = (char) (chars[15] ^ 9);
        chars[2] = (char) (chars[16] ^ 0x36);
        chars[22] = (char) (chars[26] ^ 6);
        chars[6] = (char) (chars[21] ^ 0x10);
        chars[29] = (char) (chars[15] ^ 0x1e);
        chars[27] = (char) (chars[24] ^ 0x32);
        chars[3] = (char) (chars[25] ^ 0);
        chars[19] = (char) (chars[21] ^ 0x12);
        Checks.checkNotNullNamed(viewModelStore, new String(chars).intern());

        // Return the value.
        return viewModelStore;
    }
}
