/*
 * Discards count bytes from the source, resets the stream in its slot with ReadMode.CANCEL, and
 * removes the slot from the owner's pending pushes.
 */
package app.core;

import java.io.IOException;

public final class StreamSkipTask extends AbstractTask {

    public final int count;
    public final StreamOwner owner;
    public final int slot;
    public final Buffer2 source;

    public StreamSkipTask(String name, StreamOwner streamOwner, int bufferSlot, Buffer2 source, int byteCount, boolean throwError) {
        super(name, true);
        this.owner = streamOwner;
        this.slot = bufferSlot;
        this.source = source;
        this.count = byteCount;
    }

    @Override  // app.core.AbstractTask
    public final long getSize() {
        try {
            this.source.skip(this.count);
            this.owner.writer.rstStream(this.slot, ReadMode.CANCEL);
            // The removal holds the owner's lock, as pendingPushes is reached through the owner.
            synchronized(this.owner) {
                this.owner.pendingPushes.remove(this.slot);
            }
        }
        catch(IOException ignored) {
        }

        // Returns -1 in every case, including after an IOException, which skips the steps that
        // follow it.
        return -1L;
    }
}
