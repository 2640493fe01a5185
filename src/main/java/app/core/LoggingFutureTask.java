/*
 * Reports failures of a wrapped runnable before FutureTask records them. When running the task
 * throws, FutureTask calls setException. This override hands the throwable to the
 * uncaught-exception handler held by the owning executor's dispatcher. If no handler is set, it
 * writes an error log entry instead. In both cases the exception is then stored, so get() throws
 * it wrapped in an ExecutionException.
 */
package app.core;

import android.util.Log;

import java.util.concurrent.FutureTask;

public final class LoggingFutureTask extends FutureTask {

    /**
     * The handler is read through this reference at failure time, so a handler set on the
     * dispatcher after construction still applies.
     */
    public final CustomTaskExecutor owner;

    /**
     * The result is what get() returns when the runnable completes without throwing.
     */
    public LoggingFutureTask(CustomTaskExecutor executor, Runnable runnable, Object result) {
        super(runnable, result);
        this.owner = executor;
    }

    @Override
    public final void setException(Throwable throwable) {
        Thread.UncaughtExceptionHandler handler = this.owner.dispatcher.uncaughtExceptionHandler;
        if (handler != null) {
            // When called from run(), the current thread is the one that executed the failing
            // task.
            handler.uncaughtException(Thread.currentThread(), throwable);
        } else {
            // The tag is built one character at a time from XOR'd constants, and each later entry
            // depends on one already filled, so the assignment order must be kept.
            char[] tagChars = new char[4];
            tagChars[2] = (char) (0x32fe ^ 0x3288);
            tagChars[1] = (char) (tagChars[2] ^ 0x37);
            tagChars[0] = (char) (tagChars[2] ^ 0x31);
            tagChars[3] = (char) (tagChars[2] ^ 0x42);
            String tag = new String(tagChars).intern();
            // The message is only built when the error level is loggable for the tag.
            if (Log.isLoggable(tag, Log.ERROR)) {
                // String.valueOf turns a null throwable into "null" rather than failing.
                String detail = String.valueOf(throwable);
                // The message prefix is built the same way into a 37-character array, and the
                // throwable text is appended after it.
                char[] src = new char[37];
                src[15] = (char) (0xffff849b ^ 0xffff84ee);
                src[16] = (char) (src[15] ^ 1);
                src[5] = (char) (src[15] ^ 7);
                src[0] = (char) (src[5] ^ 0x3f);
                src[23] = (char) (src[0] ^ 0x2f);
                src[30] = (char) (src[16] ^ 0x10);
                src[17] = (char) (src[30] ^ 0xb);
                src[18] = (char) (src[17] ^ 0x1d);
                src[34] = (char) (src[30] ^ 0x10);
                src[31] = (char) (src[0] ^ 0x6d);
                src[33] = (char) (src[0] ^ 0x24);
                src[20] = (char) (src[34] ^ 0x54);
                src[1] = (char) (src[5] ^ 0x17);
                src[14] = (char) (src[31] ^ 0x43);
                src[13] = (char) (src[0] ^ 0x28);
                src[12] = (char) (src[17] ^ 0x17);
                src[24] = (char) (src[14] ^ 0x43);
                src[8] = (char) (src[13] ^ 0);
                src[35] = (char) (src[33] ^ 1);
                src[29] = (char) (src[12] ^ 0x1d);
                src[2] = (char) (src[24] ^ 0x41);
                src[10] = (char) (src[17] ^ 0x1b);
                src[32] = (char) (src[0] ^ 0x3a);
                src[21] = (char) (src[10] ^ 0x1e);
                src[7] = (char) (src[32] ^ 0x1a);
                src[36] = (char) (src[18] ^ 0x52);
                src[6] = (char) (src[20] ^ 0x45);
                src[26] = (char) (src[32] ^ 0x16);
                src[4] = (char) (src[31] ^ 0x55);
                src[28] = (char) (src[14] ^ 0xf);
                src[11] = (char) (src[32] ^ 0x32);
                src[25] = (char) (src[16] ^ 0x12);
                src[3] = (char) (src[24] ^ 0x53);
                src[19] = (char) (src[26] ^ 0x5b);
                src[9] = (char) (src[7] ^ 3);
                src[27] = (char) (src[10] ^ 0x1d);
                src[22] = (char) (src[2] ^ 0xe);
                Log.e(tag, new String(src).intern().concat(detail));
            }
        }

        // This runs on both paths. Without it the task would never reach a completed state, and
        // callers of get() would not be released.
        super.setException(throwable);
    }
}
