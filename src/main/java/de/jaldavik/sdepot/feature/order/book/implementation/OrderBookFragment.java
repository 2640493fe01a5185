/*
 * Shows an account's order book in a swipe-to-refresh list and reloads it on request. onCreateView
 * inflates the layout into a binding that onViewCreated and the refresh listener rely on, so it
 * must run first, and onDestroyView drops that binding again. onViewCreated obtains the
 * OrderBookViewModel through helpers bound to the host activity, observes its order book items and
 * starts the first load. Each load in loadOrderBook resets the previous job and collects
 * page-loader results. It then launches a suspended step that asks the view model to load the
 * order book for the account id from the navigation arguments, and a handler that reports failures
 * in an error dialog. The fragment also forwards actions to the use case in show and shows a PIN
 * dialog in onResult.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.FragmentActivity;
import app.core.AppUtils;
import androidx.navigation.NavArgsLazy;
import androidx.fragment.app.DialogFragment;
import app.core.CommonUtils;
import app.core.AsyncExtensionsKt;
import app.core.ChipSelectionState;
import kotlin.collections.CollectionsKt;
import app.core.Continuation2;
import app.core.CoroutineSingletons;
import app.core.DebugMetadata;
import app.core.FlowSource;
import app.core.DepotOrder;
import app.core.DepotRequest3;
import app.core.DualServiceProvider;
import app.core.ErrorDialogFragment;
import app.core.FintsCodec;
import app.core.FormStep;
import app.core.FragmentUpdater;
import app.core.ClassRef;
import app.core.Lambda;
import app.core.LazyMode;
import app.core.SelectionArgs;
import app.core.Outcome;
import app.core.PinPasswordDialogFragment;
import app.core.ResultListener3;
import app.core.SafeContinuation;
import app.core.ScreenEventDispatcher;
import app.core.ServiceRegistry;
import app.core.SuspendBlock;
import app.core.Transformer;
import app.core.Unit;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.RefreshListBinding;
import app.core.ViewStateListener;

/**
 * The fragment implements ResultListener3 and DepotOrder itself, which is how it can be handed to
 * the view model's loadOrderBook; show, isCancelled and onResult are the overrides those
 * interfaces require.
 */
public final class OrderBookFragment extends Fragment implements ResultListener3, DepotOrder {
    public static final int defaultIndex = 0;
    /**
     * Parses SelectionArgs lazily from the Bundle that ArgumentsProvider returns, so a fragment
     * without arguments fails with IllegalStateException at the first getValue.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(ServiceRegistry.wrap(SelectionArgs.class), new ArgumentsProvider(this));
    /**
     * Each of these three values is created through its resolver on the first getValue, in
     * synchronized mode; the use case serves both the page-loader collection and actions passed to
     * show.
     */
    public final ValueProvider3<ViewStateListener> orderBookUseCase =
            FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new OrderBookUseCaseResolver(this));
    public final ValueProvider3<FormStep> pageLoader =
            FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new PageLoaderResolver(this));
    public final ValueProvider3<DualServiceProvider> dispatcher =
            FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DispatcherResolver(this));
    /**
     * Set in onCreateView and cleared in onDestroyView; it is only valid between them, which is
     * why onViewCreated can dereference it.
     */
    public RefreshListBinding binding;
    /**
     * Handle of the current load; loadOrderBook resets it before setting up another load and then
     * replaces it with the job returned by runSuspended.
     */
    public ChipSelectionState loadJob = ChipSelectionState.Provider2.getDefault();
    /**
     * Cleared at the start of every load and returned by isCancelled.
     */
    public boolean loaded;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        ViewModelFactoryBinder viewModelFactoryBinder = new ViewModelFactoryBinder(activity);
        ClassRef wrap = ServiceRegistry.wrap(OrderBookViewModel.class);
        ViewModelStoreBinder viewModelStoreBinder = new ViewModelStoreBinder(activity);
        CreationExtrasBinder creationExtrasBinder = new CreationExtrasBinder(activity);
        // The factory, store and creation extras are resolved first, then used together to fetch
        // the view model whose items are observed for the lifetime of the view.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) viewModelFactoryBinder.invoke();
        androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) viewModelStoreBinder.invoke();
        ((OrderBookViewModel) new ViewModelProvider(store, factory, (CreationExtras) creationExtrasBinder.invoke())
                .get(CommonUtils.resolveClass(wrap))).orderBookItems.observe(getViewLifecycleOwner(), new FragmentUpdater(0, this));
        // Starts the initial load as soon as the view exists.
        loadOrderBook();
        // Needs the binding built in onCreateView; without it this line would throw.
        this.binding.swipeRefresh.setOnRefreshListener(new ScreenEventDispatcher(this));
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Pauses the page loader once view state is restored; the result handler and onDestroy
        // pause it as well.
        this.pageLoader.getValue().pause();
    }

    public final void loadOrderBook() {
        FragmentActivity host = requireActivity();
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(host);
        // The view model is resolved lazily, so it is not fetched until the suspended step reads
        // it.
        kotlin.Lazy<OrderBookViewModel> lazy = new ViewModelLazy<>(ServiceRegistry.wrap(OrderBookViewModel.class),
                new ViewModelStoreProvider(host), viewModelFactoryProvider, new CreationExtrasProvider(host));
        // The previous load's job is reset before a new load is set up.
        this.loadJob.reset();
        // Collects the page loader with an invoker wrapping the use case and a callback bound to
        // this fragment.
        FlowSource.Defaults.collectDefault(this.pageLoader.getValue(),
                new OrderBookUseCaseInvoker(this.orderBookUseCase.getValue()),
                new OrderBookLoadedCallback(this));
        // Cleared so isCancelled reports false from the start of this load.
        this.loaded = false;

        @DebugMetadata(c = "de.jaldavik.sdepot.feature.order.book.implementation.OrderBookFragment$loadOrderBook$3", f = "OrderBookFragment.kt", l = 84, m = "invokeSuspend")
        final class LoadOrderBookStep extends SuspendBlock implements Transformer {
            public int label;

            public LoadOrderBookStep(Continuation2<? super LoadOrderBookStep> continuation) {
                super(1, (Continuation2) continuation);
            }

            @Override
            public final Object transform(Object o) {
                // A fresh step is built for each run, so every run starts at label 0 whatever
                // state an earlier instance reached.
                Continuation2 continuation = (Continuation2) o;
                return new LoadOrderBookStep(continuation).invokeSuspend(Unit.INSTANCE);
            }

            // label 0 starts loading the order book, label 1 resumes with its result
            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    // Any label other than 0 or 1 is a state this step never sets, so it throws
                    // IllegalStateException.
                    if (state != 1) {
                        char[] cs = new char[47];
                        cs[22] = (char) (0xffffb253 ^ 0xffffb236);
                        cs[36] = (char) (cs[22] ^ 0xd);
                        cs[39] = (char) (cs[22] ^ 0xa);
                        cs[31] = (char) (cs[22] ^ 0x42);
                        cs[17] = (char) (cs[22] ^ 7);
                        cs[25] = (char) (cs[39] ^ 6);
                        cs[28] = (char) (cs[22] ^ 0xa);
                        cs[23] = (char) (cs[39] ^ 0x4f);
                        cs[38] = (char) (cs[22] ^ 6);
                        cs[32] = (char) (cs[22] ^ 0x45);
                        cs[43] = (char) (cs[39] ^ 0x1b);
                        cs[4] = (char) (cs[36] ^ 0x48);
                        cs[37] = (char) (cs[23] ^ 0);
                        cs[33] = (char) (cs[38] ^ 0x14);
                        cs[10] = (char) (cs[25] ^ 0xc);
                        cs[18] = (char) (cs[28] ^ 0xa);
                        cs[27] = (char) (cs[39] ^ 0x19);
                        cs[29] = (char) (cs[39] ^ 4);
                        cs[1] = (char) (cs[22] ^ 4);
                        cs[46] = (char) (cs[17] ^ 7);
                        cs[6] = (char) (cs[37] ^ 0x4f);
                        cs[19] = (char) (cs[37] ^ 0x46);
                        cs[13] = (char) (cs[23] ^ 0x4d);
                        cs[9] = (char) (cs[10] ^ 0x17);
                        cs[2] = (char) (cs[9] ^ 0x1e);
                        cs[12] = (char) (cs[39] ^ 0x1a);
                        cs[24] = (char) (cs[22] ^ 0x42);
                        cs[44] = (char) (cs[17] ^ 0xb);
                        cs[15] = (char) (cs[19] ^ 0x41);
                        cs[40] = (char) (cs[33] ^ 5);
                        cs[16] = (char) (cs[28] ^ 0x4f);
                        cs[3] = (char) (cs[4] ^ 0x4c);
                        cs[7] = (char) (cs[16] ^ 0);
                        cs[21] = (char) (cs[1] ^ 0x13);
                        cs[42] = (char) (cs[44] ^ 0x1c);
                        cs[30] = (char) (cs[46] ^ 0);
                        cs[8] = (char) (cs[6] ^ 0x48);
                        cs[45] = (char) (cs[33] ^ 0x19);
                        cs[26] = (char) (cs[6] ^ 1);
                        cs[20] = (char) (cs[7] ^ 0x4f);
                        cs[35] = (char) (cs[10] ^ 0x11);
                        cs[34] = (char) (cs[16] ^ 0x49);
                        cs[5] = (char) (cs[4] ^ 0x54);
                        cs[41] = (char) (cs[1] ^ 0xe);
                        cs[11] = (char) (cs[15] ^ 0x54);
                        cs[14] = (char) (cs[31] ^ 0x42);
                        cs[0] = (char) (cs[42] ^ 0x16);
                        String message = new String(cs).intern();
                        throw new IllegalStateException(message);
                    }
                    // Resumed after suspending: a failure carried in result is rethrown, otherwise
                    // the loaded value is returned. Example: at label 0 the call suspends;
                    // resuming with value v finds label 1, passes throwOnFailure and returns v.
                    FintsCodec.throwOnFailure(result);
                } else {
                    // Rethrows if the step was started with a failure, before any work is done.
                    FintsCodec.throwOnFailure(result);
                    int index = OrderBookFragment.defaultIndex;
                    OrderBookViewModel viewModel = lazy.getValue();
                    // Account id from the navigation arguments; this is the only read of args here
                    // and it throws if the fragment has no arguments.
                    long id = ((SelectionArgs) OrderBookFragment.this.args.getValue()).accountId;
                    OrderBookFragment fragment = OrderBookFragment.this;
                    // Set before the call so that a resumption after suspension enters the label 1
                    // branch instead of starting a second load.
                    label = 1;
                    // The fragment is passed for two parameters, and this step is passed as the
                    // continuation.
                    result = viewModel.loadOrderBook(id, fragment, fragment, this);
                    // COROUTINE_SUSPENDED means the load finishes later and this method is called
                    // again with its result.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
        }

        // Runs with the outcome of the launched block. The refresh dialog is closed in every case.
        // Any outcome other than Payload2 shows an error dialog built from outcome.origin.
        final class ResultHandler extends Lambda implements Transformer {
            public ResultHandler() {
                super(1);
            }

            @Override
            public final Object transform(Object o) {
                Outcome outcome = (Outcome) o;
                int index = OrderBookFragment.defaultIndex;
                OrderBookFragment fragment = OrderBookFragment.this;
                fragment.pageLoader.getValue().pause();
                // Only Payload2 counts as success; every other outcome is treated as a failure,
                // and its origin is the single entry in the list given to the dialog factory.
                if (!(outcome instanceof Outcome.Payload2)) {
                    DialogFragment dialog = ErrorDialogFragment.Factory.create(CollectionsKt.listOf(outcome.origin), null);
                    // The factory may return null, and then nothing is shown.
                    if (dialog != null) {
                        // The error dialog goes on the parent fragment manager under a fixed tag.
                        FragmentManager manager = fragment.getParentFragmentManager();
                        char[] cs1 = new char[16];
                        cs1[5] = (char) (0xffff83e9 ^ 0xffff8384);
                        cs1[8] = (char) (cs1[5] ^ 2);
                        cs1[9] = (char) (cs1[5] ^ 0xa);
                        cs1[3] = (char) (cs1[8] ^ 0xc);
                        cs1[0] = (char) (cs1[8] ^ 0x20);
                        cs1[10] = (char) (cs1[5] ^ 0x29);
                        cs1[15] = (char) (cs1[0] ^ 0x28);
                        cs1[4] = (char) (cs1[15] ^ 8);
                        cs1[7] = (char) (cs1[9] ^ 0x2b);
                        cs1[11] = (char) (cs1[10] ^ 0x2d);
                        cs1[14] = (char) (cs1[3] ^ 0xc);
                        cs1[2] = (char) (cs1[7] ^ 0x38);
                        cs1[6] = (char) (cs1[3] ^ 6);
                        cs1[13] = (char) (cs1[8] ^ 3);
                        cs1[12] = (char) (cs1[2] ^ 0x15);
                        cs1[1] = (char) (cs1[12] ^ 0x14);
                        dialog.show(manager, new String(cs1).intern());
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // Launches the step with the dispatcher's primary and secondary values and the handler;
        // the returned job becomes loadJob, which the next load resets.
        this.loadJob = AsyncExtensionsKt.runSuspended(new LoadOrderBookStep(null), this.dispatcher.getValue().getPrimary(), this.dispatcher.getValue().getSecondary(), new ResultHandler());
    }

    @Override
    public final void show(DepotRequest3 action) {
        // Forwards the action to the same use case that the page-loader collection invokes.
        this.orderBookUseCase.getValue().dispatch(action);
    }

    @Override
    public final boolean isCancelled() {
        // Returns the loaded flag, which loadOrderBook clears at the start of each load.
        return this.loaded;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(com.jaldavik.mobile.android.invest.R.layout.fragment_oder_book, container, false);
        // i holds the id being looked up, so the exception below names the first view the layout
        // lacks.
        int i = com.jaldavik.mobile.android.invest.R.id.order_book_empty_view;
        TextView textView = (TextView) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.order_book_empty_view);
        if (textView != null) {
            i = com.jaldavik.mobile.android.invest.R.id.order_book_recycler;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInChildren(view,
                    com.jaldavik.mobile.android.invest.R.id.order_book_recycler);
            if (recyclerView != null) {
                // The layout root is cast to SwipeRefreshLayout and passed twice, as the root and
                // as the refresh view.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                this.binding = new RefreshListBinding(swipeRefreshLayout, textView, recyclerView, swipeRefreshLayout);
                return swipeRefreshLayout;
            }
        }
        // Example: if the empty view is found but the recycler is not, i is order_book_recycler,
        // and its resource name is appended to the fixed message.
        String resourceName = view.getResources().getResourceName(i);
        char[] cs1 = new char[31];
        cs1[8] = (char) (0xffffd84e ^ 0xffffd83c);
        cs1[26] = (char) (cs1[8] ^ 0x52);
        cs1[0] = (char) (cs1[26] ^ 0x6d);
        cs1[2] = (char) (cs1[26] ^ 0x53);
        cs1[13] = (char) (cs1[2] ^ 1);
        cs1[5] = (char) (cs1[13] ^ 0x1c);
        cs1[14] = (char) (cs1[26] ^ 0x45);
        cs1[10] = (char) (cs1[8] ^ 3);
        cs1[11] = (char) (cs1[14] ^ 0x10);
        cs1[9] = (char) (cs1[5] ^ 0xb);
        cs1[16] = (char) (cs1[10] ^ 0x51);
        cs1[28] = (char) (cs1[11] ^ 0x31);
        cs1[23] = (char) (cs1[16] ^ 0x49);
        cs1[6] = (char) (cs1[5] ^ 9);
        cs1[25] = (char) (cs1[5] ^ 6);
        cs1[19] = (char) (cs1[0] ^ 0x28);
        cs1[17] = (char) (cs1[9] ^ 0x13);
        cs1[7] = (char) (cs1[0] ^ 0x6d);
        cs1[20] = (char) (cs1[16] ^ 0x57);
        cs1[3] = (char) (cs1[14] ^ 0x16);
        cs1[27] = (char) (cs1[0] ^ 4);
        cs1[22] = (char) (cs1[8] ^ 5);
        cs1[1] = (char) (cs1[20] ^ 0x1e);
        cs1[29] = (char) (cs1[23] ^ 0x53);
        cs1[4] = (char) (cs1[17] ^ 0x1f);
        cs1[18] = (char) (cs1[14] ^ 0xc);
        cs1[15] = (char) (cs1[8] ^ 0x16);
        cs1[30] = (char) (cs1[5] ^ 0x4e);
        cs1[21] = (char) (cs1[28] ^ 0x64);
        cs1[24] = (char) (cs1[8] ^ 6);
        cs1[12] = (char) (cs1[8] ^ 0x1b);
        String message = new String(cs1).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // Pauses the loader before the superclass tears the fragment down.
        this.pageLoader.getValue().pause();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped once the view is destroyed so the fragment holds no old views; onCreateView
        // builds a new binding for the next view.
        this.binding = null;
    }

    @Override
    public final void onResult(SafeContinuation continuation, int requestCode, String number, int cursor) {
        // Hands the continuation, request code, number and cursor to the PIN dialog, which is
        // shown as a child of this fragment under a fixed tag.
        DialogFragment dialog = new PinPasswordDialogFragment(continuation, requestCode, number, cursor);
        FragmentManager manager = getChildFragmentManager();
        char[] cs1 = new char[14];
        cs1[2] = (char) (0x186b ^ 0x1818);
        cs1[4] = (char) (cs1[2] ^ 4);
        cs1[9] = (char) (cs1[2] ^ 0x1a);
        cs1[0] = (char) (cs1[2] ^ 0x23);
        cs1[6] = (char) (cs1[9] ^ 0x1b);
        cs1[7] = (char) (cs1[9] ^ 0xd);
        cs1[12] = (char) (cs1[9] ^ 6);
        cs1[1] = (char) (cs1[0] ^ 0x31);
        cs1[13] = (char) (cs1[1] ^ 6);
        cs1[11] = (char) (cs1[1] ^ 0xd);
        cs1[8] = (char) (cs1[9] ^ 0x2d);
        cs1[5] = (char) (cs1[13] ^ 8);
        cs1[10] = (char) (cs1[9] ^ 8);
        cs1[3] = (char) (cs1[12] ^ 0x1c);
        dialog.show(manager, new String(cs1).intern());
    }
}
