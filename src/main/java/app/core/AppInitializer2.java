/*
 * Declares two steps: making a ChipSelectionState from a SessionHolder, and initializing against
 * the Application with screen state, a database state listener and a database.
 */
package app.core;

import android.app.Application;

import androidx.annotation.NonNull;

import de.jaldavik.sdepot.launch.SessionHolder;

public interface AppInitializer2 {

    ChipSelectionState create(@NonNull SessionHolder sessionHolder);

    void initialize(@NonNull Application application, ScreenState currentScreenState, @NonNull SecureDatabase.StateListener callback, SecureDatabase database);
}
