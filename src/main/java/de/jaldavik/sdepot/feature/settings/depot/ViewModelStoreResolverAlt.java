/*
 * Returns the activity's ViewModelStore on each invoke after handing it to
 * Checks.checkNotNullNamed. It follows the same read, build message, intern, check, return
 * sequence as ViewModelStoreResolver, with a different XOR chain.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Looks up the activity's androidx.lifecycle.ViewModelStore each time invoke runs, with its own message constants.
 */
public final class ViewModelStoreResolverAlt
    extends Lambda
    implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreResolverAlt(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStore viewModelStore = activity.getViewModelStore();
        // Assembles the message argument of the null check
        char[] chars = new char[14];
        // Slot 6 is the only seed; slots 4, 2, 10 and 3 XOR it directly and the rest descend from
        // those, so every line depends on one above it.
        chars[6] = (char) (0x00005a12 ^ 0x00005a76);
        chars[4] = (char) (chars[6] ^ 0x00000029);
        chars[2] = (char) (chars[6] ^ 0x00000001);
        chars[8] = (char) (chars[2] ^ 0x00000009);
        chars[13] = (char) (chars[8] ^ 0x00000009);
        chars[1] = (char) (chars[4] ^ 0x00000024);
        chars[11] = (char) (chars[13] ^ 0x0000000a);
        chars[9] = (char) (chars[11] ^ 0x0000003c);
        chars[12] = (char) (chars[2] ^ 0x00000017);
        chars[7] = (char) (chars[8] ^ 0x00000009);
        chars[10] = (char) (chars[6] ^ 0x00000010);
        chars[5] = (char) (chars[10] ^ 0x0000001b);
        chars[3] = (char) (chars[6] ^ 0x00000013);
        // Slot 0 is filled last because it depends on slot 5, which itself needs slot 10 from
        // above.
        chars[0] = (char) (chars[5] ^ 0x00000019);
        String resultValue = new String(chars).intern();
        Checks.checkNotNullNamed(viewModelStore, resultValue);
        return viewModelStore;
    }
}
