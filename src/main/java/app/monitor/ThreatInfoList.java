/*
 * Keeps threat entries in a list stored in the inherited map under key 1281, created empty by the
 * constructor. Entries are added only through the private addEntry, and readers fetch fields by
 * index. Every index getter returns an empty string for an out-of-range index, and every getFirst
 * method returns an empty string when the list is empty, so no read here throws for a bad index.
 */
package app.monitor;

import java.util.ArrayList;
import java.util.List;

public class ThreatInfoList extends SettingsStore {
    public ThreatInfoList() {
        super(ThreatKind.THREAT_INFO);
        this.values.put(1281, new ArrayList());
    }

    /**
     * Parameter names do not match the fields they fill. threatId goes to source, severity to
     * code, source to category, description to label, and details to detail.
     */
    private void addEntry(String threatId, String severity, String source, String description, String details) {
        ThreatEntry threatEntry = new ThreatEntry();
        threatEntry.source = threatId;
        threatEntry.code = severity;
        threatEntry.category = source;
        threatEntry.label = description;
        threatEntry.detail = details;
        getEntries().add(threatEntry);
    }

    /**
     * Relies on the constructor having stored a List under 1281. Any other value there would fail
     * this cast.
     */
    private List getEntries() {
        return (List) this.values.get(1281);
    }

    public String getFirstLabel() {
        return hasEntries() ? getLabel(0) : new String("".toCharArray()).intern();
    }

    public String getFirstSource() {
        return hasEntries() ? getSource(0) : new String("".toCharArray()).intern();
    }

    public String getCategory(int i) {
        // Range check example: with 2 entries, index 2 or -1 yields the empty string instead of an
        // exception.
        return (i < 0 || i >= getEntries().size()) ? new String("".toCharArray()).intern() : ((ThreatEntry) getEntries().get(i)).category;
    }

    public String getFirstDetail() {
        return hasEntries() ? getDetail(0) : new String("".toCharArray()).intern();
    }

    public String getSource(int i) {
        return (i < 0 || i >= getEntries().size()) ? new String("".toCharArray()).intern() : ((ThreatEntry) getEntries().get(i)).source;
    }

    public String getFirstCategory() {
        return hasEntries() ? getCategory(0) : new String("".toCharArray()).intern();
    }

    public String getLabel(int i) {
        return (i < 0 || i >= getEntries().size()) ? new String("".toCharArray()).intern() : ((ThreatEntry) getEntries().get(i)).label;
    }

    public String getDetail(int i) {
        return (i < 0 || i >= getEntries().size()) ? new String("".toCharArray()).intern() : ((ThreatEntry) getEntries().get(i)).detail;
    }

    public int getCount() {
        return getEntries().size();
    }

    public String getCode(int i) {
        return (i < 0 || i >= getEntries().size()) ? new String("".toCharArray()).intern() : ((ThreatEntry) getEntries().get(i)).code;
    }

    /**
     * The getFirst methods call this before touching index 0.
     */
    public boolean hasEntries() {
        return !getEntries().isEmpty();
    }

    public String getFirstCode() {
        return hasEntries() ? getCode(0) : new String("".toCharArray()).intern();
    }
}
