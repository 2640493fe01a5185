package app.core;

import java.util.concurrent.ThreadFactory;

/**
 * Exposes a pattern for creating named threads.
 */
public final class PrefixThreadFactory implements ThreadFactory {

    public final String prefix;
    public final boolean daemon;

    /**
     * Creates an instance of {@link ThreadFactory} that creates threads with a given name.
     *
     * @param namePrefix the name given to the threads created by this {@link ThreadFactory}
     * @param daemon whether the created threads are daemon threads
     */
    public PrefixThreadFactory(String namePrefix, boolean daemon) {
        this.prefix = namePrefix;
        this.daemon = daemon;
    }

    /**
     * Constructs a new {@link Thread} with the name of the thread set accordingly.
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        // The null-check label is XOR-built, and each character depends on an earlier one.
        char[] chars = new char[5];
        chars[3] = (char)(0xffff96b1 ^ 0xffff96dc);
        chars[2] = (char)(chars[3] ^ 12);
        chars[0] = (char)(chars[3] ^ 73);
        chars[4] = (char)(chars[2] ^ 4);
        chars[1] = (char)(chars[2] ^ 15);
        String name = (new String(chars)).intern();

        // A null prefix fails here, before any thread is created.
        Checks.requireNonNullParam(this.prefix, name);
        // Every thread gets exactly the prefix as its name, with no counter appended, so all
        // threads from one factory share a name.
        Thread newThread = new Thread(runnable, this.prefix);

        // The daemon flag must be set before start; the thread is returned unstarted.
        newThread.setDaemon(this.daemon);

        return newThread;
    }

}
