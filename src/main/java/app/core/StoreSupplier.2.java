package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Zero-argument supplier that yields the store of the activity it was built with.
 */
public final class StoreSupplier extends Lambda implements ResultTask {
  public final ComponentActivity activity;

  /**
   * Takes MainActivity but keeps it only as a ComponentActivity, which is all invoke() needs.
   */
  public StoreSupplier(MainActivity mainActivity) {
    super(0);
    this.activity = mainActivity;
  }

  @Override // app.core.ResultTask
  public final Object invoke() {
    androidx.lifecycle.u.b store = activity.D();
    char[] cs = new char[31];
    cs[17] = (char) (0xfffff4ff ^ 0xfffff48d);
    cs[26] = (char) (cs[17] ^ 0x11);
    cs[29] = (char) (cs[26] ^ 0x11);
    cs[15] = (char) (cs[29] ^ 0x1e);
    cs[3] = (char) (cs[26] ^ 2);
    cs[10] = (char) (cs[15] ^ 0x1b);
    cs[4] = (char) (cs[17] ^ 7);
    cs[8] = (char) (cs[15] ^ 5);
    cs[7] = (char) (cs[29] ^ 0x24);
    cs[19] = (char) (cs[7] ^ 0x20);
    cs[22] = (char) (cs[7] ^ 0x33);
    cs[27] = (char) (cs[26] ^ 0x17);
    cs[23] = (char) (cs[22] ^ 0x17);
    cs[5] = (char) (cs[23] ^ 0x1e);
    cs[24] = (char) (cs[15] ^ 0x2a);
    cs[9] = (char) (cs[10] ^ 0x12);
    cs[28] = (char) (cs[23] ^ 0x1d);
    cs[11] = (char) (cs[3] ^ 0x2c);
    cs[18] = (char) (cs[4] ^ 0x1a);
    cs[2] = (char) (cs[17] ^ 0x14);
    cs[12] = (char) (cs[7] ^ 0x39);
    cs[6] = (char) (cs[7] ^ 0x22);
    cs[21] = (char) (cs[4] ^ 0x11);
    cs[0] = (char) (cs[26] ^ 7);
    cs[30] = (char) (cs[27] ^ 0xd);
    cs[1] = (char) (cs[18] ^ 0xa);
    cs[20] = (char) (cs[5] ^ 5);
    cs[13] = (char) (cs[18] ^ 0xb);
    cs[25] = (char) (cs[7] ^ 0x37);
    cs[16] = (char) (cs[0] ^ 0x34);
    cs[14] = (char) (cs[22] ^ 0);
    // The store is checked with a named message before it is returned, then returned unchanged.
    Checks.checkNotNullNamed(store, new String(cs).intern());
    return store;
  }
}
