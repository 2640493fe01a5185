/*
 * View model that sets up four dependency providers and two live-data states. On updateDepot it
 * reports an analytics event for the given invoice through an AnalyticsViewModel scoped to the
 * current activity. Of the four providers, updateDepot reads only activityCallbacksLazy.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

import java.util.List;

public final class DashboardViewModel extends DepotPurchaseViewModel {
    public final ValueProvider3 settingsLazy;
    public final ValueProvider3 watchlistLazy;
    public final ValueProvider3 accountLazy;
    public final ValueProvider3 activityCallbacksLazy;
    public final ChangeNotifyingLiveData<List<Invoice>> contentState;
    public final ChangeNotifyingLiveData<WatchlistDepotInfo> depotInfoState;

    public DashboardViewModel() {
        // All four providers share the SYNCHRONIZED mode and receive this view model as their
        // source.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.settingsLazy = FintsCodec.createCodec(mode, new RemoteSourceProvider(this));
        this.watchlistLazy = FintsCodec.createCodec(mode, new WatchlistResolver(this));
        this.accountLazy = FintsCodec.createCodec(mode, new AccountResolver(this));
        this.activityCallbacksLazy = FintsCodec.createCodec(mode, new PurchaseServiceProvider(this));
        ChangeNotifyingLiveData content = new ChangeNotifyingLiveData<>();
        // Content starts as the empty list rather than null, so readers of contentState see an
        // empty list before any update.
        content.setValue(EmptyList.INSTANCE);
        this.contentState = content;
        ChangeNotifyingLiveData<WatchlistDepotInfo> depot = new ChangeNotifyingLiveData<>();
        // Depot info likewise starts at the EMPTY placeholder instead of null.
        depot.setValue(WatchlistDepotInfo.Companion.getEMPTY());
        this.depotInfoState = depot;
    }

    /**
     * Empty override: this subclass does no preparation step.
     */
    @Override
    public final void prepareProcess() {
    }

    @Override
    public final void updateDepot(Invoice model) {
        // Builds the parameter name that requireNonNullParam is given for model.
        char[] cs = new char[5];
        cs[4] = (char) (0xffffa276 ^ 0xffffa202);
        cs[0] = (char) (cs[4] ^ 0x10);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[3] = (char) (cs[0] ^ 0xb);
        cs[2] = (char) (cs[1] ^ 0x15);
        Checks.requireNonNullParam(model, new String(cs).intern());
        Activity activity = ((ActivityCallbacks) activityCallbacksLazy.getValue()).getCurrentActivity();
        ComponentActivity injection;
        // Any current activity that is not a ComponentActivity, or none at all, makes updateDepot
        // return without tracking anything.
        if (activity instanceof ComponentActivity) {
            injection = (ComponentActivity) activity;
        } else {
            injection = null;
        }
        if (injection == null) {
            return;
        }
        ActivityFactoryProvider factoryProvider = new ActivityFactoryProvider(injection);
        ClassRef modelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
        ActivityStoreProvider storeProvider = new ActivityStoreProvider(injection);
        ActivityExtrasProvider extrasProvider = new ActivityExtrasProvider(injection);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
        // The activity's own store, factory and creation extras are used, so repeated calls for
        // the same activity get the same AnalyticsViewModel instance. The event key comes from
        // DepotAccounts.buildKeyString(model).
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        ((AnalyticsViewModel) new ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasProvider.invoke()).get(CommonUtils.resolveClass(modelClass))).trackEvent(ConfigHolder2.config, DepotAccounts.buildKeyString(model));
    }
}
