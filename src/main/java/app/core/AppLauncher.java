package app.core;

import android.content.Intent;

/**
 * Starts the app's work: runs jobs while the app is active, keeps the intent that launched it and tells whether this is the first run.
 */
public interface AppLauncher {
    boolean isActive();

    ChipSelectionState startJob(ResultTask<Defaults2> action, boolean checkActive);

    void reset();

    ChipSelectionState launchTask(ResultTask<Defaults2> action, boolean cancelOnCompletion);

    void storeIntent(Intent intent);

    void onAppStarted(boolean isInitOnly);

    Either<Throwable, Intent> takePendingIntent();

    boolean isSessionActive();

    boolean isFirstRun();

    void markWelcomeScreenShown();

    ChipSelectionState navigate(LoginStateHandler3 supplier);
}
