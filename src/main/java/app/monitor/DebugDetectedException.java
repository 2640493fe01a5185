package app.monitor;

/**
 * A MonitorException subclass whose constructor only forwards its message upward.
 */
public class DebugDetectedException extends MonitorException {
    public DebugDetectedException(String str) {
        super(str);
    }
}
