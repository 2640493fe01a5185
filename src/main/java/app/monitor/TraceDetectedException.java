package app.monitor;

/**
 * A MonitorException subclass holding only the message it was given.
 */
public class TraceDetectedException extends MonitorException {
    public TraceDetectedException(String str) {
        super(str);
    }
}
