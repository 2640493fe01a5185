/*
 * Declares an arity getter; its constant field runs bootstrap initialization when the interface
 * initializes.
 */
package app.core;

import app.monitor.Bootstrap;

public interface FunctionArity<R> extends Initializer2<R> {

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    boolean begin$ = begin$();

    int getArity();
}
