/*
 * Shows one depot's asset list in a RecyclerView with pull-to-refresh, fed by a DepotViewModel
 * whose LiveData streams (items, refreshFlag, lastUpdate) are observed against the view lifecycle.
 * onCreate resolves the view model, onCreateView reads depotId and shouldRefresh from the
 * navigation arguments and builds the binding, and onViewCreated wires the observers and then
 * either asks the view model to load the list or launches a refresh coroutine. That coroutine
 * refreshes the depot assets, fetches tags for pending entries that have a reference, and reloads
 * the web session client; when it completes, reloadDepot resets the loading flag and the swipe
 * indicator. During a refresh the fragment is also handed to the view model as callback receiver,
 * PIN result listener and order target, and the cancelled flag decides whether those callbacks go
 * ahead. The lazy service fields are created in the constructor and shared by all of these paths.
 */
package de.jaldavik.sdepot.feature.depot.detail.implementation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import app.core.AppUtils;
import app.core.SfmAccountSettings;
import app.core.SessionSource2;
import app.core.AsyncExtensionsKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.core.BundleArgs3;
import app.core.CallbackReceiver;
import app.core.ChipSelectionState;
import app.core.Checks;
import app.core.ClassRef;
import app.core.ComponentInstance;
import app.core.ComponentDependencyResolver;
import app.core.LazyRef;
import de.jaldavik.sdepot.feature.portfolio.implementation.LoginServiceResolver;
import app.core.ConfigCallback;
import app.core.ContentItem;
import app.core.ContentItemAdapter;
import app.core.Continuation2;
import app.core.CoroutineSingletons;
import app.core.DebugMetadata;
import app.core.Defaults2;
import app.core.DepotBinding;
import app.core.DepotCallbackProvider;
import app.core.Invoice;
import app.core.SessionCredentials3;
import app.core.DepotOrder;
import app.core.DepotRequest3;
import app.core.DepotAccounts;
import app.core.DepotViewModel;
import app.core.DispatchRunnable2;
import app.core.TaskType;
import app.core.DualServiceProvider;
import app.core.Enableable;
import app.core.FintsCodec;
import app.core.FlowSource;
import app.core.FragmentLifecycleOwner;
import app.core.FragmentUiKt;
import app.core.InstanceHolder;
import app.core.Lambda;
import app.core.LazyImpl;
import app.core.LazyMode;
import app.core.ListAdapterBase;
import app.core.LoginService;
import app.core.NavigationHost;
import app.core.Node;
import app.core.SafeContinuation;
import app.core.PinPasswordDialogFragment;
import app.core.SuspendListLoader;
import app.core.ListLoaderDependencyProvider;
import app.core.PullRefreshListener;
import app.core.ResultListener3;
import app.core.ResultTask;
import app.core.ServiceEventListener;
import app.core.ServiceRegistry;
import app.core.SuspendBlock;
import app.core.Transformer;
import androidx.navigation.NavArgsLazy;
import app.core.ViewModelResolver;
import app.core.WebSessionHost;

/**
 * Implements CallbackReceiver, ResultListener3 and DepotOrder so that the refresh coroutine can
 * pass this same instance three times into SessionCredentials3; onCallbackData, onResult, show and
 * isCancelled are the methods that serve those roles.
 */
public final class DepotFragment extends Fragment implements CallbackReceiver, ResultListener3, DepotOrder {
    public static final int INIT_MARKER;
    /**
     * Non-null only from the end of onCreateView until onDestroyView clears it. onViewCreated
     * asserts it is present, while reloadDepot null-checks it because a refresh can finish after
     * the view is gone.
     */
    public DepotBinding binding;
    /**
     * Copied from the navigation argument's enabled field in onCreateView. It is the first
     * condition onViewCreated checks before it starts a refresh coroutine.
     */
    public boolean shouldRefresh;
    /**
     * Set to false just before a refresh coroutine is launched. While it is true, onCallbackData
     * resumes its continuation with -1 and onResult resumes with a failure, and neither opens any
     * UI.
     */
    public boolean cancelled;
    /**
     * Assigned in onCreate. Every read checks it for null and raises an error through
     * Checks.throwWithMessage instead of continuing.
     */
    public DepotViewModel viewModel;
    /**
     * Reads BundleArgs3 from this fragment's arguments on first access. onCreateView is the first
     * reader.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(ServiceRegistry.wrap(BundleArgs3.class), new ArgumentsLookup(this));
    /**
     * The adapter factory calls getValue on this, so the first access to adapterLazy also resolves
     * the repository. FlagObserver uses the same instance.
     */
    public final LazyRef repositoryLazy;
    /**
     * Built with the default codec rather than the SYNCHRONIZED mode used for the other lazies.
     * Its value is set on the RecyclerView and receives every list that the items observer
     * submits.
     */
    public final LazyImpl adapterLazy;
    /**
     * Its reload is the last step of both paths through the refresh coroutine.
     */
    public final LazyRef clientLazy;
    /**
     * Collected when a refresh starts, and paused in onViewStateRestored, reloadDepot and
     * onDestroy.
     */
    public final LazyRef navigatorLazy;
    /**
     * Receives DepotRequest3 dialogs through show, the ResetLoadingFlag in reloadDepot, and is
     * bound into the LoadPortfolioReference when a refresh starts.
     */
    public final LazyRef portfolioServiceLazy;
    /**
     * Supplies the DualServiceProvider on which the refresh coroutine is launched.
     */
    public final LazyRef dispatcher_delegate$delegate;
    public final LazyRef storeProviderLazy;
    /**
     * Stays -1 until onCreateView copies the timeout field of the navigation arguments into it.
     * The view model uses it for both loadList and refreshDepotAssets.
     */
    public long depotId;
    /**
     * Holds the handle of the current refresh coroutine. It is reset before a new launch replaces
     * it and again in onDestroy.
     */
    public ChipSelectionState loadJob;
    /**
     * Starts in the same default state as loadJob and is reset with it in onDestroy.
     */
    public ChipSelectionState refreshJob;

    static {
        INIT_MARKER = 0;
    }

    public DepotFragment() {
        // Every lazy below except the adapter uses this mode, and each injector receives this
        // fragment.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.repositoryLazy = FintsCodec.createCodec(mode, new RepositoryInjector(this));
        // Takes no arguments (arity 0). Invoked once by adapterLazy, it wraps the repository's
        // NavigationHost in a ContentItemAdapter.
        final class AdapterFactory extends Lambda implements ResultTask {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ContentItemAdapter((NavigationHost) DepotFragment.this.repositoryLazy.getValue());
            }
        }
        this.adapterLazy = FintsCodec.createDefaultCodec(new AdapterFactory());
        this.clientLazy = FintsCodec.createCodec(mode, new ClientInjector(this));
        this.navigatorLazy = FintsCodec.createCodec(mode, new NavigatorInjector(this));
        this.portfolioServiceLazy = FintsCodec.createCodec(mode, new PortfolioServiceInjector(this));
        this.dispatcher_delegate$delegate = FintsCodec.createCodec(mode, new DispatcherInjector(this));
        this.storeProviderLazy = FintsCodec.createCodec(mode, new StoreInjector(this));
        // -1 marks that no navigation argument has been read yet.
        this.depotId = -1L;
        // Dereferences the provider, so a null provider fails here before the defaults are read.
        ChipSelectionState.provider.getClass();
        // Both jobs start in the default state, so reset() in onViewCreated or onDestroy is valid
        // before any refresh has been launched.
        this.loadJob = ChipSelectionState.Provider2.getDefault();
        this.refreshJob = ChipSelectionState.Provider2.getDefault();
    }

    // Decodes the parameter name checked for the node argument of onCallbackData.
    private static char[] nodeParamNameChars(int seed) {
        char[] cs = new char[11];
        // Only cs[8] depends on the seed. Every other slot is an XOR of an earlier slot, so the
        // seed passed in by onCallbackData fixes the whole name.
        cs[8] = (char) (0xffffd508 ^ seed);
        cs[1] = (char) (cs[8] ^ 0);
        cs[5] = (char) (cs[1] ^ 0x24);
        cs[10] = (char) (cs[1] ^ 0x16);
        cs[7] = (char) (cs[5] ^ 0x22);
        cs[3] = (char) (cs[8] ^ 0xa);
        cs[6] = (char) (cs[5] ^ 0x22);
        cs[2] = (char) (cs[1] ^ 0x15);
        cs[4] = (char) (cs[8] ^ 0x11);
        cs[9] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[5] ^ 0x25);
        return cs;
    }

    // Decodes the parameter name checked for the dispatcher argument of onCallbackData.
    private static char[] dispatcherParamNameChars(int seed) {
        char[] cs = new char[11];
        // cs[1] is the only slot taken from the seed; the rest follow from it through fixed XOR
        // steps.
        cs[1] = (char) (0xfffffcc5 ^ seed);
        cs[10] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[1] ^ 0x11);
        cs[0] = (char) (cs[6] ^ 6);
        cs[9] = (char) (cs[10] ^ 0x15);
        cs[3] = (char) (cs[1] ^ 0x10);
        cs[7] = (char) (cs[6] ^ 0x20);
        cs[5] = (char) (cs[7] ^ 0x27);
        cs[8] = (char) (cs[3] ^ 0xc);
        cs[2] = (char) (cs[10] ^ 0x14);
        cs[4] = (char) (cs[6] ^ 0x11);
        return cs;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Builds the parameter name that is reported if view is null.
        char[] cs = new char[4];
        cs[0] = (char) (0x300e ^ 0x3078);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[2] = (char) (cs[0] ^ 0x13);
        cs[3] = (char) (cs[1] ^ 0x1e);
        // The null check runs before super.onViewCreated, so a null view fails without any setup
        // happening.
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, savedInstanceState);
        DepotViewModel currentViewModel = this.viewModel;
        char[] cs1 = new char[9];
        cs1[7] = (char) (0x3171 ^ 0x3114);
        cs1[8] = (char) (cs1[7] ^ 9);
        cs1[5] = (char) (cs1[8] ^ 3);
        cs1[2] = (char) (cs1[7] ^ 0);
        cs1[6] = (char) (cs1[2] ^ 1);
        cs1[0] = (char) (cs1[5] ^ 0x19);
        cs1[1] = (char) (cs1[8] ^ 5);
        cs1[4] = (char) (cs1[8] ^ 0x21);
        cs1[3] = (char) (cs1[4] ^ 0x3a);
        // This one name is reused by every missing-view-model error in the method.
        String propertyName = new String(cs1).intern();
        if (currentViewModel == null) {
            Checks.throwWithMessage(propertyName);
            throw null;
        }
        // The current value can be null before the first load, and an empty list means the same as
        // null here.
        List currentContent = (List) currentViewModel.items.getValue();
        // Load only when the list holds no asset entries yet.
        boolean needLoad = true;
        if (currentContent != null && !currentContent.isEmpty()) {
            Iterator iterator = currentContent.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to SessionSource2 before the test. For example, a list of a
                // header entry followed by an SfmAccountSettings entry stops at the second element
                // with needLoad false, while a null or empty list leaves it true.
                if ((SessionSource2) iterator.next() instanceof SfmAccountSettings) {
                    needLoad = false;
                    break;
                }
            }
        }

        DepotViewModel listViewModel = this.viewModel;
        if (listViewModel == null) {
            Checks.throwWithMessage(propertyName);
            throw null;
        }
        LiveData depotList = listViewModel.items;
        // Using the view lifecycle owner detaches this observer at onDestroyView, so each new view
        // registers exactly one observer of its own.
        androidx.lifecycle.LifecycleOwner listOwner = getViewLifecycleOwner();
        final class DepotListObserver extends Lambda implements Transformer {
            public DepotListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Each emitted list is passed straight to the adapter's submit with the default
                // callback. The marker is read but does not affect the result.
                List items = (List) value;
                int initMarker = DepotFragment.INIT_MARKER;
                ListAdapterBase.submitWithDefault((ListAdapterBase) DepotFragment.this.adapterLazy.getValue(), items);
                return Defaults2.INSTANCE;
            }
        }
        depotList.observe(listOwner, new ObserverWrapper(new DepotListObserver()));
        // The view model is asked to load only when no asset entry is showing yet, so a recreated
        // view with data already loaded does not trigger a reload.
        if (needLoad) {
            DepotViewModel loadViewModel = this.viewModel;
            if (loadViewModel == null) {
                Checks.throwWithMessage(propertyName);
                throw null;
            }
            loadViewModel.loadList(this.depotId);
        }

        DepotBinding currentBinding = this.binding;
        // The binding was built by onCreateView, which runs before this method, so this assertion
        // holds under the normal lifecycle.
        Checks.checkNotNull(currentBinding);
        ((SwipeRefreshLayout) currentBinding.swipeRefresh).setEnabled(true);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        ((SwipeRefreshLayout) currentBinding.swipeRefresh).setOnRefreshListener(new PullRefreshListener(this));
        // A fresh lazy is created on every call. Because of the short-circuit &&, the login
        // service is resolved only when shouldRefresh is true, and needLoad is tested last.
        LazyRef loginService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new LoginServiceResolver(this));
        if (this.shouldRefresh && ((LoginService) loginService.getValue()).isSessionValid() && needLoad) {
            // Resets any earlier refresh job before the launch below overwrites the handle.
            this.loadJob.reset();
            // The navigator's events are collected into the portfolio service through
            // LoadPortfolioReference, with CancelLoadingAction as the companion handler.
            FlowSource.Defaults.collectDefault((ServiceEventListener) this.navigatorLazy.getValue(),
                    new LoadPortfolioReference((Enableable) this.portfolioServiceLazy.getValue()),
                    new CancelLoadingAction(this));
            // Cleared before the launch, so callbacks arriving during this refresh are handled
            // rather than refused.
            this.cancelled = false;
            @DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.detail.implementation.DepotFragment$onViewCreated$5", f = "DepotFragment.kt", l = {124,
                    133}, m = "invokeSuspend")
            final class PortfolioRefreshCoroutine extends SuspendBlock implements Transformer {
                // Holds the step to resume at. It is set just before each call that can suspend.
                public int label;

                public PortfolioRefreshCoroutine(Continuation2<? super PortfolioRefreshCoroutine> continuation) {
                    super(1, (Continuation2) continuation);
                }

                // Decodes the message of the unexpected state error.
                private char[] stateErrorChars(int seed) {
                    // Forty-seven characters chained by XOR from cs[32], the only slot that comes
                    // from the seed.
                    char[] cs = new char[47];
                    cs[32] = (char) (0x7d4d ^ seed);
                    cs[25] = (char) (cs[32] ^ 0x49);
                    cs[7] = (char) (cs[25] ^ 0x49);
                    cs[4] = (char) (cs[7] ^ 0);
                    cs[40] = (char) (cs[4] ^ 0x52);
                    cs[29] = (char) (cs[32] ^ 0x4b);
                    cs[46] = (char) (cs[7] ^ 0x45);
                    cs[38] = (char) (cs[29] ^ 8);
                    cs[31] = (char) (cs[4] ^ 7);
                    cs[24] = (char) (cs[31] ^ 0);
                    cs[26] = (char) (cs[46] ^ 0xb);
                    cs[19] = (char) (cs[24] ^ 0x41);
                    cs[28] = (char) (cs[4] ^ 0x4f);
                    cs[35] = (char) (cs[40] ^ 6);
                    cs[21] = (char) (cs[4] ^ 0x52);
                    cs[10] = (char) (cs[35] ^ 0x11);
                    cs[36] = (char) (cs[7] ^ 0x48);
                    cs[39] = (char) (cs[19] ^ 9);
                    cs[27] = (char) (cs[21] ^ 4);
                    cs[23] = (char) (cs[28] ^ 0x4f);
                    cs[41] = (char) (cs[40] ^ 0x1d);
                    cs[13] = (char) (cs[40] ^ 0x1f);
                    cs[45] = (char) (cs[26] ^ 0);
                    cs[12] = (char) (cs[29] ^ 0x1e);
                    cs[16] = (char) (cs[21] ^ 0x52);
                    cs[1] = (char) (cs[21] ^ 0x13);
                    cs[22] = (char) (cs[19] ^ 3);
                    cs[37] = (char) (cs[1] ^ 0x41);
                    cs[14] = (char) (cs[1] ^ 4);
                    cs[0] = (char) (cs[12] ^ 0x16);
                    cs[18] = (char) (cs[38] ^ 6);
                    cs[17] = (char) (cs[27] ^ 0x14);
                    cs[20] = (char) (cs[31] ^ 0x48);
                    cs[33] = (char) (cs[40] ^ 5);
                    cs[44] = (char) (cs[25] ^ 0);
                    cs[34] = (char) (cs[27] ^ 0x1f);
                    cs[9] = (char) (cs[4] ^ 0x52);
                    cs[5] = (char) (cs[45] ^ 0x1a);
                    cs[15] = (char) (cs[34] ^ 0x4e);
                    cs[2] = (char) (cs[10] ^ 9);
                    cs[30] = (char) (cs[15] ^ 0x42);
                    cs[11] = (char) (cs[44] ^ 0x1a);
                    cs[6] = (char) (cs[19] ^ 9);
                    cs[42] = (char) (cs[26] ^ 0x1b);
                    cs[3] = (char) (cs[35] ^ 0x18);
                    cs[43] = (char) (cs[5] ^ 0);
                    cs[8] = (char) (cs[29] ^ 0x4c);
                    return cs;
                }

                // Decodes the property name reported when the view model is missing.
                private char[] propertyNameChars(int seed) {
                    char[] cs = new char[9];
                    cs[3] = (char) (0xffffe85f ^ seed);
                    cs[8] = (char) (cs[3] ^ 0x1b);
                    cs[1] = (char) (cs[3] ^ 0x1e);
                    cs[0] = (char) (cs[1] ^ 0x1f);
                    cs[4] = (char) (cs[0] ^ 0x3b);
                    cs[5] = (char) (cs[0] ^ 0x19);
                    cs[7] = (char) (cs[1] ^ 0xc);
                    cs[2] = (char) (cs[0] ^ 0x13);
                    cs[6] = (char) (cs[2] ^ 1);
                    return cs;
                }

                @Override
                public final Object invoke(Object value) {
                    Continuation2 continuation = (Continuation2) value;
                    // Every invocation builds a new instance with the given continuation and
                    // starts it at label 0 with the unit value.
                    return new PortfolioRefreshCoroutine(continuation).invokeSuspend(Defaults2.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    // The name is used only if the view model turns out to be null at one of the
                    // two lookups below.
                    char[] cs = propertyNameChars(115 - 763426535 ^ 0xf5d5e1a4);
                    String missingName = new String(cs).intern();
                    DepotFragment fragment = DepotFragment.this;
                    // When resumed after the first suspension (label 1), only the failure check
                    // runs and control falls through to the tag step. When resumed with label 2,
                    // it goes straight to the final reload.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                char[] cs1 = stateErrorChars(1574340382 - -387773938 + 93);
                                String message = new String(cs1).intern();
                                throw new IllegalStateException(message);
                            }
                            // Rethrows a failure delivered by the suspended fetchTags before
                            // anything is reloaded.
                            FintsCodec.throwOnFailure(result);
                            ((WebSessionHost) fragment.clientLazy.getValue()).reload();
                            return Defaults2.INSTANCE;
                        }
                        // Rethrows a failure from refreshDepotAssets, so the tag step runs only if
                        // the refresh succeeded.
                        FintsCodec.throwOnFailure(result);
                    } else {
                        FintsCodec.throwOnFailure(result);
                        DepotViewModel loadViewModel = fragment.viewModel;
                        if (loadViewModel == null) {
                            Checks.throwWithMessage(missingName);
                            throw null;
                        }
                        long depotId = fragment.depotId;
                        FragmentActivity host = fragment.requireActivity();
                        // The activity is null when the host is not a MainActivity, and that null
                        // is passed on to SessionCredentials3.
                        MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
                        SessionCredentials3 loadContext = new SessionCredentials3(fragment, fragment, fragment, activity);
                        // Set before the call, so that if it suspends the resume enters the label
                        // 1 branch.
                        label = 1;
                        if (loadViewModel.refreshDepotAssets(depotId, loadContext, this) == suspended) {
                            return suspended;
                        }
                    }
                    DepotViewModel syncViewModel = fragment.viewModel;
                    if (syncViewModel == null) {
                        Checks.throwWithMessage(missingName);
                        throw null;
                    }
                    // Set before fetchTags for the same reason; a suspension there resumes in the
                    // label 2 branch.
                    label = 2;
                    ArrayList entries = syncViewModel.getDepotInteractor().getPending();
                    ArrayList<String> references = new ArrayList<>();
                    // Keeps only entries whose reference is non-null. For example, three pending
                    // invoices with one null reference give a two-element list.
                    for (Invoice entry : (ArrayList<Invoice>) entries) {
                        String reference = entry.reference;
                        if (reference != null) {
                            references.add(reference);
                        }
                    }
                    Object syncResult;
                    // The progress dialog and the tag fetch happen only when at least one
                    // reference exists; otherwise control goes straight to the reload.
                    if (!references.isEmpty()) {
                        Enableable presenter = (Enableable) syncViewModel.progressController.getValue();
                        String message = syncViewModel.getResourceProvider().getString2(com.jaldavik.mobile.android.invest.R.string.loading_portfolio);
                        String title = syncViewModel.getResourceProvider().getString2(com.jaldavik.mobile.android.invest.R.string.title_portfolio);
                        DepotType type = DepotAccounts.resolveDepotType(syncViewModel.depot);
                        String accountLabel = syncViewModel.depot.recipient;
                        // The dialog is built from the portfolio title and loading strings, the
                        // default refresh title, the depot type and the depot's recipient.
                        presenter.dispatch(new DepotRequest3(title, message,
                                new Integer(com.jaldavik.mobile.android.invest.R.string.refresh_dialog_title_default_text),
                                false, type, accountLabel, 8));
                        syncResult = ((SuspendListLoader) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ListLoaderDependencyProvider(syncViewModel)).getValue()).fetchTags(references, this);
                        // Any result other than the suspension marker is replaced by the unit
                        // value, so only a real suspension returns early.
                        if (syncResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            syncResult = Defaults2.INSTANCE;
                        }
                    } else {
                        syncResult = Defaults2.INSTANCE;
                    }
                    if (syncResult == suspended) {
                        return suspended;
                    }
                    ((WebSessionHost) fragment.clientLazy.getValue()).reload();
                    return Defaults2.INSTANCE;
                }
            }
            // Runs with the unit value once the coroutine completes and hands off to reloadDepot.
            final class RefreshCompleteHandler extends Lambda implements Transformer {
                public RefreshCompleteHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    Defaults2 unit = (Defaults2) value;
                    char[] cs = new char[2];
                    cs[1] = (char) (0x49ae ^ 0x49da);
                    cs[0] = (char) (cs[1] ^ 0x1d);
                    Checks.requireNonNullParam(unit, new String(cs).intern());
                    int initMarker = DepotFragment.INIT_MARKER;
                    DepotFragment.this.reloadDepot();
                    return Defaults2.INSTANCE;
                }
            }
            // Launches on the injected dispatcher and keeps the handle, so a later refresh or
            // onDestroy can reset it.
            this.loadJob = AsyncExtensionsKt.launchSuspendedWithScope(new PortfolioRefreshCoroutine(null),
                    (DualServiceProvider) this.dispatcher_delegate$delegate.getValue(), new RefreshCompleteHandler());
        }

        DepotViewModel loadedViewModel = this.viewModel;
        if (loadedViewModel == null) {
            Checks.throwWithMessage(propertyName);
            throw null;
        }
        LiveData loaded = loadedViewModel.refreshFlag;
        androidx.lifecycle.LifecycleOwner loadedOwner = getViewLifecycleOwner();
        final class FlagObserver extends Lambda implements Transformer {
            public FlagObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // The Boolean value is not read: every emission asks the repository host to
                // observe state with a new DepotDeletedDialogConfigurator.
                Boolean loadedFlag = (Boolean) value;
                DepotFragment fragment = DepotFragment.this;
                ((NavigationHost) fragment.repositoryLazy.getValue()).observeState(new DepotDeletedDialogConfigurator(fragment));
                return Defaults2.INSTANCE;
            }
        }
        loaded.observe(loadedOwner, new ObserverWrapper(new FlagObserver()));
        DepotViewModel refreshViewModel = this.viewModel;
        if (refreshViewModel == null) {
            Checks.throwWithMessage(propertyName);
            throw null;
        }
        LiveData lastRefresh = refreshViewModel.lastUpdate;
        androidx.lifecycle.LifecycleOwner refreshOwner = getViewLifecycleOwner();
        final class DateObserver extends Lambda implements Transformer {
            public DateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Date date = (Date) value;
                Fragment fragment = DepotFragment.this;
                // When no navigation bar is found, the date is dropped. Otherwise the update is
                // posted to the UI thread through DispatchRunnable2 with kind 1.
                NBFNavigation navigation = FragmentUiKt.findNavigation(fragment);
                if (navigation != null) {
                    fragment.requireActivity().runOnUiThread(new DispatchRunnable2(1, date, navigation));
                }
                return Defaults2.INSTANCE;
            }
        }
        lastRefresh.observe(refreshOwner, new ObserverWrapper(new DateObserver()));
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        // Pauses the navigator whenever view state is restored, even when no refresh is running.
        super.onViewStateRestored(savedInstanceState);
        ((ServiceEventListener) this.navigatorLazy.getValue()).pause();
    }

    public final void reloadDepot() {
        ((Enableable) this.portfolioServiceLazy.getValue()).observe(ResetLoadingFlag.INSTANCE);
        // Swipe handling is skipped once the view is destroyed. Each binding read is null-checked
        // separately because the binding is cleared in onDestroyView.
        if (getView() != null) {
            DepotBinding currentBinding = this.binding;
            SwipeRefreshLayout refreshLayout = null;
            SwipeRefreshLayout swipeRefresh;
            if (currentBinding != null) {
                swipeRefresh = (SwipeRefreshLayout) currentBinding.swipeRefresh;
            } else {
                swipeRefresh = null;
            }

            if (swipeRefresh != null) {
                // Enables the pull gesture again and then hides the spinner, leaving the list
                // ready for the next manual refresh.
                swipeRefresh.setEnabled(true);
            }

            currentBinding = this.binding;
            if (currentBinding != null) {
                refreshLayout = (SwipeRefreshLayout) currentBinding.swipeRefresh;
            }

            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }

        ((ServiceEventListener) this.navigatorLazy.getValue()).pause();
    }

    @Override
    public final void show(DepotRequest3 request) {
        ((Enableable) this.portfolioServiceLazy.getValue()).dispatch(request);
    }

    @Override
    public final boolean isCancelled() {
        // Exposes the flag that onCallbackData and onResult also check.
        return this.cancelled;
    }

    // Resolves the view model for this screen.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolving the store provider here ties the lazy's first access to onCreate.
        ViewModelResolver resolver = (ViewModelResolver) this.storeProviderLazy.getValue();
        LazyImpl instanceLazy = InstanceHolder.instanceLazy;
        InstanceHolder holder = InstanceHolder.InstanceAccessor.getInstance();
        ClassRef type = ServiceRegistry.wrap(DepotViewModel.class);
        // Dereferences the resolver, so a null resolver fails before the static factory is called.
        resolver.getClass();
        // The view model must exist before onCreateView and onViewCreated run, because both
        // lifecycle paths read it.
        this.viewModel = (DepotViewModel) ViewModelResolver.createViewModel(type, holder);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the name reported if inflater is null.
        char[] cs = new char[8];
        cs[3] = (char) (0x59bb ^ 0x59d7);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[2] = (char) (cs[3] ^ 0xa);
        cs[0] = (char) (cs[2] ^ 0xf);
        cs[7] = (char) (cs[5] ^ 6);
        cs[6] = (char) (cs[7] ^ 0x17);
        cs[1] = (char) (cs[0] ^ 7);
        cs[4] = (char) (cs[3] ^ 0xd);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        NavArgsLazy args = this.navArgs;
        // The arguments are read before inflating, so depotId and shouldRefresh are already set
        // when onViewCreated runs.
        this.depotId = ((BundleArgs3) args.getValue()).timeout;
        this.shouldRefresh = ((BundleArgs3) args.getValue()).enabled;
        View view = inflater.inflate(com.jaldavik.mobile.android.invest.R.layout.fragment_depot, container, false);
        // Tracks which lookup failed. It starts as the RecyclerView id and switches to the refresh
        // layout id once the RecyclerView is found.
        int missingId = com.jaldavik.mobile.android.invest.R.id.depot_asset_recyclerView;
        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInChildren(view,
                com.jaldavik.mobile.android.invest.R.id.depot_asset_recyclerView);
        if (recyclerView != null) {
            missingId = com.jaldavik.mobile.android.invest.R.id.depot_pull_to_refresh;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) AppUtils.findViewInChildren(view,
                    com.jaldavik.mobile.android.invest.R.id.depot_pull_to_refresh);
            if (refreshLayout != null) {
                // Assumes the inflated root is a ConstraintLayout; any other root type throws
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new DepotBinding(root, recyclerView, refreshLayout, 0);
                // Setting the adapter here makes the first access to adapterLazy, and with it the
                // repository, happen during view creation.
                recyclerView.setAdapter((ListAdapterBase) this.adapterLazy.getValue());
                DepotBinding currentBinding = this.binding;
                Checks.checkNotNull(currentBinding);
                char[] cs1 = new char[12];
                cs1[8] = (char) (0x5af ^ 0x581);
                cs1[0] = (char) (cs1[8] ^ 0x49);
                cs1[10] = (char) (cs1[8] ^ 0);
                cs1[4] = (char) (cs1[0] ^ 8);
                cs1[3] = (char) (cs1[10] ^ 0x7c);
                cs1[2] = (char) (cs1[0] ^ 0x13);
                cs1[5] = (char) (cs1[2] ^ 0x1b);
                cs1[9] = (char) (cs1[0] ^ 0x49);
                cs1[11] = (char) (cs1[4] ^ 0x46);
                cs1[7] = (char) (cs1[10] ^ 6);
                cs1[1] = (char) (cs1[9] ^ 0x4b);
                cs1[6] = (char) (cs1[10] ^ 0x5a);
                String valueName = new String(cs1).intern();
                ConstraintLayout bindingRoot = currentBinding.root;
                // Returns the root only after a named non-null check on it.
                Checks.checkNotNullNamed(bindingRoot, valueName);
                return bindingRoot;
            }
        }
        // Reports the resource name of whichever view was missing. For example, when the
        // RecyclerView exists but the refresh layout does not, missingId holds
        // depot_pull_to_refresh.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] cs1 = new char[31];
        cs1[21] = (char) (0x6be6 ^ 0x6bc6);
        cs1[2] = (char) (cs1[21] ^ 0x53);
        cs1[8] = (char) (cs1[2] ^ 1);
        cs1[23] = (char) (cs1[21] ^ 0x49);
        cs1[26] = (char) (cs1[8] ^ 0x52);
        cs1[12] = (char) (cs1[2] ^ 0x1a);
        cs1[22] = (char) (cs1[12] ^ 0x1e);
        cs1[17] = (char) (cs1[8] ^ 4);
        cs1[13] = (char) (cs1[26] ^ 0x52);
        cs1[3] = (char) (cs1[22] ^ 4);
        cs1[5] = (char) (cs1[22] ^ 0x19);
        cs1[18] = (char) (cs1[21] ^ 0x49);
        cs1[16] = (char) (cs1[13] ^ 0x52);
        cs1[14] = (char) (cs1[5] ^ 0xb);
        cs1[19] = (char) (cs1[17] ^ 0x13);
        cs1[9] = (char) (cs1[5] ^ 0xb);
        cs1[10] = (char) (cs1[18] ^ 0x18);
        cs1[4] = (char) (cs1[18] ^ 0);
        cs1[28] = (char) (cs1[23] ^ 0x2d);
        cs1[1] = (char) (cs1[23] ^ 0);
        cs1[27] = (char) (cs1[8] ^ 0x3b);
        cs1[25] = (char) (cs1[26] ^ 0x48);
        cs1[6] = (char) (cs1[4] ^ 0xe);
        cs1[0] = (char) (cs1[25] ^ 0x25);
        cs1[11] = (char) (cs1[5] ^ 0x1b);
        cs1[29] = (char) (cs1[22] ^ 0x4d);
        cs1[20] = (char) (cs1[10] ^ 6);
        cs1[7] = (char) (cs1[28] ^ 0x64);
        cs1[24] = (char) (cs1[13] ^ 6);
        cs1[30] = (char) (cs1[8] ^ 0x52);
        cs1[15] = (char) (cs1[10] ^ 0x15);
        String message = new String(cs1).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Hides the navigator and stops running jobs.
    @Override
    public final void onDestroy() {
        ((ServiceEventListener) this.navigatorLazy.getValue()).pause();
        // Both handles are reset after the navigator is paused and before super.onDestroy.
        this.loadJob.reset();
        this.refreshJob.reset();
        super.onDestroy();
    }

    // Drops the view binding.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here on reloadDepot skips the swipe work, and onViewCreated would fail its
        // assertion until onCreateView builds a new binding.
        this.binding = null;
    }

    @Override
    public final void onCallbackData(CFCallbackData requestData, SafeContinuation continuation, Node node, ConfigCallback callbackSettings, TaskType dispatchers) {
        // The node and dispatchers arguments are checked for null; requestData, continuation and
        // callbackSettings are not.
        char[] cs = nodeParamNameChars((0x50d66e9 ^ 0x9f4b33d) - 103);
        Checks.requireNonNullParam(node, new String(cs).intern());
        char[] cs1 = dispatcherParamNameChars((0x689ad821 ^ 0x42dd24fd) - 60);
        Checks.requireNonNullParam(dispatchers, new String(cs1).intern());
        // A cancelled refresh answers with -1 and never starts a component.
        if (this.cancelled) {
            continuation.resumeWith(-1);
            return;
        }
        // Packs every argument and this fragment into one provider. A new lazy is created and
        // resolved immediately, and the resulting component is started.
        DepotCallbackProvider provider = new DepotCallbackProvider(requestData, continuation, this, callbackSettings, dispatchers, node);
        ((ComponentInstance) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ComponentDependencyResolver(this, provider)).getValue()).start();
    }

    @Override
    public final void onPause() {
        DepotViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            // The view model is updated before super.onPause. If it is null, the error below is
            // raised and super.onPause is never reached.
            currentViewModel.onUpdate();
            super.onPause();
            return;
        }
        char[] cs = new char[9];
        cs[0] = (char) (0xfffffcc3 ^ 0xfffffcb5);
        cs[6] = (char) (cs[0] ^ 0x12);
        cs[3] = (char) (cs[0] ^ 1);
        cs[7] = (char) (cs[3] ^ 0x12);
        cs[1] = (char) (cs[7] ^ 0xc);
        cs[8] = (char) (cs[6] ^ 8);
        cs[4] = (char) (cs[3] ^ 0x3a);
        cs[2] = (char) (cs[1] ^ 0xc);
        cs[5] = (char) (cs[4] ^ 0x22);
        Checks.throwWithMessage(new String(cs).intern());
        throw null;
    }

    @Override
    public final void onResume() {
        // super.onResume runs first; the rest only checks that the view model is present.
        super.onResume();
        if (this.viewModel != null) {
            return;
        }
        char[] cs = new char[9];
        cs[8] = (char) (0x1c91 ^ 0x1cfd);
        cs[2] = (char) (cs[8] ^ 9);
        cs[7] = (char) (cs[2] ^ 0);
        cs[6] = (char) (cs[2] ^ 1);
        cs[3] = (char) (cs[6] ^ 0x13);
        cs[4] = (char) (cs[7] ^ 0x28);
        cs[1] = (char) (cs[6] ^ 0xd);
        cs[5] = (char) (cs[2] ^ 0xa);
        cs[0] = (char) (cs[3] ^ 1);
        Checks.throwWithMessage(new String(cs).intern());
        throw null;
    }

    @Override
    public final void onResult(SafeContinuation continuation, int authAction, String pinHint, int authType) {
        char[] cs = new char[7];
        cs[0] = (char) (0xffffe5f4 ^ 0xffffe599);
        cs[6] = (char) (cs[0] ^ 8);
        cs[5] = (char) (cs[0] ^ 0xa);
        cs[3] = (char) (cs[0] ^ 0x1e);
        cs[2] = (char) (cs[0] ^ 0x1e);
        cs[1] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[6] ^ 4);
        // Only pinHint is null-checked.
        Checks.requireNonNullParam(pinHint, new String(cs).intern());
        if (this.cancelled) {
            // When cancelled, the continuation is resumed with a failure wrapping a new Exception
            // and no dialog is shown.
            continuation.resumeWith(FintsCodec.createFailure(new Exception()));
            return;
        }
        // The dialog receives the continuation; this method does not resume it on this path.
        DialogFragment dialog = new PinPasswordDialogFragment(continuation, authAction, pinHint, authType);
        FragmentManager fragmentManager = getChildFragmentManager();
        char[] cs1 = new char[14];
        cs1[12] = (char) (0x4574 ^ 0x451b);
        cs1[10] = (char) (cs1[12] ^ 0xe);
        cs1[13] = (char) (cs1[10] ^ 6);
        cs1[4] = (char) (cs1[12] ^ 0x18);
        cs1[3] = (char) (cs1[12] ^ 0x1c);
        cs1[11] = (char) (cs1[3] ^ 0x1f);
        cs1[5] = (char) (cs1[3] ^ 0x1c);
        cs1[9] = (char) (cs1[5] ^ 6);
        cs1[8] = (char) (cs1[9] ^ 0x2d);
        cs1[0] = (char) (cs1[9] ^ 0x39);
        cs1[1] = (char) (cs1[3] ^ 0x12);
        cs1[6] = (char) (cs1[4] ^ 5);
        cs1[7] = (char) (cs1[9] ^ 0xd);
        cs1[2] = (char) (cs1[12] ^ 0x1c);
        // Shown on the child fragment manager, so the dialog is tied to this fragment, under a tag
        // built from the characters above.
        dialog.show(fragmentManager, new String(cs1).intern());
    }
}
