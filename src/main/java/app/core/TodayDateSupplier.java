/*
 * Zero-argument task that returns the current time formatted by AppUtils2.formatEpochSeconds, the
 * same format DepotNotifier.clear() stores, recomputed on each invoke.
 */
package app.core;

import app.core.we2;

import java.util.Date;

public final class TodayDateSupplier extends we2 implements ResultTask {
    public static final TodayDateSupplier INSTANCE = new TodayDateSupplier();

    public TodayDateSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppUtils2.formatEpochSeconds(new Date(System.currentTimeMillis()));
    }
}
