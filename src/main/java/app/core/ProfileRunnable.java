/*
 * Captures a code and a serializable payload and, when run, passes both to b on the held manager's
 * b field.
 */
package app.core;

import java.io.Serializable;

public final class ProfileRunnable implements Runnable {
  public final androidx.profileinstaller.b manager;
  public final int code;
  public final Object data;

  public ProfileRunnable(androidx.profileinstaller.b manager, int code, Serializable data) {
    this.manager = manager;
    this.code = code;
    this.data = data;
  }

  @Override
  public final void run() {
    this.manager.b.b(this.code, this.data);
  }
}
