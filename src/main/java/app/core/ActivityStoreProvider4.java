/*
 * Returns the activity's view model store on demand. The constructor keeps the activity, and each
 * invoke call reads its store, passes it through a named non-null check and returns it.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreProvider4 extends LambdaBase implements ResultTask {

  public final ComponentActivity activity;

  public ActivityStoreProvider4(final MainActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    ViewModelStore store = activity.getViewModelStore();
    // The name given to the null check is built from a char array filled by chained XOR steps.
    // Each entry depends on one assigned earlier, so the assignments must stay in this order.
    char[] chars = new char[14];
    chars[2] = (char) (0xffffad26 ^ 0xffffad43);
    chars[4] = (char) (chars[2] ^ 0x28);
    chars[3] = (char) (chars[4] ^ 0x3a);
    chars[1] = (char) (chars[3] ^ 0x1e);
    chars[0] = (char) (chars[3] ^ 0x01);
    chars[9] = (char) (chars[1] ^ 0x3a);
    chars[10] = (char) (chars[3] ^ 0x03);
    chars[11] = (char) (chars[0] ^ 0x19);
    chars[12] = (char) (chars[0] ^ 0x04);
    chars[7] = (char) (chars[0] ^ 0x13);
    chars[13] = (char) (chars[11] ^ 0x0a);
    chars[6] = (char) (chars[1] ^ 0x0d);
    chars[5] = (char) (chars[0] ^ 0x19);
    chars[8] = (char) (chars[2] ^ 0x09);
    Checks.checkNotNullNamed(store, new String(chars).intern());
    return store;
  }
}
