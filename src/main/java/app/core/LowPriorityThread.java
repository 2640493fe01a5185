/*
 * A Thread that sets its own priority to 10, Android's background level, before running the
 * Runnable it was given.
 */
package app.core;

public final class LowPriorityThread extends Thread {

    public LowPriorityThread() {
        super();
    }

    public LowPriorityThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        // Runs the thread at background priority.
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
