package app.monitor;

/**
 * A MonitorException subclass whose only job is carrying a message.
 */
public class SignatureException extends MonitorException {
    public SignatureException(String str) {
        super(str);
    }
}
