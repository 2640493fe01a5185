/*
 * A nine-type-parameter function type whose constant field runs Bootstrap.ensureInitialized when
 * the interface is initialized.
 */
package app.core;

import app.monitor.Bootstrap;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Initializer2<R> {
    boolean begin$ = begin$();
    static boolean begin$() { Bootstrap.ensureInitialized(); return true; }
}
