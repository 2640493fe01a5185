package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Follows whether the app's UI is hidden. The flag named foreground is set while the app is in the
 * background (UI hidden, or found less important than a foreground process) and cleared when an
 * activity is created or resumed; every change is passed to the listeners.
 */
public final class ForegroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ForegroundDetector INSTANCE = new ForegroundDetector();

    public final AtomicBoolean foreground = new AtomicBoolean();
    public final AtomicBoolean checked = new AtomicBoolean();
    public final ArrayList<ForegroundListener> listeners = new ArrayList<>();
    public boolean registered = false;

    private ForegroundDetector() {
    }

    public final void notifyListeners(boolean inBackground) {
        ArrayList<ForegroundListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(this.listeners);
        }
        for (ForegroundListener listener : copy) {
            listener.onStateChanged(inBackground);
        }
    }

    private void shown() {
        boolean wasBackground = this.foreground.compareAndSet(true, false);
        this.checked.set(true);
        if (wasBackground) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        shown();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        shown();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onTrimMemory(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && this.foreground.compareAndSet(false, true)) {
            this.checked.set(true);
            notifyListeners(true);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }
}
