/*
 * Holds ThreatRecord entries in a list stored under key 16640, filled only by the private addEntry
 * and read by index. The index getters do no range check, so an index outside 0 to getCount() - 1
 * throws IndexOutOfBoundsException from the list. Check hasEntries or getCount before reading.
 */
package app.monitor;

import java.util.ArrayList;
import java.util.List;

public class ThreatReportList extends SettingsStore {
    public ThreatReportList() {
        super(ThreatKind.THREAT_REPORTS);
        this.values.put(16640, new ArrayList());
    }

    /**
     * Parameter names differ from the fields they fill: threatCode to label, level to name,
     * severity to version, description to source, source to owner, detail to path, version to
     * identifier, and status to hash.
     */
    private void addEntry(String threatCode, String level, String severity, String description, String source, String detail, String version, String status) {
        ThreatRecord threatRecord = new ThreatRecord();
        threatRecord.label = threatCode;
        threatRecord.name = level;
        threatRecord.version = severity;
        threatRecord.source = description;
        threatRecord.owner = source;
        threatRecord.path = detail;
        threatRecord.identifier = version;
        threatRecord.hash = status;
        getEntries().add(threatRecord);
    }

    private List getEntries() {
        return (List) this.values.get(16640);
    }

    public int getCount() {
        return getEntries().size();
    }

    public String getName(int i) {
        return ((ThreatRecord) getEntries().get(i)).name;
    }

    public String getPath(int i) {
        return ((ThreatRecord) getEntries().get(i)).path;
    }

    public boolean hasEntries() {
        return !getEntries().isEmpty();
    }

    public String getVersion(int i) {
        return ((ThreatRecord) getEntries().get(i)).version;
    }

    public String getHash(int i) {
        return ((ThreatRecord) getEntries().get(i)).hash;
    }

    public String getLabel(int i) {
        return ((ThreatRecord) getEntries().get(i)).label;
    }

    public String getOwner(int i) {
        return ((ThreatRecord) getEntries().get(i)).owner;
    }

    public String getIdentifier(int i) {
        return ((ThreatRecord) getEntries().get(i)).identifier;
    }

    public String getSource(int i) {
        return ((ThreatRecord) getEntries().get(i)).source;
    }
}
