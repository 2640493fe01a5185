/*
 * Fragment that shows the portfolio list. onCreate obtains the PortfolioViewModel and reads three
 * navigation flags, and onCreateView inflates the binding and attaches the adapter. onViewCreated
 * wires LiveData observers and pull-to-refresh, opens a depot passed with the launching intent,
 * and shows the add-depot and setup dialogs. onResume chooses between showConnectionError, which
 * either shows an offline error and falls back to launchLoad or starts
 * PortfolioLoadFromRemoteContinuation, and launchLoad, which runs ReloadFromLocalContinuation. The
 * forceReload flag is shared state: once CancelLoadAction sets it, isCancelled, onCallbackData and
 * onResult make callbacks of the abandoned load give up. Collaborators are held in holders created
 * in the constructor and read through the getters.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.core.common.platform.extensions.LiveDataSubscriptions;
import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;
import de.jaldavik.sdepot.launch.DepotApplication;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.core.TaskType;
import androidx.fragment.app.FragmentActivity;
import app.core.ViewHelper;
import app.core.MessageQueue;
import app.core.DefaultFactoryGetter;
import app.core.CommonUtils;
import app.core.AnalyticsViewModel;
import app.core.AppUtils;
import app.core.AuthToken;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.CallbackReceiver;
import app.core.LaunchedJob;
import app.core.CoroutineJob;
import app.core.ChangeNotifyingLiveData;
import app.core.Checks;
import app.core.ChipSelectionState;
import app.core.ComponentInstance;
import app.core.ConfigCallback;
import app.core.ConnectionHelper;
import app.core.Defaults2;
import app.core.DepotAccounts;
import app.core.DepotOrder;
import app.core.DepotRequest3;
import app.core.DualServiceProvider;
import app.core.Either;
import app.core.EmptyList;
import app.core.EmptyMarker9;
import app.core.FintsCodec;
import app.core.FlagArgs2;
import app.core.FlagHolder;
import app.core.FragmentBinding;
import app.core.FragmentLifecycleOwner;
import app.core.IndexedSource;
import app.core.InstanceHolder;
import app.core.Invoice;
import app.core.ItemListAdapter;
import app.core.ItemPredicate;
import app.core.Job;
import app.core.KoinActivityComponent;
import app.core.Lambda;
import app.core.ComponentDependencyResolver;
import app.core.LazyFactory;
import app.core.LazyImpl;
import app.core.LazyMode;
import app.core.LifecycleCallbacks;
import app.core.LoadResultHandler;
import app.core.AsyncExtensionsKt;
import app.core.LoginService;
import app.core.MessageQueues;
import app.core.NavigationHost;
import app.core.FragmentUiKt;
import app.core.AppHelpers;
import app.core.NavigationTask;
import app.core.NavigatorHolder;
import app.core.Node;
import app.core.DepotRepository;
import app.core.PinPasswordDialogFragment;
import app.core.PortfolioErrorHandler;
import app.core.PortfolioFragmentCallback;
import app.core.PortfolioSCDDialogCoroutine;
import app.core.PortfolioItemsObserver;
import app.core.PortfolioLauncher;
import app.core.PortfolioLoadFromRemoteContinuation;
import app.core.ItemLoader;
import app.core.PortfolioRefreshAction;
import app.core.PortfolioRefreshUpdate;
import app.core.PortfolioReloadJob;
import app.core.PortfolioToDepotAssetListAction;
import app.core.PortfolioViewModel;
import app.core.RefreshEnabledUpdater;
import app.core.ReloadCompletionContinuation;
import app.core.ReloadFromLocalContinuation;
import app.core.RemoteSource;
import app.core.Result2;
import app.core.ResultListener3;
import app.core.ResultTask;
import app.core.RowItem;
import app.core.SafeContinuation;
import app.core.SdkException;
import app.core.SecurityHelper;
import app.core.SelectionTracker2;
import app.core.ServiceRegistry;
import app.core.SessionCredentials3;
import app.core.SharedDefaults;
import app.core.SheetCallbacks;
import app.core.StateResetter;
import app.core.SwipeRefreshHandler;
import app.core.TextChecks;
import app.core.TrackingEvent;
import app.core.Transformer;
import app.core.ClassRef;
import app.core.ValueHolder2;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;
import app.core.ViewModelResolver;
import app.core.WebSessionHost;

public final class PortfolioFragment extends Fragment implements CallbackReceiver, ResultListener3, DepotOrder {

    public static final int NO_FLAGS = 0;

    public FragmentBinding binding;
    /**
     * Cleared by showConnectionError just before a remote load starts and set by CancelLoadAction.
     * While it is true, isCancelled reports true, onCallbackData resumes with -1 and onResult
     * resumes with a failure.
     */
    public boolean forceReload;
    /**
     * True when onViewCreated opened a depot from the launching intent. It then keeps onResume off
     * the connection path and makes RequestFilter reject every request.
     */
    public boolean depotSelectionHandled;
    /**
     * Copied from the argument's visible flag in onCreate and cleared the first time onViewCreated
     * acts on it, so the setup request is made at most once per onCreate.
     */
    public boolean showSetupDialog;
    /**
     * Copied from the argument's expanded flag in onCreate and cleared by onViewCreated before the
     * add-depot info dialog is shown.
     */
    public boolean addDepotRequested;
    /**
     * Assigned in onCreate. Every later use checks it for null and throws with an assembled
     * message rather than continuing.
     */
    public PortfolioViewModel viewModel;
    public final ValueProvider3 navigationHandler;
    public final ValueProvider3 dialogHelper;
    public final ValueProvider3 stateHolder;
    public final ValueProvider3 presenter;
    public final NavArgsLazy argsDelegate;
    public final ValueProvider3 scope;
    public ChipSelectionState subscriptionA;
    /**
     * Holds the combined refreshing and item subscriptions. onViewCreated calls reset on the
     * previous value before creating new ones, so a recreated view does not keep the old view's
     * updaters.
     */
    public ChipSelectionState subscriptionB;
    public final ValueProvider3 viewModelProvider;
    /**
     * Overwritten from the argument's enabled flag in onCreate. onCreateView passes it to the
     * state holder's setVisible and then forces it to true, so a false value affects only the
     * first view created after onCreate.
     */
    public boolean initialLoad;
    /**
     * Holds the adapter produced by AdapterFactory; getAdapter reads it through getValue.
     */
    public final LazyImpl adapter;
    public final ValueProvider3 dialogController;

    /**
     * Only creates holders: each collaborator is wrapped with LazyMode.SYNCHRONIZED around a
     * resolver that receives this fragment, and the getters read them through getValue.
     */
    public PortfolioFragment() {
        LazyMode s1 = LazyMode.SYNCHRONIZED;
        navigationHandler = FintsCodec.createCodec(s1, new NavigationHostResolver(this));
        dialogHelper = FintsCodec.createCodec(s1, new WebSessionHostResolver(this));
        stateHolder = FintsCodec.createCodec(s1, new SelectionTrackerResolver(this));
        presenter = FintsCodec.createCodec(s1, new SheetCallbacksResolver(this));
        // Navigation arguments are read as FlagArgs2 through ArgumentsGetter; onCreate reads three
        // flags from them.
        argsDelegate = new NavArgsLazy<>(ServiceRegistry.wrap(FlagArgs2.class), new ArgumentsGetter(this));
        scope = FintsCodec.createCodec(s1, new ServiceProviderResolver(this));
        subscriptionA = ChipSelectionState.Provider2.getDefault();
        subscriptionB = ChipSelectionState.Provider2.getDefault();
        viewModelProvider = FintsCodec.createCodec(s1, new ViewModelProviderResolver(this));
        // This default holds only until onCreate overwrites it from the arguments.
        initialLoad = true;
        // Creates the list adapter from the child fragment manager and the presenter.
        // getChildFragmentManager throws IllegalStateException when the fragment is not attached.
        final class AdapterFactory extends Lambda implements ResultTask {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PortfolioFragment fragment = PortfolioFragment.this;
                FragmentManager manager = fragment.getChildFragmentManager();
                char[] cs = new char[28];
                cs[2] = (char) (0x6318 ^ 0x636c);
                cs[16] = (char) (cs[2] ^ 0x39);
                cs[21] = (char) (cs[2] ^ 0x11);
                cs[19] = (char) (cs[16] ^ 0x2c);
                cs[25] = (char) (cs[21] ^ 0x4b);
                cs[20] = (char) (cs[2] ^ 0x13);
                cs[11] = (char) (cs[16] ^ 0x2a);
                cs[4] = (char) (cs[11] ^ 0xf);
                cs[18] = (char) (cs[11] ^ 9);
                cs[17] = (char) (cs[25] ^ 0x4f);
                cs[8] = (char) (cs[18] ^ 0x28);
                cs[27] = (char) (cs[4] ^ 0x41);
                cs[10] = (char) (cs[18] ^ 0xf);
                cs[22] = (char) (cs[16] ^ 0x3f);
                cs[14] = (char) (cs[19] ^ 0xf);
                cs[9] = (char) (cs[20] ^ 0x15);
                cs[13] = (char) (cs[4] ^ 0xd);
                cs[26] = (char) (cs[19] ^ 0x4f);
                cs[15] = (char) (cs[25] ^ 0x5a);
                cs[6] = (char) (cs[18] ^ 2);
                cs[3] = (char) (cs[16] ^ 0xe);
                cs[0] = (char) (cs[8] ^ 0x21);
                cs[23] = (char) (cs[27] ^ 1);
                cs[12] = (char) (cs[19] ^ 0xc);
                cs[5] = (char) (cs[11] ^ 0xe);
                cs[24] = (char) (cs[12] ^ 0x43);
                cs[7] = (char) (cs[3] ^ 0x27);
                cs[1] = (char) (cs[23] ^ 0x4d);
                // The manager is checked under a name assembled above before the adapter receives
                // it.
                Checks.checkNotNullNamed(manager, new String(cs).intern());
                SheetCallbacks callbacks = fragment.getPresenter();
                return new ItemListAdapter(manager, callbacks);
            }
        }
        adapter = FintsCodec.createDefaultCodec(new AdapterFactory());
        dialogController = FintsCodec.createCodec(s1, new DialogControllerResolver(this));
    }

    /**
     * Static entry point that takes the fragment explicitly. It resets the state holder through
     * StateResetter, posts false to refreshing and, while a view exists, launches
     * PortfolioReloadJob on the view's lifecycle scope. It then pauses the presenter and launches
     * ReloadCompletionContinuation when hasLoadedItems holds and the view still exists. A null
     * view model skips all of this and throws.
     */
    public static final void reloadPortfolio(PortfolioFragment portfolioFragment) {
        portfolioFragment.getStateHolder().observe(StateResetter.INSTANCE);
        PortfolioViewModel portfolioViewModel = portfolioFragment.viewModel;
        if (portfolioViewModel != null) {
            portfolioViewModel.refreshing.postValueIfChanged(Boolean.FALSE);
            // getViewLifecycleOwner throws IllegalStateException when no view exists, so the view
            // is checked first; without a view no reload job starts.
            if (portfolioFragment.getView() != null) {
                LifecycleCoroutineScopeImpl lifecycleScope = AppHelpers.getLifecycleScope(portfolioFragment.getViewLifecycleOwner().getLifecycle());
                LazyFactory.launch(lifecycleScope, SharedDefaults.defaultPolicy, 0, new PortfolioReloadJob(portfolioFragment, null), 3); // the lifecycle scope's own (main) dispatcher: it touches views
            }
            portfolioFragment.getPresenter().pause();
            // Example: with the adapter outside its default layout and items containing a RowItem,
            // hasLoadedItems is false, so only the first job runs.
            if (portfolioFragment.hasLoadedItems() && portfolioFragment.getView() != null) {
                LifecycleCoroutineScopeImpl lifecycleScope = AppHelpers.getLifecycleScope(portfolioFragment.getViewLifecycleOwner().getLifecycle());
                LazyFactory.launch(lifecycleScope, SharedDefaults.defaultPolicy, 0, new ReloadCompletionContinuation(portfolioFragment, null), 3);
            }
            return;
        }
        // The error message is assembled only on this failure path.
        char[] cs = new char[9];
        cs[8] = (char) (0x7fe9 ^ 0x7f85);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[1] = (char) (cs[3] ^ 0x1e);
        cs[4] = (char) (cs[1] ^ 0x24);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[7] = (char) (cs[2] ^ 0);
        cs[6] = (char) (cs[4] ^ 0x29);
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[5] = (char) (cs[8] ^ 3);
        Checks.throwWithMessage(new String(cs).intern());
        // throwWithMessage is expected to throw, and throw null marks the branch as ending for the
        // compiler. If throwWithMessage ever returned, this line would raise a
        // NullPointerException instead.
        throw null;
    }

    /**
     * Fills an 11-character array. Slot 2 is a constant XOR the key, and each other slot is the
     * XOR of an already written slot with a fixed constant, so a different key changes every
     * character. onCallbackData is the only caller and supplies the key from inline arithmetic.
     */
    private static char[] accessParamChars(int key) {
        char[] cs = new char[11];
        cs[2] = (char) (0x11da ^ key);
        cs[10] = (char) (cs[2] ^ 0x14);
        cs[5] = (char) (cs[10] ^ 0x16);
        cs[6] = (char) (cs[2] ^ 5);
        cs[8] = (char) (cs[6] ^ 0xd);
        cs[9] = (char) (cs[8] ^ 9);
        cs[1] = (char) (cs[9] ^ 0x15);
        cs[3] = (char) (cs[2] ^ 4);
        cs[7] = (char) (cs[9] ^ 0x24);
        cs[0] = (char) (cs[3] ^ 7);
        cs[4] = (char) (cs[5] ^ 0x16);
        return cs;
    }

    /**
     * Same scheme as accessParamChars, with slot 0 as the seed. Its result is the name passed with
     * the node null check in onCallbackData.
     */
    private static char[] nodeParamChars(int key) {
        char[] cs = new char[11];
        cs[0] = (char) (0xffffd8bf ^ key);
        cs[9] = (char) (cs[0] ^ 0x17);
        cs[2] = (char) (cs[0] ^ 0x14);
        cs[1] = (char) (cs[0] ^ 1);
        cs[4] = (char) (cs[0] ^ 0x10);
        cs[5] = (char) (cs[1] ^ 0x24);
        cs[8] = (char) (cs[4] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 0x17);
        cs[7] = (char) (cs[0] ^ 7);
        cs[3] = (char) (cs[7] ^ 0xc);
        cs[10] = (char) (cs[8] ^ 0x16);
        return cs;
    }

    /**
     * Wires the view each time one is created: observers bound to the view lifecycle owner,
     * refresh subscriptions, and one-time actions driven by the launching intent and the
     * navigation flags. When the intent opens a depot, the method returns early and skips the
     * consent flag, the background dialog coroutine, the loading-state and last-updated observers,
     * and both dialogs.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        char[] cs = new char[4];
        cs[2] = (char) (0xffffb7c2 ^ 0xffffb7a7);
        cs[3] = (char) (cs[2] ^ 0x12);
        cs[0] = (char) (cs[3] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x1f);
        // The view is checked under a name assembled just above before super runs.
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, bundle);
        FragmentActivity host = requireActivity();
        DefaultFactoryGetter factoryGetter = new DefaultFactoryGetter(host);
        // The AnalyticsViewModel is scoped to the host activity through its store, factory and
        // creation extras, not to this fragment.
        ViewModelLazy analyticsLazy = new ViewModelLazy<>(ServiceRegistry.wrap(AnalyticsViewModel.class), new ViewModelStoreGetter(host), factoryGetter, new CreationExtrasGetter(host));
        ((AnalyticsViewModel) analyticsLazy.getValue()).getSession().populateStatistics();
        PortfolioViewModel portfolioViewModel = this.viewModel;
        char[] cs1 = new char[9];
        cs1[7] = (char) (0x12b6 ^ 0x12d3);
        cs1[2] = (char) (cs1[7] ^ 0);
        cs1[1] = (char) (cs1[2] ^ 0xc);
        cs1[4] = (char) (cs1[2] ^ 0x28);
        cs1[6] = (char) (cs1[2] ^ 1);
        cs1[8] = (char) (cs1[7] ^ 9);
        cs1[0] = (char) (cs1[7] ^ 0x13);
        cs1[3] = (char) (cs1[7] ^ 0x12);
        cs1[5] = (char) (cs1[3] ^ 0x18);
        // This message is reused by every null view model check in the method.
        String s = new String(cs1).intern();
        if (portfolioViewModel == null) {
            Checks.throwWithMessage(s);
            throw null;
        }
        LiveData portfolioItems = portfolioViewModel.portfolioItems;
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view registers a fresh one.
        portfolioItems.observe(owner, new LiveDataObserverWrapper(new PortfolioItemsObserver(this)));
        // The previous view's combined subscription is reset before new ones are created.
        this.subscriptionB.reset();
        PortfolioViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Checks.throwWithMessage(s);
            throw null;
        }
        FragmentBinding fragmentBinding = this.binding;
        // binding is set in onCreateView and cleared in onDestroyView, so it is present between
        // the two.
        Checks.checkNotNull(fragmentBinding);
        // flagHolder and valueHolder2 are shared by both updaters below. valueHolder2 starts as
        // the current item list, or EmptyList.INSTANCE when the LiveData has no value yet.
        FlagHolder flagHolder = new FlagHolder();
        ValueHolder2 valueHolder2 = new ValueHolder2<>();
        ChangeNotifyingLiveData<List<IndexedSource>> itemsData = viewModel.portfolioItems;
        List<IndexedSource> items = itemsData.getValue();
        valueHolder2.value = items == null ? EmptyList.INSTANCE : items;
        ItemPredicate itemPredicate = ItemPredicate.INSTANCE;
        // One updater runs on changes of refreshing and the other on changes of the item list;
        // both receive the same predicate and holders.
        ChipSelectionState refreshingSubscription = LiveDataSubscriptions.subscribe(viewModel.refreshing, new PortfolioRefreshUpdate(this, itemPredicate, flagHolder, valueHolder2));
        ChipSelectionState itemsSubscription = LiveDataSubscriptions.subscribe(itemsData, new RefreshEnabledUpdater(this, itemPredicate, flagHolder, valueHolder2));
        Iterable iterable = (Iterable) valueHolder2.value;
        // Pull-to-refresh is enabled as soon as one item matches the predicate.
        boolean z8 = false;
        // An empty Collection skips the loop and leaves refresh disabled, while any other Iterable
        // is iterated. Example: for items [a, b] where only b matches, the result is true after
        // two checks.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                if ((Boolean) itemPredicate.transform((IndexedSource) it2.next())) {
                    z8 = true;
                    break;
                }
            }
        }
        SwipeRefreshLayout swipeRefreshLayout = fragmentBinding.refreshLayout;
        swipeRefreshLayout.setEnabled(z8);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshHandler(this, 2));
        // Combining both into subscriptionB lets the next onViewCreated reset them together.
        this.subscriptionB = refreshingSubscription.createWith(itemsSubscription);
        Activity activity = getActivity();
        // A detached fragment has no activity, which leaves intent null and the depot-selection
        // result false.
        Intent intent = activity != null ? activity.getIntent() : null;
        boolean z2 = false;
        if (intent != null) {
            char[] cs2 = new char[31];
            cs2[3] = (char) (0xffff9d26 ^ 0xffff9d63);
            cs2[12] = (char) (cs2[3] ^ 0);
            cs2[24] = (char) (cs2[3] ^ 0x11);
            cs2[13] = (char) (cs2[3] ^ 0);
            cs2[8] = (char) (cs2[12] ^ 0);
            cs2[27] = (char) (cs2[12] ^ 8);
            cs2[25] = (char) (cs2[8] ^ 0xb);
            cs2[0] = (char) (cs2[3] ^ 0xc);
            cs2[4] = (char) (cs2[12] ^ 0xb);
            cs2[11] = (char) (cs2[24] ^ 0x10);
            cs2[23] = (char) (cs2[24] ^ 0x1b);
            cs2[15] = (char) (cs2[0] ^ 5);
            cs2[5] = (char) (cs2[0] ^ 0x1d);
            cs2[6] = (char) (cs2[11] ^ 0x1b);
            cs2[10] = (char) (cs2[3] ^ 0x1a);
            cs2[19] = (char) (cs2[11] ^ 0x1b);
            cs2[29] = (char) (cs2[0] ^ 0xc);
            cs2[17] = (char) (cs2[11] ^ 0xa);
            cs2[1] = (char) (cs2[11] ^ 0xa);
            cs2[30] = (char) (cs2[12] ^ 0x17);
            cs2[18] = (char) (cs2[23] ^ 4);
            cs2[22] = (char) (cs2[29] ^ 0x15);
            cs2[14] = (char) (cs2[30] ^ 2);
            cs2[2] = (char) (cs2[30] ^ 6);
            cs2[9] = (char) (cs2[3] ^ 0x1c);
            cs2[16] = (char) (cs2[10] ^ 0x16);
            cs2[28] = (char) (cs2[10] ^ 0x1d);
            cs2[21] = (char) (cs2[4] ^ 0xb);
            cs2[26] = (char) (cs2[14] ^ 5);
            cs2[20] = (char) (cs2[6] ^ 0x1b);
            cs2[7] = (char) (cs2[15] ^ 7);
            String intern = new String(cs2).intern();
            // A depot passed with the launching intent is opened once and the extra is consumed.
            if (intent.hasExtra(intern)) {
                String stringExtra = intent.getStringExtra(intern);
                intent.removeExtra(intern);
                if (stringExtra != null) {
                    PortfolioViewModel viewModel2 = this.viewModel;
                    if (viewModel2 == null) {
                        Checks.throwWithMessage(s);
                        throw null;
                    }
                    // A name with no match gives null, which maps to -1 and the default branch.
                    Invoice r = viewModel2.getPortfolioInteractor().findDepotByName(stringExtra, true);
                    DepotType type = r != null ? DepotAccounts.resolveDepotType(r) : null;
                    // WhenMappings turns the enum ordinal into case labels 1 to 9; a type absent
                    // from that table maps to 0 and falls to default.
                    switch (type == null ? -1
                            : WhenMappings.$SwitchMap$de$jaldavik$libsdepot$depots$DepotType[type.ordinal()]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7: {
                            // r is non-null here because a type is resolved only from a non-null
                            // r; the list navigation receives r's invoiceId.
                            MessageQueue navigator = MessageQueues.findFor(view);
                            navigator.navigate(new PortfolioToDepotAssetListAction(true, r.invoiceId));
                            z2 = true;
                            break;
                        }
                        case 8:
                        case 9: {
                            // An active state holder hands the depot to the presenter through
                            // onAttach but still reports false, so the rest of onViewCreated runs.
                            if (getStateHolder().isActive()) {
                                getPresenter().onAttach(r);
                                z2 = false;
                                break;
                            }
                            // Otherwise createError yields an Either. Right carries an AuthToken
                            // that is bound to the view (result true), Left ends with false, and
                            // any other subtype raises SdkException.
                            Either<Throwable, AuthToken> createError = getStateHolder().createError(r);
                            if (createError instanceof Either.Right) {
                                getPresenter().onBind(view, (AuthToken) ((Either.Right) createError).value);
                                z2 = true;
                                break;
                            }
                            if (!(createError instanceof Either.Left)) {
                                throw new SdkException();
                            }
                            z2 = false;
                            break;
                        }
                        default:
                            z2 = false;
                            break;
                    }
                }
            }
        }
        // The result is kept for onResume, where it keeps off the connection path, and for
        // RequestFilter.
        this.depotSelectionHandled = z2;
        if (z2) {
            // When a depot was opened, the state holder is flushed and nothing below runs for this
            // view.
            getStateHolder().flush();
            return;
        }
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) analyticsLazy.getValue();
        // busyFlag (the forced analytics consent) is raised only when the consent was never asked and depots are stored.
        if (!(analyticsViewModel.getSession().networkState.isEnabled() // the analytics consent was asked
                || ((DepotRepository) analyticsViewModel.value$delegate.getValue()).getPending().isEmpty())) {
            analyticsViewModel.busyFlag.postValueIfChanged(Boolean.TRUE);
        }
        PortfolioViewModel portfolioViewModel2 = this.viewModel;
        if (portfolioViewModel2 == null) {
            Checks.throwWithMessage(s);
            throw null;
        }
        // PortfolioSCDDialogCoroutine is launched in the scope that SecurityHelper.getCachedValue
        // returns for the view model, not in the view's lifecycle scope.
        LazyFactory.launch(SecurityHelper.getCachedValue(portfolioViewModel2), SharedDefaults.defaultFactory, 0, new PortfolioSCDDialogCoroutine(portfolioViewModel2, null), 2);
        PortfolioViewModel portfolioViewModel3 = this.viewModel;
        if (portfolioViewModel3 == null) {
            Checks.throwWithMessage(s);
            throw null;
        }
        LiveData loading = portfolioViewModel3.loadingState;
        androidx.lifecycle.LifecycleOwner loadingOwner = getViewLifecycleOwner();
        // The value is ignored: each post (the loader found deleted depots) shows the deleted-depots dialog.
        final class NavigationObserver extends Lambda implements Transformer {
            public NavigationObserver() {
                super(1);
            }

            @Override
            public final Object transform(Object o1) {
                PortfolioFragment fragment = PortfolioFragment.this;
                ((NavigationHost) fragment.navigationHandler.getValue()).observeState(new PortfolioErrorBinder(fragment));
                return Defaults2.INSTANCE;
            }
        }
        loading.observe(loadingOwner, new LiveDataObserverWrapper(new NavigationObserver()));
        PortfolioViewModel portfolioViewModel4 = this.viewModel;
        if (portfolioViewModel4 == null) {
            Checks.throwWithMessage(s);
            throw null;
        }
        LiveData lastUpdated = portfolioViewModel4.lastUpdated;
        androidx.lifecycle.LifecycleOwner updateOwner = getViewLifecycleOwner();
        // Ignores the posted value: each lastUpdated post looks up the NBFNavigation for this
        // fragment and, when one is found, runs NavigationTask with it.
        final class DateObserver extends Lambda implements Transformer {
            public DateObserver() {
                super(1);
            }

            @Override
            public final Object transform(Object o1) {
                PortfolioFragment fragment = PortfolioFragment.this;
                NBFNavigation navigation = FragmentUiKt.findNavigation(fragment);
                if (navigation != null) {
                    // runOnUiThread runs the task at once when already on the main thread and
                    // posts it otherwise.
                    fragment.requireActivity().runOnUiThread(new NavigationTask(2, navigation, fragment));
                }
                return Defaults2.INSTANCE;
            }
        }
        lastUpdated.observe(updateOwner, new LiveDataObserverWrapper(new DateObserver()));
        // The flag is cleared before the dialog is built, so the info dialog appears at most once
        // per onCreate even if the view is recreated; without a context nothing is shown.
        if (this.addDepotRequested) {
            this.addDepotRequested = false;
            Context context = getContext();
            if (context != null) {
                Context context1 = getContext();
                // Passed to showInfoDialog as its action. It tracks ADD_DEPOT on the
                // activity-scoped AnalyticsViewModel only when findActivity returns non-null, then
                // navigates to the directions for BackNavigationTarget.PORTFOLIO in either case.
                final class DepotSetupAction extends Lambda implements ResultTask {
                    public DepotSetupAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        Fragment fragment = PortfolioFragment.this;
                        MainActivity mainActivity = ViewHelper.findActivity(fragment.requireView());
                        if (mainActivity != null) {
                            DefaultFactoryGetter factoryGetter = new DefaultFactoryGetter(mainActivity);
                            ClassRef modelType = ServiceRegistry.wrap(AnalyticsViewModel.class);
                            ViewModelStoreGetter storeGetter = new ViewModelStoreGetter(mainActivity);
                            CreationExtrasGetter extrasGetter = new CreationExtrasGetter(mainActivity);
                            // The provider is built by hand from the factory, store and extras of
                            // the found activity, the same three sources onViewCreated gives its
                            // ViewModelLazy.
                            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryGetter.invoke();
                            androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeGetter.invoke();
                            ((AnalyticsViewModel) new ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasGetter.invoke())
                                    .get(CommonUtils.resolveClass(modelType))).trackEvent(TrackingEvent.ADD_DEPOT, null);
                        }
                        MessageQueues.findFor(fragment.requireView()).navigate(LazyFactory.directionsTo(BackNavigationTarget.PORTFOLIO));
                        return Defaults2.INSTANCE;
                    }
                }
                // The message is read through context1, a second getContext call; if that returns
                // null, the dialog receives a null message.
                ConnectionHelper.showInfoDialog(context, null,
                        context1 != null
                        ? context1.getString(com.jaldavik.mobile.android.invest.R.string.portfolio_depot_setup_add_new)
                        : null, new DepotSetupAction());
            }
        }
        // Consumed once, like addDepotRequested. The dialog controller receives the error handler,
        // callback and refresh action built around this fragment.
        if (this.showSetupDialog) {
            this.showSetupDialog = false;
            getDialogController().request(new PortfolioErrorHandler(this), new PortfolioFragmentCallback(this), new PortfolioRefreshAction(this));
        }
    }

    /**
     * Pauses the presenter once saved view state has been applied; onDestroy and reloadPortfolio
     * call the same pause.
     */
    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        getPresenter().pause();
    }

    /**
     * DepotOrder entry point: the request is forwarded unchanged to the state holder's dispatch.
     */
    @Override
    public final void show(DepotRequest3 rj) {
        getStateHolder().dispatch(rj);
    }

    /**
     * The four getters each read their holder's value and cast it to the collaborator type.
     */
    public final ItemListAdapter getAdapter() {
        return (ItemListAdapter) this.adapter.getValue();
    }

    public final SheetCallbacks getPresenter() {
        return (SheetCallbacks) this.presenter.getValue();
    }

    public final SelectionTracker2 getStateHolder() {
        return (SelectionTracker2) this.stateHolder.getValue();
    }

    public final LifecycleCallbacks getDialogController() {
        return (LifecycleCallbacks) this.dialogController.getValue();
    }

    /**
     * Returns false only when the adapter is not in its default layout and the current items
     * contain at least one RowItem; null or empty items return true. Example: a non-default layout
     * with items [x, RowItem] gives false, while a default layout gives true without reading the
     * items.
     */
    public final boolean hasLoadedItems() {
        boolean defaultLayout = getAdapter().isDefaultLayout();
        boolean b = true;
        if (!defaultLayout) {
            PortfolioViewModel portfolioViewModel = this.viewModel;
            // Reached only in the non-default layout; a missing view model throws with a message
            // assembled here.
            if (portfolioViewModel == null) {
                char[] cs = new char[9];
                cs[4] = (char) (0xffffa4b9 ^ 0xffffa4f4);
                cs[8] = (char) (cs[4] ^ 0x21);
                cs[3] = (char) (cs[4] ^ 0x3a);
                cs[2] = (char) (cs[8] ^ 9);
                cs[1] = (char) (cs[8] ^ 5);
                cs[5] = (char) (cs[8] ^ 3);
                cs[0] = (char) (cs[5] ^ 0x19);
                cs[7] = (char) (cs[1] ^ 0xc);
                cs[6] = (char) (cs[4] ^ 0x29);
                Checks.throwWithMessage(new String(cs).intern());
                throw null;
            }
            List<IndexedSource> d = portfolioViewModel.portfolioItems.getValue();
            boolean z = true;
            if (d != null && !d.isEmpty()) {
                Iterator<IndexedSource> it2 = d.iterator();
                while (it2.hasNext()) {
                    if (it2.next() instanceof RowItem) {
                        z = false;
                        break;
                    }
                }
            }
            if (!z) {
                b = false;
            }
        }
        return b;
    }

    /**
     * Runs ReloadFromLocalContinuation through the DualServiceProvider held by scope, and
     * LoadResultHandler receives the outcome. It is called after the offline error, after a
     * cancelled remote load, and from onResume.
     */
    public final void launchLoad() {
        AsyncExtensionsKt.launchSuspendedWithScope(new ReloadFromLocalContinuation(this, null), (DualServiceProvider) this.scope.getValue(), new LoadResultHandler(this));
    }

    /**
     * An error dialog appears only when ConnectionHelper reports no network; the loader's loading
     * flag and refreshing are then cleared and a local load starts. With a network, it starts the
     * remote load and registers a filtered subscription whose cancel action switches to a local
     * load. It then calls goBack on the web session host.
     */
    public final void showConnectionError() {
        boolean z = !ConnectionHelper.isNetworkAvailable(getContext());
        char[] cs = new char[9];
        cs[2] = (char) (0x1e2e ^ 0x1e4b);
        cs[7] = (char) (cs[2] ^ 0);
        cs[6] = (char) (cs[2] ^ 1);
        cs[5] = (char) (cs[2] ^ 0xa);
        cs[4] = (char) (cs[6] ^ 0x29);
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[8] = (char) (cs[6] ^ 8);
        cs[1] = (char) (cs[4] ^ 0x24);
        cs[3] = (char) (cs[2] ^ 0x12);
        // This message serves the view model null checks in both branches.
        String s = new String(cs).intern();
        if (z) {
            Context context = getContext();
            if (context != null) {
                String d0 = getString(com.jaldavik.mobile.android.invest.R.string.error);
                char[] cs1 = new char[14];
                cs1[3] = (char) (0xffffa734 ^ 0xffffa767);
                cs1[8] = (char) (cs1[3] ^ 0x34);
                cs1[2] = (char) (cs1[8] ^ 0x13);
                cs1[6] = (char) (cs1[8] ^ 0xe);
                cs1[10] = (char) (cs1[6] ^ 0x47);
                cs1[12] = (char) (cs1[8] ^ 0x49);
                cs1[9] = (char) (cs1[8] ^ 0x4f);
                cs1[7] = (char) (cs1[10] ^ 0x40);
                cs1[1] = (char) (cs1[3] ^ 0x36);
                cs1[4] = (char) (cs1[3] ^ 0x27);
                cs1[11] = (char) (cs1[7] ^ 0x40);
                cs1[13] = (char) (cs1[4] ^ 0x5d);
                cs1[5] = (char) (cs1[2] ^ 6);
                cs1[0] = (char) (cs1[13] ^ 0x4e);
                String intern = new String(cs1).intern();
                // All four resource strings are checked under the same name built above.
                Checks.checkNotNullNamed(d0, intern);
                String d02 = getString(com.jaldavik.mobile.android.invest.R.string.error_connection_problem);
                Checks.checkNotNullNamed(d02, intern);
                String d03 = getString(com.jaldavik.mobile.android.invest.R.string.depot_setup_select_institute);
                Checks.checkNotNullNamed(d03, intern);
                String d04 = getString(com.jaldavik.mobile.android.invest.R.string.depot_setup_exception_no_connection);
                Checks.checkNotNullNamed(d04, intern);
                ConnectionHelper.showErrorDialog(context, d0, d02, d03, d04, null);
            }
            PortfolioViewModel portfolioViewModel = this.viewModel;
            if (portfolioViewModel == null) {
                Checks.throwWithMessage(s);
                throw null;
            }
            ((ItemLoader) portfolioViewModel.portfolioLoaderLazy.getValue()).setLoading(false);
            PortfolioViewModel portfolioViewModel2 = this.viewModel;
            if (portfolioViewModel2 == null) {
                Checks.throwWithMessage(s);
                throw null;
            }
            portfolioViewModel2.refreshing.postValueIfChanged(Boolean.FALSE);
            // After clearing both flags, the offline path starts launchLoad and returns without
            // touching forceReload.
            launchLoad();
            return;
        }
        // forceReload is cleared before the new load starts, so callbacks from that load reach
        // onCallbackData and onResult instead of being rejected.
        this.forceReload = false;
        FragmentActivity host = requireActivity();
        // The fragment fills the first three arguments itself; the last is the host cast to
        // MainActivity, or null for any other host.
        SessionCredentials3 sessionCredentials3 = new SessionCredentials3(this, this, this, host instanceof MainActivity ? (MainActivity) host : null);
        PortfolioViewModel portfolioViewModel3 = this.viewModel;
        if (portfolioViewModel3 == null) {
            Checks.throwWithMessage(s);
            throw null;
        }
        PortfolioReloadReference reloadReference = new PortfolioReloadReference(this);
        // The job is captured by CancelLoadAction so that a cancel request stops exactly this
        // load.
        CoroutineJob loadJob = LazyFactory.launch(SecurityHelper.getCachedValue(portfolioViewModel3), SharedDefaults.defaultFactory, 0, new PortfolioLoadFromRemoteContinuation(portfolioViewModel3, sessionCredentials3, this, reloadReference, null), 2);
        // Accepts a request only while no depot was opened from the intent; the request itself is
        // only null-checked.
        final class RequestFilter extends Lambda implements Transformer {
            public RequestFilter() {
                super(1);
            }

            @Override
            public final Object transform(Object o1) {
                DepotRequest3 rj = (DepotRequest3) o1;
                char[] cs = new char[2];
                cs[0] = (char) (0x2952 ^ 0x293b);
                cs[1] = (char) (cs[0] ^ 0x1d);
                Checks.requireNonNullParam(rj, new String(cs).intern());
                return !PortfolioFragment.this.depotSelectionHandled;
            }
        }
        // Order matters: forceReload is raised before the job is cancelled, so callbacks still
        // arriving from the old load see it and give up. launchLoad then starts the replacement.
        final class CancelLoadAction extends Lambda implements ResultTask {
            public CancelLoadAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PortfolioFragment fragment = PortfolioFragment.this;
                fragment.forceReload = true;
                ((LaunchedJob) loadJob).cancel(null);
                fragment.launchLoad();
                return Defaults2.INSTANCE;
            }
        }
        // The DepotStateReference gives the presenter a function that subscribes a Transformer to
        // the state holder.
        getPresenter().collectFiltered(new DepotStateReference(getStateHolder()), new RequestFilter(), new CancelLoadAction());
        ((WebSessionHost) this.dialogHelper.getValue()).goBack();
    }

    /**
     * Reports forceReload, so it turns true once CancelLoadAction has run and false when
     * showConnectionError starts a remote load.
     */
    @Override
    public final boolean isCancelled() {
        return this.forceReload;
    }

    /**
     * Runs before onCreateView, so viewModel and the three flags are set before any view code
     * reads them. The argument's visible flag goes to showSetupDialog, expanded goes to
     * addDepotRequested, and enabled goes to initialLoad.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelResolver resolver = (ViewModelResolver) this.viewModelProvider.getValue();
        InstanceHolder holder = InstanceHolder.InstanceAccessor.getInstance();
        this.viewModel = (PortfolioViewModel) resolver.obtainViewModel(ServiceRegistry.wrap(PortfolioViewModel.class), holder);
        NavArgsLazy args = this.argsDelegate;
        this.showSetupDialog = ((FlagArgs2) args.getValue()).visible;
        this.addDepotRequested = ((FlagArgs2) args.getValue()).expanded;
        this.initialLoad = ((FlagArgs2) args.getValue()).enabled;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        char[] cs = new char[8];
        cs[2] = (char) (0xfffff638 ^ 0xfffff65e);
        cs[3] = (char) (cs[2] ^ 0xa);
        cs[5] = (char) (cs[2] ^ 0x12);
        cs[4] = (char) (cs[5] ^ 0x15);
        cs[7] = (char) (cs[4] ^ 0x13);
        cs[6] = (char) (cs[4] ^ 4);
        cs[1] = (char) (cs[6] ^ 0xb);
        cs[0] = (char) (cs[2] ^ 0xf);
        Checks.requireNonNullParam(layoutInflater, new String(cs).intern());
        // The state holder receives the argument value only on the first view created after
        // onCreate; afterwards initialLoad is true and later views pass true.
        getStateHolder().setVisible(this.initialLoad);
        if (!this.initialLoad) {
            this.initialLoad = true;
        }
        // The layout is inflated without attaching it to the container, because the fragment
        // framework adds the returned root itself; the container only supplies layout parameters.
        FragmentBinding inflate = (FragmentBinding) DataBindingUtil.inflate(layoutInflater,
                com.jaldavik.mobile.android.invest.R.layout.fragment_portfolio, viewGroup, false, null);
        this.binding = inflate;
        Checks.checkNotNull(inflate);
        // Each new view gets the same adapter instance held by the fragment.
        inflate.portfolioList.setAdapter(getAdapter());
        ViewDataBinding rootBinding = this.binding;
        Checks.checkNotNull(rootBinding);
        View view = rootBinding.getRoot();
        char[] cs1 = new char[12];
        cs1[10] = (char) (0xffffd36b ^ 0xffffd345);
        cs1[0] = (char) (cs1[10] ^ 0x49);
        cs1[3] = (char) (cs1[0] ^ 0x35);
        cs1[5] = (char) (cs1[10] ^ 0x41);
        cs1[6] = (char) (cs1[10] ^ 0x5a);
        cs1[8] = (char) (cs1[10] ^ 0);
        cs1[7] = (char) (cs1[6] ^ 0x5c);
        cs1[4] = (char) (cs1[10] ^ 0x41);
        cs1[2] = (char) (cs1[3] ^ 0x26);
        cs1[9] = (char) (cs1[10] ^ 0);
        cs1[1] = (char) (cs1[6] ^ 0x11);
        cs1[11] = (char) (cs1[7] ^ 1);
        // The root is checked under an assembled name before being returned.
        Checks.checkNotNullNamed(view, new String(cs1).intern());
        return view;
    }

    @Override
    public final void onDestroy() {
        getPresenter().pause();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected; checkNotNull on
        // binding fails if it is read before the next onCreateView.
        binding = null;
    }

    /**
     * If forceReload is set, the continuation resumes with -1 and no launcher starts. Otherwise a
     * component is created through ComponentDependencyResolver and started immediately.
     */
    @Override
    public final void onCallbackData(CFCallbackData cFCallbackData, SafeContinuation safeContinuation, Node node, ConfigCallback configCallback, TaskType accessType) {
        // Subtraction binds tighter than ^, so the key is (77 - 422293720) XOR the hex constant,
        // computed in int arithmetic.
        char[] cs = nodeParamChars(77 - 422293720 ^ 0xb6ee97ae);
        Checks.requireNonNullParam(node, new String(cs).intern());
        // Both subtractions run left to right, and subtracting the negative literal adds it. The
        // sum stays below Integer.MAX_VALUE, so no overflow occurs.
        char[] cs1 = accessParamChars(394815857 - -139372611 - 9);
        Checks.requireNonNullParam(accessType, new String(cs1).intern());
        if (this.forceReload) {
            safeContinuation.resumeWith(-1);
            return;
        }
        // The next line wraps this launcher in a new holder and reads it at once, so every
        // callback starts its own component rather than reusing one.
        PortfolioLauncher launcher = new PortfolioLauncher(cFCallbackData, safeContinuation, this, configCallback, accessType, node);
        ((ComponentInstance) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ComponentDependencyResolver(this, launcher)).getValue()).start();
    }

    /**
     * onUpdate runs before super.onPause; a null view model throws before super.onPause is
     * reached.
     */
    @Override
    public final void onPause() {
        PortfolioViewModel portfolioViewModel = this.viewModel;
        if (portfolioViewModel != null) {
            portfolioViewModel.onUpdate();
            super.onPause();
            return;
        }
        char[] cs = new char[9];
        cs[4] = (char) (0xfffffa37 ^ 0xfffffa7a);
        cs[8] = (char) (cs[4] ^ 0x21);
        cs[3] = (char) (cs[8] ^ 0x1b);
        cs[0] = (char) (cs[4] ^ 0x3b);
        cs[1] = (char) (cs[0] ^ 0x1f);
        cs[7] = (char) (cs[0] ^ 0x13);
        cs[5] = (char) (cs[1] ^ 6);
        cs[6] = (char) (cs[4] ^ 0x29);
        cs[2] = (char) (cs[4] ^ 0x28);
        Checks.throwWithMessage(new String(cs).intern());
        throw null;
    }

    /**
     * Decides what to load on return. It first refreshes the view model and the options menu, then
     * computes two conditions from the state holder, the app config, the login session and the
     * view model's portfolioState; the connection path wins when both hold.
     */
    @Override
    public final void onResume() {
        super.onResume();
        PortfolioViewModel portfolioViewModel = this.viewModel;
        char[] cs = new char[9];
        cs[1] = (char) (0xffffa42d ^ 0xffffa444);
        cs[6] = (char) (cs[1] ^ 0xd);
        cs[3] = (char) (cs[1] ^ 0x1e);
        cs[2] = (char) (cs[3] ^ 0x12);
        cs[0] = (char) (cs[1] ^ 0x1f);
        cs[4] = (char) (cs[6] ^ 0x29);
        cs[7] = (char) (cs[4] ^ 0x28);
        cs[5] = (char) (cs[2] ^ 0xa);
        cs[8] = (char) (cs[5] ^ 3);
        String s = new String(cs).intern();
        if (portfolioViewModel == null) {
            Checks.throwWithMessage(s);
            throw null;
        }
        portfolioViewModel.onReset();
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        // Adapter items are updated whenever hasLoadedItems holds, which includes the default
        // layout.
        if (hasLoadedItems()) {
            getAdapter().updateItems();
        }
        boolean z2 = false;
        boolean z3;
        // A locked state holder leaves both conditions false, so nothing loads.
        if (!getStateHolder().isLocked()) {
            Application application = requireActivity().getApplication();
            char[] cs1 = new char[81];
            cs1[5] = (char) (0x28 ^ 0x4b);
            cs1[78] = (char) (cs1[5] ^ 0xa);
            cs1[56] = (char) (cs1[78] ^ 0x1d);
            cs1[30] = (char) (cs1[56] ^ 0x18);
            cs1[36] = (char) (cs1[78] ^ 0x49);
            cs1[22] = (char) (cs1[78] ^ 0x49);
            cs1[59] = (char) (cs1[36] ^ 0x41);
            cs1[10] = (char) (cs1[22] ^ 0x54);
            cs1[2] = (char) (cs1[56] ^ 0x18);
            cs1[46] = (char) (cs1[59] ^ 0xf);
            cs1[52] = (char) (cs1[46] ^ 0xa);
            cs1[23] = (char) (cs1[22] ^ 0x4e);
            cs1[26] = (char) (cs1[52] ^ 0x49);
            cs1[8] = (char) (cs1[52] ^ 0xa);
            cs1[80] = (char) (cs1[23] ^ 0);
            cs1[66] = (char) (cs1[59] ^ 4);
            cs1[60] = (char) (cs1[8] ^ 0x1b);
            cs1[34] = (char) (cs1[80] ^ 0x1e);
            cs1[6] = (char) (cs1[46] ^ 0xf);
            cs1[74] = (char) (cs1[80] ^ 7);
            cs1[72] = (char) (cs1[2] ^ 0x1c);
            cs1[71] = (char) (cs1[23] ^ 0x1e);
            cs1[63] = (char) (cs1[8] ^ 6);
            cs1[68] = (char) (cs1[46] ^ 1);
            cs1[19] = (char) (cs1[22] ^ 0);
            cs1[20] = (char) (cs1[36] ^ 0x54);
            cs1[69] = (char) (cs1[78] ^ 0x1d);
            cs1[55] = (char) (cs1[52] ^ 0xb);
            cs1[41] = (char) (cs1[34] ^ 4);
            cs1[44] = (char) (cs1[55] ^ 9);
            cs1[7] = (char) (cs1[46] ^ 0);
            cs1[25] = (char) (cs1[20] ^ 0x1a);
            cs1[73] = (char) (cs1[20] ^ 0x18);
            cs1[42] = (char) (cs1[66] ^ 4);
            cs1[13] = (char) (cs1[80] ^ 0xb);
            cs1[70] = (char) (cs1[36] ^ 0x61);
            cs1[53] = (char) (cs1[66] ^ 0);
            cs1[48] = (char) (cs1[26] ^ 0x43);
            cs1[28] = (char) (cs1[56] ^ 1);
            cs1[49] = (char) (cs1[30] ^ 0x16);
            cs1[61] = (char) (cs1[5] ^ 0xd);
            cs1[65] = (char) (cs1[42] ^ 0x25);
            cs1[37] = (char) (cs1[25] ^ 0xa);
            cs1[14] = (char) (cs1[26] ^ 0xd);
            cs1[43] = (char) (cs1[22] ^ 0x52);
            cs1[54] = (char) (cs1[63] ^ 0x18);
            cs1[29] = (char) (cs1[41] ^ 0x18);
            cs1[32] = (char) (cs1[78] ^ 0x1d);
            cs1[38] = (char) (cs1[2] ^ 9);
            cs1[39] = (char) (cs1[14] ^ 0xe);
            cs1[57] = (char) (cs1[44] ^ 0x48);
            cs1[45] = (char) (cs1[78] ^ 0);
            cs1[31] = (char) (cs1[32] ^ 0x54);
            cs1[15] = (char) (cs1[78] ^ 0xa);
            cs1[0] = (char) (cs1[68] ^ 1);
            cs1[1] = (char) (cs1[7] ^ 0x1b);
            cs1[16] = (char) (cs1[71] ^ 0x11);
            cs1[50] = (char) (cs1[61] ^ 0x40);
            cs1[67] = (char) (cs1[5] ^ 0x13);
            cs1[12] = (char) (cs1[52] ^ 6);
            cs1[11] = (char) (cs1[5] ^ 0x43);
            cs1[51] = (char) (cs1[19] ^ 0x53);
            cs1[21] = (char) (cs1[41] ^ 0x1b);
            cs1[76] = (char) (cs1[5] ^ 2);
            cs1[35] = (char) (cs1[7] ^ 0xb);
            cs1[64] = (char) (cs1[50] ^ 0);
            cs1[77] = (char) (cs1[28] ^ 1);
            cs1[75] = (char) (cs1[41] ^ 0x17);
            cs1[58] = (char) (cs1[76] ^ 0xd);
            cs1[27] = (char) (cs1[13] ^ 0xb);
            cs1[33] = (char) (cs1[8] ^ 0x17);
            cs1[47] = (char) (cs1[21] ^ 0xe);
            cs1[62] = (char) (cs1[64] ^ 0x4d);
            cs1[24] = (char) (cs1[33] ^ 0x16);
            cs1[17] = (char) (cs1[59] ^ 0x12);
            cs1[40] = (char) (cs1[70] ^ 0x32);
            cs1[9] = (char) (cs1[35] ^ 0xa);
            cs1[3] = (char) (cs1[46] ^ 2);
            cs1[18] = (char) (cs1[64] ^ 0x5a);
            cs1[79] = (char) (cs1[69] ^ 0x1b);
            cs1[4] = (char) (cs1[59] ^ 0x41);
            Checks.checkNotNullWithMessage(application, new String(cs1).intern());
            // The cast throws ClassCastException if the application is not a DepotApplication.
            DepotApplication depotApplication = (DepotApplication) application;
            // A fresh KoinActivityComponent resolves the RemoteSource; only a non-blank config
            // name allows the connection path.
            boolean notBlank = TextChecks.isNotBlank(((RemoteSource) new KoinActivityComponent(requireActivity(), depotApplication).koinGraph.getValue()).getConfig().name);
            boolean z4 = !this.depotSelectionHandled;
            // The login service holder is created on each resume and read immediately.
            ValueProvider3 loginServiceLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new LoginServiceResolver(this));
            boolean isSessionValid = ((LoginService) loginServiceLazy.getValue()).isSessionValid();
            PortfolioViewModel portfolioViewModel2 = this.viewModel;
            if (portfolioViewModel2 == null) {
                Checks.throwWithMessage(s);
                throw null;
            }
            boolean batch = portfolioViewModel2.portfolioState instanceof Result2.Batch;
            // Example: with a non-blank name, no intent depot and an invalid session, a
            // portfolioState of type Result2.Batch gives true, and any other state type gives
            // false.
            z3 = notBlank && z4 && (isSessionValid || batch);
        } else {
            z3 = false;
        }
        if (!getStateHolder().isLocked()) {
            PortfolioViewModel portfolioViewModel3 = this.viewModel;
            if (portfolioViewModel3 == null) {
                Checks.throwWithMessage(s);
                throw null;
            }
            EmptyMarker9 emptyState = portfolioViewModel3.portfolioState;
            // Local load condition: items already count as loaded, or portfolioState is of type
            // Single, IdSet or IdList.
            z2 = hasLoadedItems() || emptyState instanceof Result2.Single || emptyState instanceof Result2.IdSet
                    || emptyState instanceof Result2.IdList;
        }
        // When both conditions hold, only showConnectionError runs.
        if (z3) {
            showConnectionError();
        } else if (z2) {
            launchLoad();
        }
    }

    /**
     * A null str is rejected. While forceReload is set, the continuation is resumed with a failure
     * wrapping a new Exception instead of showing a dialog.
     */
    @Override
    public final void onResult(SafeContinuation safeContinuation, int i, String str, int i2) {
        char[] cs = new char[7];
        cs[5] = (char) (0x141c ^ 0x147b);
        cs[2] = (char) (cs[5] ^ 0x14);
        cs[3] = (char) (cs[2] ^ 0);
        cs[6] = (char) (cs[2] ^ 0x16);
        cs[1] = (char) (cs[5] ^ 2);
        cs[4] = (char) (cs[3] ^ 0x12);
        cs[0] = (char) (cs[6] ^ 8);
        Checks.requireNonNullParam(str, new String(cs).intern());
        if (this.forceReload) {
            safeContinuation.resumeWith(FintsCodec.createFailure(new Exception()));
            return;
        }
        // Otherwise the continuation and the three values go to a PinPasswordDialogFragment, shown
        // in the child fragment manager under a tag assembled below.
        DialogFragment dialog = new PinPasswordDialogFragment(safeContinuation, i, str, i2);
        FragmentManager manager = getChildFragmentManager();
        char[] cs1 = new char[14];
        cs1[9] = (char) (0x56e ^ 0x507);
        cs1[11] = (char) (cs1[9] ^ 5);
        cs1[10] = (char) (cs1[9] ^ 8);
        cs1[3] = (char) (cs1[10] ^ 0x12);
        cs1[12] = (char) (cs1[9] ^ 6);
        cs1[1] = (char) (cs1[3] ^ 0x12);
        cs1[2] = (char) (cs1[3] ^ 0);
        cs1[4] = (char) (cs1[2] ^ 4);
        cs1[6] = (char) (cs1[3] ^ 1);
        cs1[0] = (char) (cs1[3] ^ 0x23);
        cs1[5] = (char) (cs1[0] ^ 0x3f);
        cs1[8] = (char) (cs1[3] ^ 0x37);
        cs1[7] = (char) (cs1[10] ^ 5);
        cs1[13] = (char) (cs1[12] ^ 8);
        dialog.show(manager, new String(cs1).intern());
    }

    /**
     * Translates DepotType ordinals into the case labels of the switch in onViewCreated. The array
     * is sized to all constants, so any constant not assigned here keeps 0 and reaches the default
     * branch.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$de$jaldavik$libsdepot$depots$DepotType;

        static {
            int[] is = new int[DepotType.values().length];
            // Each assignment is guarded separately. A constant missing at runtime raises
            // NoSuchFieldError, which is ignored, leaving its slot at 0 while the remaining
            // entries are still filled.
            try {
                is[DepotType.DEKA_BANK.ordinal()] = 1;
            } catch (NoSuchFieldError e1) {}
            try {
                is[DepotType.DWP.ordinal()] = 2;
            } catch (NoSuchFieldError e1) {}
            try {
                is[DepotType.OTHER.ordinal()] = 3;
            } catch (NoSuchFieldError e1) {}
            try {
                is[DepotType.DEKA_DE.ordinal()] = 4;
            } catch (NoSuchFieldError e1) {}
            try {
                is[DepotType.S_BROKER_REST.ordinal()] = 5;
            } catch (NoSuchFieldError e1) {}
            try {
                is[DepotType.S_BROKER_HBCI_SDP.ordinal()] = 6;
            } catch (NoSuchFieldError e1) {}
            try {
                is[DepotType.S_BROKER_HBCI_SCD.ordinal()] = 7;
            } catch (NoSuchFieldError e1) {}
            try {
                is[DepotType.DEKA_LUX_DKV.ordinal()] = 8;
            } catch (NoSuchFieldError e1) {}
            try {
                is[DepotType.DEKA_LUX_SDD.ordinal()] = 9;
            } catch (NoSuchFieldError e1) {}
            $SwitchMap$de$jaldavik$libsdepot$depots$DepotType = is;
        }
    }
}
