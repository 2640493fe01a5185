package app.core;

/**
 * A snapshot of the bitmap cache statistics: the cache's capacity and current size, hit and miss
 * counts, the totals, averages and counts of latencies, sizes and waits, and when it was taken.
 */
public final class CacheStats {
    public final int maxSize;
    public final int size;
    public final long hits;
    public final long misses;
    public final long totalLatency;
    public final long totalSize;
    public final long totalWait;
    public final long averageLatency;
    public final long averageSize;
    public final long averageWait;
    public final int latencyCount;
    public final int sizeCount;
    public final int waitCount;
    public final long timestamp;

    public CacheStats(int maxSize, int size, long hits, long misses, long totalLatency, long totalSize,
            long totalWait, long averageLatency, long averageSize, long averageWait, int latencyCount,
            int sizeCount, int waitCount, long timestamp) {
        this.maxSize = maxSize;
        this.size = size;
        this.hits = hits;
        this.misses = misses;
        this.totalLatency = totalLatency;
        this.totalSize = totalSize;
        this.totalWait = totalWait;
        this.averageLatency = averageLatency;
        this.averageSize = averageSize;
        this.averageWait = averageWait;
        this.latencyCount = latencyCount;
        this.sizeCount = sizeCount;
        this.waitCount = waitCount;
        this.timestamp = timestamp;
    }
}
