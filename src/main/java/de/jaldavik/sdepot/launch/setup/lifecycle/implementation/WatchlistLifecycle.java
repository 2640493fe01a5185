/*
 * Ties the watchlist service to a lifecycle owner's foreground state by starting it on each resume
 * and stopping it on each pause.
 */
package de.jaldavik.sdepot.launch.setup.lifecycle.implementation;

import androidx.lifecycle.LifecycleOwner;
import app.core.SharedMarker;
import app.core.WatchlistDepotService;

public final class WatchlistLifecycle implements SharedMarker {
    public final WatchlistDepotService watchlist;

    public WatchlistLifecycle(final WatchlistDepotService watchlist) {
        this.watchlist = watchlist;
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        watchlist.start();
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
        // Paired with the start in onResume, so each pause undoes the resume before it.
        watchlist.stop();
    }
}
