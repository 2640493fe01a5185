/*
 * Combines ActionHandler4 and ValueHolder3. Initialising the constant begin$ runs
 * Bootstrap.ensureInitialized when the interface is initialised.
 */
package app.core;

import app.monitor.Bootstrap;

public interface ChainedCallback<T, V> extends ActionHandler4<T, V>, ValueHolder3<V> {

    public static final boolean begin$ = begin$();

    public static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }
}
