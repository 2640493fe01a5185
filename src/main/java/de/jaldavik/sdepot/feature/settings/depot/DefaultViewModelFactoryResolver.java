/*
 * Supplies the host activity's default ViewModelProvider.Factory to callers of invoke. Each call
 * reads the factory, builds a 31-character message in a char array, interns it, and hands the
 * factory and message to Checks.checkNotNullNamed before returning the factory unchanged. No state
 * is kept besides the activity reference.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Looks up the activity's ViewModelProvider.Factory lazily. The lookup runs again on every invoke instead of once when
 * the object is built.
 */
public final class DefaultViewModelFactoryResolver
    extends Lambda
    implements ResultTask {
    public final ComponentActivity activity;

    /**
     * This only compiles because FragmentActivity is a subtype of ComponentActivity.
     */
    public DefaultViewModelFactoryResolver(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory resultObject = activity.getDefaultViewModelProviderFactory();
        // Assembles the message argument of the null check
        char[] chars = new char[31];
        // Only this slot is seeded from two constants; each of the other 30 slots is XORed from a
        // slot written earlier, so reordering these lines would make some of them read an unset
        // zero char and change the message.
        chars[30] = (char) (0xffffde15 ^ 0xffffde6c);
        chars[2] = (char) (chars[30] ^ 0x0000001f);
        chars[19] = (char) (chars[2] ^ 0x00000010);
        chars[29] = (char) (chars[2] ^ 0x00000014);
        chars[24] = (char) (chars[19] ^ 0x00000030);
        chars[27] = (char) (chars[29] ^ 0x00000006);
        chars[10] = (char) (chars[24] ^ 0x00000031);
        chars[20] = (char) (chars[27] ^ 0x0000001d);
        chars[5] = (char) (chars[24] ^ 0x0000002a);
        chars[28] = (char) (chars[24] ^ 0x00000029);
        chars[12] = (char) (chars[5] ^ 0x00000003);
        chars[9] = (char) (chars[10] ^ 0x00000012);
        chars[14] = (char) (chars[28] ^ 0x0000000a);
        chars[15] = (char) (chars[24] ^ 0x0000002a);
        chars[11] = (char) (chars[29] ^ 0x0000003f);
        chars[0] = (char) (chars[9] ^ 0x00000001);
        chars[22] = (char) (chars[12] ^ 0x0000000a);
        chars[16] = (char) (chars[15] ^ 0x0000003c);
        chars[17] = (char) (chars[5] ^ 0x0000001e);
        chars[23] = (char) (chars[19] ^ 0x00000004);
        chars[26] = (char) (chars[5] ^ 0x0000000f);
        chars[3] = (char) (chars[11] ^ 0x0000002c);
        chars[7] = (char) (chars[28] ^ 0x00000039);
        chars[13] = (char) (chars[11] ^ 0x00000029);
        chars[25] = (char) (chars[10] ^ 0x00000016);
        chars[18] = (char) (chars[14] ^ 0x0000000a);
        chars[8] = (char) (chars[24] ^ 0x0000002f);
        chars[21] = (char) (chars[25] ^ 0x00000005);
        chars[1] = (char) (chars[26] ^ 0x00000006);
        chars[4] = (char) (chars[0] ^ 0x00000011);
        chars[6] = (char) (chars[29] ^ 0x00000006);
        // intern hands back the pooled String with equal contents, so every call yields the same
        // instance even though the array is rebuilt each time.
        String resultValue = new String(chars).intern();
        // Checked before the return, so the factory reaches the caller only after
        // checkNotNullNamed completes normally.
        Checks.checkNotNullNamed(resultObject, resultValue);
        return resultObject;
    }
}
