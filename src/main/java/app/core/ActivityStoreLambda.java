/*
 * Supplies the activity's ViewModelStore on demand. The constructor keeps the activity, and each
 * invoke call fetches the store, passes it through a non-null check with a name built at run time,
 * and returns it.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityStoreLambda extends LambdaBase implements ResultTask {
  public final ComponentActivity activity;

  public ActivityStoreLambda(MainActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    ViewModelStore store = activity.getViewModelStore();
    char[] nameChars = new char[14];
    // Each later entry XORs one already set with a constant, so these assignments must keep their
    // order.
    nameChars[5] = (char) (0x3a67 ^ 0x3a08);
    nameChars[3] = (char) (nameChars[5] ^ 0x18);
    nameChars[13] = (char) (nameChars[3] ^ 0x12);
    nameChars[8] = (char) (nameChars[3] ^ 0x1b);
    nameChars[1] = (char) (nameChars[8] ^ 5);
    nameChars[9] = (char) (nameChars[3] ^ 0x24);
    nameChars[2] = (char) (nameChars[5] ^ 0xa);
    nameChars[12] = (char) (nameChars[1] ^ 0x1b);
    nameChars[10] = (char) (nameChars[3] ^ 3);
    nameChars[6] = (char) (nameChars[9] ^ 0x37);
    nameChars[11] = (char) (nameChars[12] ^ 0x1d);
    nameChars[4] = (char) (nameChars[3] ^ 0x3a);
    nameChars[0] = (char) (nameChars[6] ^ 0x12);
    nameChars[7] = (char) (nameChars[12] ^ 0x17);
    // The check runs before the return, so a null store fails here rather than in the caller.
    Checks.checkNotNullNamed(store, new String(nameChars).intern());
    return store;
  }
}
