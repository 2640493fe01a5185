/*
 * Turns a prepared message into a protocol entry. When applied to a SessionTracker, it sets the
 * REQUEST/RESPONSE state to RESPONSE, names the tracker with the message and sets its config to
 * ERROR. getDepots creates one for each failed depot-list response.
 */
package app.core;

/**
 * Protocol entry for a failed depot request. It makes the tracked line a RESPONSE with the message
 * and marks it ERROR.
 */
public final class ProtocolErrorAction extends Lambda implements Transformer {
    /**
     * The full protocol text, already trimmed by getDepots before it is stored here.
     */
    public final String message;

    public ProtocolErrorAction(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public final Object transform(Object o) {
        // The cast throws if the protocol applies this action to anything other than a
        // SessionTracker.
        SessionTracker tracker = (SessionTracker) o;
        char[] cs = new char[11];
        cs[7] = (char) (0xffff9134 ^ 0xffff915a);
        cs[0] = (char) (cs[7] ^ 0x4a);
        cs[9] = (char) (cs[7] ^ 0x1c);
        cs[4] = (char) (cs[0] ^ 0x57);
        cs[1] = (char) (cs[4] ^ 7);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[6] = (char) (cs[9] ^ 0x17);
        cs[8] = (char) (cs[9] ^ 6);
        cs[10] = (char) (cs[0] ^ 0x5d);
        cs[5] = (char) (cs[1] ^ 0x50);
        cs[3] = (char) (cs[10] ^ 0x10);
        // A null tracker is rejected, with a message built inline by XOR chains like the other
        // classes' helpers.
        Checks.requireNonNullParam(tracker, new String(cs).intern());
        tracker.state = ContentType2.RESPONSE;
        tracker.setName(message);
        tracker.config = AccountType.ERROR;
        // Returns the shared Defaults2 instance instead of a value tied to the tracker.
        return Defaults2.INSTANCE;
    }
}
