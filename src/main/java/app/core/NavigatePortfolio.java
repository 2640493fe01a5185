/*
 * Returns to the portfolio screen for a given view. invoke checks the view, then records an
 * analytics event through the AnalyticsViewModel held by the hosting MainActivity when one is
 * found. It then navigates back to the portfolio target and returns the unit value.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.view.View;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;
import de.jaldavik.sdepot.launch.MainActivity;

public final class NavigatePortfolio extends LambdaBase implements ResultTask {
    public final View view;

    public NavigatePortfolio(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // Two-char parameter name for the view check, built by XOR from a fixed constant.
        char[] cArr = new char[2];
        cArr[0] = (char) (43735 ^ 43763);
        cArr[1] = (char) (cArr[0] ^ 82);
        Checks.checkNotNullNamed(view, new String(cArr).intern());
        MainActivity findActivity = ViewHelper.findActivity(view);
        // Without a MainActivity the tracking is skipped, but the navigation below still happens.
        if (findActivity != null) {
            ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(findActivity);
            ClassRef type = ServiceRegistry.wrap(AnalyticsViewModel.class);
            ActivityStoreProducer storeProducer = new ActivityStoreProducer(findActivity);
            CreationExtrasProvider extrasProducer = new CreationExtrasProvider(findActivity);
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProducer.invoke();
            // Store, factory and extras all come from the activity, so ViewModelProvider.get
            // returns the AnalyticsViewModel already held in that activity's store and creates one
            // only if none is there.
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            ((AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, (CreationExtras) extrasProducer.invoke()).get(CommonUtils.resolveClass(type))).trackEvent(StringConstants.fallbackKey, null);
        }
        // Runs whether or not an activity was found, so the return to the portfolio does not
        // depend on tracking.
        MessageQueues.queueFor(view).navigate(LazyFactory.backDirections(BackNavigationTarget.PORTFOLIO));
        return UnitValue.INSTANCE;
    }
}
