/*
 * Puts a SessionTracker back into the response state under a fixed name built in place. It is used
 * when the kernel hands back no task result. It keeps no fields, so one shared INSTANCE serves
 * every call, and storeTaskResult queues that instance instead of creating a new object.
 */
package app.core;

import app.core.we2;

public final class ClearStateAction extends we2 implements Transformer {
    /**
     * Can be reused because transform reads no instance state and only writes to the tracker it is
     * given.
     */
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    public ClearStateAction() {
        super(1);
    }

    @Override
    public final Object transform(Object session) {
        SessionTracker sessionTracker = (SessionTracker) session;
        // This label only names the parameter if the tracker is null.
        char[] trackerLabel = new char[11];
        trackerLabel[2] = (char) (0xffff8297 ^ 0xffff82ff);
        trackerLabel[4] = (char) (trackerLabel[2] ^ 0x1b);
        trackerLabel[1] = (char) (trackerLabel[4] ^ 7);
        trackerLabel[0] = (char) (trackerLabel[1] ^ 0x50);
        trackerLabel[9] = (char) (trackerLabel[1] ^ 6);
        trackerLabel[8] = (char) (trackerLabel[9] ^ 6);
        trackerLabel[10] = (char) (trackerLabel[0] ^ 0x5d);
        trackerLabel[5] = (char) (trackerLabel[10] ^ 0x5d);
        trackerLabel[6] = (char) (trackerLabel[10] ^ 0x1c);
        trackerLabel[7] = (char) (trackerLabel[10] ^ 0x17);
        trackerLabel[3] = (char) (trackerLabel[1] ^ 0x1d);
        Checks.requireNonNullParam(sessionTracker, new String(trackerLabel).intern());
        sessionTracker.state = ContentType2.RESPONSE;
        // The name is a fixed twelve-character string. Every cleared tracker ends with the same
        // name, whatever it was called before.
        char[] detailChars = new char[12];
        detailChars[10] = (char) (0x303f ^ 0x3053);
        detailChars[0] = (char) (detailChars[10] ^ 9);
        detailChars[2] = (char) (detailChars[10] ^ 0x1c);
        detailChars[11] = (char) (detailChars[0] ^ 0x11);
        detailChars[6] = (char) (detailChars[11] ^ 6);
        detailChars[8] = (char) (detailChars[11] ^ 7);
        detailChars[3] = (char) (detailChars[8] ^ 7);
        detailChars[5] = (char) (detailChars[11] ^ 0x54);
        detailChars[7] = (char) (detailChars[0] ^ 0);
        detailChars[4] = (char) (detailChars[10] ^ 0x15);
        detailChars[9] = (char) (detailChars[0] ^ 0x10);
        detailChars[1] = (char) (detailChars[9] ^ 0x18);
        sessionTracker.name = new String(detailChars).intern();
        return Defaults2.INSTANCE;
    }
}
