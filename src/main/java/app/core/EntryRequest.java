package app.core;

import java.io.InputStream;

/**
 * Event asking to store one downloaded entry of a pack: the entry body is applied as a patch on
 * the files of the installed base version (version, stamp) and written for the new version (slot,
 * offset). errorCode is the session number, namespace the pack name.
 */
public final class EntryRequest extends Pair4 {
    public final int version;
    public final long stamp;
    public final int slot;
    public final long offset;
    public final String name;
    /** 2 marks a gzip-compressed body. */
    public final int encoding;
    /** Length the rebuilt entry must have. */
    public final long bufferSize;
    public final InputStream body;

    public EntryRequest(int sessionId, String packName, int version, long stamp, int slot, long offset, String name, int encoding, long bufferSize, InputStream body) {
        super(sessionId, packName);
        this.version = version;
        this.stamp = stamp;
        this.slot = slot;
        this.offset = offset;
        this.name = name;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.body = body;
    }
}
