/*
 * Implements ActionRunner with an empty run, so invoking it has no effect.
 */
package app.core;

public final class NoOpReleasable implements ActionRunner {

    @Override
    public final void run() {
    }
}
