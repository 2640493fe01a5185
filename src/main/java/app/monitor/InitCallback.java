package app.monitor;

import android.app.Application;

/**
 * Handed once to Bootstrap.initializeWith: the native checks watch getApplication() and send each
 * result to onResult.
 */
public interface InitCallback {
    Application getApplication();

    void onResult(SettingsStore result);
}
