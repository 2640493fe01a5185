/*
 * Zero-argument function that returns the ViewModelStore of the ComponentActivity given at
 * construction, after a non-null check under a name built at run time.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider extends ArityFunction implements ResultTask {

  /**
   * Kept so the store is read from the activity each time invoke runs rather than captured once at
   * construction.
   */
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }

  @Override
  public final Object invoke() {
      // Read on every call; ComponentActivity throws IllegalStateException if it is asked for its
      // store before it is attached to its application.
      ViewModelStore store = activity.getViewModelStore();
      char[] keyChars = new char[14];
      keyChars[13] = (char) (0x7c45 ^ 0x7c20);
      keyChars[9] = (char) (keyChars[13] ^ 0x36);
      keyChars[8] = (char) (keyChars[9] ^ 0x3f);
      keyChars[6] = (char) (keyChars[8] ^ 8);
      keyChars[10] = (char) (keyChars[9] ^ 0x27);
      keyChars[0] = (char) (keyChars[13] ^ 0x13);
      keyChars[3] = (char) (keyChars[8] ^ 0x1b);
      keyChars[2] = (char) (keyChars[9] ^ 0x36);
      keyChars[12] = (char) (keyChars[6] ^ 0x16);
      keyChars[4] = (char) (keyChars[6] ^ 0x29);
      keyChars[11] = (char) (keyChars[13] ^ 0xa);
      keyChars[1] = (char) (keyChars[8] ^ 5);
      keyChars[5] = (char) (keyChars[9] ^ 0x3c);
      keyChars[7] = (char) (keyChars[8] ^ 9);
      String key = new String(keyChars).intern();
      // The 14-char name built above is the label passed to the non-null check on the store.
      Checks.checkNotNullNamed(store, key);
      return store;
  }
}
