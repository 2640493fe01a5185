package app.monitor;

/**
 * Base of the exceptions the native library raises when a check fails.
 */
public class MonitorException extends RuntimeException {
    public MonitorException(String str) {
        super(str);
    }
}
