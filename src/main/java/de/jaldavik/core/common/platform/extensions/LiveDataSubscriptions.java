/*
 * Creates subscriptions that skip a value the source already holds.
 */
package de.jaldavik.core.common.platform.extensions;

import app.core.ChangeNotifyingLiveData;
import app.core.ChipSelectionState;
import app.core.Transformer;

public final class LiveDataSubscriptions {
    /**
     * Returns the subscription as a handle whose reset disposes it.
     */
    public static ChipSelectionState subscribe(ChangeNotifyingLiveData source, Transformer onValue) {
        return new LiveDataSubscription<>(source, true, onValue);
    }
}
