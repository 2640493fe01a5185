/*
 * No-argument callback for a view. If the view sits in a MainActivity, it first records an
 * analytics event through that activity's AnalyticsViewModel. It then always navigates to the
 * portfolio back-navigation target through the view's queue and returns Defaults2.INSTANCE.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import android.view.View;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;
import de.jaldavik.sdepot.launch.MainActivity;

public final class NavigateToPortfolioAction extends Lambda implements ResultTask {

    public final View view;

    public NavigateToPortfolioAction(final View view) {
        super(0);
        this.view = view;
    }

    public Object invoke() {
        final View view = this.view;
        // Runtime-built name reported by the null check when view is null.
        char[] cs = new char[2];
        cs[1] = (char) (0x6bbf ^ 0x6bc9);
        cs[0] = (char) (cs[1] ^ 0x52);
        Checks.checkNotNullNamed(view, new String(cs).intern());

        // Null when the view is not hosted by a MainActivity. Tracking is then skipped, but the
        // navigation below still runs.
        final MainActivity activity = ViewHelper.findActivity(view);
        if (activity != null) {
            final ActivityStoreProvider6 factoryProducer = new ActivityStoreProvider6(activity);
            final ClassRef viewModelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
            final StoreLookup storeProducer = new StoreLookup(activity);
            final ActivityExtrasProvider extrasProducer = new ActivityExtrasProvider(activity);
            // The factory, store and extras all come from the same activity. ViewModelProvider.get
            // therefore returns the instance already held in that activity's ViewModelStore, and
            // creates one only when none exists.
            final androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) factoryProducer.invoke();
            final ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            final AnalyticsViewModel viewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory,
                            (androidx.lifecycle.viewmodel.CreationExtras) extrasProducer.invoke()).get(CommonUtils.resolveClass(viewModelClass));
            // The event is keyed by StringConstants.fallbackKey, with a null second argument.
            viewModel.trackEvent(StringConstants.fallbackKey, null);
        }

        MessageQueues.queueFor(view).navigate(LazyFactory.forTarget(BackNavigationTarget.PORTFOLIO));
        return Defaults2.INSTANCE;
    }
}
