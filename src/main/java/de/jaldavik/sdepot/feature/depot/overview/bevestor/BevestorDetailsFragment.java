/*
 * Shows the details for one account in a WebView and drives the loading of those details from a
 * BevestorPasswordViewModel scoped to the hosting activity. onCreateView builds the view binding,
 * wires WebView error handling and back navigation, and starts observing the view model's result
 * LiveData. It then launches LoadDetailsCoroutine, which runs WaitForProgressCoroutine, which in
 * turn runs CollectDetailsCoroutine to call loadDetailsForAccount with the account number from the
 * navigation arguments. onResult, the ResultListener3 callback, opens a PinPasswordDialogFragment
 * with the continuation and values it receives. The binding field is the shared view state: it is
 * set in onCreateView and cleared in onDestroyView, and goBackInWebView needs it to be non-null.
 */
package de.jaldavik.sdepot.feature.depot.overview.bevestor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jaldavik.mobile.android.invest.R;

import androidx.fragment.app.FragmentActivity;
import app.core.AppUtils;
import app.core.BackKeyListener;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.core.BevestorPasswordViewModel;
import app.core.BundleArgs2;
import app.core.Checks;
import app.core.Combiner;
import app.core.ConnectionHelper;
import app.core.Continuation2;
import app.core.CoroutineRunner;
import app.core.Defaults2;
import app.core.IoDispatcher;
import app.core.FintsCodec;
import app.core.FragmentUiKt;
import app.core.LambdaBase;
import androidx.lifecycle.LifecycleOwner;
import app.core.MenuCallbacks;
import app.core.PinPasswordDialogFragment;
import app.core.ResultListener3;
import app.core.SafeContinuation;
import app.core.LazyFactory;
import app.core.CoroutineUtils;
import app.core.SecurityHelper;
import app.core.SellableItemHolder;
import app.core.ServiceRegistry;
import app.core.SharedDefaults;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;
import app.core.LambdaDebugMetadata;
import app.core.SuspensionMarker;
import app.core.ClassRef;

public final class BevestorDetailsFragment extends Fragment implements ResultListener3, MenuCallbacks {
    public static final int INITIAL_INDEX = 0;

    /**
     * Lazily reads the fragment's arguments as BundleArgs2 through FragmentArgumentsSupplier, so
     * this field holds navigation arguments rather than a view model. Its label becomes the
     * toolbar title, and its number picks the account whose details are loaded.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(ServiceRegistry.wrap(BundleArgs2.class), new FragmentArgumentsSupplier(this));
    /**
     * Holds the root FrameLayout, the progress circle and the WebView, which is read back through
     * valueView. It is non-null only from onCreateView until onDestroyView.
     */
    public SellableItemHolder binding;

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // Builds the parameter name used by the null check below at runtime, from a seed value and
        // fixed XOR steps.
        char[] cArr = new char[8];
        cArr[0] = (char) (20244 ^ 20345);
        cArr[6] = (char) (cArr[0] ^ 8);
        cArr[1] = (char) (cArr[6] ^ 0);
        cArr[2] = (char) (cArr[1] ^ 11);
        cArr[5] = (char) (cArr[1] ^ 17);
        cArr[4] = (char) (cArr[6] ^ 44);
        cArr[7] = (char) (cArr[6] ^ 8);
        cArr[3] = (char) (cArr[7] ^ 24);
        String internString = new String(cArr).intern();
        Checks.requireNonNullParam(item, internString);
        // For the item id 16908332 the WebView's own history is tried first. Only when it has no
        // earlier page, and for every other id, does the activity's back dispatcher handle the
        // press. Either way the method returns true, so the selection counts as handled.
        if (item.getItemId() == 16908332 && goBackInWebView()) {
            return true;
        }
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override // app.core.MenuCallbacks
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Only null-checks both arguments and adds no items. Registering this fragment as a menu
        // provider therefore only routes selections to onMenuItemSelected.
        char[] cArr = new char[4];
        cArr[0] = (char) (10413 ^ 10432);
        cArr[1] = (char) (cArr[0] ^ 8);
        cArr[2] = (char) (cArr[0] ^ 3);
        cArr[3] = (char) (cArr[1] ^ 16);
        String internString = new String(cArr).intern();
        Checks.requireNonNullParam(menu, internString);
        char[] cArr2 = new char[12];
        cArr2[11] = (char) (53600 ^ 53522);
        cArr2[1] = (char) (cArr2[11] ^ 23);
        cArr2[6] = (char) (cArr2[11] ^ 20);
        cArr2[2] = (char) (cArr2[11] ^ 28);
        cArr2[9] = (char) (cArr2[6] ^ 18);
        cArr2[8] = (char) (cArr2[6] ^ 7);
        cArr2[7] = (char) (cArr2[9] ^ 24);
        cArr2[0] = (char) (cArr2[7] ^ 1);
        cArr2[4] = (char) (cArr2[6] ^ 47);
        cArr2[10] = (char) (cArr2[9] ^ 17);
        cArr2[3] = (char) (cArr2[8] ^ 20);
        cArr2[5] = (char) (cArr2[8] ^ 15);
        String internString2 = new String(cArr2).intern();
        Checks.requireNonNullParam(menuInflater, internString2);
    }

    /**
     * Returns true after stepping the WebView one page back and false when its history has nothing
     * earlier. It may only be called while the view exists, because after onDestroyView binding is
     * null and checkNotNull fails.
     */
    public final boolean goBackInWebView() {
        SellableItemHolder sellableItemHolder = this.binding;
        Checks.checkNotNull(sellableItemHolder);
        if (!((WebView) sellableItemHolder.valueView).canGoBack()) {
            return false;
        }
        SellableItemHolder sellableItemHolder2 = this.binding;
        Checks.checkNotNull(sellableItemHolder2);
        ((WebView) sellableItemHolder2.valueView).goBack();
        return true;
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint("SetJavaScriptEnabled")
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        char[] cArr = new char[8];
        cArr[3] = (char) (31318 ^ 31290);
        cArr[2] = (char) (cArr[3] ^ 10);
        cArr[6] = (char) (cArr[3] ^ 9);
        cArr[0] = (char) (cArr[3] ^ 5);
        cArr[7] = (char) (cArr[0] ^ 27);
        cArr[4] = (char) (cArr[0] ^ 8);
        cArr[5] = (char) (cArr[2] ^ 18);
        cArr[1] = (char) (cArr[2] ^ 8);
        String internString = new String(cArr).intern();
        Checks.requireNonNullParam(layoutInflater, internString);
        // The title comes from the navigation argument label, and this fragment registers itself
        // as menu provider before the layout is inflated.
        FragmentUiKt.setToolbarTitle(this, ((BundleArgs2) this.viewModel.getValue()).label);
        FragmentUiKt.addMenuProvider(this, this);
        View inflate = layoutInflater.inflate(R.layout.fragment_bevestor_details, viewGroup, false);
        // i holds the id currently being looked up so the failure path at the end can name the
        // missing view. It stays progressCircle if that lookup fails and becomes the WebView id
        // once the progress bar has been found.
        int i = R.id.progressCircle;
        ProgressBar progressBar = (ProgressBar) AppUtils.findViewInChildren(inflate, R.id.progressCircle);
        if (progressBar != null) {
            i = R.id.webview_bevestor_details;
            WebView webView = (WebView) AppUtils.findViewInChildren(inflate, R.id.webview_bevestor_details);
            if (webView != null) {
                // The layout's root is cast to FrameLayout; it becomes the binding's root and the
                // view this method returns.
                FrameLayout frameLayout = (FrameLayout) inflate;
                this.binding = new SellableItemHolder(frameLayout, progressBar, webView);
                char[] cArr2 = new char[12];
                cArr2[4] = (char) (65085 ^ 65106);
                cArr2[7] = (char) (cArr2[4] ^ 71);
                cArr2[0] = (char) (cArr2[7] ^ 79);
                cArr2[9] = (char) (cArr2[0] ^ 73);
                cArr2[11] = (char) (cArr2[9] ^ 7);
                cArr2[8] = (char) (cArr2[11] ^ 7);
                cArr2[3] = (char) (cArr2[7] ^ 122);
                cArr2[2] = (char) (cArr2[3] ^ 38);
                cArr2[6] = (char) (cArr2[4] ^ 27);
                cArr2[10] = (char) (cArr2[3] ^ 124);
                cArr2[5] = (char) (cArr2[9] ^ 65);
                cArr2[1] = (char) (cArr2[4] ^ 10);
                String internString2 = new String(cArr2).intern();
                Checks.checkNotNullNamed(frameLayout, internString2);
                SellableItemHolder sellableItemHolder = this.binding;
                Checks.checkNotNull(sellableItemHolder);
                final WebView webView2 = (WebView) sellableItemHolder.valueView;
                char[] cArr3 = new char[22];
                cArr3[9] = (char) (7554 ^ 7668);
                cArr3[4] = (char) (cArr3[9] ^ 31);
                cArr3[11] = (char) (cArr3[9] ^ 5);
                cArr3[16] = (char) (cArr3[4] ^ 12);
                cArr3[14] = (char) (cArr3[16] ^ 23);
                cArr3[18] = (char) (cArr3[11] ^ 18);
                cArr3[10] = (char) (cArr3[14] ^ 23);
                cArr3[7] = (char) (cArr3[10] ^ 39);
                cArr3[21] = (char) (cArr3[9] ^ 5);
                cArr3[6] = (char) (cArr3[7] ^ 53);
                cArr3[1] = (char) (cArr3[6] ^ 18);
                cArr3[20] = (char) (cArr3[6] ^ 27);
                cArr3[19] = (char) (cArr3[14] ^ 27);
                cArr3[5] = (char) (cArr3[11] ^ 22);
                cArr3[12] = (char) (cArr3[10] ^ 17);
                cArr3[13] = (char) (cArr3[5] ^ 10);
                cArr3[8] = (char) (cArr3[16] ^ 0);
                cArr3[15] = (char) (cArr3[4] ^ 45);
                cArr3[0] = (char) (cArr3[12] ^ 3);
                cArr3[3] = (char) (cArr3[1] ^ 19);
                cArr3[2] = (char) (cArr3[13] ^ 13);
                cArr3[17] = (char) (cArr3[20] ^ 24);
                String internString3 = new String(cArr3).intern();
                Checks.checkNotNullNamed(webView2, internString3);
                // JavaScript is switched on before any page is loaded; pages reach the WebView
                // only later, through the LiveData observer below.
                webView2.getSettings().setJavaScriptEnabled(true);
                webView2.setWebViewClient(new WebViewClient() {
                    @Override
                    @SuppressLint({"NewApi"})
                    public final void onReceivedError(WebView webView3, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                        // Only errors of the main frame end this screen. Failures of sub-resources
                        // such as images or scripts reach this method too but are ignored, while a
                        // main-frame error shows the error dialog and pops this destination off
                        // the back stack.
                        Context context = BevestorDetailsFragment.this.getContext();
                        // getContext is null once the fragment is detached. In that case the
                        // dialog and the navigation call below are both skipped.
                        if (context == null || !webResourceRequest.isForMainFrame()) {
                            return;
                        }
                        if (context != null) {
                            // The error dialog's four texts come from string resources, and the
                            // same runtime-built name string is reused for every null check.
                            String errorText = BevestorDetailsFragment.this.getString(R.string.error);
                            char[] cArr4 = new char[14];
                            cArr4[4] = (char) (7979 ^ 8031);
                            cArr4[9] = (char) (cArr4[4] ^ 92);
                            cArr4[13] = (char) (cArr4[9] ^ 1);
                            cArr4[12] = (char) (cArr4[13] ^ 7);
                            cArr4[8] = (char) (cArr4[4] ^ 19);
                            cArr4[7] = (char) (cArr4[8] ^ 9);
                            cArr4[1] = (char) (cArr4[4] ^ 17);
                            cArr4[11] = (char) (cArr4[9] ^ 6);
                            cArr4[6] = (char) (cArr4[8] ^ 14);
                            cArr4[5] = (char) (cArr4[13] ^ 91);
                            cArr4[3] = (char) (cArr4[5] ^ 33);
                            cArr4[0] = (char) (cArr4[6] ^ 14);
                            cArr4[10] = (char) (cArr4[0] ^ 73);
                            cArr4[2] = (char) (cArr4[6] ^ 29);
                            String internString4 = new String(cArr4).intern();
                            Checks.checkNotNullNamed(errorText, internString4);
                            String connectionProblemText = BevestorDetailsFragment.this.getString(R.string.error_connection_problem);
                            Checks.checkNotNullNamed(connectionProblemText, internString4);
                            String titleText = BevestorDetailsFragment.this.getString(R.string.asset_detail_bevestor_title);
                            Checks.checkNotNullNamed(titleText, internString4);
                            String detailsErrorText = BevestorDetailsFragment.this.getString(R.string.error_bevestor_cant_load_details);
                            Checks.checkNotNullNamed(detailsErrorText, internString4);
                            ConnectionHelper.showErrorDialog(context, errorText, connectionProblemText, titleText, detailsErrorText, null);
                        }
                        // Runs after the dialog was shown.
                        SecurityHelper.findNavController(BevestorDetailsFragment.this).popBackStack();
                    }
                });
                // The factory, the creation extras and the ViewModelStore all come from the
                // activity. Other fragments of the same activity therefore get this same view
                // model instance, and its state outlives this fragment's view.
                FragmentActivity activityHost = requireActivity();
                ActivityViewModelFactory activityViewModelFactory = new ActivityViewModelFactory(activityHost);
                ClassRef wrap = ServiceRegistry.wrap(BevestorPasswordViewModel.class);
                ActivityCreationExtras activityCreationExtras = new ActivityCreationExtras(activityHost);
                ActivityViewModelStore activityViewModelStore = new ActivityViewModelStore(activityHost);
                ViewModelLazy viewModelLazy = new ViewModelLazy<>(wrap, activityCreationExtras, activityViewModelFactory, activityViewModelStore);
                final kotlin.Lazy viewModelProvider = viewModelLazy;
                // Reading the lazy here creates or fetches the view model on the main thread. The
                // coroutines later read the same lazy and receive this instance.
                LiveData liveData = ((BevestorPasswordViewModel) viewModelLazy.getValue()).result;
                LifecycleOwner lifecycleHost = getViewLifecycleOwner();
                SellableItemHolder sellableItemHolder2 = this.binding;
                Checks.checkNotNull(sellableItemHolder2);
                WebView webView3 = (WebView) sellableItemHolder2.valueView;
                Checks.checkNotNullNamed(webView3, internString3);
                // Observing with the view lifecycle owner stops delivery when the view is
                // destroyed. Each value emitted by result goes to a LoadUrlObserver bound to the
                // current WebView.
                liveData.observe(lifecycleHost, new LoadUrlObserver(webView3));
                @LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.bevestor.BevestorDetailsFragment$onCreateView$3", f = "BevestorDetailsFragment.kt", l = {80}, m = "invokeSuspend")
                final class LoadDetailsCoroutine extends LambdaBase implements Combiner {
                    // Resume point: 0 before the first run and 1 once the runInContext call has
                    // been started.
                    public int label;

                    public LoadDetailsCoroutine(Continuation2<? super LoadDetailsCoroutine> continuation2) {
                        super(2, (Continuation2) continuation2);
                    }

                    @Override // app.core.LambdaBase
                    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
                        // Every call builds a fresh instance with label 0; the scope argument obj
                        // is not kept.
                        return (Continuation2<Defaults2>) (Continuation2) new LoadDetailsCoroutine((Continuation2) continuation2);
                    }

                    @Override // app.core.Combiner
                    public final Object invoke(Object obj, Object obj2) {
                        // Runs a fresh instance immediately, with Defaults2.INSTANCE as the
                        // initial result value.
                        return ((LoadDetailsCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
                    }

                    @Override // app.core.LambdaBase
                    public final Object invokeSuspend(Object obj) {
                        // A call returns SuspensionMarker.COROUTINE_SUSPENDED when it suspended; that value must be passed upward
                        // unchanged.
                        SuspensionMarker coroutineSuspended = SuspensionMarker.COROUTINE_SUSPENDED;
                        // Label 0 starts the work, and label 1 means the runInContext call has
                        // resumed this body with its result in obj. Any other label is an invalid
                        // resume and ends in IllegalStateException.
                        int i1 = this.label;
                        if (i1 != 0) {
                            if (i1 != 1) {
                                char[] cArr5 = new char[47];
                                cArr5[0] = (char) (61296 ^ 61203);
                                cArr5[26] = (char) (cArr5[0] ^ 13);
                                cArr5[4] = (char) (cArr5[0] ^ 67);
                                cArr5[14] = (char) (cArr5[26] ^ 11);
                                cArr5[2] = (char) (cArr5[26] ^ 2);
                                cArr5[42] = (char) (cArr5[0] ^ 22);
                                cArr5[41] = (char) (cArr5[2] ^ 3);
                                cArr5[31] = (char) (cArr5[41] ^ 72);
                                cArr5[24] = (char) (cArr5[14] ^ 66);
                                cArr5[7] = (char) (cArr5[4] ^ 0);
                                cArr5[6] = (char) (cArr5[42] ^ 26);
                                cArr5[35] = (char) (cArr5[7] ^ 84);
                                cArr5[17] = (char) (cArr5[41] ^ 13);
                                cArr5[1] = (char) (cArr5[0] ^ 2);
                                cArr5[5] = (char) (cArr5[6] ^ 27);
                                cArr5[25] = (char) (cArr5[7] ^ 73);
                                cArr5[11] = (char) (cArr5[24] ^ 84);
                                cArr5[40] = (char) (cArr5[2] ^ 30);
                                cArr5[43] = (char) (cArr5[40] ^ 6);
                                cArr5[39] = (char) (cArr5[0] ^ 12);
                                cArr5[16] = (char) (cArr5[39] ^ 79);
                                cArr5[19] = (char) (cArr5[6] ^ 9);
                                cArr5[21] = (char) (cArr5[16] ^ 82);
                                cArr5[23] = (char) (cArr5[7] ^ 0);
                                cArr5[29] = (char) (cArr5[21] ^ 25);
                                cArr5[13] = (char) (cArr5[11] ^ 30);
                                cArr5[22] = (char) (cArr5[21] ^ 23);
                                cArr5[12] = (char) (cArr5[1] ^ 20);
                                cArr5[15] = (char) (cArr5[11] ^ 84);
                                cArr5[28] = (char) (cArr5[29] ^ 4);
                                cArr5[45] = (char) (cArr5[21] ^ 28);
                                cArr5[10] = (char) (cArr5[26] ^ 11);
                                cArr5[32] = (char) (cArr5[24] ^ 7);
                                cArr5[46] = (char) (cArr5[0] ^ 6);
                                cArr5[9] = (char) (cArr5[6] ^ 29);
                                cArr5[18] = (char) (cArr5[29] ^ 14);
                                cArr5[37] = (char) (cArr5[13] ^ 77);
                                cArr5[27] = (char) (cArr5[0] ^ 21);
                                cArr5[33] = (char) (cArr5[28] ^ 24);
                                cArr5[30] = (char) (cArr5[12] ^ 16);
                                cArr5[8] = (char) (cArr5[26] ^ 73);
                                cArr5[34] = (char) (cArr5[4] ^ 73);
                                cArr5[36] = (char) (cArr5[24] ^ 79);
                                cArr5[20] = (char) (cArr5[22] ^ 10);
                                cArr5[3] = (char) (cArr5[43] ^ 24);
                                cArr5[38] = (char) (cArr5[35] ^ 23);
                                cArr5[44] = (char) (cArr5[37] ^ 73);
                                throw new IllegalStateException(new String(cArr5).intern());
                            }
                            FintsCodec.throwCause(obj);
                        } else {
                            FintsCodec.throwCause(obj);
                            IoDispatcher workerPolicy = SharedDefaults.defaultFactory;
                            WaitForProgressCoroutine waitForProgressCoroutine = new WaitForProgressCoroutine(BevestorDetailsFragment.this, viewModelProvider, null);
                            // Setting label to 1 before the call means that if the call suspends,
                            // the next invokeSuspend takes the resumed branch instead of starting
                            // a second load.
                            this.label = 1;
                            if (LazyFactory.runInContext(workerPolicy, waitForProgressCoroutine, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        return Defaults2.INSTANCE;
                    }
                }
                // Launches a fresh LoadDetailsCoroutine in a scope built from
                // SharedDefaults.defaultPolicy. The launch returns at once, so the load runs while
                // the view is being returned.
                LazyFactory.launch$default(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new LoadDetailsCoroutine(null), 3);
                // Back navigation is hooked in two places: through attachWebBackNavigation for
                // this fragment and WebView, and through a BackKeyListener for key events that
                // reach the WebView.
                FragmentUiKt.attachWebBackNavigation(this, webView2, true);
                webView2.setOnKeyListener(new BackKeyListener(this));
                return frameLayout;
            }
        }
        // Reached only when a required view is missing from the inflated layout. The
        // NullPointerException message ends with the resource name for i; for example, if only the
        // WebView lookup failed, it names the WebView's id.
        String resourceName = inflate.getResources().getResourceName(i);
        char[] cArr4 = new char[31];
        cArr4[7] = (char) (34989 ^ 34957);
        cArr4[24] = (char) (cArr4[7] ^ 84);
        cArr4[6] = (char) (cArr4[24] ^ 19);
        cArr4[26] = (char) (cArr4[24] ^ 84);
        cArr4[1] = (char) (cArr4[7] ^ 73);
        cArr4[10] = (char) (cArr4[7] ^ 81);
        cArr4[29] = (char) (cArr4[6] ^ 93);
        cArr4[16] = (char) (cArr4[6] ^ 71);
        cArr4[27] = (char) (cArr4[6] ^ 46);
        cArr4[2] = (char) (cArr4[10] ^ 2);
        cArr4[14] = (char) (cArr4[27] ^ 44);
        cArr4[12] = (char) (cArr4[6] ^ 14);
        cArr4[23] = (char) (cArr4[10] ^ 24);
        cArr4[0] = (char) (cArr4[24] ^ 57);
        cArr4[4] = (char) (cArr4[2] ^ 26);
        cArr4[18] = (char) (cArr4[14] ^ 12);
        cArr4[30] = (char) (cArr4[7] ^ 0);
        cArr4[11] = (char) (cArr4[14] ^ 16);
        cArr4[17] = (char) (cArr4[7] ^ 86);
        cArr4[22] = (char) (cArr4[30] ^ 87);
        cArr4[19] = (char) (cArr4[17] ^ 19);
        cArr4[15] = (char) (cArr4[18] ^ 13);
        cArr4[28] = (char) (cArr4[16] ^ 100);
        cArr4[3] = (char) (cArr4[18] ^ 26);
        cArr4[5] = (char) (cArr4[19] ^ 11);
        cArr4[13] = (char) (cArr4[11] ^ 7);
        cArr4[8] = (char) (cArr4[24] ^ 6);
        cArr4[20] = (char) (cArr4[24] ^ 3);
        cArr4[9] = (char) (cArr4[12] ^ 12);
        cArr4[25] = (char) (cArr4[19] ^ 13);
        cArr4[21] = (char) (cArr4[25] ^ 72);
        throw new NullPointerException(new String(cArr4).intern().concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // binding is cleared after super.onDestroyView, which releases the view tree while the
        // fragment object can stay alive, for example on the back stack. Any later use of binding
        // fails its checkNotNull.
        super.onDestroyView();
        this.binding = null;
    }

    @Override // app.core.ResultListener3
    public final void onResult(SafeContinuation safeContinuation, int i, String str, int i2) {
        char[] cArr = new char[7];
        cArr[1] = (char) (55298 ^ 55399);
        cArr[0] = (char) (cArr[1] ^ 8);
        cArr[3] = (char) (cArr[1] ^ 22);
        cArr[4] = (char) (cArr[0] ^ 12);
        cArr[5] = (char) (cArr[3] ^ 20);
        cArr[2] = (char) (cArr[0] ^ 30);
        cArr[6] = (char) (cArr[0] ^ 8);
        String internString = new String(cArr).intern();
        // Only the string argument is null-checked. The SafeContinuation and both ints are passed
        // on unchanged.
        Checks.requireNonNullParam(str, internString);
        // All four received values go into a new PinPasswordDialogFragment. It is shown on the
        // parent fragment manager under a fixed tag built at runtime, so the dialog holds the
        // continuation of whoever called onResult.
        DialogFragment pinPasswordDialogFragment = new PinPasswordDialogFragment(safeContinuation, i, str, i2);
        FragmentManager fragmentManager = getParentFragmentManager();
        char[] cArr2 = new char[14];
        cArr2[10] = (char) (29072 ^ 29169);
        cArr2[6] = (char) (cArr2[10] ^ 19);
        cArr2[0] = (char) (cArr2[10] ^ 49);
        cArr2[11] = (char) (cArr2[0] ^ 60);
        cArr2[4] = (char) (cArr2[0] ^ 39);
        cArr2[5] = (char) (cArr2[6] ^ 29);
        cArr2[12] = (char) (cArr2[0] ^ 63);
        cArr2[9] = (char) (cArr2[5] ^ 6);
        cArr2[8] = (char) (cArr2[12] ^ 43);
        cArr2[13] = (char) (cArr2[0] ^ 55);
        cArr2[7] = (char) (cArr2[12] ^ 11);
        cArr2[1] = (char) (cArr2[11] ^ 13);
        cArr2[3] = (char) (cArr2[0] ^ 35);
        cArr2[2] = (char) (cArr2[10] ^ 18);
        pinPasswordDialogFragment.show(fragmentManager, new String(cArr2).intern());
    }
}
