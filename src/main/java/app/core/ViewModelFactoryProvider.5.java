package app.core;

import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

  public final ComponentActivity activity;

  public ViewModelFactoryProvider(ComponentActivity activity) {
    // Arity 0 matches invoke taking no arguments.
    super(0);
    this.activity = activity;
  }

  /**
   * The factory is fetched from the activity on every call and not cached, so each call sees the
   * activity's current value. A null value fails the check below instead of being returned.
   */
  @Override public final Object invoke() {
    androidx.lifecycle.u.b factory = activity.D();
    char[] cs = new char[31];
    cs[4] = (char) (0xb79 ^ 0xb0c);
    cs[2] = (char) (cs[4] ^ 0x13);
    cs[25] = (char) (cs[4] ^ 0x14);
    cs[28] = (char) (cs[2] ^ 9);
    cs[3] = (char) (cs[28] ^ 0xe);
    cs[18] = (char) (cs[4] ^ 0x1a);
    cs[17] = (char) (cs[25] ^ 0x13);
    cs[14] = (char) (cs[18] ^ 0xa);
    cs[13] = (char) (cs[3] ^ 5);
    cs[7] = (char) (cs[28] ^ 0x39);
    cs[21] = (char) (cs[3] ^ 5);
    cs[15] = (char) (cs[3] ^ 0xd);
    cs[1] = (char) (cs[13] ^ 1);
    cs[6] = (char) (cs[4] ^ 1);
    cs[9] = (char) (cs[21] ^ 1);
    cs[10] = (char) (cs[18] ^ 0x18);
    cs[19] = (char) (cs[10] ^ 1);
    cs[22] = (char) (cs[2] ^ 3);
    cs[20] = (char) (cs[7] ^ 0x3f);
    cs[26] = (char) (cs[2] ^ 5);
    cs[24] = (char) (cs[6] ^ 0x32);
    cs[29] = (char) (cs[19] ^ 4);
    cs[12] = (char) (cs[24] ^ 0x29);
    cs[27] = (char) (cs[28] ^ 0x1b);
    cs[23] = (char) (cs[2] ^ 0x14);
    cs[8] = (char) (cs[7] ^ 0x3f);
    cs[16] = (char) (cs[12] ^ 0x3f);
    cs[30] = (char) (cs[7] ^ 0x2f);
    cs[11] = (char) (cs[18] ^ 0x22);
    cs[5] = (char) (cs[28] ^ 3);
    cs[0] = (char) (cs[12] ^ 0xb);
    // Fails here with a named check rather than later at whoever uses the factory.
    Checks.checkNotNullNamed(factory,
                             new String(cs).intern());
    return factory;
  }
}
