// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

/**
 * Token-bucket rate limiter: holds up to maxTokens, one token comes back every millisPerToken.
 */
public class zzfb {
    private final int maxTokens;
    private final long millisPerToken;
    private double tokens;
    private long last;

    public zzfb(int maxTokens, long millisPerToken, String name, Object clock) {
        this.maxTokens = maxTokens;
        this.millisPerToken = millisPerToken;
        this.tokens = maxTokens;
    }

    /** Takes a token; false when none is left. */
    public synchronized boolean zza() {
        long now = System.currentTimeMillis();
        if (last != 0L && tokens < maxTokens) {
            tokens = Math.min(maxTokens, tokens + (double) (now - last) / millisPerToken);
        }
        last = now;
        if (tokens >= 1.0d) {
            tokens -= 1.0d;
            return true;
        }
        return false;
    }
}
