package app.core;

/**
 * Contents of a chunk info file: the state code, the download value, the two time stamps and the
 * partition number.
 */
public final class ChunkInfo {
    public final int stateCode;
    public final String download;
    public final long createdTime;
    public final long updatedTime;
    public final int partition;

    public ChunkInfo(int stateCode, String download, long createdTime, long updatedTime, int partition) {
        this.stateCode = stateCode;
        this.download = download;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.partition = partition;
    }
}
