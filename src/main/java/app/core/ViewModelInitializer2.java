/*
 * Supplies the default ViewModelProvider.Factory of the launch activity. invoke reads the factory
 * from the activity on each call. It checks the factory is not null under a named key and returns
 * it unchanged.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ViewModelInitializer2 extends Lambda implements ResultTask {

  /**
   * Stored as ComponentActivity, the type that provides getDefaultViewModelProviderFactory, though
   * the constructor accepts only MainActivity.
   */
  public final ComponentActivity activity;

  public ViewModelInitializer2(MainActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // The factory is read fresh on each call and nothing is cached, so repeated invokes return
    // whatever the activity gives at that moment.
    ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
    char[] chars = new char[31];
    chars[5] = (char) (0x7d56 ^ 0x7d3a);
    chars[22] = (char) (chars[5] ^ 9);
    chars[23] = (char) (chars[22] ^ 0x17);
    chars[8] = (char) (chars[5] ^ 5);
    chars[13] = (char) (chars[8] ^ 0xd);
    chars[21] = (char) (chars[13] ^ 0);
    chars[4] = (char) (chars[13] ^ 0x11);
    chars[27] = (char) (chars[4] ^ 1);
    chars[17] = (char) (chars[23] ^ 0);
    chars[9] = (char) (chars[5] ^ 9);
    chars[6] = (char) (chars[13] ^ 0x10);
    chars[14] = (char) (chars[5] ^ 9);
    chars[0] = (char) (chars[14] ^ 1);
    chars[12] = (char) (chars[4] ^ 0x1a);
    chars[28] = (char) (chars[13] ^ 0xb);
    chars[16] = (char) (chars[22] ^ 0x35);
    chars[11] = (char) (chars[17] ^ 0x3f);
    chars[24] = (char) (chars[17] ^ 0x34);
    chars[7] = (char) (chars[28] ^ 0x39);
    chars[29] = (char) (chars[22] ^ 0x17);
    chars[18] = (char) (chars[4] ^ 0x1a);
    chars[30] = (char) (chars[24] ^ 0x3f);
    chars[19] = (char) (chars[13] ^ 0x12);
    chars[25] = (char) (chars[23] ^ 0x13);
    chars[15] = (char) (chars[9] ^ 9);
    chars[3] = (char) (chars[0] ^ 5);
    chars[2] = (char) (chars[9] ^ 3);
    chars[1] = (char) (chars[11] ^ 0x28);
    chars[26] = (char) (chars[18] ^ 0xc);
    chars[10] = (char) (chars[22] ^ 0x12);
    chars[20] = (char) (chars[17] ^ 0x1b);
    String key = new String(chars).intern();
    // A null factory throws here, with the name built just above, instead of reaching the caller.
    Checks.checkNotNullNamed(factory, key);
    return factory;
  }
}
