/*
 * Used as a one-argument transform on a SessionTracker. It null-checks the tracker, sets its state
 * to REQUEST, sets its name to label and sets its config to sink. It returns the shared Defaults2
 * instance rather than the tracker.
 */
package app.core;

public final class FieldSetter extends Lambda implements Transformer {
    public final String label;
    public final AccountType sink;

    public FieldSetter(String label, AccountType sink) {
        super(1);
        this.label = label;
        this.sink = sink;
    }

    @Override
    public final Object transform(Object param) {
        // Throws ClassCastException if the argument is not a SessionTracker.
        SessionTracker tracker = (SessionTracker) param;
        char[] cs = new char[11];
        cs[2] = (char) (0x4614 ^ 0x467c);
        cs[10] = (char) (cs[2] ^ 0x11);
        cs[3] = (char) (cs[2] ^ 1);
        cs[7] = (char) (cs[3] ^ 7);
        cs[6] = (char) (cs[2] ^ 0xd);
        cs[1] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[1] ^ 0x50);
        cs[9] = (char) (cs[10] ^ 0xb);
        cs[5] = (char) (cs[6] ^ 0x41);
        cs[4] = (char) (cs[0] ^ 0x57);
        cs[8] = (char) (cs[0] ^ 0x50);
        // A null tracker fails here, before any of its fields change.
        Checks.requireNonNullParam(tracker, new String(cs).intern());
        // The state and name are written before sink is checked, so a null sink leaves the tracker
        // with its state and name updated but its config unchanged.
        tracker.state = ContentType2.REQUEST;
        tracker.setName(label);
        char[] cs1 = new char[6];
        cs1[3] = (char) (0xffff87df ^ 0xffff87ab);
        cs1[1] = (char) (cs1[3] ^ 0);
        cs1[0] = (char) (cs1[1] ^ 7);
        cs1[2] = (char) (cs1[0] ^ 0x12);
        cs1[4] = (char) (cs1[1] ^ 1);
        cs1[5] = (char) (cs1[2] ^ 0x12);
        String paramName = new String(cs1).intern();
        AccountType config = sink;
        // The parameter name passed to this check is built from cs1 just above.
        Checks.requireNonNullParam(config, paramName);
        tracker.config = config;
        return Defaults2.INSTANCE;
    }
}
