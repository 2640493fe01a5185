/*
 * Drains tasks from a shared service queue on one thread, optionally logging each task's run and
 * elapsed time. Each loop step takes the next task under the service lock, runs it outside the
 * lock, and ends when the queue returns null.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class QueueWorker implements Runnable {
    public final AccountService3 taskQueue;

    public QueueWorker(AccountService3 queue) {
        this.taskQueue = queue;
    }

    @Override
    public final void run() {
        AbstractTask item;
        TaskQueue group;
        boolean isLogging;
        long startMillis;
        while (true) {
            // The lock is held only while taking the next item, so other threads can enqueue while
            // a task runs.
            AccountService3 lock = this.taskQueue;
            synchronized (lock) {
                item = lock.takeNext();
            }
            if (item == null) {
                return;
            }
            group = item.parentGroup;
            // Every task reaching the worker must belong to a group; the scheduler's clock is read
            // through it for timing.
            Checks.checkNotNull(group);
            AccountService3 host = this.taskQueue;
            Logger of = AccountService3.LOG;
            // Logging is checked once per task, and the same flag decides both the start message
            // and the closing message, so they stay paired.
            isLogging = of.isLoggable(Level.FINE);
            if (isLogging) {
                startMillis = group.scheduler.executor.now();
                char[] cs = new char[8];
                cs[2] = (char) (0x72fc ^ 0x729d);
                cs[1] = (char) (cs[2] ^ 0x15);
                cs[0] = (char) (cs[1] ^ 7);
                cs[6] = (char) (cs[2] ^ 0xf);
                cs[5] = (char) (cs[0] ^ 0x1a);
                cs[7] = (char) (cs[6] ^ 9);
                cs[3] = (char) (cs[5] ^ 0x1b);
                cs[4] = (char) (cs[3] ^ 6);
                AppHelpers.logMessage(item, group, new String(cs).intern());
            } else {
                // The value -1 marks "not timed"; it is only read when isLogging is true, so it
                // never enters an elapsed computation.
                startMillis = -1;
            }
            // Set only after runTask returns normally, so any exception leaves it false.
            boolean completed = false;
            try {
                try {
                    AccountService3.runTask(host, item);
                    completed = true;
                } finally {
                    // a failed task hands this worker back to the executor before the failure propagates
                    if (!completed) {
                        host.executor.execute(this);
                    }
                }
            } finally {
                // Runs whether the task succeeded or threw, so the closing message is logged even
                // on failure.
                if (isLogging) {
                    // The elapsed value is the difference of two readings from the same scheduler
                    // clock, formatted compactly before a fixed suffix.
                    long elapsed = group.scheduler.executor.now() - startMillis;
                    // Success and failure each append their own fixed 16-character text after the
                    // elapsed time.
                    if (completed) {
                        char[] cs = new char[16];
                        cs[6] = (char) (0x5aad ^ 0x5ac8);
                        cs[8] = (char) (cs[6] ^ 0x45);
                        cs[7] = (char) (cs[8] ^ 0x44);
                        cs[13] = (char) (cs[7] ^ 0xd);
                        cs[1] = (char) (cs[7] ^ 0xd);
                        cs[14] = (char) (cs[8] ^ 0x4e);
                        cs[3] = (char) (cs[14] ^ 7);
                        cs[10] = (char) (cs[6] ^ 0x10);
                        cs[4] = (char) (cs[6] ^ 0x16);
                        cs[15] = (char) (cs[3] ^ 0x49);
                        cs[9] = (char) (cs[15] ^ 0x52);
                        cs[5] = (char) (cs[4] ^ 0x1b);
                        cs[0] = (char) (cs[13] ^ 0xf);
                        cs[12] = (char) (cs[5] ^ 0x48);
                        cs[2] = (char) (cs[15] ^ 0x4e);
                        cs[11] = (char) (cs[9] ^ 0x1c);
                        String text = new String(cs).intern();
                        AppHelpers.logMessage(item, group, Checks.concat(AppHelpers.formatCompactNumber(elapsed), text));
                    } else {
                        char[] cs = new char[16];
                        cs[11] = (char) (0x5f22 ^ 0x5f4c);
                        cs[5] = (char) (cs[11] ^ 0xa);
                        cs[15] = (char) (cs[11] ^ 0x4e);
                        cs[0] = (char) (cs[11] ^ 8);
                        cs[3] = (char) (cs[5] ^ 8);
                        cs[10] = (char) (cs[3] ^ 0x19);
                        cs[7] = (char) (cs[11] ^ 0xf);
                        cs[14] = (char) (cs[3] ^ 2);
                        cs[4] = (char) (cs[11] ^ 0xb);
                        cs[12] = (char) (cs[4] ^ 0x45);
                        cs[6] = (char) (cs[7] ^ 0x41);
                        cs[2] = (char) (cs[12] ^ 0x49);
                        cs[8] = (char) (cs[4] ^ 0x45);
                        cs[13] = (char) (cs[15] ^ 0x49);
                        cs[9] = (char) (cs[11] ^ 0x1c);
                        cs[1] = (char) (cs[14] ^ 0xf);
                        String text = new String(cs).intern();
                        AppHelpers.logMessage(item, group, Checks.concat(AppHelpers.formatCompactNumber(elapsed), text));
                    }
                }
            }
        }
    }
}
