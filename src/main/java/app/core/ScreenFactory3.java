/*
 * Declares a factory that builds a ChipSelectionState from its inputs, plus start, pause, stop and
 * destroy callbacks.
 */
package app.core;

import java.util.Set;

public interface ScreenFactory3 {
    ChipSelectionState createScreen(DisrupterArgs item, FilterSource filterSource, Callback7 ref, ReleaseResourcesAction releaseResourcesAction, Set registeredObjects);

    void onPause();

    void onStart();

    void onDestroy();

    void onStop();
}
