package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The asset-pack download sessions, keyed by session id, with the pack storage their files live
 * in. Every task that reads or changes the sessions runs through execute, query or enqueue, which
 * hold one lock, so tasks never overlap.
 */
public final class CacheIndex {
    public static final TaggedLogger LOGGER = new TaggedLogger("CacheIndex");

    public final PackStorage cache;
    public final HashMap<Integer, CacheRecord> records = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    public CacheIndex(PackStorage cache) {
        this.cache = cache;
    }

    /** Runs the task under the lock and returns its result. */
    public final Object execute(Task2 task) {
        this.lock.lock();
        try {
            return task.execute();
        } finally {
            this.lock.unlock();
        }
    }

    /** The same as execute; used for tasks that only read the sessions. */
    public final Object query(Task2 task) {
        return execute(task);
    }

    /** The same as execute; used for tasks whose result is not needed. */
    public final void enqueue(Task2 task) {
        execute(task);
    }

    /** The session with the given id, read under the lock; fails when it is unknown. */
    public final CacheRecord getRecord(int sessionId) {
        this.lock.lock();
        try {
            CacheRecord record = this.records.get(sessionId);
            if (record == null) {
                throw new ErrorWithCode(String.format("Unknown pack session %d.", sessionId), sessionId);
            }
            return record;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * The pack a session update is about: the only entry of the bundle's pack name list. A session
     * update without a pack is an error.
     */
    public static String extractName(Bundle bundle) {
        ArrayList<String> names = bundle.getStringArrayList("pack_names");
        if (names == null || names.isEmpty()) {
            throw new ErrorWithCode("Session without pack received.");
        }
        return names.get(0);
    }
}
