/*
 * Creates plain threads named with a fixed prefix plus a sequence number, for use with an
 * executor.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by all threads this factory creates; AtomicInteger keeps the numbering unique even
     * when threads are requested concurrently.
     */
    public final AtomicInteger counter = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable)
    {
        Object runnableWrapper = new Thread(runnable);
        char[] cs = new char[13];
        cs[1] = (char) (0xffffc201 ^ 0xffffc273);
        cs[11] = (char) (cs[1] ^ 0x1d);
        cs[12] = (char) (cs[11] ^ 0x30);
        cs[10] = (char) (cs[1] ^ 0x1b);
        cs[4] = (char) (cs[1] ^ 0x2d);
        cs[3] = (char) (cs[11] ^ 7);
        cs[5] = (char) (cs[10] ^ 0xd);
        cs[2] = (char) (cs[5] ^ 7);
        cs[9] = (char) (cs[1] ^ 0x2d);
        cs[6] = (char) (cs[9] ^ 0x36);
        cs[0] = (char) (cs[11] ^ 0xe);
        cs[7] = (char) (cs[9] ^ 0x2c);
        cs[8] = (char) (cs[9] ^ 0x34);
        // getAndIncrement returns the old value, so the first thread gets suffix 0, the second 1,
        // and the third 2.
        String threadNamePrefix = new String(cs).intern();
        ((Thread) runnableWrapper).setName(new StringBuilder(threadNamePrefix).append(this.counter.getAndIncrement()).toString());
        return ((Thread) runnableWrapper);
    }
}
