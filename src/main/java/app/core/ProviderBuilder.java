package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * Runs after each initialize. After a restart (force) it registers the lifecycle callbacks that
 * ActivityLifecycleReset detached and sends the activity it recorded back to the start screen.
 */
public final class ProviderBuilder extends Lambda implements Transformer {
    public final ValueHolder2<SInvestNavigationActivity> activityHolder;
    public final DepotApplication app;

    public ProviderBuilder(ValueHolder2<SInvestNavigationActivity> activityHolder, DepotApplication app) {
        super(1);
        this.activityHolder = activityHolder;
        this.app = app;
    }

    @Override
    public final Object invoke(Object force) {
        if ((Boolean) force) {
            this.app.registerLifecycleCallbacks();
            SInvestNavigationActivity activity = this.activityHolder.value;
            if (activity != null) {
                // the dialogs shown are built from the old container's objects and have no constructor to be restored by
                // (the new instance's restore would fail): they close with the old instance
                androidx.fragment.app.FragmentTransaction dialogs = activity.getSupportFragmentManager().beginTransaction();
                for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof androidx.fragment.app.DialogFragment) {
                        dialogs.remove(fragment);
                    }
                }
                dialogs.commitNowAllowingStateLoss();
                // a new instance, so the new callbacks see it from its creation; its onCreate goes to the start
                activity.recreate();
            }
        }
        return Defaults2.INSTANCE;
    }
}
