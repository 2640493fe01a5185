/*
 * Gathers timed DepotPosition3 entries under one name, tag, kind and category, then saves them as
 * a TrackInfo. The expected order is construct, optionally call setName or setTag, call track any
 * number of times, then call flush. flush reads the fields at the moment it runs, so later setter
 * calls have no effect on a batch that is already flushed. After saving, flush also looks across
 * every stored track of the default kind and passes the per-category leftovers beyond the first
 * ten to the DAO's putValue.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventBatch {
    public final SessionManager2 owner;
    public String name;
    public String tag;
    public DialogStyle kind;
    public final String category;
    public final long timestamp;
    public ArrayList<DepotPosition3> entries;

    /**
     * The timestamp is taken when the batch is built, not when it is flushed. owner, kind and
     * category are each checked for null before any field is assigned, and each check uses a
     * message string built from a char array.
     */
    public EventBatch(SessionManager2 owner, DialogStyle kind, String category) {
        long timestamp = System.currentTimeMillis();
        ArrayList<DepotPosition3> entries = new ArrayList<DepotPosition3>();
        char[] chars = new char[15];
        chars[5] = (char) (0xd6f ^ 0xd0c);
        chars[6] = (char) (chars[5] ^ 0xc);
        chars[11] = (char) (chars[6] ^ 0x19);
        chars[2] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[11] ^ 0x1a);
        chars[10] = (char) (chars[7] ^ 0x1e);
        chars[12] = (char) (chars[6] ^ 6);
        chars[8] = (char) (chars[11] ^ 0x25);
        chars[13] = (char) (chars[5] ^ 0);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[9] = (char) (chars[6] ^ 0xa);
        chars[14] = (char) (chars[6] ^ 0xa);
        chars[3] = (char) (chars[5] ^ 0x17);
        chars[4] = (char) (chars[14] ^ 0xa);
        chars[1] = (char) (chars[8] ^ 0x21);
        Checks.requireNonNullParam(owner, new String(chars).intern());
        char[] chars1 = new char[0];
        String string = new String(chars1).intern();
        char[] chars2 = new char[4];
        chars2[2] = (char) (0xb5b ^ 0xb2b);
        chars2[0] = (char) (chars2[2] ^ 4);
        chars2[1] = (char) (chars2[0] ^ 0xd);
        chars2[3] = (char) (chars2[1] ^ 0x1c);
        Checks.requireNonNullParam(kind, new String(chars2).intern());
        char[] chars3 = new char[9];
        chars3[4] = (char) (0xffffdac0 ^ 0xffffdaa9);
        chars3[0] = (char) (chars3[4] ^ 0x1a);
        chars3[6] = (char) (chars3[0] ^ 0x1d);
        chars3[5] = (char) (chars3[6] ^ 1);
        chars3[3] = (char) (chars3[0] ^ 0);
        chars3[8] = (char) (chars3[5] ^ 0xb);
        chars3[2] = (char) (chars3[8] ^ 0x17);
        chars3[1] = (char) (chars3[2] ^ 0x16);
        chars3[7] = (char) (chars3[5] ^ 0x26);
        Checks.requireNonNullParam(category, new String(chars3).intern());
        this.owner = owner;
        // Until the setters run, name and tag hold the same empty string.
        this.name = string;
        this.tag = string;
        this.kind = kind;
        this.category = category;
        this.timestamp = timestamp;
        this.entries = entries;
    }

    /**
     * Always throws, because throw null raises a NullPointerException, so a usable instance comes
     * only from the three-argument constructor.
     */
    public EventBatch() {
        throw null;
    }

    /**
     * The start time is stamped before the action runs. After the action returns, the tracker's
     * state, name, start time and config are recorded as one DepotPosition3. If the action throws,
     * no entry is added.
     */
    public final void track(Transformer action) {
        char[] chars = new char[5];
        chars[2] = (char) (0xffffee8e ^ 0xffffeee1);
        chars[4] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[2] ^ 0xc);
        chars[1] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[4] ^ 9);
        Checks.requireNonNullParam(action, new String(chars).intern());
        SessionTracker tracker = new SessionTracker(this);
        tracker.startTime = System.currentTimeMillis();
        DialogStyle dialogStyle = DialogStyle.DEFAULT;
        action.transform(tracker);
        tracker.owner.entries.add(new DepotPosition3(tracker.state, tracker.name, tracker.startTime, tracker.config));
    }

    public final void flush() {
        String name = this.name;
        String tag = this.tag;
        DialogStyle kind = this.kind;
        String category = this.category;
        long timestamp = this.timestamp;
        ArrayList<DepotPosition3> entries = this.entries;
        // The id of -1 marks a track that has not been stored yet.
        TrackInfo track = new TrackInfo(-1L, name, tag, kind, category, timestamp, entries);
        SessionManager2 owner = this.owner;
        boolean enabled = owner.taskQueue.isEnabled();
        EntryDao trackInfoDao = owner.config;
        // The DAO insert happens only while the owner's task queue is enabled; in that case the id
        // it returns is copied into the track.
        if (enabled) {
            track = TrackInfo.copy(track, trackInfoDao.insert(track), null, 126);
        }
        // The track still has id -1 when the queue is disabled or when the insert returned -1.
        // Such a track goes to the static pendingJobs list instead of registering its entries.
        if (track.id == -1L) {
            SessionManager2.pendingJobs.add(track);
        } else {
            Iterable items = track.items;
            // Uses the entry count as the initial capacity when it is available, otherwise 10.
            int capacity = IterableSizes.sizeOrDefault(items, 10);
            ArrayList revised = new ArrayList<>(capacity);
            for (DepotPosition3 item : (Iterable<DepotPosition3>) items) {
                // Each entry is rebuilt with the id the track received, so every observer sees the
                // stored id.
                revised.add(DepotPosition3.withProtocolId(item, track.id));
            }
            for (DepotPosition3 item : (ArrayList<DepotPosition3>) revised) {
                owner.store.addObserver(item);
            }
        }

        // Latest default-kind track per category; everything after the first ten once sorted goes to putValue
        Iterable all = trackInfoDao.getAll();
        // Only tracks whose source is DialogStyle.DEFAULT take part in the per-category pruning.
        ArrayList matching = new ArrayList<>();
        for (Object item : all) {
            if (((TrackInfo) item).source == DialogStyle.DEFAULT) {
                matching.add(item);
            }
        }
        // Groups the tracks by url. LinkedHashMap keeps categories in the order they were first
        // seen, which matters as input to the later sort.
        LinkedHashMap byCategory = new LinkedHashMap<>();
        for (Object item : matching) {
            String key = ((TrackInfo) item).url;
            Object group = byCategory.get(key);
            if (group == null) {
                group = new ArrayList<>();
                byCategory.put(key, group);
            }
            ((List) group).add(item);
        }
        ArrayList latestEntries = new ArrayList<>();
        // For each group, the track with the largest duration wins. Because the comparison is
        // strict, the earliest of several equal durations is kept; for durations 5, 9 and 9, the
        // first 9 is chosen.
        for (Map.Entry entry : (Set<Map.Entry>) byCategory.entrySet()) {
            Iterator iterator = ((Iterable) entry.getValue()).iterator();
            Object latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    long latestTime = ((TrackInfo) latest).duration;
                    do {
                        Object candidate = iterator.next();
                        long candidateTime = ((TrackInfo) candidate).duration;
                        if (latestTime < candidateTime) {
                            latest = candidate;
                            latestTime = candidateTime;
                        }
                    } while (iterator.hasNext());
                }
            }
            TrackInfo latestTrack = (TrackInfo) latest;
            SessionEntry sessionEntry;
            if (latestTrack != null) {
                String key = (String) entry.getKey();
                DialogStyle style = DialogStyle.DEFAULT;
                long latestTime = latestTrack.duration;
                // Each category becomes one SessionEntry that carries the winning duration, always
                // tagged DEFAULT.
                sessionEntry = new SessionEntry(key, latestTime, style);
            } else {
                sessionEntry = null;
            }
            if (sessionEntry != null) {
                latestEntries.add(sessionEntry);
            }
        }
        List sorted = ListUtils.sortedWith(latestEntries, new ValueComparator<>());
        // With 13 categories, for example, subList(10, 13) yields three entries, so putValue runs
        // three times. With ten or fewer categories, it does not run at all.
        if (sorted.size() > 10) {
            for (SessionEntry stale : (List<SessionEntry>) sorted.subList(10, sorted.size())) {
                trackInfoDao.putValue(stale.name, stale.value);
            }
        }
    }

    /**
     * Rejects null and replaces the tag used by the next flush.
     */
    public final void setTag(String str) {
        char[] chars = new char[7];
        chars[0] = (char) (0x2905 ^ 0x2939);
        chars[1] = (char) (chars[0] ^ 0x4f);
        chars[5] = (char) (chars[0] ^ 3);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[6] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[0] ^ 0x11);
        Checks.requireNonNullParam(str, new String(chars).intern());
        this.tag = str;
    }

    /**
     * Rejects null and replaces the name used by the next flush.
     */
    public final void setName(String str) {
        char[] chars = new char[7];
        chars[4] = (char) (0xffff96c0 ^ 0xffff96ed);
        chars[0] = (char) (chars[4] ^ 0x11);
        chars[3] = (char) (chars[4] ^ 0x59);
        chars[5] = (char) (chars[4] ^ 0x12);
        chars[2] = (char) (chars[5] ^ 0x5a);
        chars[1] = (char) (chars[3] ^ 7);
        chars[6] = (char) (chars[2] ^ 0x5b);
        Checks.requireNonNullParam(str, new String(chars).intern());
        this.name = str;
    }
}
