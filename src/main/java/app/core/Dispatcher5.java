/*
 * Keeps the application context and a worker executor, and runs callables either inline or on that
 * executor depending on the calling thread. Worker threads are recognised by being
 * LowPriorityThread instances, a test both ensureWorkerThread and submit use. The constructor
 * stores the context before it creates the executor, which receives this dispatcher.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzax;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Holds the application context and runs callables on its own worker executor.
 */
@SuppressLint("StaticFieldLeak")
public final class Dispatcher5 {

    /**
     * Shared instance.
     */
    public static volatile Dispatcher5 instance;

    /**
     * Executor that runs submitted callables on worker threads.
     */
    public final CustomTaskExecutor executor;

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so it can be read while other threads add or
     * remove entries.
     */
    public final CopyOnWriteArrayList listeners;

    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public volatile zzax config;

    public final Context appContext;

    public Dispatcher5(Context context) {
        // Keeping the application context rather than the one passed in means this long-lived
        // object does not hold an activity or another short-lived context.
        appContext = context.getApplicationContext();
        Checks.checkNotNull(appContext);
        // At this point listeners is still unassigned, so the executor must not touch it while it
        // is being built.
        executor = new CustomTaskExecutor(this);
        listeners = new CopyOnWriteArrayList();
        new LogDumper();
    }

    /**
     * Throws unless called from one of the executor's worker threads.
     */
    public static void ensureWorkerThread() {
        // Any thread that is not a LowPriorityThread, the main thread included, fails this check.
        if (!(Thread.currentThread() instanceof LowPriorityThread)) {
            // The exception message is assembled character by character at runtime instead of
            // being held as a literal.
            char[] chars = new char[32];
            chars[24] = (char) (6946 ^ 6992);
            chars[3] = (char) ((chars[24]) ^ 30);
            chars[20] = (char) ((chars[3]) ^ 3);
            chars[26] = (char) ((chars[20]) ^ 27);
            chars[28] = (char) ((chars[3]) ^ 30);
            chars[11] = (char) ((chars[3]) ^ 9);
            chars[13] = (char) ((chars[11]) ^ 69);
            chars[7] = (char) ((chars[11]) ^ 21);
            chars[25] = (char) ((chars[13]) ^ 0);
            chars[4] = (char) ((chars[13]) ^ 0);
            chars[19] = (char) ((chars[25]) ^ 87);
            chars[23] = (char) ((chars[11]) ^ 0);
            chars[21] = (char) ((chars[20]) ^ 29);
            chars[9] = (char) ((chars[26]) ^ 23);
            chars[14] = (char) ((chars[19]) ^ 17);
            chars[22] = (char) ((chars[7]) ^ 27);
            chars[30] = (char) ((chars[25]) ^ 65);
            chars[17] = (char) ((chars[9]) ^ 14);
            chars[12] = (char) ((chars[14]) ^ 2);
            chars[10] = (char) ((chars[4]) ^ 84);
            chars[0] = (char) ((chars[21]) ^ 49);
            chars[15] = (char) ((chars[10]) ^ 6);
            chars[27] = (char) ((chars[24]) ^ 26);
            chars[6] = (char) ((chars[11]) ^ 29);
            chars[2] = (char) ((chars[30]) ^ 13);
            chars[5] = (char) ((chars[14]) ^ 3);
            chars[31] = (char) ((chars[9]) ^ 7);
            chars[16] = (char) ((chars[19]) ^ 24);
            chars[18] = (char) ((chars[30]) ^ 65);
            chars[1] = (char) ((chars[27]) ^ 9);
            chars[8] = (char) ((chars[12]) ^ 1);
            chars[29] = (char) ((chars[19]) ^ 18);
            String message = new String(chars).intern();
            throw new IllegalStateException(message);
        }
    }

    /**
     * Runs the callable directly when already on a worker thread, otherwise hands it to the executor.
     */
    public final Future submit(Callable callable) {
        Thread callerThread = Thread.currentThread();
        // On a worker thread the callable runs synchronously here instead of being queued, so the
        // future returned is already complete.
        if (callerThread instanceof LowPriorityThread) {
            FutureTask futureTask = new FutureTask<>(callable);
            // FutureTask.run stores either the result or the thrown exception, and callers see a
            // failure only when they call get.
            futureTask.run();

            return futureTask;
        } else {
            return executor.submit(callable);
        }
    }
}
