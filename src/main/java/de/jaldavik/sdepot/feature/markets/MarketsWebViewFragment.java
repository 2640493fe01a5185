/*
 * Shows a markets page in a WebView and ties it to the DashboardViewModel reached through the host
 * activity. onCreateView inflates the layout and keeps the progress bar and web view in binding.
 * onViewCreated, which needs that binding, then configures the WebView, observes the view model's
 * contentState and loads the URL from the navigation arguments. Script on the page calls back
 * through JsBridge to add a watchlist position or start a purchase with the markets list. A search
 * menu, inflated only when thirdOption is set, opens another instance of this screen.
 */
package de.jaldavik.sdepot.feature.markets;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.core.AddPositionToWatchlistJob;
import app.core.AppUtils;
import androidx.navigation.NavArgsLazy;
import androidx.fragment.app.Fragment;
import app.core.Checks;
import app.core.ViewTriple;
import app.core.ClassRefs;
import app.core.ConfigProvider;
import app.core.DashboardViewModel;
import app.core.EmptyList;
import app.core.FieldKey;
import app.core.FragmentUiKt;
import app.core.Invoice;
import app.core.LazyFactory;
import app.core.LazyMode;
import androidx.lifecycle.LifecycleOwner;
import app.core.MarketsWebViewFragmentArgs;
import app.core.MarketsWebViewClient2;
import app.core.MenuCallbacks;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import app.core.MessageQueues;
import app.core.StringUtils;
import app.core.StringValue;
import app.core.ClassRef;

public final class MarketsWebViewFragment extends Fragment implements MenuCallbacks {

    /**
     * Lazily reads this screen's navigation arguments as MarketsWebViewFragmentArgs, supplied
     * through MdArgumentsProvider; getState is the accessor, and every read of value, firstOption,
     * secondOption and thirdOption goes through it.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(
            ClassRefs.of(MarketsWebViewFragmentArgs.class), new MdArgumentsProvider(this));
    /**
     * Root layout (container), progress bar (firstView) and WebView (secondView); set in
     * onCreateView and nulled in onDestroyView, so it is only usable while the view exists and
     * each user re-reads and checks it.
     */
    public ViewTriple binding;
    /**
     * Markets handed to startPurchaseProcessForDepots when the page calls callTradeInterface; it
     * starts as the empty list, so a trade call made while nothing has replaced it passes no
     * markets.
     */
    public List<Invoice> markets = EmptyList.INSTANCE;

    /**
     * Handles only the search item: returns true after navigating, and false for any other item so
     * the menu system can offer it elsewhere.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Builds the parameter name handed to the null check below; the same pattern comes before
        // each requireNonNullParam call in this class.
        char[] cs = new char[8];
        cs[6] = (char) (0xffffa6cf ^ 0xffffa6aa);
        cs[7] = (char) (cs[6] ^ 8);
        cs[2] = (char) (cs[6] ^ 0xb);
        cs[3] = (char) (cs[2] ^ 0x1b);
        cs[4] = (char) (cs[3] ^ 0x3c);
        cs[5] = (char) (cs[4] ^ 0x3d);
        cs[0] = (char) (cs[4] ^ 0x24);
        cs[1] = (char) (cs[7] ^ 8);
        Checks.requireNonNullParam(menuItem, new String(cs).intern());
        if (menuItem.getItemId() == com.jaldavik.mobile.android.invest.R.id.search) {
            char[] cs1 = new char[30];
            cs1[9] = (char) (0xffff8b63 ^ 0xffff8b37);
            cs1[5] = (char) (cs1[9] ^ 0x13);
            cs1[14] = (char) (cs1[9] ^ 7);
            cs1[12] = (char) (cs1[9] ^ 0x1a);
            cs1[11] = (char) (cs1[14] ^ 0x1c);
            cs1[26] = (char) (cs1[12] ^ 0xf);
            cs1[6] = (char) (cs1[11] ^ 0x1a);
            cs1[7] = (char) (cs1[12] ^ 0x1c);
            cs1[8] = (char) (cs1[5] ^ 6);
            cs1[20] = (char) (cs1[9] ^ 0x11);
            cs1[15] = (char) (cs1[5] ^ 2);
            cs1[19] = (char) (cs1[9] ^ 0x17);
            cs1[23] = (char) (cs1[19] ^ 0x1a);
            cs1[4] = (char) (cs1[19] ^ 0xa);
            cs1[22] = (char) (cs1[19] ^ 1);
            cs1[17] = (char) (cs1[20] ^ 0x13);
            cs1[0] = (char) (cs1[11] ^ 0xc);
            cs1[10] = (char) (cs1[19] ^ 0xa);
            cs1[21] = (char) (cs1[6] ^ 0xa);
            cs1[3] = (char) (cs1[0] ^ 5);
            cs1[1] = (char) (cs1[20] ^ 0xa);
            cs1[16] = (char) (cs1[26] ^ 0x13);
            cs1[28] = (char) (cs1[3] ^ 9);
            cs1[18] = (char) (cs1[19] ^ 0xa);
            cs1[13] = (char) (cs1[15] ^ 0x1a);
            cs1[29] = (char) (cs1[26] ^ 0xc);
            cs1[24] = (char) (cs1[0] ^ 0x1c);
            cs1[2] = (char) (cs1[18] ^ 7);
            cs1[25] = (char) (cs1[14] ^ 0);
            cs1[27] = (char) (cs1[29] ^ 0x1f);
            // The qualifier that selects which ViewModelProvider MdServiceLookup fetches from the
            // container.
            String qualifierName = new String(cs1).intern();
            // A new synchronized lazy is created and read at once, so the container lookup runs on
            // every tap of search; resolveName then takes the SEARCH_URL field from the provider
            // it returns.
            String resolveName = AppUtils.resolveName((app.core.ViewModelProvider) LazyFactory.create(LazyMode.SYNCHRONIZED,
                    new MdServiceLookup(this, new StringValue(qualifierName))).getValue(), FieldKey.SEARCH_URL);

            boolean b = getState().firstOption;
            char[] cs2 = new char[3];
            cs2[0] = (char) (0x304d ^ 0x3038);
            cs2[1] = (char) (cs2[0] ^ 7);
            cs2[2] = (char) (cs2[1] ^ 0x1e);
            // The resolved search URL must be non-null before it becomes the first argument of the
            // new screen.
            Checks.requireNonNullParam(resolveName, new String(cs2).intern());
            // The new screen keeps this screen's first and second flags and gets false as the last
            // argument.
            MarketsWebViewFragmentArgs args = new MarketsWebViewFragmentArgs(resolveName, b,
                    getState().secondOption, false);

            // requireView throws if the view is already gone, so navigation only happens while
            // this screen's view exists.
            MessageQueues.forView(requireView()).navigate(args);
            return true;
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        char[] cs = new char[4];
        cs[2] = (char) (0x16c8 ^ 0x16ad);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[2] ^ 0x12);
        cs[0] = (char) (cs[1] ^ 0x1f);
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, savedInstanceState);

        ViewTriple binding = this.binding;
        Checks.checkNotNull(binding);
        ((WebView) binding.secondView).setWebViewClient(new MarketsWebViewClient2(this));
        binding = this.binding;
        Checks.checkNotNull(binding);
        ((WebView) binding.secondView).getSettings().setJavaScriptEnabled(true);

        binding = this.binding;
        Checks.checkNotNull(binding);
        WebView webView = (WebView) binding.secondView;
        JsBridge interfaceObject = new JsBridge();
        char[] cs1 = new char[7];
        cs1[4] = (char) (0xfffff22a ^ 0xfffff245);
        cs1[0] = (char) (cs1[4] ^ 0x2e);
        cs1[6] = (char) (cs1[4] ^ 0xb);
        cs1[3] = (char) (cs1[4] ^ 0x1d);
        cs1[1] = (char) (cs1[4] ^ 1);
        cs1[5] = (char) (cs1[4] ^ 6);
        cs1[2] = (char) (cs1[5] ^ 0xd);
        // Exposes JsBridge's @JavascriptInterface methods to page scripts as a global object under
        // the name built above; WebView runs those calls on its own background thread, not the
        // main thread.
        webView.addJavascriptInterface(interfaceObject, new String(cs1).intern());
        binding = this.binding;
        Checks.checkNotNull(binding);
        ((WebView) binding.secondView).setWebChromeClient(new WebChromeClient() {
            @Override
            public final void onProgressChanged(WebView view, int progress) {
                // binding is read again on every callback because progress can still arrive after
                // onDestroyView has nulled it, and the update is then skipped.
                ViewTriple currentBinding = MarketsWebViewFragment.this.binding;
                ProgressBar bar = (currentBinding != null) ? (ProgressBar) currentBinding.firstView : null;
                if (bar != null) {
                    // Shows the bar only when it is GONE and loading is still running. For
                    // example, progress 30 on a hidden bar makes it visible, and a later 60
                    // changes nothing.
                    if (progress < 100 && bar.getVisibility() == View.GONE) {
                        bar.setVisibility(View.VISIBLE);
                    }
                    // Exactly 100 means loading finished, and the bar stays hidden until a value
                    // below 100 comes in.
                    if (progress == 100) {
                        bar.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Each of the store, factory and extras providers is given the host activity, and the
        // DashboardViewModel is fetched with them.
        FragmentActivity activity = requireActivity();
        FragmentFactoryProvider factoryProvider = new FragmentFactoryProvider(activity);
        ClassRef type = ClassRefs.of(DashboardViewModel.class);
        FragmentStoreProvider storeProvider = new FragmentStoreProvider(activity);
        FragmentExtrasProvider extrasProvider = new FragmentExtrasProvider(activity);
        // invoke on each provider yields the factory and store, and ViewModelProvider returns the
        // DashboardViewModel already in that store or creates one with the factory.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        // contentState is the LiveData whose values reach MarketsListConsumer through
        // FunctionObserver.
        LiveData contentState = ((DashboardViewModel) new ViewModelProvider(store, factory,
                (CreationExtras) extrasProvider.invoke()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(type))).contentState;
        // Observing with the view lifecycle owner stops delivery once the view is destroyed,
        // matching the lifetime of binding.
        LifecycleOwner owner = getViewLifecycleOwner();
        MarketsListConsumer consumer = new MarketsListConsumer(this);
        contentState.observe(owner, new FunctionObserver(consumer));

        // The URL from the arguments is parsed first and only replaced if the prefix check below
        // passes; otherwise it loads unchanged.
        Uri url = Uri.parse(getState().value);
        String stateUrl = getState().value;
        char[] cs2 = new char[6];
        cs2[0] = (char) (0x584d ^ 0x5829);
        cs2[5] = (char) (cs2[0] ^ 8);
        cs2[4] = (char) (cs2[5] ^ 5);
        cs2[3] = (char) (cs2[4] ^ 8);
        cs2[2] = (char) (cs2[4] ^ 0x1d);
        cs2[1] = (char) (cs2[2] ^ 0x11);

        // Only URLs that start with the prefix built above get the two flags. With firstOption
        // true and secondOption false, two query parameters with values "true" and "false" are
        // appended, each encoded by Uri.Builder.
        if (StringUtils.startsWith(stateUrl, new String(cs2).intern(), true)) {
            // Hand both display flags on to the page as query parameters.
            Uri.Builder builder = url.buildUpon();
            String primaryValue = String.valueOf(getState().firstOption);
            char[] cs3 = new char[15];
            cs3[12] = (char) (0xffffdddf ^ 0xffffddab);
            cs3[13] = (char) (cs3[12] ^ 0x1b);
            cs3[11] = (char) (cs3[12] ^ 0);
            cs3[2] = (char) (cs3[13] ^ 0);
            cs3[6] = (char) (cs3[13] ^ 0xb);
            cs3[5] = (char) (cs3[6] ^ 0x16);
            cs3[10] = (char) (cs3[5] ^ 7);
            cs3[14] = (char) (cs3[13] ^ 1);
            cs3[0] = (char) (cs3[5] ^ 1);
            cs3[3] = (char) (cs3[2] ^ 0x18);
            cs3[9] = (char) (cs3[13] ^ 0x2d);
            cs3[1] = (char) (cs3[2] ^ 7);
            cs3[4] = (char) (cs3[6] ^ 0x2b);
            cs3[7] = (char) (cs3[9] ^ 0x27);
            cs3[8] = (char) (cs3[12] ^ 6);
            // String.valueOf turns each boolean flag into the text "true" or "false" for the
            // query.
            Uri.Builder withPrimary = builder.appendQueryParameter(new String(cs3).intern(), primaryValue);
            String secondaryValue = String.valueOf(getState().secondOption);
            char[] cs4 = new char[16];
            cs4[15] = (char) (0xffff9e88 ^ 0xffff9ee6);
            cs4[13] = (char) (cs4[15] ^ 0x1a);
            cs4[10] = (char) (cs4[13] ^ 0x36);
            cs4[7] = (char) (cs4[10] ^ 0x12);
            cs4[9] = (char) (cs4[13] ^ 7);
            cs4[12] = (char) (cs4[15] ^ 0x1a);
            cs4[1] = (char) (cs4[13] ^ 0x1c);
            cs4[8] = (char) (cs4[15] ^ 1);
            cs4[3] = (char) (cs4[9] ^ 4);
            cs4[14] = (char) (cs4[10] ^ 0x2d);
            cs4[2] = (char) (cs4[3] ^ 0x18);
            cs4[6] = (char) (cs4[3] ^ 0x13);
            cs4[0] = (char) (cs4[15] ^ 0x1d);
            cs4[5] = (char) (cs4[7] ^ 0x34);
            cs4[4] = (char) (cs4[14] ^ 0x2e);
            cs4[11] = (char) (cs4[4] ^ 0x34);
            // build() yields a new Uri that replaces url; the parsed original is left as it was.
            url = withPrimary.appendQueryParameter(new String(cs4).intern(), secondaryValue).build();
        }

        Checks.checkNotNull(url);
        binding = this.binding;
        Checks.checkNotNull(binding);
        ((WebView) binding.secondView).loadUrl(url.toString());
    }

    /**
     * Inflates the markets menu only when thirdOption is set; otherwise this screen adds no items
     * and onMenuItemSelected never sees the search item from it.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        char[] cs = new char[4];
        cs[1] = (char) (0xffffc8f3 ^ 0xffffc896);
        cs[3] = (char) (cs[1] ^ 0x10);
        cs[2] = (char) (cs[1] ^ 0xb);
        cs[0] = (char) (cs[1] ^ 8);
        Checks.requireNonNullParam(menu, new String(cs).intern());
        char[] cs1 = new char[12];
        cs1[6] = (char) (0xffff82f1 ^ 0xffff8297);
        cs1[2] = (char) (cs1[6] ^ 8);
        cs1[3] = (char) (cs1[6] ^ 0x13);
        cs1[10] = (char) (cs1[6] ^ 3);
        cs1[4] = (char) (cs1[10] ^ 0x2c);
        cs1[5] = (char) (cs1[6] ^ 8);
        cs1[11] = (char) (cs1[2] ^ 0x1c);
        cs1[7] = (char) (cs1[2] ^ 2);
        cs1[1] = (char) (cs1[10] ^ 0);
        cs1[9] = (char) (cs1[4] ^ 0x3d);
        cs1[8] = (char) (cs1[1] ^ 4);
        cs1[0] = (char) (cs1[9] ^ 0x19);
        Checks.requireNonNullParam(menuInflater, new String(cs1).intern());

        // thirdOption alone decides whether the search item exists on this screen.
        if (getState().thirdOption) {
            menuInflater.inflate(com.jaldavik.mobile.android.invest.R.menu.markets, menu);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[7] = (char) (0xffff9347 ^ 0xffff9335);
        cs[2] = (char) (cs[7] ^ 0x14);
        cs[3] = (char) (cs[2] ^ 0xa);
        cs[1] = (char) (cs[7] ^ 0x1c);
        cs[6] = (char) (cs[1] ^ 0xb);
        cs[0] = (char) (cs[6] ^ 0xc);
        cs[4] = (char) (cs[1] ^ 0xf);
        cs[5] = (char) (cs[1] ^ 0x1a);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(com.jaldavik.mobile.android.invest.R.layout.fragment_markets_web_view, container,
                false);
        // Id of the child view that could not be found, used for the error message.
        int missingId = com.jaldavik.mobile.android.invest.R.id.progress_marketsWebView;
        // missingId moves on as each lookup succeeds, so on fall-through it names the first view
        // not found: the progress bar if that lookup failed, otherwise the web view.
        ProgressBar progressBar = (ProgressBar) AppUtils.findViewInChildren(view,
                com.jaldavik.mobile.android.invest.R.id.progress_marketsWebView);
        if (progressBar != null) {
            missingId = com.jaldavik.mobile.android.invest.R.id.webview_markets;
            WebView webView = (WebView) AppUtils.findViewInChildren(view,
                    com.jaldavik.mobile.android.invest.R.id.webview_markets);
            if (webView != null) {
                // The inflated root is cast to ConstraintLayout, so a layout with any other root
                // type fails here with ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                this.binding = new ViewTriple(layout, progressBar, webView, 1);
                // Registered only after binding is set, so the menu callbacks run against a bound
                // view.
                FragmentUiKt.addMenuProvider(this, this);
                ViewTriple binding = this.binding;
                Checks.checkNotNull(binding);
                int type = binding.position;
                ViewGroup root = binding.container;
                ConstraintLayout rootLayout;
                // Both branches cast the same container, so the returned view does not depend on
                // position.
                switch (type) {
                    case 1:
                        rootLayout = (ConstraintLayout) root;
                        break;
                    default:
                        rootLayout = (ConstraintLayout) root;
                        break;
                }
                char[] cs1 = new char[12];
                cs1[10] = (char) (0xffffd181 ^ 0xffffd1af);
                cs1[7] = (char) (cs1[10] ^ 6);
                cs1[5] = (char) (cs1[10] ^ 0x41);
                cs1[6] = (char) (cs1[7] ^ 0x5c);
                cs1[0] = (char) (cs1[5] ^ 8);
                cs1[4] = (char) (cs1[7] ^ 0x47);
                cs1[11] = (char) (cs1[7] ^ 1);
                cs1[1] = (char) (cs1[10] ^ 0x4b);
                cs1[2] = (char) (cs1[10] ^ 0x5a);
                cs1[9] = (char) (cs1[5] ^ 0x41);
                cs1[3] = (char) (cs1[7] ^ 0x7a);
                cs1[8] = (char) (cs1[0] ^ 0x49);
                // The name built above only labels this check that the returned root is non-null.
                Checks.checkNotNullNamed(rootLayout, new String(cs1).intern());
                return rootLayout;
            }
        }
        // Reached when either view is missing: the resource name of missingId is appended to a
        // fixed message and thrown as a NullPointerException, so inflation fails at once instead
        // of returning a half-bound view.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] cs1 = new char[31];
        cs1[11] = (char) (0x7725 ^ 0x7750);
        cs1[14] = (char) (cs1[11] ^ 0x10);
        cs1[18] = (char) (cs1[14] ^ 0xc);
        cs1[27] = (char) (cs1[11] ^ 0x3c);
        cs1[28] = (char) (cs1[14] ^ 0x21);
        cs1[13] = (char) (cs1[27] ^ 0x3b);
        cs1[2] = (char) (cs1[13] ^ 1);
        cs1[29] = (char) (cs1[2] ^ 0x49);
        cs1[17] = (char) (cs1[13] ^ 4);
        cs1[6] = (char) (cs1[17] ^ 0x11);
        cs1[9] = (char) (cs1[28] ^ 0x21);
        cs1[19] = (char) (cs1[9] ^ 0);
        cs1[5] = (char) (cs1[2] ^ 0x1d);
        cs1[26] = (char) (cs1[13] ^ 0x52);
        cs1[16] = (char) (cs1[18] ^ 0x49);
        cs1[12] = (char) (cs1[6] ^ 0xe);
        cs1[23] = (char) (cs1[11] ^ 0x1c);
        cs1[22] = (char) (cs1[18] ^ 0x1e);
        cs1[8] = (char) (cs1[2] ^ 1);
        cs1[24] = (char) (cs1[11] ^ 1);
        cs1[1] = (char) (cs1[29] ^ 0x53);
        cs1[10] = (char) (cs1[9] ^ 0x14);
        cs1[20] = (char) (cs1[27] ^ 0x3e);
        cs1[7] = (char) (cs1[18] ^ 0x49);
        cs1[4] = (char) (cs1[23] ^ 0);
        cs1[0] = (char) (cs1[19] ^ 0x28);
        cs1[15] = (char) (cs1[7] ^ 0x44);
        cs1[21] = (char) (cs1[22] ^ 0x57);
        cs1[25] = (char) (cs1[15] ^ 0xc);
        cs1[3] = (char) (cs1[29] ^ 0x49);
        cs1[30] = (char) (cs1[22] ^ 0x57);
        String message = new String(cs1).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the view references are dropped here, and code
        // running later finds null and skips its work.
        binding = null;
    }

    /**
     * Returns the navigation arguments; NavArgsLazy resolves them on the first call and reuses the
     * result afterwards.
     */
    public final MarketsWebViewFragmentArgs getState() {
        return (MarketsWebViewFragmentArgs) viewModel.getValue();
    }

    // Methods exposed to the JavaScript of the loaded page.
    public final class JsBridge {

        /**
         * Called from page script with a dsn. It launches AddPositionToWatchlistJob for that dsn
         * on the DashboardViewModel and returns without waiting for it.
         */
        @JavascriptInterface
        public final void callMDInterface(String dsn) {
            char[] cs = new char[4];
            cs[1] = (char) (0xca5 ^ 0xcd6);
            cs[0] = (char) (cs[1] ^ 0x1a);
            cs[2] = (char) (cs[1] ^ 0x1a);
            cs[3] = (char) (cs[0] ^ 7);
            Checks.requireNonNullParam(dsn, new String(cs).intern());

            // requireActivity throws IllegalStateException if the page calls in after the fragment
            // has been detached.
            FragmentActivity activity = MarketsWebViewFragment.this.requireActivity();
            MdFactoryProvider factoryProvider = new MdFactoryProvider(activity);
            ClassRef type = ClassRefs.of(DashboardViewModel.class);
            MdStoreProvider storeProvider = new MdStoreProvider(activity);
            MdExtrasProvider extrasProvider = new MdExtrasProvider(activity);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
            ViewModelStore store = (ViewModelStore) storeProvider.invoke();
            // The view model is resolved the same way as in onViewCreated, with each provider
            // given the host activity.
            DashboardViewModel dashboardViewModel = (DashboardViewModel) new ViewModelProvider(store, factory,
                    (CreationExtras) extrasProvider.invoke()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
            // The job runs in viewModelScope, which is cancelled when the view model is cleared,
            // so it is tied to the view model and not to this fragment's view.
            LazyFactory.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(dashboardViewModel), null, 0,
                    new AddPositionToWatchlistJob(dashboardViewModel, dsn, null), 3);
        }

        @JavascriptInterface
        public final void callTradeInterface(String dsn) {
            char[] cs = new char[4];
            cs[3] = (char) (0x62b9 ^ 0x62d7);
            cs[1] = (char) (cs[3] ^ 0x1d);
            cs[0] = (char) (cs[3] ^ 7);
            cs[2] = (char) (cs[3] ^ 7);
            Checks.requireNonNullParam(dsn, new String(cs).intern());

            MarketsWebViewFragment marketsWebViewFragment = MarketsWebViewFragment.this;
            // requireActivity and requireContext both throw if the fragment is no longer attached
            // when the page calls in.
            FragmentActivity activity = marketsWebViewFragment.requireActivity();
            TradeFactoryProvider factoryProvider = new TradeFactoryProvider(activity);
            ClassRef type = ClassRefs.of(DashboardViewModel.class);
            TradeStoreProvider storeProvider = new TradeStoreProvider(activity);
            TradeExtrasProvider extrasProvider = new TradeExtrasProvider(activity);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
            ViewModelStore store = (ViewModelStore) storeProvider.invoke();
            ((DashboardViewModel) new ViewModelProvider(store, factory, (CreationExtras) extrasProvider.invoke())
                    .get(kotlin.jvm.JvmClassMappingKt.getJavaClass(type)))
                    .startPurchaseProcessForDepots(marketsWebViewFragment.markets, dsn, marketsWebViewFragment.requireContext());
        }
    }
}
