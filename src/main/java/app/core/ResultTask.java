/*
 * Result-returning task; loading the interface runs Bootstrap.ensureInitialized through the begin$
 * field initializer.
 */
package app.core;

import app.monitor.Bootstrap;

public interface ResultTask<R> extends Initializer2<R>, kotlin.jvm.functions.Function0<R> {
    boolean begin$ = begin$();

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    R invoke();
}
