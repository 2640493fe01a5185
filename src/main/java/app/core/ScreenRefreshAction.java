/*
 * Refreshes a screen by giving the holder's content handle to that handle's own observer, passing
 * the handle as both first and second argument and null as the third.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

public final class ScreenRefreshAction implements Refreshable {

  public final FragmentActivity holder;

  public ScreenRefreshAction(FragmentActivity holder) {
    this.holder = holder;
  }

  @Override
  public final void refresh() {
    ResourceHandle2 handle = holder.content.handle;
    handle.observer.onUpdate(handle, handle, null);
  }
}
