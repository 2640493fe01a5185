/*
 * A plain mutable holder of five string fields for one ThreatInfoList entry.
 */
package app.monitor;

public class ThreatEntry {
    public String category;
    public String code;
    public String detail;
    public String label;
    public String source;
}
