package app.core;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One HTTP/2 connection as its queued tasks see it: the frame writer, the listener told of the
 * peer's settings, the push observer, and the ids of push streams still being handled.
 */
public final class StreamOwner {
    public final Listener listener;
    public final FrameWriter writer;
    public final AppUtils observer;
    public final Set<Integer> pendingPushes = new LinkedHashSet<>();

    public StreamOwner(Listener listener, FrameWriter writer, AppUtils observer) {
        this.listener = listener;
        this.writer = writer;
        this.observer = observer;
    }

    /** Ends the connection after a failed write: a protocol-error shutdown, then the writer closes. */
    public final void fail(IOException cause) {
        try {
            this.writer.goAway(0, ReadMode.PROTOCOL_ERROR, new byte[0]);
        } catch (IOException ignored) {
            // The connection is failing already; the close below still runs.
        }
        try {
            this.writer.close();
        } catch (IOException ignored) {
        }
    }

    /** Told when the peer's settings have been applied. */
    public interface Listener {
        void onStream(StreamOwner connection, SlotArray settings);
    }
}
