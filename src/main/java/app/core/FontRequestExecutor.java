package app.core;

import android.os.Process;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The background executor that font provider requests run on: one thread at background priority,
 * which ends after 10 seconds without work.
 */
public final class FontRequestExecutor {
    public static final ThreadPoolExecutor executor;

    static {
        ThreadFactory threads = new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable runnable) {
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        runnable.run();
                    }
                }, "fonts");
                return thread;
            }
        };
        executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threads);
        executor.allowCoreThreadTimeOut(true);
    }

    private FontRequestExecutor() {
    }
}
