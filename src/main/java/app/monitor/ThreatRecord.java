package app.monitor;

/**
 * Plain holder for one ThreatReportList record; every field stays null until assigned.
 */
public class ThreatRecord {
    public String hash;
    public String identifier;
    public String label;
    public String name;
    public String owner;
    public String path;
    public String source;
    public String version;
}
