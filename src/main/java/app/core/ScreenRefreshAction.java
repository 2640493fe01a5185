package app.core;

import androidx.fragment.app.FragmentActivity;

public final class ScreenRefreshAction implements Refreshable {

  public final FragmentActivity holder;

  public ScreenRefreshAction(FragmentActivity holder) {
    this.holder = holder;
  }

  @Override
  public final void execute() {
    // The host is attached as both host and container, with no parent (the controller is not
    // public; the accessor makes the call).
    androidx.fragment.app.FragmentActivityAccess.attachHost(holder);
  }
}
