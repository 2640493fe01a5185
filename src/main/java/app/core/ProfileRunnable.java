/*
 * Defers one diagnostics report: the constructor captures a result code and payload, and run
 * passes them unchanged to the profile installer's DiagnosticsCallback.onResultReceived.
 */
package app.core;

import java.io.Serializable;

public final class ProfileRunnable implements Runnable {
  public final androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback manager;
  public final int code;
  public final Object data;

  public ProfileRunnable(androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback manager, int code, Serializable data) {
    this.manager = manager;
    this.code = code;
    this.data = data;
  }

  @Override
  public final void run() {
    this.manager.onResultReceived(this.code, this.data);
  }
}
