/*
 * Shows one account's detail page in a WebView, with a progress spinner while it loads.
 * onCreateView inflates the layout and stores the root, the spinner and the WebView in binding.
 * onViewCreated sets up the WebView, starts LoadConnectDetailsWebContent in the view model's scope
 * for the account found from the navigation argument, and watches the view model's state and items
 * LiveData for as long as the view lives. binding is usable only between onCreateView and
 * onDestroyView. onResult answers PIN requests by opening a PIN dialog as a child fragment.
 */
package de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;

import com.jaldavik.mobile.android.invest.R;

import app.core.Invoice;
import app.core.AppUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.core.Checks;
import app.core.SharedDefaults;
import app.core.ConnectDetailsWebViewClient;
import app.core.Node;
import app.core.DepotRepository;
import app.core.FintsCodec;
import app.core.FragmentLifecycleOwner;
import app.core.FragmentUiKt;
import app.core.LazyFactory;
import app.core.LazyMode;
import app.core.LoadConnectDetailsWebContent;
import app.core.NavArgs4;
import app.core.PinPasswordDialogFragment;
import app.core.PortfolioViewModel2;
import app.core.ResultListener3;
import app.core.SafeContinuation;
import app.core.SecurityHelper;
import app.core.ServiceRegistry;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;
import app.core.ViewTriple;

public final class DekaConnectDetailsFragment extends Fragment implements ResultListener3 {
    /**
     * Holds the root FrameLayout, the spinner in firstView and the WebView in secondView. It is
     * set in onCreateView and nulled in onDestroyView, so a read outside that window fails the
     * checkNotNull calls.
     */
    public ViewTriple binding;
    /**
     * Lazy, synchronized view model built by ViewModelFactory with this fragment as its provider.
     * Every getValue() result is cast to PortfolioViewModel2.
     */
    public final ValueProvider3 viewModel;
    /**
     * Navigation arguments read lazily as NavArgs4: label becomes the toolbar title and timestamp
     * is the key used to look up the account.
     */
    public final NavArgsLazy argsModel;

    /**
     * Both lazies are only wrapped here and resolved on first getValue(), so the arguments and the
     * view model need not exist when the fragment is constructed.
     */
    public DekaConnectDetailsFragment() {
        this.viewModel = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ViewModelFactory(this, new FragmentProvider(this)));
        this.argsModel = new NavArgsLazy<>(ServiceRegistry.wrap(NavArgs4.class), new ArgumentsProvider(this));
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireNonNullParam(view, new String(decodeTextC(516494247 + 618551640 + 74)).intern());
        super.onViewCreated(view, savedInstanceState);
        // This relies on onCreateView having filled binding, which the fragment lifecycle
        // guarantees before onViewCreated.
        ViewTriple viewTriple = this.binding;
        Checks.checkNotNull(viewTriple);
        WebView localWebView = (WebView) viewTriple.secondView;
        Checks.checkNotNullNamed(localWebView, new String(decodeTextA(1061522364 + 325296904 + 37)).intern());
        WebView localWebView2 = localWebView;
        ViewTriple viewTriple2 = this.binding;
        Checks.checkNotNull(viewTriple2);
        ProgressBar progressBar = (ProgressBar) viewTriple2.firstView;
        Checks.checkNotNullNamed(progressBar, new String(decodeTextB(747842724 + 954107438 + 45)).intern());
        // The spinner is shown before any load starts. Both observers below receive the bar so
        // they can change it later.
        progressBar.setVisibility(View.VISIBLE);
        // JavaScript and DOM storage are turned on for the loaded page. The SuppressLint on this
        // method silences the lint warning about enabling JavaScript.
        localWebView2.getSettings().setJavaScriptEnabled(true);
        localWebView2.getSettings().setDomStorageEnabled(true);
        localWebView2.setWebViewClient(new ConnectDetailsWebViewClient(this));
        PortfolioViewModel2 portfolioViewModel2 = (PortfolioViewModel2) this.viewModel.getValue();
        NavArgs4 navArgs2 = (NavArgs4) this.argsModel.getValue();
        DepotRepository repository = portfolioViewModel2.useCase;
        // timestamp serves as the lookup id. If no record is found, or its total maps to no
        // account node, nothing is launched and only the observers below run.
        Invoice account = repository.findById(navArgs2.timestamp);
        if (account != null) {
            Node access = repository.getAccount(account.total);
            if (access != null) {
                // The job runs in viewModelScope, so it belongs to the view model and not to this
                // view, and it continues when the view is recreated.
                LazyFactory.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(portfolioViewModel2), SharedDefaults.defaultFactory, 0,
                        new LoadConnectDetailsWebContent(portfolioViewModel2, access, this, account, null), 2);
            }
        }
        // Observing with the view lifecycle owner stops delivery at onDestroyView, so the
        // callbacks never touch views of a destroyed layout. Each recreation registers fresh
        // observers.
        LiveData state = ((PortfolioViewModel2) this.viewModel.getValue()).state;
        androidx.lifecycle.LifecycleOwner stateOwner = getViewLifecycleOwner();
        LoadPageCallback loadPageCallback = new LoadPageCallback(progressBar, localWebView2);
        state.observe(stateOwner, new ObserverWrapper(loadPageCallback));
        LiveData items = ((PortfolioViewModel2) this.viewModel.getValue()).items;
        androidx.lifecycle.LifecycleOwner itemsOwner = getViewLifecycleOwner();
        ListResultHandler listResultHandler = new ListResultHandler(progressBar, this);
        items.observe(itemsOwner, new ObserverWrapper(listResultHandler));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Checks.requireNonNullParam(layoutInflater, new String(decodeTextD()).intern());
        // The title is set from the label argument before the layout is inflated.
        FragmentUiKt.setToolbarTitle(this, ((NavArgs4) this.argsModel.getValue()).label);
        View inflate = layoutInflater.inflate(R.layout.fragment_deka_connect_details, container, false);
        // i tracks the id currently being looked up, so the exception below names whichever view
        // is missing.
        int i = R.id.dekaConnect_details_progressCircle;
        ProgressBar progressBar = (ProgressBar) AppUtils.findViewInChildren(inflate, R.id.dekaConnect_details_progressCircle);
        // If the spinner is missing, i is still the spinner's id. If the WebView is missing, i has
        // moved to the WebView's id.
        if (progressBar != null) {
            i = R.id.dekaConnect_details_webView;
            WebView webView = (WebView) AppUtils.findViewInChildren(inflate, R.id.dekaConnect_details_webView);
            if (webView != null) {
                // The layout root must be a FrameLayout, or this cast throws.
                FrameLayout frameLayout = (FrameLayout) inflate;
                this.binding = new ViewTriple(frameLayout, progressBar, webView, 0);
                Checks.checkNotNullNamed(frameLayout, new String(decodeTextE()).intern());
                return frameLayout;
            }
        }
        // Reached only when a required child view is absent. The view's resource name is appended
        // to the message of the NullPointerException.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(new String(decodeTextF()).intern().concat(resourceName));
    }

    /**
     * pin must be non-null. The continuation and the other values pass unchanged to the dialog,
     * which is shown through the child fragment manager so it is tied to this fragment.
     */
    @Override
    public final void onResult(SafeContinuation continuation, int i, String pin, int buttonSchema) {
        Checks.requireNonNullParam(pin, new String(decodeTextG()).intern());
        DialogFragment dialog = new PinPasswordDialogFragment(continuation, i, pin, buttonSchema);
        dialog.show(getChildFragmentManager(), new String(decodeTextH()).intern());
    }

    @Override
    public final void onDestroyView() {
        // Dropping binding after super releases the view references. The observers are already
        // detached by the view lifecycle.
        super.onDestroyView();
        this.binding = null;
    }

    // The decodeText helpers rebuild obfuscated strings by chained XOR.
    private static char[] decodeTextA(int seed) {
        // Each slot after the first is derived from a slot assigned earlier, so reordering the
        // assignments would read zeros and change the result. The (char) cast keeps only the low
        // 16 bits of each value.
        char[] chars = new char[25];
        chars[14] = (char) (0x2e88 ^ seed);
        chars[24] = (char) (chars[14] ^ 0x16);
        chars[8] = (char) (chars[24] ^ 0x12);
        chars[18] = (char) (chars[8] ^ 0x32);
        chars[4] = (char) (chars[8] ^ 0x26);
        chars[21] = (char) (chars[24] ^ 0x21);
        chars[1] = (char) (chars[4] ^ 0x26);
        chars[19] = (char) (chars[8] ^ 0);
        chars[9] = (char) (chars[18] ^ 0x34);
        chars[6] = (char) (chars[19] ^ 0xb);
        chars[22] = (char) (chars[8] ^ 0xc);
        chars[12] = (char) (chars[8] ^ 0);
        chars[16] = (char) (chars[4] ^ 0x2f);
        chars[5] = (char) (chars[16] ^ 3);
        chars[20] = (char) (chars[22] ^ 0xb);
        chars[10] = (char) (chars[5] ^ 0x1b);
        chars[7] = (char) (chars[20] ^ 0xc);
        chars[13] = (char) (chars[14] ^ 0x15);
        chars[11] = (char) (chars[19] ^ 0x21);
        chars[3] = (char) (chars[6] ^ 0xf);
        chars[23] = (char) (chars[11] ^ 0x21);
        chars[15] = (char) (chars[4] ^ 0x2a);
        chars[17] = (char) (chars[7] ^ 0x1d);
        chars[2] = (char) (chars[21] ^ 0x3d);
        chars[0] = (char) (chars[16] ^ 8);
        return chars;
    }

    /**
     * Same chained scheme over 32 slots, seeded from the sum computed at the call site. Changing
     * that sum changes every character.
     */
    private static char[] decodeTextB(int seed) {
        char[] chars = new char[32];
        chars[6] = (char) (0xffffb291 ^ seed);
        chars[27] = (char) (chars[6] ^ 7);
        chars[9] = (char) (chars[6] ^ 0xd);
        chars[8] = (char) (chars[6] ^ 0xb);
        chars[1] = (char) (chars[8] ^ 0);
        chars[22] = (char) (chars[6] ^ 0x1c);
        chars[10] = (char) (chars[27] ^ 0x1d);
        chars[16] = (char) (chars[27] ^ 5);
        chars[7] = (char) (chars[10] ^ 0x1a);
        chars[17] = (char) (chars[16] ^ 0x1f);
        chars[2] = (char) (chars[27] ^ 2);
        chars[24] = (char) (chars[9] ^ 0x10);
        chars[25] = (char) (chars[17] ^ 0);
        chars[21] = (char) (chars[1] ^ 2);
        chars[12] = (char) (chars[27] ^ 0xc);
        chars[14] = (char) (chars[6] ^ 0xf);
        chars[28] = (char) (chars[14] ^ 0x13);
        chars[18] = (char) (chars[14] ^ 0x31);
        chars[19] = (char) (chars[10] ^ 6);
        chars[30] = (char) (chars[6] ^ 2);
        chars[3] = (char) (chars[24] ^ 0x12);
        chars[15] = (char) (chars[7] ^ 7);
        chars[5] = (char) (chars[7] ^ 1);
        chars[23] = (char) (chars[22] ^ 0x17);
        chars[13] = (char) (chars[24] ^ 7);
        chars[20] = (char) (chars[16] ^ 3);
        chars[4] = (char) (chars[13] ^ 0x37);
        chars[31] = (char) (chars[5] ^ 0xa);
        chars[11] = (char) (chars[28] ^ 0x36);
        chars[29] = (char) (chars[6] ^ 0xd);
        chars[0] = (char) (chars[14] ^ 5);
        chars[26] = (char) (chars[18] ^ 0x13);
        return chars;
    }

    /**
     * A four-slot variant. The first slot comes from the seed and the others chain from it.
     */
    private static char[] decodeTextC(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (0x6d20 ^ seed);
        chars[2] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[2] ^ 0x13);
        return chars;
    }

    /**
     * This variant and those below take no seed and start from an XOR of two constants.
     */
    private static char[] decodeTextD() {
        char[] chars = new char[8];
        chars[4] = (char) (0x24d ^ 0x22c);
        chars[5] = (char) (chars[4] ^ 0x15);
        chars[2] = (char) (chars[4] ^ 7);
        chars[7] = (char) (chars[2] ^ 0x14);
        chars[6] = (char) (chars[4] ^ 4);
        chars[0] = (char) (chars[5] ^ 0x1d);
        chars[3] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[3] ^ 2);
        return chars;
    }

    private static char[] decodeTextE() {
        char[] chars = new char[12];
        chars[7] = (char) (0x4472 ^ 0x445a);
        chars[3] = (char) (chars[7] ^ 0x7a);
        chars[8] = (char) (chars[3] ^ 0x7c);
        chars[5] = (char) (chars[7] ^ 0x47);
        chars[2] = (char) (chars[3] ^ 0x26);
        chars[0] = (char) (chars[5] ^ 8);
        chars[6] = (char) (chars[8] ^ 0x5a);
        chars[1] = (char) (chars[7] ^ 0x4d);
        chars[11] = (char) (chars[6] ^ 0x5d);
        chars[10] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[5] ^ 0);
        chars[9] = (char) (chars[4] ^ 0x41);
        return chars;
    }

    private static char[] decodeTextF() {
        char[] chars = new char[31];
        chars[14] = (char) (0xfffffc46 ^ 0xfffffc23);
        chars[6] = (char) (chars[14] ^ 2);
        chars[5] = (char) (chars[6] ^ 9);
        chars[3] = (char) (chars[5] ^ 0x1d);
        chars[21] = (char) (chars[14] ^ 0x45);
        chars[18] = (char) (chars[5] ^ 7);
        chars[25] = (char) (chars[21] ^ 0x48);
        chars[15] = (char) (chars[25] ^ 0xc);
        chars[22] = (char) (chars[3] ^ 4);
        chars[4] = (char) (chars[25] ^ 1);
        chars[10] = (char) (chars[15] ^ 0x15);
        chars[20] = (char) (chars[10] ^ 6);
        chars[2] = (char) (chars[3] ^ 0);
        chars[29] = (char) (chars[2] ^ 0x49);
        chars[11] = (char) (chars[29] ^ 0x4f);
        chars[28] = (char) (chars[11] ^ 0x31);
        chars[12] = (char) (chars[21] ^ 0x49);
        chars[27] = (char) (chars[22] ^ 0x3e);
        chars[24] = (char) (chars[22] ^ 3);
        chars[0] = (char) (chars[22] ^ 0x3a);
        chars[9] = (char) (chars[6] ^ 2);
        chars[19] = (char) (chars[11] ^ 0x10);
        chars[16] = (char) (chars[3] ^ 0x53);
        chars[13] = (char) (chars[9] ^ 0x17);
        chars[23] = (char) (chars[18] ^ 0);
        chars[17] = (char) (chars[10] ^ 7);
        chars[26] = (char) (chars[27] ^ 0x69);
        chars[8] = (char) (chars[6] ^ 0x15);
        chars[7] = (char) (chars[21] ^ 0);
        chars[30] = (char) (chars[17] ^ 0x56);
        chars[1] = (char) (chars[5] ^ 7);
        return chars;
    }

    private static char[] decodeTextG() {
        char[] chars = new char[7];
        chars[0] = (char) (0xffffcab7 ^ 0xffffcada);
        chars[3] = (char) (chars[0] ^ 0x1e);
        chars[4] = (char) (chars[0] ^ 0xc);
        chars[2] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[4] ^ 4);
        chars[5] = (char) (chars[2] ^ 0x14);
        chars[6] = (char) (chars[3] ^ 0x16);
        return chars;
    }

    private static char[] decodeTextH() {
        char[] chars = new char[14];
        chars[12] = (char) (0xffffc7d4 ^ 0xffffc7bb);
        chars[7] = (char) (chars[12] ^ 0xb);
        chars[8] = (char) (chars[7] ^ 0x20);
        chars[10] = (char) (chars[8] ^ 0x25);
        chars[3] = (char) (chars[7] ^ 0x17);
        chars[0] = (char) (chars[8] ^ 0x14);
        chars[6] = (char) (chars[12] ^ 0x1d);
        chars[2] = (char) (chars[6] ^ 1);
        chars[1] = (char) (chars[7] ^ 5);
        chars[11] = (char) (chars[12] ^ 3);
        chars[5] = (char) (chars[7] ^ 0xb);
        chars[13] = (char) (chars[3] ^ 0x14);
        chars[4] = (char) (chars[10] ^ 0x16);
        chars[9] = (char) (chars[1] ^ 8);
        return chars;
    }
}
