/*
 * Exposes a window of another SizedStreamSource as a source of its own, beginning at startOffset.
 * Offsets are clamped to 0 through the backing size at construction, getSize reports the window
 * length, and openRange shifts positions by the window start before delegating.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class SlicedSource extends SizedStreamSource {
    public final long endOffset;
    public final long startOffset;
    public final SizedStreamSource source;

    public SlicedSource(SizedStreamSource backingSource, long start, long length) {
        this.source = backingSource;
        // With a backing size of 100, a start of 90 and a length of 20 give startOffset 90 and
        // endOffset 100, so getSize is 10; a negative start becomes 0.
        this.startOffset = clampOffset(start);
        this.endOffset = clampOffset(this.startOffset + length);
    }

    public final long clampOffset(long offset) {
        if (offset < 0) {
            return 0L;
        }
        SizedStreamSource sizedStreamSource = this.source;
        return offset > sizedStreamSource.getSize() ? sizedStreamSource.getSize() : offset;
    }

    @Override // app.core.SizedStreamSource
    public final void close() throws IOException {
    }

    @Override // app.core.SizedStreamSource
    public final long getSize() {
        return this.endOffset - this.startOffset;
    }

    @Override // app.core.SizedStreamSource
    public final InputStream openRange(long position, long length) throws IOException {
        // Positions are relative to the slice: with a start of 10, position 5 opens the backing
        // source at 15, and the length is cut so the range does not pass the backing size.
        long clampOffset = clampOffset(this.startOffset + position);
        long clampOffset2 = clampOffset(clampOffset + length) - clampOffset;
        return this.source.openRange(clampOffset, clampOffset2);
    }
}
