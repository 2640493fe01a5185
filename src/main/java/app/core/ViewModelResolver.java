/*
 * Produces a StateHolder for a class reference. When the host's current activity is a
 * FragmentActivity, the instance comes from a ViewModelProvider over that activity with the given
 * factory; otherwise it is created directly through the shared InstanceHolder instance.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentActivity;
import android.app.Activity;

public final class ViewModelResolver {
  public final ActivityCallbacks host;

  public ViewModelResolver(ActivityCallbacks environment) {
    this.host = environment;
  }

  /**
   * Checks owner for null, then asks it to create an instance of the Java class resolved from
   * kClass; no ViewModelStore is used on this path.
   */
  public static StateHolder createViewModel(ClassRef kClass, InstanceHolder owner) {
    char[] cs = new char[7];
    cs[4] = (char) (0x736f ^ 0x7300);
    cs[0] = (char) (cs[4] ^ 9);
    cs[1] = (char) (cs[0] ^ 7);
    cs[3] = (char) (cs[4] ^ 0x1b);
    cs[6] = (char) (cs[4] ^ 0x16);
    cs[5] = (char) (cs[4] ^ 0x1d);
    cs[2] = (char) (cs[0] ^ 5);
    Checks.requireNonNullParam(owner, new String(cs).intern());
    return (StateHolder) owner.create(CommonUtils.resolveClass(kClass));
  }

  /**
   * The viewModelStoreProvider argument is null-checked first, even though the fallback path uses
   * the shared InstanceHolder instance instead of it.
   */
  public final StateHolder obtainViewModel(ClassRef kClass, InstanceHolder viewModelStoreProvider) {
    Activity currentActivity;
    char[] cs = new char[7];
    cs[1] = (char) (0x499c ^ 0x49fd);
    cs[4] = (char) (cs[1] ^ 0xe);
    cs[0] = (char) (cs[1] ^ 7);
    cs[3] = (char) (cs[4] ^ 0x1b);
    cs[6] = (char) (cs[0] ^ 0x1f);
    cs[2] = (char) (cs[1] ^ 2);
    cs[5] = (char) (cs[4] ^ 0x1d);
    Checks.requireNonNullParam(viewModelStoreProvider, new String(cs).intern());
    // Falls back when there is no current activity or it is not an FragmentActivity.
    if ((currentActivity = host.getCurrentActivity()) == null || !(currentActivity instanceof FragmentActivity)) {
      LazyRef lazyInstance = InstanceHolder.instanceLazy;
      return createViewModel(kClass, InstanceHolder.InstanceAccessor.getInstance());
    }
    // Reached only with an FragmentActivity activity. The cast requires that activity to also
    // implement ViewModelStoreOwner, or a ClassCastException follows.
    androidx.lifecycle.ViewModelProvider uVar = new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) currentActivity, viewModelStoreProvider);
    Class<?> resolveClass = CommonUtils.resolveClass(kClass);
    // ViewModelProvider.get returns the instance already held in the activity's store for that
    // class, or creates one through the factory and stores it, so repeated calls share one
    // instance.
    return (StateHolder) uVar.get((Class) resolveClass);
  }
}
