/*
 * Keeps one EventLoop per thread: getCurrent lazily creates a ThreadRef for the calling thread on
 * first use and returns that cached value afterwards.
 */
package app.core;

public final class ThreadContextHolder {

    public static final ThreadLocal<EventLoop> current = new ThreadLocal<>();

    public static EventLoop getCurrent() {
        EventLoop context = current.get();
        if (context == null) {
            context = new ThreadRef(Thread.currentThread());
            current.set(context);
        }
        return context;
    }
}
