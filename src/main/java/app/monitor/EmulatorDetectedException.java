package app.monitor;

/**
 * A MonitorException subclass carrying nothing but a message string.
 */
public class EmulatorDetectedException extends MonitorException {
    public EmulatorDetectedException(String str) {
        super(str);
    }
}
