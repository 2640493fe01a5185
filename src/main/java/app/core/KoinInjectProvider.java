/*
 * Resolves an AppLauncher2 from the scope associated with the captured ComponentCallbacks. Each
 * invoke performs a fresh lookup, passing null as the first and third arguments.
 */
package app.core;

import android.content.ComponentCallbacks;

public final class KoinInjectProvider extends Lambda implements ResultTask
{
  public KoinInjectProvider(final ComponentCallbacks componentCallbacks)
  {
    super(0);
    this.componentCallbacks = componentCallbacks;
  }

  @Override
  public final java.lang.Object invoke()
  {
    return LazyFactory.scopeFor(componentCallbacks)
      .get(null, ServiceRegistry.wrap(AppLauncher2.class), null);
  }

  public final ComponentCallbacks componentCallbacks;
}
