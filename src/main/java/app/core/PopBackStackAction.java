/*
 * A one-argument callback that receives a lifecycle owner. Unless a Pair2 in navigator.g has a key
 * equal to fragment.y, it passes the result of navigator.i for the stored lookup to the fragment
 * view lifecycle's registry. That happens only once the lifecycle is at least CREATED. It returns
 * Defaults2.INSTANCE in every case.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PopBackStackAction extends LambdaBase implements Transformer {
    public final androidx.navigation.fragment.FragmentNavigator navigator;
    public final androidx.fragment.app.Fragment fragment;
    public final BackStackEntry lookup;
    public PopBackStackAction(androidx.navigation.fragment.FragmentNavigator navigator, androidx.fragment.app.Fragment fragment, BackStackEntry lookup) {
        super(1);
        this.navigator = navigator;
        this.fragment = fragment;
        this.lookup = lookup;
    }
    @Override
    public final Object invoke(Object obj) {
        HasLifecycle lifecycleOwner = (HasLifecycle) obj;
        androidx.navigation.fragment.FragmentNavigator navigator = this.navigator;
        ArrayList arrayList = navigator.g;
        // An ArrayList is always a Collection, so the scan runs whenever the list is non-empty. It
        // stops at the first Pair2 whose key equals fragment.y under a null-safe comparison.
        boolean isCollection = arrayList instanceof Collection;
        boolean pending = false;
        if (!isCollection || !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Checks.nullSafeEquals(((Pair2) it.next()).key, this.fragment.y)) {
                    pending = true;
                    break;
                }
            }
        }
        // A null owner or a match in the list skips the registry call entirely.
        if (lifecycleOwner != null && !pending) {
            androidx.lifecycle.LifecycleOwner fragmentLifecycleOwner = this.fragment.getViewLifecycleOwner();
            fragmentLifecycleOwner.ensureLifecycleInitialized();
            androidx.lifecycle.LifecycleRegistry registry = fragmentLifecycleOwner.lifecycleRegistry;
            // registry.a is called only when the state in registry.d compares at CREATED or later;
            // earlier states do nothing.
            if (registry.d.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                registry.a((Marker19) navigator.i.invoke(this.lookup));
            }
        }
        return Defaults2.INSTANCE;
    }
}
