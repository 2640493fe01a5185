package app.core;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Passes the wrapped result on to {@link BasePendingResult} when this holder is finalized.
 */
public final class PendingResultReleaser {
    public final BasePendingResult result;

    public PendingResultReleaser(BasePendingResult result) {
        this.result = result;
    }

    @Override
    public final void finalize() throws Throwable {
        // Runs on the finalizer thread whenever the collector reclaims this holder, before
        // Object's own finalize.
        BasePendingResult.zal(BasePendingResult.zaj(result));
        super.finalize();
    }
}
