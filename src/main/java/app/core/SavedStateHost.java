/*
 * Adds access to an AndroidX SavedStateRegistry on top of HasLifecycle.
 */
package app.core;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateHost extends HasLifecycle {
    SavedStateRegistry getSavedStateRegistry();
}
