/*
 * Supplies the ViewModelStore of the held ComponentActivity each time invoke is called, so code
 * that expects a no-argument factory can read the store lazily. The store is checked for null
 * before it is returned.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ActivityStoreProvider extends LambdaBase implements ResultTask {
  public final ComponentActivity activity;

  public ActivityStoreProvider(ComponentActivity activity) {
    // Arity 0, since invoke takes no arguments.
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    ViewModelStore store = this.activity.getViewModelStore();
    char[] cs = new char[14];
    cs[5] = (char) (0xffff9424 ^ 0xffff944b);
    cs[3] = (char) (cs[5] ^ 0x18);
    cs[7] = (char) (cs[3] ^ 0x12);
    cs[11] = (char) (cs[7] ^ 0xa);
    cs[8] = (char) (cs[11] ^ 3);
    cs[4] = (char) (cs[11] ^ 0x22);
    cs[6] = (char) (cs[7] ^ 1);
    cs[1] = (char) (cs[8] ^ 5);
    cs[10] = (char) (cs[7] ^ 0x11);
    cs[12] = (char) (cs[7] ^ 0x17);
    cs[0] = (char) (cs[12] ^ 4);
    cs[9] = (char) (cs[3] ^ 0x24);
    cs[2] = (char) (cs[6] ^ 1);
    cs[13] = (char) (cs[11] ^ 0xa);
    // The text assembled from the char codes above is only the label handed to the null check
    // together with the store.
    Checks.requireNonNullValue(store, new String(cs).intern());
    return store;
  }
}
