/*
 * Declares a function of three arguments that returns R and extends Initializer2. Its constant
 * begin is set by calling Bootstrap.ensureInitialized, so the bootstrap runs when the interface
 * itself is initialized, for example on the first read of begin.
 */
package app.core;

import app.monitor.Bootstrap;

public interface TriFunction<P1, P2, P3, R> extends Initializer2<R> {
    boolean begin = initBegin();

    /**
     * Always returns true once ensureInitialized has returned.
     */
    static boolean initBegin() {
        Bootstrap.ensureInitialized();
        return true;
    }

    /**
     * The only abstract method, so any three-argument lambda with a matching shape can implement
     * this interface.
     */
    R invoke(P1 one, P2 two, P3 three);
}
