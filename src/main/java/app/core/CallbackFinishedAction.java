/*
 * Marks a SessionTracker as being in the response state after a callback ends, and names it with
 * the callback data rendered by FintsCodec.dtoToString. The executor queues one of these after the
 * callback dialog has its answer.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

import app.core.we2;

public final class CallbackFinishedAction extends we2 implements Transformer {
    public final CFCallbackData data;

    public CallbackFinishedAction(CFCallbackData data) {
        super(1);
        this.data = data;
    }

    @Override
    public final Object transform(Object session) {
        SessionTracker sessionTracker = (SessionTracker) session;
        // This label is assembled at runtime and only names the parameter if the null check fails.
        // A session of another type fails earlier, at the cast, with ClassCastException.
        char[] trackerLabel = new char[11];
        trackerLabel[5] = (char) (0xffffcc23 ^ 0xffffcc07);
        trackerLabel[10] = (char) (trackerLabel[5] ^ 0x5d);
        trackerLabel[0] = (char) (trackerLabel[5] ^ 0);
        trackerLabel[1] = (char) (trackerLabel[10] ^ 0xd);
        trackerLabel[4] = (char) (trackerLabel[10] ^ 0xa);
        trackerLabel[3] = (char) (trackerLabel[4] ^ 0x1a);
        trackerLabel[2] = (char) (trackerLabel[1] ^ 0x1c);
        trackerLabel[8] = (char) (trackerLabel[5] ^ 0x50);
        trackerLabel[9] = (char) (trackerLabel[3] ^ 0x1b);
        trackerLabel[6] = (char) (trackerLabel[4] ^ 0x16);
        trackerLabel[7] = (char) (trackerLabel[4] ^ 0x1d);
        Checks.requireNonNullParam(sessionTracker, new String(trackerLabel).intern());
        sessionTracker.state = ContentType2.RESPONSE;
        sessionTracker.name = FintsCodec.dtoToString(this.data);
        return Defaults2.INSTANCE;
    }
}
