package app.monitor;

/**
 * A MonitorException subclass that only hands its message to the superclass.
 */
public class RootDetectedException extends MonitorException {
    public RootDetectedException(String str) {
        super(str);
    }
}
