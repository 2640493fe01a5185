/*
 * Supplies an activity's default ViewModelProvider.Factory on request: invoke reads the factory
 * from the stored activity on every call, with no caching, then passes it with a message built at
 * run time to Checks.requireNonNullValue and returns it.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityFactoryProvider extends LambdaBase implements ResultTask {
  public final ComponentActivity activity;

  public ActivityFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
    // Each of the 31 slots is filled once, from the seed in slot 16 or from a slot already set
    // above it, so moving a statement changes the message.
    char[] cs = new char[31];
    cs[16] = (char) (0x7452 ^ 0x7402);
    cs[0] = (char) (cs[16] ^ 0x34);
    cs[19] = (char) (cs[16] ^ 0x26);
    cs[6] = (char) (cs[19] ^ 2);
    cs[30] = (char) (cs[16] ^ 0x29);
    cs[20] = (char) (cs[0] ^ 0xd);
    cs[27] = (char) (cs[6] ^ 0);
    cs[17] = (char) (cs[30] ^ 0xb);
    cs[14] = (char) (cs[30] ^ 0x1c);
    cs[21] = (char) (cs[30] ^ 0x1d);
    cs[12] = (char) (cs[0] ^ 0xb);
    cs[25] = (char) (cs[0] ^ 5);
    cs[9] = (char) (cs[27] ^ 0x11);
    cs[10] = (char) (cs[14] ^ 0x12);
    cs[22] = (char) (cs[14] ^ 0);
    cs[28] = (char) (cs[20] ^ 6);
    cs[26] = (char) (cs[12] ^ 0xc);
    cs[13] = (char) (cs[19] ^ 0x12);
    cs[7] = (char) (cs[0] ^ 0x32);
    cs[18] = (char) (cs[17] ^ 0x1d);
    cs[11] = (char) (cs[25] ^ 0x2c);
    cs[5] = (char) (cs[14] ^ 9);
    cs[15] = (char) (cs[19] ^ 0x1a);
    cs[4] = (char) (cs[20] ^ 0x1c);
    cs[24] = (char) (cs[17] ^ 0x34);
    cs[2] = (char) (cs[10] ^ 0x11);
    cs[23] = (char) (cs[11] ^ 0x3f);
    cs[1] = (char) (cs[27] ^ 0x11);
    cs[29] = (char) (cs[18] ^ 0x1d);
    cs[3] = (char) (cs[4] ^ 0x14);
    cs[8] = (char) (cs[24] ^ 0x2f);
    // intern returns the pooled copy, so every call hands the check the same String instance.
    Checks.requireNonNullValue(factory, new String(cs).intern());
    return factory;
  }
}
