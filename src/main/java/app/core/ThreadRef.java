/*
 * Wraps a Thread fixed at construction and returns it from getThread; null is not rejected.
 */
package app.core;

public final class ThreadRef extends ThreadProvider {

    public final Thread thread;

    public ThreadRef(Thread thread) {
        super();
        this.thread = thread;
    }

    //
    // Overrides ThreadProvider
    //

    @Override
    public final Thread getThread() {
        return thread;
    }
}
