/*
 * Lifecycle observer that detaches a wrapped observer from a navigation back stack entry's
 * lifecycle when it receives ON_DESTROY. On every state change it first null-checks both held
 * references, then reacts only to ON_DESTROY; all other events are ignored.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

public final class LifecycleObserverRemover implements androidx.lifecycle.LifecycleEventObserver {
    public final NavBackStackEntry registry;
    public final androidx.lifecycle.LifecycleEventObserver observer;

    /**
     * The observer parameter is a ResumeCacheObserver but is stored under the general
     * LifecycleEventObserver type.
     */
    public LifecycleObserverRemover(NavBackStackEntry registry, ResumeCacheObserver observer) {
        this.registry = registry;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner s, Lifecycle.Event e) {
        NavBackStackEntry registry = this.registry;
        // Each call rebuilds a string from chained XORs of a seed and interns it as the companion
        // value for the registry null check; the observer check below uses the same scheme.
        char[] cArr = new char[18];
        cArr[4] = (char) (0xffffd98f ^ 0xffffd9cd);
        cArr[10] = (char) (cArr[4] ^ 35);
        cArr[5] = (char) (cArr[4] ^ 35);
        cArr[0] = (char) (cArr[4] ^ 102);
        cArr[14] = (char) (cArr[0] ^ 74);
        cArr[13] = (char) (cArr[0] ^ 97);
        cArr[17] = (char) (cArr[5] ^ 24);
        cArr[12] = (char) (cArr[0] ^ 79);
        cArr[6] = (char) (cArr[4] ^ 33);
        cArr[16] = (char) (cArr[12] ^ 25);
        cArr[11] = (char) (cArr[12] ^ 8);
        cArr[7] = (char) (cArr[16] ^ 25);
        cArr[1] = (char) (cArr[13] ^ 43);
        cArr[2] = (char) (cArr[12] ^ 10);
        cArr[3] = (char) (cArr[0] ^ 82);
        cArr[8] = (char) (cArr[0] ^ 119);
        cArr[9] = (char) (cArr[8] ^ 39);
        cArr[15] = (char) (cArr[11] ^ 23);
        Checks.requireNonNullParam(registry, new String(cArr).intern());
        androidx.lifecycle.LifecycleEventObserver observer = this.observer;
        char[] cArr2 = new char[9];
        cArr2[7] = (char) (0xffffc8f4 ^ 0xffffc891);
        cArr2[6] = (char) (cArr2[7] ^ 19);
        cArr2[4] = (char) (cArr2[7] ^ 0);
        cArr2[0] = (char) (cArr2[4] ^ 65);
        cArr2[3] = (char) (cArr2[4] ^ 22);
        cArr2[5] = (char) (cArr2[7] ^ 23);
        cArr2[1] = (char) (cArr2[6] ^ 25);
        cArr2[8] = (char) (cArr2[0] ^ 86);
        cArr2[2] = (char) (cArr2[0] ^ 70);
        Checks.requireNonNullParam(observer, new String(cArr2).intern());
        if (e == Lifecycle.Event.ON_DESTROY) {
            // Only the wrapped observer is removed from the entry's lifecycle; this instance is
            // not unregistered here.
            registry.getLifecycle().removeObserver(observer);
        }
    }
}
