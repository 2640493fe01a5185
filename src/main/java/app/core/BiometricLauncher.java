/*
 * Forwards each tracking call of the event interface to one shared launch routine, which records a
 * fixed event key through an activity-scoped view model. launch asks the held callbacks object for
 * the current activity, builds a view model provider from that activity's store, factory and
 * default creation extras, and passes the key to the view model. Because the view model comes from
 * the activity's store, repeated calls on the same activity reuse one instance.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.app.Activity;

import androidx.activity.ComponentActivity;

public final class BiometricLauncher implements EventTracker {
    public final ActivityCallbacks activityProvider;

    public BiometricLauncher(ActivityCallbacks activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public void trackMappedEntry() {
        launch(Keys.mappedEntry);
    }

    @Override
    public void trackDefaultEntry() {
        launch(Keys.defaultEntry);
    }

    @Override
    public void trackEntryWithAlt() {
        launch(Keys.entryWithAlt);
    }

    @Override
    public void trackEntryWithOrdinal() {
        launch(Keys.entryWithOrdinal);
    }

    @Override
    public void trackEntryWithExtra() {
        launch(Keys.entryWithExtra);
    }

    @Override
    public void trackEntryWithSuffix() {
        launch(Keys.entryWithSuffix);
    }

    /**
     * Returns without tracking when there is no current activity or it is not a ComponentActivity,
     * since only that type supplies the store, factory and creation extras used below.
     */
    public final void launch(ConstantTriple eventName) {
        ComponentActivity componentActivity;
        Activity currentActivity = this.activityProvider.getCurrentActivity();
        if (currentActivity instanceof ComponentActivity) {
            componentActivity = (ComponentActivity) currentActivity;
        } else {
            componentActivity = null;
        }
        if (componentActivity == null) {
            return;
        }
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(componentActivity);
        ClassRef wrap = ServiceRegistry.wrap(AnalyticsViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(componentActivity);
        SavedStateProvider savedStateProvider = new SavedStateProvider(componentActivity);
        androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProvider.invoke();
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        // ViewModelProvider.get returns the instance already held in the activity's store for this
        // class, creating it with the factory only on the first request.
        AnalyticsViewModel viewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (CreationExtras) savedStateProvider.invoke()).get(CommonUtils.resolveClass(wrap));
        viewModel.trackEvent(eventName, null);
    }
}
