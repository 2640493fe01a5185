package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * The pool of idle connections of the HTTP client (okhttp's connection pool): it keeps at most
 * five idle entries, each for at most five time units of the given unit, and closes the ones it
 * evicts. The task runner is the one the client's background work runs on.
 */
public final class TimedEntryStore<T> {
    public static final int MAX_IDLE_ENTRIES = 5;
    public static final long KEEP_ALIVE = 5;

    public final AccountService3 taskRunner;
    public final long keepAliveNanos;
    private final ArrayDeque<Entry<T>> idle = new ArrayDeque<>();

    private static final class Entry<T> {
        final T value;
        final long idleSince;

        Entry(T value, long idleSince) {
            this.value = value;
            this.idleSince = idleSince;
        }
    }

    public TimedEntryStore(AccountService3 taskRunner, TimeUnit unit) {
        this.taskRunner = taskRunner;
        this.keepAliveNanos = unit.toNanos(KEEP_ALIVE);
    }

    /** Puts an entry that has just become idle, evicting what is too old or too many. */
    public synchronized void put(T value) {
        long now = System.nanoTime();
        idle.addFirst(new Entry<>(value, now));
        cleanup(now);
    }

    /** Takes the most recently idle entry the predicate accepts, or null when there is none. */
    public synchronized T take(Transformer<? super T, Boolean> accepts) {
        cleanup(System.nanoTime());
        Iterator<Entry<T>> it = idle.iterator();
        while (it.hasNext()) {
            Entry<T> entry = it.next();
            if (Boolean.TRUE.equals(accepts.invoke(entry.value))) {
                it.remove();
                return entry.value;
            }
        }
        return null;
    }

    /**
     * Evicts the entries idle for longer than the keep-alive and those beyond the maximum count
     * (oldest first), and returns the nanoseconds until the next entry expires (-1 when empty).
     */
    public synchronized long cleanup(long now) {
        while (idle.size() > MAX_IDLE_ENTRIES) {
            close(idle.removeLast().value);
        }
        Iterator<Entry<T>> it = idle.iterator();
        long next = -1;
        while (it.hasNext()) {
            Entry<T> entry = it.next();
            long idleFor = now - entry.idleSince;
            if (idleFor >= keepAliveNanos) {
                it.remove();
                close(entry.value);
            } else {
                long left = keepAliveNanos - idleFor;
                next = next < 0 ? left : Math.min(next, left);
            }
        }
        return next;
    }

    /** The number of idle entries. */
    public synchronized int idleCount() {
        return idle.size();
    }

    /** Closes and removes every idle entry. */
    public synchronized void evictAll() {
        while (!idle.isEmpty()) {
            close(idle.removeFirst().value);
        }
    }

    private static void close(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException ignored) {
                // An evicted connection that fails to close is dropped all the same.
            }
        }
    }
}
