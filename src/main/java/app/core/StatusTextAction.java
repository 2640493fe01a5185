/*
 * Marks a SessionTracker as the error line for a task the connector rejected. It sets the request
 * state, a name made of a fixed prefix followed by the task text, and AccountType.ERROR as config.
 */
package app.core;

import app.core.we2;

public final class StatusTextAction extends we2 implements Transformer {
    public final String text;

    public StatusTextAction(String text) {
        super(1);
        this.text = text;
    }

    @Override
    public final Object transform(Object session) {
        SessionTracker sessionTracker = (SessionTracker) session;
        // This label only names the parameter if the tracker is null.
        char[] trackerLabel = new char[11];
        trackerLabel[9] = (char) (0xffff9406 ^ 0xffff9474);
        trackerLabel[6] = (char) (trackerLabel[9] ^ 0x17);
        trackerLabel[7] = (char) (trackerLabel[9] ^ 0x1c);
        trackerLabel[4] = (char) (trackerLabel[9] ^ 1);
        trackerLabel[3] = (char) (trackerLabel[4] ^ 0x1a);
        trackerLabel[2] = (char) (trackerLabel[3] ^ 1);
        trackerLabel[5] = (char) (trackerLabel[3] ^ 0x4d);
        trackerLabel[1] = (char) (trackerLabel[5] ^ 0x50);
        trackerLabel[10] = (char) (trackerLabel[5] ^ 0x5d);
        trackerLabel[8] = (char) (trackerLabel[7] ^ 0x1a);
        trackerLabel[0] = (char) (trackerLabel[8] ^ 0x50);
        Checks.requireNonNullParam(sessionTracker, new String(trackerLabel).intern());
        sessionTracker.state = ContentType2.REQUEST;
        // The prefix is a fixed nineteen-character string, and the task text is appended directly
        // after it with no separator.
        char[] prefix = new char[19];
        prefix[7] = (char) (0xffffacfa ^ 0xffffac95);
        prefix[9] = (char) (prefix[7] ^ 0x4f);
        prefix[13] = (char) (prefix[7] ^ 0x4f);
        prefix[18] = (char) (prefix[7] ^ 0x4f);
        prefix[17] = (char) (prefix[18] ^ 0x4b);
        prefix[2] = (char) (prefix[7] ^ 0x1a);
        prefix[3] = (char) (prefix[17] ^ 7);
        prefix[1] = (char) (prefix[17] ^ 4);
        prefix[11] = (char) (prefix[1] ^ 0xb);
        prefix[5] = (char) (prefix[1] ^ 0x4f);
        prefix[0] = (char) (prefix[1] ^ 0x2c);
        prefix[6] = (char) (prefix[1] ^ 1);
        prefix[16] = (char) (prefix[2] ^ 6);
        prefix[10] = (char) (prefix[3] ^ 0xd);
        prefix[12] = (char) (prefix[3] ^ 8);
        prefix[14] = (char) (prefix[10] ^ 0x15);
        prefix[15] = (char) (prefix[14] ^ 0x15);
        prefix[8] = (char) (prefix[0] ^ 0x37);
        prefix[4] = (char) (prefix[10] ^ 5);
        sessionTracker.setName(new String(prefix).intern() + this.text);
        // Of the session actions queued by the executor, this is the only one that sets config;
        // the others change only the state and the name.
        sessionTracker.config = AccountType.ERROR;
        return Defaults2.INSTANCE;
    }
}
