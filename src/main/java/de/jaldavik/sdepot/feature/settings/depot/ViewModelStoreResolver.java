/*
 * Hands out the activity's ViewModelStore through invoke, first passing it to
 * Checks.checkNotNullNamed with a 14-character message assembled by XOR into a char array and
 * interned.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Looks up the activity's androidx.lifecycle.ViewModelStore lazily, once for each invoke.
 */
public final class ViewModelStoreResolver
    extends Lambda
    implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreResolver(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
        // Assembles the message argument of the null check
        char[] chars = new char[14];
        // Slot 1 seeds the chain; the remaining 13 slots each XOR a slot set above them, so the
        // lines only work in this order.
        chars[1] = (char) (0x00004de6 ^ 0x00004d8f);
        chars[9] = (char) (chars[1] ^ 0x0000003a);
        chars[11] = (char) (chars[9] ^ 0x0000003c);
        chars[0] = (char) (chars[11] ^ 0x00000019);
        chars[13] = (char) (chars[1] ^ 0x0000000c);
        chars[10] = (char) (chars[11] ^ 0x0000001b);
        chars[12] = (char) (chars[9] ^ 0x00000021);
        chars[2] = (char) (chars[10] ^ 0x00000011);
        chars[6] = (char) (chars[11] ^ 0x0000000b);
        chars[4] = (char) (chars[11] ^ 0x00000022);
        chars[8] = (char) (chars[6] ^ 0x00000008);
        chars[7] = (char) (chars[0] ^ 0x00000013);
        chars[5] = (char) (chars[9] ^ 0x0000003c);
        chars[3] = (char) (chars[1] ^ 0x0000001e);
        // The array holds 14 chars, matching the 14 assignments, so no slot is left at its default
        // zero.
        String resultValue = new String(chars).intern();
        // Validated before the return, so the store is passed back only after the check completes.
        Checks.checkNotNullNamed(viewModelStore, resultValue);
        return viewModelStore;
    }
}
