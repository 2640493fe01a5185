/*
 * Turns a Boolean signal into navigation to the analytics screen. A true value resets the busy and
 * error flags of the lazily obtained AnalyticsViewModel to false. When an application was
 * supplied, it also resolves a ViewStateStore from the activity's container and sets its status to
 * the force-analytics action id. A false value changes nothing, and every call returns
 * Defaults2.INSTANCE.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.DepotApplication;
import de.jaldavik.sdepot.launch.MainActivity;

public final class AnalyticsNavigator extends Lambda implements Transformer {
    public final DepotApplication application;
    public final kotlin.Lazy<AnalyticsViewModel> viewModelRef;
    public final MainActivity activity;

    public AnalyticsNavigator(DepotApplication application, androidx.lifecycle.ViewModelLazy viewModelLazy, MainActivity mainActivity) {
        // The arity of one matches the single argument that transform receives.
        super(1);
        this.application = application;
        this.viewModelRef = viewModelLazy;
        this.activity = mainActivity;
    }

    @Override
    public final Object transform(Object obj) {
        Boolean status = (Boolean) obj;
        Checks.checkNotNull(status);
        if (status.booleanValue()) {
            MainActivity mainActivity = this.activity;
            // The lazy reference creates the view model on its first getValue call and returns the
            // same instance after that.
            AnalyticsViewModel viewModel = this.viewModelRef.getValue();
            Boolean valueOf = Boolean.FALSE;
            viewModel.busyFlag.setValue(valueOf);
            viewModel.errorFlag.setValue(valueOf);
            // With a null application the store lookup is skipped, but both flags have already
            // been cleared.
            if (this.application != null) {
                ContainerHolder container = ((AppConfig) mainActivity.koinScopeHolder.getValue()).getContainer();
                ClassRef wrap = ServiceRegistry.wrap(ViewStateStore.class);
                LazyImpl defaultValue = ItemList.EMPTY;
                ViewStateStore store = (ViewStateStore) container.resolve(wrap, ((ItemList.Factory) null).of(null));
                store.setStatus(R.id.action_global_forceAnalyticsFragment);
            }
        }
        return Defaults2.INSTANCE;
    }
}
