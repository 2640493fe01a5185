/*
 * Shows market content in a WebView, or only a no-licence notice when the settings source reports
 * it is not ready. onCreateView inflates the layout, finds its child views into a MarketsBinding
 * and registers the fragment as its own menu provider. onViewCreated then takes the
 * activity-scoped DashboardViewModel, which decides the licence state. It observes watchlist and
 * depot-info LiveData to keep two flags, and it loads a URL taken from the navigation arguments or
 * from configuration. onCreateMenu adds the search menu only when the source is ready. Choosing
 * search records a screen view and navigates with the search URL and both flags. binding is set in
 * onCreateView and cleared in onDestroyView, so view code must run between the two.
 */
package de.jaldavik.sdepot.feature.markets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.core.AnalyticsViewModel;
import app.core.AppUtils;
import androidx.navigation.NavArgsLazy;
import androidx.fragment.app.Fragment;
import app.core.Checks;
import app.core.CommonUtils;
import app.core.ConfigProvider;
import app.core.DashboardViewModel;
import app.core.ExtrasProducer;
import app.core.FactoryProducer;
import app.core.FieldKey;
import app.core.FragmentLifecycleOwner;
import app.core.FragmentUiKt;
import app.core.ImageArgs;
import app.core.Lazies;
import app.core.LazyMode;
import app.core.LazyRef;
import app.core.MarketsBinding;
import app.core.MarketsWebChromeClient;
import app.core.MarketsWebViewArgs;
import app.core.MarketsWebViewClient;
import app.core.MenuCallbacks;
import app.core.MessageQueues;
import app.core.Defaults2;
import app.core.RemoteSource;
import app.core.ServiceRegistry;
import app.core.StoreProducer;
import app.core.StringValue;
import app.core.Transformer;
import app.core.ClassRef;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.WatchlistDepotService;

public final class MarketsFragment extends Fragment implements MenuCallbacks {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Lazily resolved configuration object. Both SEARCH_URL and MARKETS_URL are read from it
     * through AppUtils.resolveName.
     */
    public final LazyRef marketsConfig$delegate;
    /**
     * ImageArgs read from the fragment's navigation arguments. A non-empty url in them overrides
     * the configured markets URL.
     */
    public final NavArgsLazy navArgs$delegate;
    /**
     * Null before onCreateView and after onDestroyView. The lifecycle methods below guard each
     * access with Checks.checkNotNull, except the search path, which tolerates null.
     */
    public MarketsBinding binding;
    /**
     * Set by the depot-info observer and false until it first fires. It is passed on in
     * MarketsWebViewArgs when search is selected.
     */
    public boolean hasDepotInfo;
    /**
     * Set by the watchlist observer, true when the last emitted list was non-empty. It stays false
     * until the first emission.
     */
    public boolean hasWatchlistEntries;


    public MarketsFragment() {
        // Each character is derived by XOR from one set earlier, starting from chars[25]. The 30
        // characters are then interned and wrapped as the qualifier for the config lookup.
        char[] chars = new char[30];
        chars[25] = (char) (0x6e96 ^ 0x6ec5);
        chars[7] = (char) (chars[25] ^ 1);
        chars[27] = (char) (chars[7] ^ 0);
        chars[17] = (char) (chars[7] ^ 4);
        chars[6] = (char) (chars[17] ^ 3);
        chars[24] = (char) (chars[25] ^ 0xc);
        chars[19] = (char) (chars[7] ^ 0x11);
        chars[14] = (char) (chars[19] ^ 0x10);
        chars[15] = (char) (chars[7] ^ 0x17);
        chars[20] = (char) (chars[25] ^ 0x16);
        chars[13] = (char) (chars[6] ^ 0xa);
        chars[4] = (char) (chars[7] ^ 0x1b);
        chars[28] = (char) (chars[25] ^ 0x1c);
        chars[3] = (char) (chars[4] ^ 0xf);
        chars[10] = (char) (chars[24] ^ 0x16);
        chars[29] = (char) (chars[13] ^ 0x12);
        chars[23] = (char) (chars[4] ^ 0x10);
        chars[26] = (char) (chars[7] ^ 0x13);
        chars[1] = (char) (chars[23] ^ 0x16);
        chars[5] = (char) (chars[28] ^ 8);
        chars[12] = (char) (chars[28] ^ 1);
        chars[9] = (char) (chars[27] ^ 6);
        chars[11] = (char) (chars[4] ^ 6);
        chars[0] = (char) (chars[10] ^ 0xa);
        chars[2] = (char) (chars[19] ^ 0xd);
        chars[22] = (char) (chars[15] ^ 7);
        chars[21] = (char) (chars[17] ^ 9);
        chars[16] = (char) (chars[5] ^ 0x15);
        chars[18] = (char) (chars[27] ^ 0x1b);
        chars[8] = (char) (chars[3] ^ 7);
        String qualifierName = new String(chars).intern();
        StringValue qualifier = new StringValue(qualifierName);
        // The KoinResolver runs only when getValue is first called, under the synchronized lazy
        // mode. Constructing the fragment therefore does no lookup.
        this.marketsConfig$delegate = Lazies.create(LazyMode.SYNCHRONIZED, new KoinResolver(this, qualifier));

        ClassRef argsType = ServiceRegistry.wrap(ImageArgs.class);
        ArgumentsProvider argumentsProvider = new ArgumentsProvider(this);
        // NavArgsLazy builds the ImageArgs from the Bundle that ArgumentsProvider supplies, and
        // only on first getValue.
        this.navArgs$delegate = new NavArgsLazy<>(argsType, argumentsProvider);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // Returns true only for the two items handled here. Any other id returns false, so other
        // menu handlers can take it.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The Up/home item is routed through the activity's back dispatcher, so it behaves
            // exactly like a back press.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (itemId != R.id.search) {
            return false;
        }

        // Gets the activity-scoped AnalyticsViewModel through the activity's store, factory and
        // creation extras. That scope shares one instance with other fragments of the same
        // activity.
        FragmentActivity host = requireActivity();
        FactoryProducer factoryProducer = new FactoryProducer(host);
        ClassRef viewModelClass = ServiceRegistry.wrap(AnalyticsViewModel.class);
        StoreProducer storeProducer = new StoreProducer(host);
        ExtrasProducer extrasProducer = new ExtrasProducer(host);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
        androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProducer.invoke();
        ((AnalyticsViewModel) new ViewModelProvider(store, factory, (CreationExtras) extrasProducer.invoke())
                .get(CommonUtils.resolveClass(viewModelClass)))
                .trackScreenView(R.id.search, null);

        // The search URL is resolved on each selection, which forces the config lazy if
        // onViewCreated has not already done so.
        String url = AppUtils.resolveName((app.core.ViewModelProvider) marketsConfig$delegate.getValue(), FieldKey.SEARCH_URL);
        MarketsBinding currentBinding = binding;
        WebView webView;
        // The binding may already be cleared, so the WebView is looked up null-safely here rather
        // than through checkNotNull.
        if (currentBinding != null) {
            webView = currentBinding.webView;
        } else {
            webView = null;
        }
        if (webView != null) {
            // Removes the chrome client from the current page before leaving it. Nothing is
            // detached when there is no view.
            webView.setWebChromeClient(null);
        }

        // The flags are read at the moment of selection. If neither observer has delivered a value
        // yet, both are false.
        boolean watchlistEntries = hasWatchlistEntries;
        boolean depotInfo = hasDepotInfo;
        MarketsWebViewArgs args = new MarketsWebViewArgs(url, watchlistEntries, depotInfo, false);
        // requireView throws if the fragment has no view. Navigation is resolved from the
        // fragment's view.
        MessageQueues.from(this.requireView()).navigate(args);
        return true;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        FragmentActivity host = requireActivity();
        ViewModelFactory factory = new ViewModelFactory(host);
        CreationExtrasFallback creationExtrasFallback = new CreationExtrasFallback(host);
        ViewModelStoreFallback viewModelStoreFallback = new ViewModelStoreFallback(host);
        ClassRef viewModelClass = ServiceRegistry.wrap(DashboardViewModel.class);
        // The ViewModel is scoped to the activity's store. ViewModelLazy caches it, so the
        // repeated getValue calls below return the same instance.
        ViewModelLazy viewModelLazy = new ViewModelLazy<>(viewModelClass, viewModelStoreFallback, factory, creationExtrasFallback);
        RemoteSource remoteSource = (RemoteSource) ((DashboardViewModel) viewModelLazy.getValue()).settingsLazy.getValue();
        // When the source is not ready, the method returns early: JavaScript stays off, no
        // observers are attached and no URL is loaded.
        if (!remoteSource.isReady()) {
            // Without a licence only the notice is shown instead of the web content
            MarketsBinding currentBinding = binding;
            Checks.checkNotNull(currentBinding);
            View webView = currentBinding.webView;
            // 8 is View.GONE, so the WebView takes no layout space.
            webView.setVisibility(8);
            currentBinding = binding;
            Checks.checkNotNull(currentBinding);
            View noLicenceView = currentBinding.titleView;
            // 0 is View.VISIBLE.
            noLicenceView.setVisibility(0);
            return;
        }

        MarketsBinding currentBinding = binding;
        Checks.checkNotNull(currentBinding);
        // JavaScript is enabled before any page is loaded into the WebView.
        currentBinding.webView.getSettings().setJavaScriptEnabled(true);

        LiveData watchlists = ((DashboardViewModel) viewModelLazy.getValue()).contentState;
        androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();

        Transformer watchlistObserver = new Transformer() {
            @Override
            public Object transform(final Object value) {
                // A null list fails Checks.checkNotNull. Any other value must be a List, or the
                // cast throws.
                final Collection watchlistItems = (List) value;
                Checks.checkNotNull(watchlistItems);
                MarketsFragment.this.hasWatchlistEntries = !watchlistItems.isEmpty();

                return Defaults2.INSTANCE;
            }
        };
        // The observer is bound to the view lifecycle, so it receives values only while the view
        // is at least started and is removed when the view is destroyed.
        watchlists.observe(owner, new ObserverAdapter(watchlistObserver));
        DashboardViewModel viewModel = (DashboardViewModel) viewModelLazy.getValue();
        ArrayList items = viewModel.getBuyableDepots();
        // Seeds contentState with the buyable depots after the observer is attached. The observer
        // sees this list once the view becomes active. setValue must run on the main thread.
        viewModel.contentState.setValue(items);

        LiveData depotInfoState = ((DashboardViewModel) viewModelLazy.getValue()).depotInfoState;
        androidx.lifecycle.LifecycleOwner depotOwner = this.getViewLifecycleOwner();

        Transformer depotInfoObserver = new Transformer() {
            @Override
            public Object transform(final Object value) {
                final WatchlistDepotInfo possibleResult = (WatchlistDepotInfo) value;

                // Null, EMPTY and EMPTY_ERROR all leave the flag false. Any other depot info sets
                // it true. For example, EMPTY_ERROR takes the else branch and stores false.
                boolean depotInfoAvailable = false;

                if (possibleResult != null) {
                    // The empty and error placeholders do not count as depot info
                    WatchlistDepotInfo.Companion companion = WatchlistDepotInfo.Companion;
                    // The empty if-branch falls through to set the flag true. The else branch
                    // stores false and returns early.
                    if ((!Checks.nullSafeEquals(possibleResult, companion.getEMPTY()) && !Checks.nullSafeEquals(possibleResult, companion.getEMPTY_ERROR()))) {

                    } else {
                        MarketsFragment.this.hasDepotInfo = depotInfoAvailable;
                        return Defaults2.INSTANCE;
                    }

                    depotInfoAvailable = true;
                }

                MarketsFragment.this.hasDepotInfo = depotInfoAvailable;
                return Defaults2.INSTANCE;
            }
        };
        ObserverAdapter depotInfoAdapter = new ObserverAdapter(depotInfoObserver);
        depotInfoState.observe(depotOwner, depotInfoAdapter);
        DashboardViewModel depotViewModel = (DashboardViewModel) viewModelLazy.getValue();

        // Seeds depotInfoState with the service's current depot info. The observer above then
        // derives hasDepotInfo from it.
        WatchlistDepotInfo value = ((WatchlistDepotService) depotViewModel.watchlistLazy.getValue()).getDepotInfo();
        depotViewModel.depotInfoState.setValue(value);
        ImageArgs args = (ImageArgs) navArgs$delegate.getValue();
        String argsUrl = args.url;
        String url = argsUrl;
        // A null or empty url in the arguments falls back to the configured markets URL. For
        // example, url "" loads MARKETS_URL, while a non-empty url is loaded as given.
        if (argsUrl == null || argsUrl.length() == 0) {
            url = AppUtils.resolveName((app.core.ViewModelProvider) marketsConfig$delegate.getValue(), FieldKey.MARKETS_URL);
        }
        currentBinding = binding;
        Checks.checkNotNull(currentBinding);
        currentBinding.webView.loadUrl(url);
        currentBinding = binding;
        Checks.checkNotNull(currentBinding);
        // Both clients receive this fragment. They are installed after loadUrl in the same call.
        MarketsWebViewClient webViewClient = new MarketsWebViewClient(this);
        currentBinding.webView.setWebViewClient(webViewClient);
        currentBinding = binding;
        Checks.checkNotNull(currentBinding);
        MarketsWebChromeClient webChromeClient = new MarketsWebChromeClient(this);
        currentBinding.webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        FragmentActivity host = requireActivity();
        // Uses the same activity-scoped DashboardViewModel lookup as onViewCreated, built here
        // through ViewModelProvider directly.
        OptionsViewModelFactory factory = new OptionsViewModelFactory(host);
        ClassRef vmClass = ServiceRegistry.wrap(DashboardViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(host);
        CreationExtrasProvider defaultViewModelCreationExtrasProvider = new CreationExtrasProvider(host);
        ViewModelProvider.Factory viewModelFactory = (ViewModelProvider.Factory) factory.invoke();
        androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeProvider.invoke();
        DashboardViewModel viewModel = (DashboardViewModel) (new ViewModelProvider(store, viewModelFactory, (CreationExtras) defaultViewModelCreationExtrasProvider.invoke())).get(CommonUtils.resolveClass(vmClass));
        RemoteSource remoteSource = (RemoteSource) viewModel.settingsLazy.getValue();
        // Without a ready source no items are inflated, so neither the search nor the markets menu
        // entries exist.
        if (remoteSource.isReady()) {
            inflater.inflate(R.menu.markets, menu);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view itself.
        View root = inflater.inflate(R.layout.fragment_markets, container, false);

        // progressId always holds the id currently being looked up. If a lookup fails, it names
        // the first missing view; for example, with the progress bar found but the text view
        // missing, it ends as R.id.textView_no_licence.
        int progressId = R.id.progress_markets;
        ProgressBar progressBar = (ProgressBar) AppUtils.findViewInChildren(root, R.id.progress_markets);
        if (progressBar != null) {
            progressId = R.id.textView_no_licence;
            TextView noLicenceView = (TextView) AppUtils.findViewInChildren(root, R.id.textView_no_licence);
            if (noLicenceView != null) {
                progressId = R.id.webview_markets;
                WebView webView = (WebView) AppUtils.findViewInChildren(root, R.id.webview_markets);
                if (webView != null) {
                    // The cast assumes the layout's root element is a ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    binding = new MarketsBinding(layout, progressBar, noLicenceView, webView);
                    // Registers this fragment as MenuCallbacks, so onCreateMenu and
                    // onMenuItemSelected are called for it.
                    FragmentUiKt.addMenuProvider(this, this);
                    MarketsBinding currentBinding = binding;
                    Checks.checkNotNull(currentBinding);

                    ConstraintLayout rootLayout = currentBinding.root;
                    return rootLayout;
                }
            }
        }

        // progressId holds the id of the first view that could not be found
        String resourceName = root.getResources().getResourceName(progressId);
        // The message prefix is built by an XOR chain from chars[3], interned, and joined with the
        // missing view's resource name before being thrown as a NullPointerException.
        char[] chars = new char[31];
        chars[3] = (char) (0x24f8 ^ 0x248b);
        chars[19] = (char) (chars[3] ^ 0x16);
        chars[29] = (char) (chars[19] ^ 0x5f);
        chars[27] = (char) (chars[29] ^ 0x73);
        chars[17] = (char) (chars[29] ^ 0x4c);
        chars[20] = (char) (chars[29] ^ 0x4d);
        chars[16] = (char) (chars[3] ^ 0x53);
        chars[21] = (char) (chars[3] ^ 0x53);
        chars[4] = (char) (chars[20] ^ 0x1e);
        chars[1] = (char) (chars[17] ^ 0x1f);
        chars[26] = (char) (chars[1] ^ 0x49);
        chars[7] = (char) (chars[17] ^ 0x56);
        chars[2] = (char) (chars[20] ^ 4);
        chars[25] = (char) (chars[21] ^ 0x48);
        chars[14] = (char) (chars[7] ^ 0x45);
        chars[28] = (char) (chars[27] ^ 0xd);
        chars[0] = (char) (chars[16] ^ 0x6d);
        chars[8] = (char) (chars[2] ^ 1);
        chars[30] = (char) (chars[3] ^ 0x53);
        chars[11] = (char) (chars[29] ^ 0x4f);
        chars[24] = (char) (chars[14] ^ 0x11);
        chars[6] = (char) (chars[21] ^ 0x47);
        chars[12] = (char) (chars[3] ^ 0x1a);
        chars[9] = (char) (chars[26] ^ 0x45);
        chars[23] = (char) (chars[30] ^ 0x49);
        chars[5] = (char) (chars[2] ^ 0x1d);
        chars[15] = (char) (chars[17] ^ 0x12);
        chars[18] = (char) (chars[20] ^ 0x1e);
        chars[22] = (char) (chars[6] ^ 0x10);
        chars[10] = (char) (chars[24] ^ 5);
        chars[13] = (char) (chars[3] ^ 1);
        String errorText = new String(chars).intern().concat(resourceName);
        throw new NullPointerException(errorText);
    }

    @Override
    public final void onDestroyView() {
        MarketsBinding currentBinding = binding;
        if (currentBinding != null) {
            // The WebView is destroyed before the reference is dropped, while the binding still
            // reaches it.
            currentBinding.webView.destroy();
        }
        // Clearing the binding releases the view hierarchy. Later view code then fails on
        // checkNotNull instead of touching a stale view.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the binding again after super.onDestroy, for the case where the view was never
        // torn down through onDestroyView.
        binding = null;
    }

}
