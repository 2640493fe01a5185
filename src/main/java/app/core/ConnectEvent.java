package app.core;

/**
 * Event that a session's pack has reached the device and its transfer into place starts.
 */
public final class ConnectEvent extends Pair4 {
    public ConnectEvent(int sessionId, String packName) {
        super(sessionId, packName);
    }
}
