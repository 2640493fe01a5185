/*
 * When a result arrives, looks up the current activity and records one of three challenge events
 * on an AnalyticsViewModel held by that activity. The result's id picks the event: 0, 1 or 2. The
 * activity must be a ComponentActivity, because the view model's store, factory and creation
 * extras all come from it. The three lambdas wrapping the activity are built before the id is
 * checked, but they are only invoked once an event has been chosen. An id outside 0 to 2 therefore
 * returns before any ViewModelProvider work is done.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelBinder implements ResultCallback4 {

    public final ActivityCallbacks activityProvider;

    public ActivityViewModelBinder(ActivityCallbacks activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final void onResult(RequestOptions2 options) {
        // The parameter name passed to the null check is built from character codes at runtime
        // rather than written as a literal.
        char[] paramName = new char[8];
        paramName[1] = (char) (0x6627 ^ 0x6646);
        paramName[3] = (char) (paramName[1] ^ 4);
        paramName[4] = (char) (paramName[3] ^ 2);
        paramName[5] = (char) (paramName[4] ^ 8);
        paramName[0] = (char) (paramName[1] ^ 2);
        paramName[6] = (char) (paramName[0] ^ 0x11);
        paramName[7] = (char) (paramName[3] ^ 0x1c);
        paramName[2] = (char) (paramName[0] ^ 0x17);
        Checks.requireNonNullParam(options, new String(paramName).intern());
        Activity tmp = activityProvider.getCurrentActivity();

        // A null activity or one that is not a ComponentActivity has no ViewModel store to read,
        // so the callback ends silently.
        ComponentActivity activity = tmp instanceof ComponentActivity ? (ComponentActivity) tmp : null;
        if (activity == null)
            return;

        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(activity);
        final ClassRef vmc = ServiceRegistry.wrap(AnalyticsViewModel.class);
        ViewModelStoreLambda store = new ViewModelStoreLambda(activity);
        ExtrasLambda extras = new ExtrasLambda(activity);

        ConstantTriple evt;
        // Example: id 1 selects RETRY, while id 3 or -1 leaves evt null and the method returns
        // without tracking anything.
        switch (options.id) {
            case 0:
                evt = ChallengeEvents.SUCCESS;
                break;
            case 1:
                evt = ChallengeEvents.RETRY;
                break;
            case 2:
                evt = ChallengeEvents.FAILED;
                break;
            default:
                evt = null;
        }

        if (evt == null)
            return;

        ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) factory.invoke();
        ViewModelStore viewModelStore = (ViewModelStore) store.invoke();
        // ViewModelProvider returns the instance already kept in the activity's store for this
        // class if there is one, so repeated results on the same activity reuse one view model.
        final AnalyticsViewModel vm1 = (AnalyticsViewModel) new ViewModelProvider(
                viewModelStore,
                viewModelFactory,
                (CreationExtras) extras.invoke()
        ).get(CommonUtils.resolveClass(vmc));
        vm1.trackEvent(evt, null);
    }

}
