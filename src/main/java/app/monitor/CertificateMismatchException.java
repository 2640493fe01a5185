package app.monitor;

/**
 * A MonitorException subclass that only passes its message to the parent constructor.
 */
public class CertificateMismatchException extends MonitorException {
    public CertificateMismatchException(String str) {
        super(str);
    }
}
