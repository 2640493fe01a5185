/*
 * Delayed task that runs a wrapped Runnable and then resets its scheduler, and describes itself by
 * the runnable's class, identity hash, delay and scheduler.
 */
package app.core;

public final class ScheduledTask extends DelayedTask {
    public final Runnable runnable;

    public ScheduledTask(Runnable runnable, long delay, Countable scheduler) {
        super(delay, scheduler);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            this.scheduler.reset();
        }
    }

    @Override
    public final String toString() {
        char[] cArr = new char[5];
        cArr[2] = (char) (0x1264 ^ 0x1217);
        cArr[1] = (char) (cArr[2] ^ 18);
        cArr[3] = (char) (cArr[2] ^ 24);
        cArr[4] = (char) (cArr[1] ^ 58);
        cArr[0] = (char) (cArr[4] ^ 15);
        StringBuilder append = new StringBuilder(new String(cArr).intern()).append(this.runnable.getClass().getSimpleName()).append('@').append(DescribeFactory.identityHexString(this.runnable));
        char[] cArr2 = new char[2];
        cArr2[0] = (char) (0xffffa0f3 ^ 0xffffa0df);
        cArr2[1] = (char) (cArr2[0] ^ 12);
        // One interned separator string is placed before both the delay and the scheduler.
        String intern = new String(cArr2).intern();
        return append.append(intern).append(this.delay).append(intern).append(this.scheduler).append(']').toString();
    }
}
