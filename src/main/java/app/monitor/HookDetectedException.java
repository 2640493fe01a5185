package app.monitor;

/**
 * A MonitorException subclass; its constructor just forwards the message.
 */
public class HookDetectedException extends MonitorException {
    public HookDetectedException(String str) {
        super(str);
    }
}
