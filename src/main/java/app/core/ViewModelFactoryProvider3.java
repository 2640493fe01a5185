/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked. It passes the factory to
 * Checks.checkNotNullNamed along with an XOR-built name, then returns the same object.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProvider3 extends Lambda implements ResultTask {
  public final ComponentActivity activity;

  public ViewModelFactoryProvider3(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    // The factory is read on every invoke, so each call asks the activity afresh instead of
    // caching a value from construction.
    androidx.lifecycle.ViewModelProvider.Factory viewModelProvider = this.activity.getDefaultViewModelProviderFactory();
    // The label for the null check is built by XOR, each character derived from one already set,
    // so the order of assignment matters.
    char[] cs = new char[31];
    cs[2] = (char) (0xffffea03 ^ 0xffffea65);
    cs[0] = (char) (cs[2] ^ 2);
    cs[19] = (char) (cs[2] ^ 0x10);
    cs[30] = (char) (cs[0] ^ 0x1d);
    cs[12] = (char) (cs[19] ^ 0x19);
    cs[10] = (char) (cs[2] ^ 0x11);
    cs[25] = (char) (cs[12] ^ 0xe);
    cs[24] = (char) (cs[2] ^ 0x20);
    cs[16] = (char) (cs[10] ^ 0x27);
    cs[18] = (char) (cs[2] ^ 9);
    cs[21] = (char) (cs[12] ^ 0xb);
    cs[20] = (char) (cs[16] ^ 0x39);
    cs[4] = (char) (cs[12] ^ 0x1a);
    cs[28] = (char) (cs[0] ^ 0xb);
    cs[9] = (char) (cs[19] ^ 0x13);
    cs[7] = (char) (cs[30] ^ 0x2f);
    cs[3] = (char) (cs[25] ^ 0);
    cs[1] = (char) (cs[2] ^ 3);
    cs[27] = (char) (cs[19] ^ 2);
    cs[29] = (char) (cs[24] ^ 0x34);
    cs[17] = (char) (cs[2] ^ 0x14);
    cs[5] = (char) (cs[30] ^ 0x15);
    cs[11] = (char) (cs[10] ^ 0x3a);
    cs[14] = (char) (cs[29] ^ 0x17);
    cs[15] = (char) (cs[11] ^ 0x21);
    cs[22] = (char) (cs[9] ^ 0);
    cs[26] = (char) (cs[27] ^ 0x17);
    cs[8] = (char) (cs[25] ^ 8);
    cs[23] = (char) (cs[20] ^ 0x1b);
    cs[6] = (char) (cs[27] ^ 0);
    cs[13] = (char) (cs[27] ^ 0x10);
    Checks.checkNotNullNamed(viewModelProvider, new String(cs).intern());
    // The checked object is returned as it is, with no wrapping.
    return viewModelProvider;
  }
}
