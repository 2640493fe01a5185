/*
 * Tears down the app's activity and process lifecycle hooks as a no-argument task, after first
 * recording which navigation activity was in front. invoke reads the current activity from the
 * session container's ActivityCallbacks and stores it in the holder. It then unregisters four
 * Application lifecycle callbacks and one ProcessLifecycleOwner observer, each looked up from
 * LazyFactory.scopeOf(app), and returns Defaults2.INSTANCE.
 */
package de.jaldavik.sdepot.launch;

import android.app.Activity;
import android.app.Application;

import app.core.ActivityCallbacks;
import app.core.ActivityHolder;
import app.core.ActivityLifecycleListener2;
import app.core.ContainerHolder;
import app.core.Defaults2;
import app.core.DeviceAccessDirections;
import app.core.ItemList;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.LazyImpl;
import app.core.AppConfig;
import app.core.SInvestNavigationActivity;
import app.core.ResultTask;

import app.core.SharedMarker;
import app.core.ClassRef;
import app.core.ServiceRegistry;
import app.core.ValueHolder2;

public final class ActivityLifecycleReset extends Lambda implements ResultTask {

    /**
     * Output slot written by invoke; whoever passed this holder in reads the captured activity
     * from it after the reset.
     */
    public final ValueHolder2<SInvestNavigationActivity> activityAfterResetHolder;
    public final DepotApplication app;

    public ActivityLifecycleReset(ValueHolder2<SInvestNavigationActivity> valueHolder2, DepotApplication depotApplication) {
        super(0);
        this.activityAfterResetHolder = valueHolder2;
        this.app = depotApplication;
    }

    @Override
    public final Object invoke() {
        Application app = this.app;

        AppConfig session = DepotApplication.session;
        ContainerHolder servicesProvider = DepotApplication.SessionAccess.get().getContainer();
        ClassRef wrap = ServiceRegistry.wrap(ActivityCallbacks.class);
        Activity currentActivity = ((ActivityCallbacks) servicesProvider.resolve(wrap, ItemList.Factory.of(null))).getCurrentActivity();
        // Captured while the ActivityCallbacks instance is still registered. The holder gets null
        // when there is no current activity or it is not a SInvestNavigationActivity.
        this.activityAfterResetHolder.value = currentActivity instanceof SInvestNavigationActivity ? (SInvestNavigationActivity) currentActivity : null;
        // Each cast must yield an Application.ActivityLifecycleCallbacks for this call to compile,
        // so all four services implement it.
        app.unregisterActivityLifecycleCallbacks((ActivityCallbacks) LazyFactory.scopeOf(app).get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null));
        app.unregisterActivityLifecycleCallbacks((DeviceAccessDirections) LazyFactory.scopeOf(app).get(null, ServiceRegistry.wrap(DeviceAccessDirections.class), null));
        app.unregisterActivityLifecycleCallbacks((ActivityLifecycleListener2) LazyFactory.scopeOf(app).get(null, ServiceRegistry.wrap(ActivityLifecycleListener2.class), null));
        app.unregisterActivityLifecycleCallbacks((ActivityHolder) LazyFactory.scopeOf(app).get(null, ServiceRegistry.wrap(ActivityHolder.class), null));
        // SharedMarker is detached from the process-wide lifecycle, not from the Application, so
        // its instance must be a LifecycleObserver or this cast throws ClassCastException.
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) LazyFactory.scopeOf(app).get(null, ServiceRegistry.wrap(SharedMarker.class), null));

        // The task's real output is the holder value set above.
        return Defaults2.INSTANCE;
    }
}
