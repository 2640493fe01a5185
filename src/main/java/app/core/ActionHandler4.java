/*
 * Interface whose begin$ field calls Bootstrap.ensureInitialized when the interface initializes;
 * implementers supply runTask.
 */
package app.core;

import app.monitor.Bootstrap;

public interface ActionHandler4<T, V> extends ValueHolder3<V>, Transformer<T, V> {
    boolean begin$ = begin$();

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    void runTask();

}
