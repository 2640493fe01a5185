package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * One entry of the communication protocol: what was done for which depot, when, with which
 * outcome (kind) and text (tag), and the bank's response messages where there were any.
 */
public final class SessionRecord {
    public final String headline;
    public final String subtitle;
    public final String descriptionStart;
    public final String descriptionEnd;
    public final AccountType kind;
    public final String tag;
    public final DepotKey depot;
    public final String note;
    public final String detail;
    public final Map<Long, String> counts;
    public final Map index;

    public SessionRecord(String headline, String subtitle, String descriptionStart, String descriptionEnd,
                         AccountType kind, String tag, DepotKey depot, String note, String detail,
                         Map<Long, String> counts, Map index) {
        this.headline = headline;
        this.subtitle = subtitle;
        this.descriptionStart = descriptionStart;
        this.descriptionEnd = descriptionEnd;
        this.kind = kind;
        this.tag = tag;
        this.depot = depot;
        this.note = note;
        this.detail = detail;
        this.counts = counts;
        this.index = index;
    }

    /**
     * A set bit i in mask leaves argument i + 1 at its default: the depot, note, detail and
     * index default to null, the counts to an empty map.
     */
    public SessionRecord(String headline, String subtitle, String descriptionStart, String descriptionEnd,
                         AccountType kind, String tag, DepotKey depot, String note, String detail,
                         Map<Long, String> counts, Map index, int mask) {
        this(headline, subtitle, descriptionStart, descriptionEnd, kind, tag,
                (mask & 64) != 0 ? null : depot,
                (mask & 128) != 0 ? null : note,
                (mask & 256) != 0 ? null : detail,
                (mask & 512) != 0 ? Collections.<Long, String>emptyMap() : counts,
                (mask & 1024) != 0 ? null : index);
    }

    /** A copy of the record with another text. */
    public static SessionRecord withTag(SessionRecord record, String tag) {
        return new SessionRecord(record.headline, record.subtitle, record.descriptionStart, record.descriptionEnd,
                record.kind, tag, record.depot, record.note, record.detail, record.counts, record.index);
    }
}
