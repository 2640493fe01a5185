/*
 * Handles a tap on the device identification widget's refresh control. It first logs an analytics
 * event through a view model taken from the hosting activity's store, then branches on how many
 * items the widget's source holds. With exactly one item it launches two coroutines in the
 * binding's lifecycle scope, one for the outcome sheet and one for device registration, and opens
 * a dialog whose close action receives the registration job. With more than one item it launches a
 * widget update coroutine instead, and with none it does nothing further.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.MainActivity;

import java.util.List;

public final class DeviceRefreshClickListener implements View.OnClickListener {
    /**
     * onClick casts this to ItemGroup, so any other IndexedSource implementation throws a
     * ClassCastException there.
     */
    public final IndexedSource state;
    public final DeviceIdentificationWidgetViewHolder viewModel;

    public DeviceRefreshClickListener(IndexedSource indexedSource, DeviceIdentificationWidgetViewHolder viewModel) {
        this.state = indexedSource;
        this.viewModel = viewModel;
    }

    /**
     * Derives eight characters from the seed by XOR chains; chars[7] is set first and chars[0]
     * next, because every later slot is computed from one of them, so reordering the assignments
     * changes the result.
     */
    private char[] stateLabelChars(int seed) {
        char[] chars = new char[8];
        chars[7] = (char) (0xfffffbad ^ seed);
        chars[4] = (char) (chars[7] ^ 0);
        chars[0] = (char) (chars[7] ^ 0x50);
        chars[5] = (char) (chars[7] ^ 0x11);
        chars[6] = (char) (chars[4] ^ 0x1a);
        chars[3] = (char) (chars[0] ^ 0x4a);
        chars[1] = (char) (chars[0] ^ 0x47);
        chars[2] = (char) (chars[3] ^ 1);
        return chars;
    }

    /**
     * Same scheme as stateLabelChars with six characters, where chars[3] must be assigned first
     * since all other slots derive from it.
     */
    private char[] viewModelLabelChars(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (0xffffe4c1 ^ seed);
        chars[0] = (char) (chars[3] ^ 7);
        chars[5] = (char) (chars[3] ^ 0x43);
        chars[1] = (char) (chars[3] ^ 0x1b);
        chars[2] = (char) (chars[5] ^ 0x59);
        chars[4] = (char) (chars[3] ^ 0x57);
        return chars;
    }

    @Override
    public final void onClick(View view) {
        IndexedSource state = this.state;
        // The interned label only names the parameter in the message raised when the null check
        // fails.
        char[] key = stateLabelChars((0x733bed31 ^ 0x45a51136) - 46);
        Checks.requireNonNullParam(state, new String(key).intern());
        DeviceIdentificationWidgetViewHolder viewModel = this.viewModel;
        char[] key2 = viewModelLabelChars(40 - 2077504835 ^ 0x936a2e57);
        Checks.requireNonNullParam(viewModel, new String(key2).intern());
        // The view must be non-null before the activity lookup walks from it.
        Checks.checkNotNull(view);
        MainActivity activity = ViewHelper.findActivity(view);
        CoroutineJob job = null;
        // Analytics runs only when the view belongs to a MainActivity; otherwise it is skipped and
        // the refresh still proceeds.
        if (activity != null) {
            ViewModelFactoryProvider callback = new ViewModelFactoryProvider(activity);
            ClassRef codec = ServiceRegistry.wrap(AnalyticsViewModel.class);
            ViewModelStoreLambda viewModelStoreProvider = new ViewModelStoreLambda(activity);
            CreationExtrasProvider registryProvider = new CreationExtrasProvider(activity);
            androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) callback.invoke();
            androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) viewModelStoreProvider.invoke();
            CreationExtras resolver = (CreationExtras) registryProvider.invoke();
            // Because the provider uses the activity's ViewModelStore, get returns the
            // AnalyticsViewModel already held there for this class, creating it only on first use.
            AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) new androidx.lifecycle.ViewModelProvider(store, factory, resolver).get(CommonUtils.resolveClass(codec));
            analyticsViewModel.trackEvent(StringConstants.lastKey, null);
        }
        List<Node> list = ((ItemGroup) state).items;
        int size = list.size();
        ViewDataBinding binding = viewModel.binding;
        // An empty list matches neither branch, so the tap then only records the analytics event.
        if (size == 1) {
            BannerBinding bannerBinding = (BannerBinding) binding;
            Node node = ListUtils.singleOf(list);
            LazyMode safetyMode = LazyMode.SYNCHRONIZED;
            LazyRef flowLazy = Lazies.createCodec(safetyMode, new FlowSourceProvider(viewModel));
            LazyRef saverLazy = Lazies.createCodec(safetyMode, new DeviceRegistrarProvider(viewModel));
            FlowSource flowSource = (FlowSource) flowLazy.getValue();
            ViewStateStore status = (ViewStateStore) viewModel.viewModel.getValue();
            androidx.lifecycle.LifecycleOwner hasLifecycle = bannerBinding.getLifecycleOwner();
            // Without a lifecycle owner the outcome sheet coroutine is never launched.
            if (hasLifecycle != null) {
                LazyFactory.launch(AppUtils.lifecycleScopeOf(hasLifecycle), null, 0, new OutcomeBottomSheetContinuation(bannerBinding, viewModel, flowSource, status, null), 3);
            }
            ScreenFactory2 flowSaver = (ScreenFactory2) saverLazy.getValue();
            androidx.lifecycle.LifecycleOwner owner = bannerBinding.getLifecycleOwner();
            // When the binding has no lifecycle owner, epub stays null and the close action is
            // built with a null job.
            CoroutineJob epub = owner != null
                    ? LazyFactory.launch(AppUtils.lifecycleScopeOf(owner), SharedDefaults.defaultPolicy, 0, new RegisterDeviceContinuation2(viewModel, flowSaver, node, null), 2)
                    : job;
            FlowSource dialogFlow = (FlowSource) flowLazy.getValue();
            String newName = bannerBinding.getRoot().getContext().getString(R.string.device_identification_refresh_dialog_title);
            String title = node.title;
            DepotType less = DepotType.DWP;
            Object depotRequest = DepotRequest3.DEFAULT;
            Checks.checkNotNull(newName);
            Integer num2 = R.string.device_identification_refresh_dialog_status_text;
            // The dialog takes the localized title, the item's title as detail, the status text
            // resource id and DepotType.DWP; CloseSessionAction2 receives the registration job
            // together with the flow lazy.
            dialogFlow.observe(new DepotRequest3(newName, title, num2, false, less, null, 72), new CloseSessionAction2(epub, flowLazy));
        } else if (list.size() > 1) {
            // Both branches assume the binding is a BannerBinding and fail on a cast otherwise.
            androidx.lifecycle.LifecycleOwner prefCategoryKey = ((BannerBinding) binding).getLifecycleOwner();
            if (prefCategoryKey != null) {
                LazyFactory.launch(AppUtils.lifecycleScopeOf(prefCategoryKey), SharedDefaults.defaultPolicy, 0, new UpdateWidgetCoroutine(viewModel, list, null), 2);
            }
        }
    }
}
