/*
 * Shows the batch summary on a SessionTracker: it sets the request state and uses the holder's
 * text as the name. The holder is read when transform runs, so text appended after queuing still
 * appears.
 */
package app.core;

import app.core.we2;

public final class StatusSummaryAction extends we2 implements Transformer {
    public final ValueHolder2<String> holder;

    public StatusSummaryAction(ValueHolder2<String> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object transform(Object session) {
        // This label only names the parameter in the null-check failure; any other session type
        // fails at the cast.
        SessionTracker sessionTracker = (SessionTracker) session;
        char[] trackerLabel = new char[11];
        trackerLabel[7] = (char) (0xffffa9ee ^ 0xffffa980);
        trackerLabel[0] = (char) (trackerLabel[7] ^ 0x4a);
        trackerLabel[8] = (char) (trackerLabel[7] ^ 0x1a);
        trackerLabel[2] = (char) (trackerLabel[0] ^ 0x4c);
        trackerLabel[6] = (char) (trackerLabel[0] ^ 0x41);
        trackerLabel[10] = (char) (trackerLabel[8] ^ 0xd);
        trackerLabel[3] = (char) (trackerLabel[2] ^ 1);
        trackerLabel[9] = (char) (trackerLabel[3] ^ 0x1b);
        trackerLabel[4] = (char) (trackerLabel[2] ^ 0x1b);
        trackerLabel[1] = (char) (trackerLabel[9] ^ 6);
        trackerLabel[5] = (char) (trackerLabel[8] ^ 0x50);
        Checks.requireNonNullParam(sessionTracker, new String(trackerLabel).intern());
        sessionTracker.state = ContentType2.REQUEST;
        sessionTracker.setName(this.holder.value);
        return Defaults2.INSTANCE;
    }
}
