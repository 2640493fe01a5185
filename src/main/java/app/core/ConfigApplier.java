/*
 * Transformer that copies a TimedEntry's kind, name and timestamp onto a SessionTracker received
 * as a plain Object. It changes that tracker in place and returns the shared Defaults2 instance.
 */
package app.core;

public final class ConfigApplier extends we2 implements Transformer {
    public final TimedEntry config;

    public ConfigApplier(TimedEntry cfg) {
        super(1);
        this.config = cfg;
    }

    @Override
    public final Object transform(Object o) {
        // A non-SessionTracker argument fails here with ClassCastException; null passes the cast
        // and is rejected by the check below.
        SessionTracker st = (SessionTracker) o;
        char[] cArr = new char[11];
        cArr[10] = (char) (0xffffb180 ^ 0xffffb1f9);
        cArr[9] = (char) (cArr[10] ^ 0xb);
        cArr[6] = (char) (cArr[9] ^ 0x17);
        cArr[8] = (char) (cArr[6] ^ 0x11);
        cArr[1] = (char) (cArr[10] ^ 0xd);
        cArr[5] = (char) (cArr[9] ^ 0x56);
        cArr[2] = (char) (cArr[1] ^ 0x1c);
        cArr[4] = (char) (cArr[5] ^ 0x57);
        cArr[7] = (char) (cArr[8] ^ 0x1a);
        cArr[3] = (char) (cArr[1] ^ 0x1d);
        cArr[0] = (char) (cArr[9] ^ 0x56);
        Checks.requireNonNullParam(st, new String(cArr).intern());
        SessionTracker state = st;
        TimedEntry timedEntry = this.config;
        // The kind is decremented and used as an index into IndexTable.indexes. An entry of 1
        // selects RESPONSE and any other value selects REQUEST.
        state.state = IndexTable.indexes[ParamUtils.decrement(timedEntry.kind)] == 1 ? ContentType2.RESPONSE : ContentType2.REQUEST;
        state.setName(timedEntry.name);
        state.startTime = timedEntry.timestamp;
        return Defaults2.INSTANCE;
    }
}
