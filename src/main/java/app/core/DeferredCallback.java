/*
 * Reading the non-constant field begin$ runs Bootstrap.ensureInitialized once, when the interface
 * is initialized.
 */
package app.core;

import app.monitor.Bootstrap;

public interface DeferredCallback<P1, P2, P3, P4, P5, P6, R> extends Initializer2<R> {
    boolean begin$ = begin$();

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }
}
