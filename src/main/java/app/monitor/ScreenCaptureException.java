package app.monitor;

/**
 * A MonitorException subclass; it passes its message to the parent and adds nothing.
 */
public class ScreenCaptureException extends MonitorException {
    public ScreenCaptureException(String str) {
        super(str);
    }
}
