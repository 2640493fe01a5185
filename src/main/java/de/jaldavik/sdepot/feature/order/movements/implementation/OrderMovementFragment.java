/*
 * Fragment that lists a depot's order movements. onCreateView inflates the swipe-refresh layout,
 * builds the binding and picks the toolbar title from the navigation arguments. onViewCreated
 * clears the movements view model's list, observes it so that new lists reach the screen, starts
 * the first load and hooks up pull-to-refresh. loadOrderMovements resets the previous job and runs
 * a coroutine that resolves the depot and its access node, reports lookup or connection errors as
 * single-item lists, and otherwise delegates to the view model. The fragment also serves the
 * load's callbacks: the cancellation flag, callback-data handling and the PIN/password dialog.
 */
package de.jaldavik.sdepot.feature.order.movements.implementation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.util.Date;
import java.util.List;

import app.core.AccountType;
import androidx.fragment.app.FragmentActivity;
import app.core.AppUtils;
import app.core.AppUtils2;
import app.core.AsyncExtensionsKt;
import androidx.fragment.app.DialogFragment;
import app.core.CallbackReceiver;
import app.core.ChipSelectionState;
import app.core.Checks;
import app.core.ComponentInjector2;
import app.core.ComponentInstance;
import app.core.ConfigCallback;
import app.core.ConnectionHelper;
import app.core.Continuation2;
import app.core.CoroutineSingletons;
import app.core.Defaults2;
import app.core.DepotKey;
import app.core.DepotOrderMovementViewModel;
import app.core.DepotRepository;
import app.core.DepotRequest3;
import app.core.DepotAccounts;
import app.core.TaskType;
import app.core.DualServiceProvider;
import app.core.EmptyList;
import app.core.RefreshListBinding;
import app.core.EmptyUnitLambda;
import app.core.FintsCodec;
import app.core.FlowSink;
import app.core.FlowSource;
import app.core.FragmentLifecycleOwner;
import app.core.FragmentUiKt;
import app.core.Invoice;
import app.core.Lambda;
import app.core.LambdaBase;
import app.core.LazyMode;
import app.core.ListUpdater;
import app.core.ListenerRegistry2;
import app.core.MovementSummaryAction;
import app.core.Node;
import app.core.OrderMovementAdapter;
import app.core.Outcome;
import app.core.PackArgs;
import app.core.PinPasswordDialogFragment;
import app.core.DepotOrder;
import app.core.RefreshListener;
import app.core.ResultListener3;
import app.core.SafeContinuation;
import app.core.ServiceRegistry;
import app.core.SessionRecord;
import app.core.StringsKt;
import app.core.Transformer;
import app.core.ValueProvider3;
import androidx.navigation.NavArgsLazy;

public final class OrderMovementFragment extends Fragment
    implements ResultListener3, CallbackReceiver, DepotOrder {

    public static final int DEFAULT_STATE = 0;

    /**
     * Cleared at the start of every load. While true, onCallbackData resumes the continuation with
     * -1 instead of starting a summary action, and isCancelled reports it.
     */
    public boolean loadCancelled;
    /**
     * Created in onCreateView and nulled in onDestroyView. Every use passes through checkNotNull,
     * so touching it while no view exists fails immediately.
     */
    public RefreshListBinding binding;
    /**
     * Lazily read navigation arguments, despite the name: version is the id passed to findById,
     * and packName becomes assetId in onCreateView.
     */
    public final NavArgsLazy viewModel =
        new NavArgsLazy<PackArgs>(
            ServiceRegistry.wrap(PackArgs.class),
            new ArgumentsProvider(this));
    /**
     * Synchronized lazies, each resolved on its first getValue. tracker is used as a FlowSink,
     * repository supplies the two services given to runSuspended, navigator dispatches requests,
     * and dialogHandler receives item lists.
     */
    public final ValueProvider3 tracker =
        FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ViewModelLocator(this));
    public final ValueProvider3 repository =
        FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ProgressLocator(this));
    public final ValueProvider3 navigator =
        FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new NavigatorLocator(this));
    public final ValueProvider3 dialogHandler =
        FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DialogHandlerLocator(this));
    /**
     * Holds the running load. The next loadOrderMovements resets it before starting another.
     */
    public ChipSelectionState loadJob =
        ChipSelectionState.Provider2.getDefault();
    /**
     * Invoice.lazyDefault serves as the "no depot" value. The load coroutine compares depot
     * against it to decide whether loading can go on.
     */
    public Invoice depot =
        Invoice.lazyDefault.getValue();
    /**
     * Filled in onCreateView. A blank assetId selects the general movements title, and title is
     * later copied into the view model as the depot name when it is not blank.
     */
    public String assetId = "";
    public String title = "";

    /**
     * Installs a fresh OrderMovementAdapter for the whole list rather than updating the old one,
     * then stops the refresh spinner.
     */
    public static final void showMovements(OrderMovementFragment fragment, List list) {
        RefreshListBinding adapterBinding = fragment.binding;
        Checks.checkNotNull(adapterBinding);
        adapterBinding.recycler.setAdapter(new OrderMovementAdapter(list));
        RefreshListBinding refreshBinding = fragment.binding;
        Checks.checkNotNull(refreshBinding);
        SwipeRefreshLayout swipeLayout = refreshBinding.swipeRefresh;
        swipeLayout.setRefreshing(false);
        RefreshListBinding emptyBinding = fragment.binding;
        Checks.checkNotNull(emptyBinding);
        View emptyView = emptyBinding.emptyView;
        // The empty hint is only shown when there are no movements
        emptyView.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The view model is built from the host activity, so the fragment and the load coroutine reach
     * the same instance through their own ViewModelLazy objects.
     */
    @Override
    public final void onViewCreated(
        final View view, final Bundle savedInstanceState
    ) {
        FragmentActivity host = requireActivity();
        ViewModelStoreProviderForDepot storeProvider =
            new ViewModelStoreProviderForDepot(host);

        ViewModelLazy viewModelLazy =
            new ViewModelLazy<DepotOrderMovementViewModel>(
                ServiceRegistry.wrap(DepotOrderMovementViewModel.class),
                new ViewModelFactoryProviderForDepot(host),
                storeProvider,
                new ViewModelExtrasProviderForDepot(host));

        ((DepotOrderMovementViewModel) viewModelLazy.getValue())
            .orderMovementsLiveData.setValue(EmptyList.INSTANCE);

        // The list is reset to EmptyList before observing. The new observer's first value is
        // therefore an empty list, which shows the empty hint, rather than any list still held by
        // the view model.
        LiveData lifecycleOwner = ((DepotOrderMovementViewModel) viewModelLazy
            .getValue())
            .orderMovements;

        // Observing with the view lifecycle stops updates once the view is destroyed, which is
        // also when binding becomes null.
        androidx.lifecycle.LifecycleOwner orderMovements = getViewLifecycleOwner();

        lifecycleOwner.observe(orderMovements,
            new MovementsListObserver(new MovementsListCallback(this)));

        // The first load starts before the refresh listener is attached, so a swipe can only
        // trigger later loads.
        loadOrderMovements();

        RefreshListBinding currentBinding = binding;
        Checks.checkNotNull(currentBinding);
        currentBinding.swipeRefresh
            .setOnRefreshListener(
                new RefreshListener(this, 1));
    }

    /**
     * Dismisses the tracker before the framework restores the view state.
     */
    @Override
    public final void onViewStateRestored(final Bundle savedInstanceState) {
        ((FlowSink) tracker.getValue()).dismiss();
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Passes the request straight to the navigator registry.
     */
    @Override
    public final void show(final DepotRequest3 model) {
        ((ListenerRegistry2) navigator.getValue())
            .dispatch(model);
    }

    /**
     * Order matters here. The old job is reset, the tracker starts collecting through a loader
     * reference and a cancel action, and loadCancelled is cleared. Only after that does the new
     * coroutine start and replace loadJob.
     */
    public final void loadOrderMovements() {
        FragmentActivity host = requireActivity();
        ViewModelStoreProvider storeProvider =
            new ViewModelStoreProvider(host);

        final kotlin.Lazy<DepotOrderMovementViewModel> viewModelLazy =
            new ViewModelLazy<DepotOrderMovementViewModel>(
                ServiceRegistry.wrap(DepotOrderMovementViewModel.class),
                new ViewModelFactoryProvider(host),
                storeProvider,
                new ViewModelExtrasProvider(host));

        loadJob.reset();
        FlowSource.Defaults
            .collectDefault((FlowSink) tracker.getValue(),
                new MovementLoaderReference((ListenerRegistry2) navigator
                    .getValue()),
                new CancelLoadAction(this));
        loadCancelled = false;

        // Hand-written suspend state machine. label 0 is the first entry, and label 1 is the
        // resumption after the view model's loadOrderMovements has suspended. The constructor
        // ignores its lazy argument.
        final class LoadMovementsCoroutine
            extends LambdaBase implements Transformer {
            public int label;

            public LoadMovementsCoroutine(
                ValueProvider3<DepotOrderMovementViewModel> lazy,
                Continuation2 continuation
            ) {
                super(1, continuation);
            }

            /**
             * Builds the message for the IllegalStateException thrown when invokeSuspend meets an
             * unknown label.
             */
            private char[] stateErrorChars(int key) {
                char[] cs = new char[47];
                cs[38] = (char) (0xfffff033 ^ key);
                cs[3] = (char) (cs[38] ^ 0xf);
                cs[32] = (char) (cs[3] ^ 0x4c);
                cs[30] = (char) (cs[3] ^ 9);
                cs[19] = (char) (cs[30] ^ 3);
                cs[5] = (char) (cs[38] ^ 0x17);
                cs[27] = (char) (cs[5] ^ 2);
                cs[16] = (char) (cs[19] ^ 0x46);
                cs[43] = (char) (cs[32] ^ 0x54);
                cs[14] = (char) (cs[32] ^ 0x45);
                cs[6] = (char) (cs[32] ^ 0x4f);
                cs[9] = (char) (cs[38] ^ 0x11);
                cs[22] = (char) (cs[38] ^ 6);
                cs[46] = (char) (cs[6] ^ 0xa);
                cs[13] = (char) (cs[43] ^ 0x19);
                cs[25] = (char) (cs[46] ^ 0xc);
                cs[41] = (char) (cs[46] ^ 0xa);
                cs[21] = (char) (cs[16] ^ 0x52);
                cs[24] = (char) (cs[9] ^ 0x55);
                cs[1] = (char) (cs[25] ^ 8);
                cs[18] = (char) (cs[19] ^ 3);
                cs[29] = (char) (cs[6] ^ 4);
                cs[35] = (char) (cs[25] ^ 0x1d);
                cs[42] = (char) (cs[1] ^ 0x14);
                cs[20] = (char) (cs[43] ^ 0x1b);
                cs[28] = (char) (cs[16] ^ 0x4f);
                cs[12] = (char) (cs[13] ^ 0x18);
                cs[11] = (char) (cs[25] ^ 0x1a);
                cs[2] = (char) (cs[6] ^ 3);
                cs[37] = (char) (cs[22] ^ 0x45);
                cs[34] = (char) (cs[12] ^ 0x1c);
                cs[33] = (char) (cs[12] ^ 2);
                cs[23] = (char) (cs[32] ^ 0);
                cs[7] = (char) (cs[12] ^ 0x55);
                cs[44] = (char) (cs[11] ^ 0x1a);
                cs[4] = (char) (cs[12] ^ 0x55);
                cs[31] = (char) (cs[37] ^ 7);
                cs[15] = (char) (cs[35] ^ 0x53);
                cs[0] = (char) (cs[7] ^ 0x43);
                cs[36] = (char) (cs[14] ^ 0xd);
                cs[40] = (char) (cs[23] ^ 0x52);
                cs[45] = (char) (cs[12] ^ 0x1b);
                cs[26] = (char) (cs[32] ^ 0x4e);
                cs[10] = (char) (cs[2] ^ 9);
                cs[17] = (char) (cs[4] ^ 0x42);
                cs[39] = (char) (cs[16] ^ 0x4f);
                cs[8] = (char) (cs[6] ^ 0x48);
                return cs;
            }

            @Override
            public final Object invokeSuspend(final Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object e;
                switch (label) {
                    case 0:
                        // A failure delivered as the incoming result is passed to
                        // FintsCodec.throwCause before any work, and the same happens again in
                        // case 1.
                        FintsCodec.throwCause(result);
                        OrderMovementFragment fragment = OrderMovementFragment.this;
                        ValueProvider3 accountService =
                            FintsCodec.createCodec(
                                LazyMode.SYNCHRONIZED,
                                new AccountServiceLocator(fragment));
                        DepotRepository testOverride =
                            ((DepotRepository) accountService.getValue());
                        Invoice e1 = testOverride
                            .findById(((PackArgs) viewModel.getValue())
                                .version);

                        // Missing depot: an error record (title, error text, load heading, current
                        // time, ERROR type, depot-not-found text) goes to the dialog handler as a
                        // single-item list. depot then falls back to the sentinel instead of
                        // staying null.
                        if (e1 == null) {
                            String fallbackName = title;
                            String versionValue =
                                getString(R.string.error);

                            String packValue =
                                getString(R.string
                                    .load_order_movement);

                            String normalizedPack =
                                AppUtils2.formatDateTime(new Date());

                            AccountType depotType =
                                AccountType.ERROR;
                            String accountValue =
                                getString(R.string.depot_not_found);

                            SessionRecord configService =
                                new SessionRecord(
                                    fallbackName,
                                    versionValue,
                                    packValue,
                                    normalizedPack,
                                    depotType,
                                    accountValue,
                                    null, null, null, null, null, 1984);

                            Outcome present =
                                new Outcome.Present(null, configService, 1);

                            List failureMessage =
                                AppUtils2
                                    .toSingletonList(present);

                            ((ListUpdater) dialogHandler
                                .getValue())
                                .updateItems(failureMessage, true,
                                    EmptyUnitLambda.instance);
                            e1 = Invoice.lazyDefault.getValue();
                        }

                        // getNext is called even when depot is the sentinel. If findById returned
                        // null, this call may also yield null and post a second, access-not-found
                        // error.
                        depot = e1;
                        DepotRepository repositoryValue =
                            (DepotRepository) accountService.getValue();

                        Node monetaryRoundTolerance =
                            repositoryValue.getNext(depot);

                        // No access node: an error record keyed by the depot's type and recipient
                        // is posted, and the node falls back to Node.DEFAULT so that the sentinel
                        // check below catches it.
                        if (monetaryRoundTolerance == null) {
                            Invoice rejectedFields = depot;
                            String validatedOrders = title;
                            String e2 = getString(R.string.error);

                            String loadTitle =
                                getString(R.string
                                    .load_order_movement);

                            String dateText =
                                AppUtils2.formatDateTime(new Date());

                            AccountType errorType =
                                AccountType.ERROR;
                            String accessMessage =
                                getString(R.string.access_not_found);

                            DepotType depotTypeKey =
                                DepotAccounts
                                    .resolveDepotType(
                                        rejectedFields);

                            String recipient =
                                rejectedFields.recipient;
                            DepotKey version =
                                new DepotKey(depotTypeKey, recipient);
                            SessionRecord sellOrders = new SessionRecord(validatedOrders, e2, loadTitle, dateText, errorType,
                                accessMessage, version, null, null, null, null, 1920);

                            List pin = AppUtils2.toSingletonList(new Outcome.Present(null, sellOrders, 1));

                            ((ListUpdater) dialogHandler.getValue()).updateItems(pin, true, EmptyUnitLambda.instance);
                            monetaryRoundTolerance = (Node) Node.DEFAULT.getValue();
                        }

                        // Either sentinel ends the load without a network call. The result is a
                        // single Outcome.Present with code 3 and no record. For example, findById
                        // returns null, depot becomes the sentinel, and the list with code 3 is
                        // returned.
                        if (Checks.nullSafeEquals(depot, Invoice.lazyDefault.getValue())
                            || Checks.nullSafeEquals(monetaryRoundTolerance,
                            (Node) Node.DEFAULT.getValue())
                        ) {
                            e = new Outcome.Present(null, null, 3);
                            e = AppUtils2.toSingletonList(e);
                            break;
                        }

                        DepotOrderMovementViewModel callback =
                            viewModelLazy.getValue();

                        // A blank title leaves the view model's existing depotName untouched. The
                        // offline branch reads depotName, so it sees this value.
                        String account = title;
                        if (!StringsKt.isBlank(account)) {
                            callback.depotName = account;
                        }
                        DepotOrderMovementViewModel movementsViewModel =
                            viewModelLazy.getValue();
                        Invoice currentDepot = depot;
                        String currentAssetId = assetId;
                        MainActivity activity = (MainActivity) requireActivity();
                        // label is set before the call, so that if the call suspends, resuming
                        // through this same object lands in case 1.
                        label = 1;
                        // Without a network connection nothing is requested. The observed list is
                        // emptied and a single connection-error record, keyed by depot type and
                        // recipient, becomes the result.
                        if (ConnectionHelper.isNetworkAvailable(movementsViewModel.getDepotApplication())) {
                            // This coroutine is passed as the continuation. The fragment itself
                            // fills three parameters, which is how the view model reaches the
                            // callback methods below.
                            e = movementsViewModel
                                .loadOrderMovements(fragment,
                                    fragment, currentDepot,
                                    monetaryRoundTolerance, fragment,
                                    activity,
                                    currentAssetId, this);
                        } else {
                            movementsViewModel.orderMovementsLiveData.setValue(EmptyList.INSTANCE);
                            String errorTitle = movementsViewModel.getDepotApplication()
                                .getString(R.string.error);
                            String connectionError = movementsViewModel.getDepotApplication()
                                .getString(R.string.error_connection_problem);
                            String accountTitle = movementsViewModel.depotName;
                            String errorDate = AppUtils2.formatDateTime(new Date());
                            AccountType connectionErrorType = AccountType.ERROR;
                            String noConnection = movementsViewModel.getDepotApplication()
                                .getString(R.string.depot_setup_exception_no_connection);
                            DepotType connectionDepotType =
                                DepotAccounts.resolveDepotType(currentDepot);
                            String connectionRecipient = currentDepot.recipient;
                            DepotKey connectionKey =
                                new DepotKey(connectionDepotType, connectionRecipient);
                            SessionRecord connectionRecord = new SessionRecord(errorTitle, connectionError,
                                accountTitle, errorDate, connectionErrorType, noConnection, connectionKey,
                                null, null, null, null, 1920);
                            e = AppUtils2.toSingletonList(new Outcome.Present(null, connectionRecord, 1));
                        }
                        // A suspension marker is handed upward unchanged. The real list arrives
                        // later through case 1.
                        if (e == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        FintsCodec.throwCause(result);
                        e = result;
                        break;
                    // Any label other than 0 or 1 is invalid and throws.
                    default:
                        char[] cs = stateErrorChars(42 - 976522258 ^ 0x936c8448);
                        String message = new String(cs).intern();
                        throw new IllegalStateException(message);
                }

                // Every path that gets here leaves a List in e: a single error or status item, or
                // the view model's returned value.
                return (List) e;
            }

            /**
             * Each call starts a new coroutine bound to the given continuation and begins at label
             * 0 with Defaults2.INSTANCE as the result.
             */
            @Override
            public final Object transform(Object input) {
                Continuation2 continuation =
                    (Continuation2) input;
                return new LoadMovementsCoroutine(null, continuation)
                    .invokeSuspend(Defaults2.INSTANCE);
            }
        }

        // Receives the loaded list. It stops the tracker, then passes the list to the dialog
        // handler together with a MovementsLoadCheck built around the same list.
        final class LoadMovementsCallback extends Lambda implements Transformer {
            public LoadMovementsCallback() {
                super(1);
            }

            @Override
            public final Object transform(Object input) {
                List invoices = (List) input;
                ((FlowSink) tracker.getValue())
                    .dismiss();
                MovementsLoadCheck callback =
                    new MovementsLoadCheck(OrderMovementFragment.this,
                        invoices);

                ((ListUpdater) dialogHandler.getValue())
                    .updateItems(
                        invoices, true, callback);

                return Defaults2.INSTANCE;
            }
        }

        // runSuspended receives the coroutine, the repository's primary and secondary services,
        // and the result callback. Its return value is kept so that the next load can reset it.
        loadJob =
            AsyncExtensionsKt
                .runSuspended(new LoadMovementsCoroutine(null, null),
                ((DualServiceProvider) repository.getValue()).getPrimary(), ((DualServiceProvider) repository.getValue()).getSecondary(),
                new LoadMovementsCallback());
    }

    @Override
    public final boolean isCancelled() {
        return this.loadCancelled;
    }

    @Override
    public final View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState
    ) {
        View rootView =
            getLayoutInflater().inflate(
                R.layout.fragment_oder_movements, container, false);

        // missingId follows the lookup in progress, so the exception below names whichever of the
        // two views was not found.
        int missingId = R.id.order_movements_empty_view;
        TextView emptyView =
            (TextView) AppUtils
                .findViewInChildren(rootView, R.id
                    .order_movements_empty_view);
        if (emptyView != null) {
            missingId = R.id.order_movements_recycler;
            RecyclerView recycler =
                (RecyclerView) AppUtils
                    .findViewInChildren(rootView, R.id
                        .order_movements_recycler);

            if (recycler != null) {
                // The inflated root must itself be the SwipeRefreshLayout, and it fills both the
                // swipe and root slots of the binding.
                SwipeRefreshLayout swipeLayout =
                    (SwipeRefreshLayout) rootView;

                binding = new
                    RefreshListBinding(swipeLayout, emptyView, recycler,
                    swipeLayout);

                // assetId is assigned from packName inside the condition. A blank packName picks
                // order_movement_title, and any other value picks the asset detail title.
                String titleText = getString(!StringsKt.isBlank(
                    assetId = ((PackArgs) viewModel.getValue()).packName) ?
                    R.string
                        .order_movement_asset_detail_title : R.string
                    .order_movement_title);

                title = titleText;

                // The toolbar title is set only when a navigation host and its toolbar exist. In
                // every case, title keeps the text for later error records.
                NBFNavigation navigation = FragmentUiKt.findNavigation(this);
                Toolbar toolbar = null;
                if (navigation != null) {
                    toolbar = navigation
                        .getToolbar();
                }

                if (toolbar != null) {
                    toolbar.setTitle(title);
                }

                RefreshListBinding currentBinding = binding;
                Checks.checkNotNull(currentBinding);
                SwipeRefreshLayout root =
                    currentBinding.root;

                return root;
            }
        }

        // Reached only when a lookup returned null. The message is a fixed prefix built from the
        // char array and then joined with the missing view's resource name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        char[] missingChars = new char[31];
        missingChars[8] = (char) (0xffffb19e ^ 0xffffb1ec);
        missingChars[30] = (char) (missingChars[8] ^ 0x52);
        missingChars[22] = (char) (missingChars[30] ^ 0x57);
        missingChars[17] = (char) (missingChars[22] ^ 1);
        missingChars[20] = (char) (missingChars[22] ^ 0);
        missingChars[1] = (char) (missingChars[17] ^ 0x1f);
        missingChars[28] = (char) (missingChars[20] ^ 0x33);
        missingChars[2] = (char) (missingChars[28] ^ 0x37);
        missingChars[15] = (char) (missingChars[8] ^ 0x16);
        missingChars[6] = (char) (missingChars[8] ^ 0x15);
        missingChars[3] = (char) (missingChars[1] ^ 0x1a);
        missingChars[13] = (char) (missingChars[30] ^ 0x52);
        missingChars[11] = (char) (missingChars[15] ^ 0x11);
        missingChars[14] = (char) (missingChars[28] ^ 0x21);
        missingChars[12] = (char) (missingChars[17] ^ 0x1f);
        missingChars[25] = (char) (missingChars[30] ^ 0x48);
        missingChars[0] = (char) (missingChars[8] ^ 0x3f);
        missingChars[19] = (char) (missingChars[13] ^ 0x17);
        missingChars[29] = (char) (missingChars[11] ^ 0x4f);
        missingChars[10] = (char) (missingChars[19] ^ 0x14);
        missingChars[21] = (char) (missingChars[28] ^ 0x64);
        missingChars[23] = (char) (missingChars[17] ^ 0x1f);
        missingChars[16] = (char) (missingChars[15] ^ 0x44);
        missingChars[26] = (char) (missingChars[25] ^ 0x48);
        missingChars[7] = (char) (missingChars[10] ^ 0x51);
        missingChars[4] = (char) (missingChars[21] ^ 0x49);
        missingChars[9] = (char) (missingChars[12] ^ 0xc);
        missingChars[27] = (char) (missingChars[11] ^ 0x3c);
        missingChars[24] = (char) (missingChars[4] ^ 0x1d);
        missingChars[18] = (char) (missingChars[15] ^ 0xd);
        missingChars[5] = (char) (missingChars[25] ^ 6);
        String message = new String(missingChars).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Stops the tracker before the fragment is destroyed, so it does not keep running after the
     * screen goes away.
     */
    @Override
    public final void onDestroy() {
        ((FlowSink) tracker.getValue())
            .dismiss();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulled after super.onDestroyView. Any later binding access trips checkNotNull.
        binding = null;
    }

    @Override
    public final void onCallbackData(
        final CFCallbackData data,
        final SafeContinuation continuation,
        final Node rejectedFields,
        final ConfigCallback e,
        final TaskType node
    ) {
        // Once the load is cancelled, the waiting continuation is resumed at once with -1 and no
        // component is started.
        if (loadCancelled) {
            continuation.resumeWith(-1);
        } else {
            // Each call builds a new injector around its own summary action and starts the
            // resulting component immediately. Nothing is cached between calls.
            MovementSummaryAction summaryAction =
                new MovementSummaryAction(data,
                    continuation, this, e, node, rejectedFields);
            ((ComponentInstance) FintsCodec.createCodec(LazyMode.SYNCHRONIZED,
                new ComponentInjector2(this, summaryAction)).getValue())
                .start();
        }
    }

    @Override
    public final void onResult(
        final SafeContinuation continuation,
        final int e,
        final String message,
        final int node
    ) {
        // The continuation goes to the dialog, which holds the suspended caller until the user
        // responds.
        DialogFragment dialog =
            new PinPasswordDialogFragment(continuation, e,
                message, node);
        // The child fragment manager ties the dialog's lifetime to this fragment. The tag is
        // assembled from a char array before show is called.
        FragmentManager manager = getChildFragmentManager();
        char[] tagChars = new char[14];
        tagChars[7] = (char) (0xffffe724 ^ 0xffffe740);
        tagChars[9] = (char) (tagChars[7] ^ 0xd);
        tagChars[10] = (char) (tagChars[7] ^ 5);
        tagChars[2] = (char) (tagChars[7] ^ 0x17);
        tagChars[8] = (char) (tagChars[2] ^ 0x37);
        tagChars[0] = (char) (tagChars[10] ^ 0x31);
        tagChars[6] = (char) (tagChars[10] ^ 0x13);
        tagChars[5] = (char) (tagChars[10] ^ 0xe);
        tagChars[1] = (char) (tagChars[9] ^ 8);
        tagChars[4] = (char) (tagChars[2] ^ 4);
        tagChars[12] = (char) (tagChars[2] ^ 0x1c);
        tagChars[3] = (char) (tagChars[0] ^ 0x23);
        tagChars[11] = (char) (tagChars[4] ^ 0x1b);
        tagChars[13] = (char) (tagChars[2] ^ 0x14);
        dialog
            .show(manager, new String(tagChars).intern());
    }
}
