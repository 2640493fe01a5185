/*
 * Returns the activity's default ViewModelProvider.Factory from invoke after passing it to
 * Checks.checkNotNullNamed with a 31-character message rebuilt on every call. Apart from the XOR
 * steps that produce the message, the flow matches DefaultViewModelFactoryResolver: read the
 * factory, build and intern the text, check it, return it.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.FragmentActivity;
import app.core.Checks;
import app.core.Lambda;
import app.core.ResultTask;

/**
 * Looks up the activity's ViewModelProvider.Factory each time invoke runs. It is checked the same way as
 * DefaultViewModelFactoryResolver but uses its own message constants.
 */
public final class DefaultViewModelFactoryResolverAlt
    extends Lambda
    implements ResultTask {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryResolverAlt(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory resultObject = activity.getDefaultViewModelProviderFactory();
        // Assembles the message argument of the null check
        char[] chars = new char[31];
        // Slot 4 is the seed; every other slot derives from one already filled, forming a chain
        // that must run in this order, and each of the 31 slots is written once.
        chars[4] = (char) (0xffffa5db ^ 0xffffa5ae);
        chars[17] = (char) (chars[4] ^ 0x00000007);
        chars[18] = (char) (chars[4] ^ 0x0000001a);
        chars[20] = (char) (chars[4] ^ 0x0000001c);
        chars[1] = (char) (chars[17] ^ 0x00000017);
        chars[13] = (char) (chars[18] ^ 0x0000000b);
        // XOR with zero copies the source unchanged, so slot 21 ends up equal to slot 13; slots
        // 12, 23 and 29 are copies of their sources in the same way.
        chars[21] = (char) (chars[13] ^ 0x00000000);
        chars[12] = (char) (chars[18] ^ 0x00000000);
        chars[16] = (char) (chars[12] ^ 0x0000003f);
        chars[10] = (char) (chars[16] ^ 0x00000027);
        chars[14] = (char) (chars[18] ^ 0x0000000a);
        chars[19] = (char) (chars[12] ^ 0x00000019);
        chars[23] = (char) (chars[17] ^ 0x00000000);
        chars[0] = (char) (chars[4] ^ 0x00000011);
        chars[11] = (char) (chars[0] ^ 0x00000029);
        chars[30] = (char) (chars[1] ^ 0x0000001c);
        chars[22] = (char) (chars[21] ^ 0x00000001);
        chars[26] = (char) (chars[1] ^ 0x00000006);
        chars[2] = (char) (chars[11] ^ 0x0000002b);
        chars[8] = (char) (chars[13] ^ 0x0000000d);
        chars[25] = (char) (chars[30] ^ 0x00000018);
        chars[7] = (char) (chars[8] ^ 0x0000003f);
        chars[3] = (char) (chars[8] ^ 0x00000008);
        chars[24] = (char) (chars[8] ^ 0x0000002f);
        chars[6] = (char) (chars[21] ^ 0x00000010);
        chars[28] = (char) (chars[21] ^ 0x0000000b);
        chars[5] = (char) (chars[6] ^ 0x00000018);
        chars[29] = (char) (chars[23] ^ 0x00000000);
        chars[9] = (char) (chars[10] ^ 0x00000012);
        chars[15] = (char) (chars[16] ^ 0x0000003c);
        chars[27] = (char) (chars[20] ^ 0x0000001d);
        // Interning makes repeated calls share one String instance for the message.
        String resultValue = new String(chars).intern();
        // The check runs before the return, so the factory is only handed out once
        // checkNotNullNamed has returned.
        Checks.checkNotNullNamed(resultObject, resultValue);
        return resultObject;
    }
}
