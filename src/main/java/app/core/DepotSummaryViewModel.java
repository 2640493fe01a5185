/*
 * Reads tracks from the lazily resolved SessionManager2's config and turns them into per-url
 * summaries or sorted lookups. getSummaries and getSecondarySummaries run the same pipeline:
 * filter by DialogStyle source, group by url in first-seen order, keep each url's longest duration
 * as a SessionEntry, then sort with a score comparator. findEntries queries the config by two
 * keys, and formatEntry renders one TrackInfo as a single display line. The repository and
 * application providers are created once per instance and resolved on first use.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DepotSummaryViewModel extends ScopedObjectCache implements KoinHost {
    /**
     * Read through getValue in getRepository, which casts the result to SessionManager2; every
     * query method here goes through that path.
     */
    public final ValueProvider3 repository = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new RepositoryProvider(this));
    public final ValueProvider3 application = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ApplicationProvider(this));
    /**
     * Fixed per instance: the constructor fills it from charsFor with a constant seed.
     */
    public final String label;

    // Derives the characters from the given seed value.
    private static char[] charsFor(int seed) {
        char[] chars = new char[19];
        // Only chars[3] uses the seed; every other slot is XOR'd from a slot filled earlier, so
        // the seed alone decides all 19 chars and the fill order must keep each source slot set
        // before it is read.
        chars[3] = (char) (0xffffc80e ^ seed);
        chars[16] = (char) (chars[3] ^ 0x1e);
        chars[9] = (char) (chars[3] ^ 0xb);
        chars[1] = (char) (chars[9] ^ 0xa);
        chars[15] = (char) (chars[1] ^ 0x4b);
        chars[17] = (char) (chars[16] ^ 0x13);
        chars[0] = (char) (chars[9] ^ 0x3c);
        chars[2] = (char) (chars[1] ^ 0xb);
        chars[11] = (char) (chars[15] ^ 0x41);
        chars[12] = (char) (chars[0] ^ 0x3f);
        chars[14] = (char) (chars[1] ^ 0);
        chars[13] = (char) (chars[3] ^ 8);
        chars[8] = (char) (chars[2] ^ 0x1a);
        chars[5] = (char) (chars[14] ^ 0x15);
        chars[10] = (char) (chars[1] ^ 0xe);
        chars[4] = (char) (chars[1] ^ 0);
        chars[18] = (char) (chars[8] ^ 4);
        chars[7] = (char) (chars[17] ^ 6);
        chars[6] = (char) (chars[18] ^ 2);
        return chars;
    }

    /**
     * Keeps DEPOT_SETUP tracks, as the protocol store reads them back: groups them by url in first-seen order, and makes one entry per url
     * from its longest duration. The result is sorted by ScoreAscendingComparator.
     */
    public final List<SessionEntry> getSecondarySummaries() {
        // Only DEPOT_SETUP tracks pass; the config is read in full on each call, so the result
        // reflects its contents at call time.
        ArrayList matching = new ArrayList();
        Iterator<TrackInfo> tracks = getRepository().config.getAll().iterator();
        while (tracks.hasNext()) {
            TrackInfo track = tracks.next();
            if (track.source == DialogStyle.DEPOT_SETUP) {
                matching.add(track);
            }
        }
        // LinkedHashMap keeps url insertion order for iteration and accepts a null key, so tracks
        // without a url form one group of their own.
        LinkedHashMap groups = new LinkedHashMap();
        Iterator matchingIterator = matching.iterator();
        while (matchingIterator.hasNext()) {
            Object track = matchingIterator.next();
            String url = ((TrackInfo) track).url;
            Object group = groups.get(url);
            if (group == null) {
                group = new ArrayList();
                groups.put(url, group);
            }
            ((List) group).add(track);
        }
        ArrayList summaries = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            Iterator groupIterator = ((Iterable) entry.getValue()).iterator();
            SessionEntry summary = null;
            Object longest;
            if (!groupIterator.hasNext()) {
                longest = null;
            } else {
                longest = groupIterator.next();
                if (groupIterator.hasNext()) {
                    long longestDuration = ((TrackInfo) longest).duration;
                    do {
                        Object candidate = groupIterator.next();
                        long candidateDuration = ((TrackInfo) candidate).duration;
                        // The strict comparison keeps the earlier track on ties, e.g. durations 5,
                        // 9, 9 keep the first 9; only the duration is copied, so ties yield the
                        // same summary.
                        if (longestDuration < candidateDuration) {
                            longest = candidate;
                            longestDuration = candidateDuration;
                        }
                    } while (groupIterator.hasNext());
                }
            }
            TrackInfo longestTrack = (TrackInfo) longest;
            if (longestTrack != null) {
                summary = new SessionEntry((String) entry.getKey(), longestTrack.duration, DialogStyle.DEPOT_SETUP);
            }
            if (summary != null) {
                summaries.add(summary);
            }
        }
        // The returned order is set by ScoreAscendingComparator.
        return ListUtils.sortedCopy(summaries, new ScoreAscendingComparator());
    }

    /**
     * Each call goes through the lazy's getValue, so the first call of any method here resolves
     * the repository.
     */
    public final SessionManager2 getRepository() {
        return (SessionManager2) this.repository.getValue();
    }

    /**
     * Builds one line: a prefix when hasErrorItem is true, the title, a one-char infix, the
     * artist, the same infix, the duration formatted by AppUtils2.formatMillis, a suffix, the id
     * and a closing string, then returns w84.y0 applied to that text with two one-char strings.
     */
    public static String formatEntry(TrackInfo track) {
        String prefix;
        if (track.hasErrorItem()) {
            char[] chars = new char[4];
            chars[1] = (char) (0x2b53 ^ 0x2b01);
            chars[0] = (char) (chars[1] ^ 0x17);
            chars[3] = (char) (chars[1] ^ 0x7f);
            chars[2] = (char) (chars[3] ^ 0x7f);
            prefix = new String(chars).intern();
        } else {
            // Tracks without an error item start with the empty string, so the line begins
            // directly with the title.
            char[] chars = new char[0];
            prefix = new String(chars).intern();
        }
        String formattedDuration = AppUtils2.formatMillis(track.duration);
        StringBuilder builder = StringBuilderFactory.create(prefix);
        builder.append(track.title);
        // The infix is built once and reused between title and artist and again between artist and
        // duration.
        char[] infixChars = {(char) (0xffffc7f0 ^ 0xffffc7dd)};
        String infix = new String(infixChars).intern();
        builder.append(infix);
        String artist = track.artist;
        char[] suffixChars = new char[2];
        suffixChars[1] = (char) (0x396d ^ 0x3945);
        suffixChars[0] = (char) (suffixChars[1] ^ 5);
        StringHelpers.appendAll(builder, artist, infix, formattedDuration, new String(suffixChars).intern());
        long id = track.id;
        char[] idChars = new char[5];
        idChars[0] = (char) (0x23d0 ^ 0x23f9);
        idChars[3] = (char) (idChars[0] ^ 0x51);
        idChars[2] = (char) (idChars[0] ^ 0x5d);
        idChars[4] = (char) (idChars[3] ^ 0xc);
        idChars[1] = (char) (idChars[4] ^ 0x5a);
        // The id is appended as a long, followed by a fixed five-char string, and the combined
        // text feeds the final w84.y0 step.
        String text = MiscUtils2.appendLongAndString(builder, id, new String(idChars).intern());
        char[] searchChars = {(char) (0xffffb786 ^ 0xffffb7a6)};
        String search = new String(searchChars).intern();
        char[] replacementChars = {(char) (0x15d2 ^ 0x158d)};
        return w84.y0(text, search, new String(replacementChars).intern());
    }

    @Override // app.core.KoinHost
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    public DepotSummaryViewModel() {
        // The seed is a constant expression, so every instance gets the same label.
        char[] chars = charsFor(493345666 - 69079847 + 15);
        this.label = new String(chars).intern();
    }

    /**
     * Both keys must be non-null. Matches from the config are returned as a new list sorted by
     * TrackDurationComparator, longest duration first.
     */
    public final List<TrackInfo> findEntries(String firstKey, String secondKey) {
        char[] firstChars = new char[9];
        firstChars[4] = (char) (0x66b4 ^ 0x66dd);
        firstChars[0] = (char) (firstChars[4] ^ 0x1a);
        firstChars[3] = (char) (firstChars[0] ^ 0);
        firstChars[8] = (char) (firstChars[4] ^ 0xd);
        firstChars[1] = (char) (firstChars[3] ^ 0x16);
        firstChars[5] = (char) (firstChars[3] ^ 0x1c);
        firstChars[2] = (char) (firstChars[4] ^ 0x1a);
        firstChars[6] = (char) (firstChars[3] ^ 0x1d);
        firstChars[7] = (char) (firstChars[6] ^ 0x27);
        Checks.requireNonNullParam(firstKey, new String(firstChars).intern());
        char[] secondChars = new char[4];
        secondChars[2] = (char) (0x7e59 ^ 0x7e29);
        secondChars[0] = (char) (secondChars[2] ^ 4);
        secondChars[3] = (char) (secondChars[0] ^ 0x11);
        secondChars[1] = (char) (secondChars[0] ^ 0xd);
        Checks.requireNonNullParam(secondKey, new String(secondChars).intern());
        SessionManager2 repository = getRepository();
        // getClass() throws NullPointerException if getRepository returned null, before config is
        // read.
        repository.getClass();
        // Both keys go unchanged to config.getByRange, in the given order.
        List query = repository.config.getByRange(firstKey, secondKey);
        TrackDurationComparator entryComparator = new TrackDurationComparator();
        return ListUtils.sortedCopy(query, entryComparator);
    }

    /**
     * Same grouping as getSecondarySummaries, but for DEFAULT (session) tracks and sorted by
     * ScoreDescendingComparator.
     */
    public final List<SessionEntry> getSummaries() {
        // Matches getSecondarySummaries step for step except for the DEFAULT source filter, the
        // DEFAULT style on each SessionEntry and the comparator; a change to the grouping has to
        // be made in both.
        ArrayList matching = new ArrayList();
        Iterator<TrackInfo> tracks = getRepository().config.getAll().iterator();
        while (tracks.hasNext()) {
            TrackInfo track = tracks.next();
            if (track.source == DialogStyle.DEFAULT) {
                matching.add(track);
            }
        }
        // Groups by url in first-seen order, with tracks that have a null url collected under one
        // key.
        LinkedHashMap groups = new LinkedHashMap();
        Iterator matchingIterator = matching.iterator();
        while (matchingIterator.hasNext()) {
            Object track = matchingIterator.next();
            String url = ((TrackInfo) track).url;
            Object group = groups.get(url);
            if (group == null) {
                group = new ArrayList();
                groups.put(url, group);
            }
            ((List) group).add(track);
        }
        ArrayList summaries = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            Iterator groupIterator = ((Iterable) entry.getValue()).iterator();
            SessionEntry summary = null;
            Object longest;
            if (!groupIterator.hasNext()) {
                longest = null;
            } else {
                longest = groupIterator.next();
                if (groupIterator.hasNext()) {
                    long longestDuration = ((TrackInfo) longest).duration;
                    do {
                        Object candidate = groupIterator.next();
                        long candidateDuration = ((TrackInfo) candidate).duration;
                        // As in the other summary method, ties keep the earlier track; e.g.
                        // durations 12, 4, 12 for one url give a SessionEntry of 12.
                        if (longestDuration < candidateDuration) {
                            longest = candidate;
                            longestDuration = candidateDuration;
                        }
                    } while (groupIterator.hasNext());
                }
            }
            TrackInfo longestTrack = (TrackInfo) longest;
            if (longestTrack != null) {
                summary = new SessionEntry((String) entry.getKey(), longestTrack.duration, DialogStyle.DEFAULT);
            }
            if (summary != null) {
                summaries.add(summary);
            }
        }
        // Sorted by ScoreDescendingComparator, the opposite of the ascending comparator used for
        // the secondary summaries.
        return ListUtils.sortedCopy(summaries, new ScoreDescendingComparator());
    }
}
