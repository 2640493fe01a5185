/*
 * Marks a SessionTracker as being in the request state when a callback starts, and names it with
 * the callback data rendered by FintsCodec.dtoToString. It is queued before the callback is handed
 * to the task source.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

import app.core.we2;

public final class CallbackStartedAction extends we2 implements Transformer {
    public final CFCallbackData data;

    public CallbackStartedAction(CFCallbackData data) {
        super(1);
        this.data = data;
    }

    @Override
    public final Object transform(Object session) {
        SessionTracker sessionTracker = (SessionTracker) session;
        // This label only names the parameter in the null-check failure. A null session passes the
        // cast and is rejected here; a session of any other type fails at the cast.
        char[] trackerLabel = new char[11];
        trackerLabel[3] = (char) (0xffffaac5 ^ 0xffffaaac);
        trackerLabel[7] = (char) (trackerLabel[3] ^ 7);
        trackerLabel[4] = (char) (trackerLabel[7] ^ 0x1d);
        trackerLabel[6] = (char) (trackerLabel[7] ^ 0xb);
        trackerLabel[1] = (char) (trackerLabel[7] ^ 0x1a);
        trackerLabel[9] = (char) (trackerLabel[3] ^ 0x1b);
        trackerLabel[2] = (char) (trackerLabel[6] ^ 0xd);
        trackerLabel[0] = (char) (trackerLabel[7] ^ 0x4a);
        trackerLabel[8] = (char) (trackerLabel[1] ^ 0);
        trackerLabel[5] = (char) (trackerLabel[4] ^ 0x57);
        trackerLabel[10] = (char) (trackerLabel[8] ^ 0xd);
        Checks.requireNonNullParam(sessionTracker, new String(trackerLabel).intern());
        sessionTracker.state = ContentType2.REQUEST;
        sessionTracker.name = FintsCodec.dtoToString(this.data);
        return Defaults2.INSTANCE;
    }
}
