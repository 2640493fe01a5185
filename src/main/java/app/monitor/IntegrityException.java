package app.monitor;

/**
 * A MonitorException subclass that adds nothing beyond its message.
 */
public class IntegrityException extends MonitorException {
    public IntegrityException(String str) {
        super(str);
    }
}
