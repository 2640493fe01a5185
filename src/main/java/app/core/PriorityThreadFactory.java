/*
 * Produces threads that all carry the same name, built at run time, and one fixed priority. Each
 * thread applies that priority to itself at the start of run and then runs the given task.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int priority;

    public static final class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable r, String name, int priority) {
            super(r, name);
            this.priority = priority;
        }

        @Override
        public final void run() {
            // setThreadPriority acts on the calling thread, so it must run here on the new thread
            // rather than in the constructor, which runs on the creating thread.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityThread(r, this.threadName, this.priority);
    }

    public PriorityThreadFactory() {
        char[] nameChars = new char[14];
        nameChars[8] = (char) (0x3365 ^ 0x3301);
        nameChars[11] = (char) (nameChars[8] ^ 0xd);
        nameChars[1] = (char) (nameChars[8] ^ 0xb);
        nameChars[13] = (char) (nameChars[11] ^ 0x11);
        nameChars[12] = (char) (nameChars[8] ^ 0);
        nameChars[5] = (char) (nameChars[13] ^ 0x55);
        nameChars[10] = (char) (nameChars[8] ^ 0xb);
        nameChars[6] = (char) (nameChars[11] ^ 8);
        nameChars[0] = (char) (nameChars[12] ^ 2);
        nameChars[3] = (char) (nameChars[6] ^ 0x15);
        nameChars[7] = (char) (nameChars[0] ^ 8);
        nameChars[4] = (char) (nameChars[0] ^ 0x15);
        nameChars[2] = (char) (nameChars[3] ^ 0x1a);
        nameChars[9] = (char) (nameChars[7] ^ 0x1c);
        this.threadName = (new String(nameChars)).intern();
        // Passed to setThreadPriority as a Linux nice value, where higher numbers mean lower
        // scheduling priority.
        this.priority = 10;
    }
}
