package app.monitor;

/**
 * A MonitorException subclass; the constructor forwards its message unchanged.
 */
public class TamperDetectedException extends MonitorException {
    public TamperDetectedException(String str) {
        super(str);
    }
}
