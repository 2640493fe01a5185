/*
 * Task whose getSize does no measuring: it cancels one stream session on the depot, drops that
 * session from the depot's pending pushes, and reports -1.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class SessionReleaseTask extends AbstractTask {

    public final StreamOwner depot;
    public final int sessionId;
    public final List accountList;

    public SessionReleaseTask(String name, StreamOwner depot, int sessionId, List list) {
        super(name, true);
        this.depot = depot;
        this.sessionId = sessionId;
        this.accountList = list;
    }

    @Override
    public final long getSize() {
        char[] cs = new char[14];
        cs[3] = (char) (0xffffe459 ^ 0xffffe42c);
        cs[1] = (char) (cs[3] ^ 0x10);
        cs[7] = (char) (cs[1] ^ 0x2d);
        cs[2] = (char) (cs[7] ^ 0x39);
        cs[0] = (char) (cs[2] ^ 3);
        cs[12] = (char) (cs[1] ^ 0x17);
        cs[8] = (char) (cs[12] ^ 0x17);
        cs[9] = (char) (cs[7] ^ 0x29);
        cs[5] = (char) (cs[3] ^ 6);
        cs[4] = (char) (cs[9] ^ 4);
        cs[6] = (char) (cs[9] ^ 0x15);
        cs[11] = (char) (cs[3] ^ 0x10);
        cs[10] = (char) (cs[3] ^ 0x11);
        cs[13] = (char) (cs[12] ^ 1);
        // The check on accountList runs before any stream work, with its message assembled
        // character by character just above.
        Checks.requireNonNullParam(accountList, new String(cs).intern());

        try {
            depot.writer.rstStream(sessionId, ReadMode.CANCEL);
            // Removal is done while holding the depot's monitor, so other code that locks on the
            // depot sees the map change atomically.
            synchronized (depot) {
                depot.pendingPushes.remove(sessionId);
            }
        } catch (final IOException ignore) {
        }

        return -1;
    }
}
