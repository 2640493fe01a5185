/*
 * Counts cache hits and misses and keeps running totals and integer averages of size, wait and
 * latency samples, all updated on a background HandlerThread. Messages sent to handler with what
 * codes 0 to 4 are applied by StatsHandler.handleMessage to the tracker's public fields one at a
 * time, in arrival order, because a single looper processes them. snapshot copies those fields,
 * together with the bitmap cache's current and maximum size and the wall-clock time, into a
 * CacheStats.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class CacheStatsTracker {
    public final SerialMarker cache;
    public final StatsHandler handler;

    /**
     * The counts and sums below are written only by StatsHandler. Each average is its total
     * divided by the matching count, recomputed after every sample.
     */
    public long hits;
    public long misses;
    public long totalLatency;
    public long totalSize;
    public long totalWait;
    public long averageLatency;
    public long averageSize;
    public long averageWait;
    public int latencyCount;
    public int sizeCount;
    public int waitCount;

    public CacheStatsTracker(SerialMarker cache) {
        this.cache = cache;

        char[] threadNameChars = new char[13];
        threadNameChars[12] = (char) (0x408 ^ 0x47b);
        threadNameChars[4] = (char) (threadNameChars[12] ^ 0);
        threadNameChars[6] = (char) (threadNameChars[4] ^ 0x1c);
        threadNameChars[10] = (char) (threadNameChars[4] ^ 0x12);
        threadNameChars[9] = (char) (threadNameChars[6] ^ 0x1b);
        threadNameChars[7] = (char) (threadNameChars[12] ^ 0x5e);
        threadNameChars[11] = (char) (threadNameChars[9] ^ 0);
        threadNameChars[5] = (char) (threadNameChars[7] ^ 0x5e);
        threadNameChars[2] = (char) (threadNameChars[4] ^ 0x10);
        threadNameChars[3] = (char) (threadNameChars[4] ^ 0x12);
        threadNameChars[8] = (char) (threadNameChars[3] ^ 0x32);
        threadNameChars[1] = (char) (threadNameChars[7] ^ 0x44);
        threadNameChars[0] = (char) (threadNameChars[4] ^ 0x23);
        String threadName = new String(threadNameChars).intern();
        // Priority 10 is android.os.Process's background thread priority. The thread must be
        // started before getLooper can return its looper.
        HandlerThread thread = new HandlerThread(threadName, 10);
        thread.start();

        Looper looper = thread.getLooper();
        StringBuilder keyBuilder = LogUtils.sharedBuilder;
        // A separate handler on the same looper is sent one empty message, delivered after one
        // second.
        Handler posterHandler = new MessageHandler(looper);
        posterHandler.sendMessageDelayed(posterHandler.obtainMessage(), 1000L);

        Looper thLooper = thread.getLooper();
        this.handler = new StatsHandler(thLooper, this);
    }

    public final CacheStats snapshot() {
        // The marker must be a BitmapMemoryCache; any other implementation makes this cast throw
        // ClassCastException.
        int maxSize = ((BitmapMemoryCache) cache).cache.maxSize();
        int currSize = ((BitmapMemoryCache) cache).cache.size();

        return new CacheStats(
                maxSize, currSize, hits, misses,
                totalLatency, totalSize, totalWait,
                averageLatency, averageSize, averageWait,
                latencyCount, sizeCount, waitCount,
                System.currentTimeMillis()
        );
    }

    public static final class StatsHandler extends Handler {

        public final CacheStatsTracker tracker;

        public StatsHandler(Looper looper, CacheStatsTracker tracker) {
            super(looper);
            this.tracker = tracker;
        }

        @Override
        public final void handleMessage(Message msg) {
            int what = msg.what;
            CacheStatsTracker st = tracker;

            // Codes: 0 adds a hit and 1 a miss. 2 adds a size from arg1 and 3 a wait from arg1. 4
            // adds a latency boxed as a Long in obj. Any other code is posted to
            // ActivityRecreateHelper's handler as an UnknownMessageFailure.
            if (what != 0) {
                if (what != 1) {
                    if (what == 2) {
                        // arg1 is an int widened to long, so one sample is limited to int range
                        // while the total accumulates as a long.
                        long size = msg.arg1;
                        st.sizeCount++;
                        st.totalSize += size;
                        // Integer division truncates: sizes 10 and 15 give total 25 and count 2,
                        // so the average is 12.
                        st.averageSize = st.totalSize / st.sizeCount;
                    } else if (what == 3) {
                        long wait = msg.arg1;
                        st.waitCount++;
                        st.totalWait += wait;
                        st.averageWait = st.totalWait / st.waitCount;
                    } else if (what == 4) {
                        // obj must be a non-null Long; anything else throws on the handler thread
                        // when it is cast or unboxed.
                        Long latency = (Long) msg.obj;
                        st.latencyCount++;
                        st.totalLatency += latency.longValue();
                        st.averageLatency = st.totalLatency / st.latencyCount;
                    } else {
                        ActivityRecreateHelper.handler.post(new UnknownMessageFailure(msg));
                    }
                } else {
                    st.misses++;
                }
            } else {
                st.hits++;
            }
        }
    }
}
