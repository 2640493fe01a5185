/*
 * Turns sheet and depot callbacks into navigation, dialogs and event-bus actions, and passes the
 * FlowSource calls straight to delegate. Most handlers either build an action object and hand it
 * to eventBus.setListener, or build a screen, fragment, sheet or dialog and give it to
 * fragmentManager, with labels read through stringProvider. The three Transformer fields turn
 * request models into the objects that the navigation host shows. In onTheme and onPlace,
 * callbacks are built before the sheet or dialog exists, so they share a ValueHolder2 that is
 * later filled with the handle that was shown.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

public final class ActionHost implements SheetCallbacks, FlowSource {

    /**
     * Receives createFlow, observe, stop, pause and collectFiltered unchanged, so this host adds
     * no flow behaviour of its own.
     */
    public final FlowSource delegate;

    /**
     * Gets the current activity and its lifecycle scope when onCancel runs.
     */
    public final ActionHandler messageHost;

    /**
     * Each navigation action built by onDetach, onDuration, onRemove and onSelect is handed here
     * through setListener.
     */
    public final ViewStateStore eventBus;

    public final AppContextProvider stringProvider;

    /**
     * May return an activity that is not an AppCompatActivity, and onCancel and onReset then do
     * nothing at all.
     */
    public final ActivityCallbacks activityProvider;

    /**
     * Shows every screen, fragment, sheet and dialog that the handlers build.
     */
    public final NavigationHost fragmentManager;

    /**
     * In onTheme, maps the rewired DialogSpec to the Destination that is shown as a bottom sheet
     * and whose name tags it.
     */
    public final Transformer<DialogSpec, Destination> setupBuilder;

    /**
     * In onState, turns the timestamped stop action into the marker that the dialog displays.
     */
    public final Transformer<TimestampedAction, MarkerInterface> sessionBuilder;

    /**
     * In onPlace, turns the LogoutRequest into a key whose name also tags the dialog.
     */
    public final Transformer<LogoutRequest, KeyedSequence> depotFactory;

    /**
     * Only stores the collaborators and checks none of them, so a null one fails only when a
     * handler first uses it.
     */
    public ActionHost(DependencyResolver depotFactory, ServiceQuery setupBuilder, MarkerResolver sessionBuilder, FlowSource delegate, ActionHandler messageHost, ViewStateStore eventBus, AppContextProvider stringProvider, ActivityCallbacks activityProvider, NavigationHost fragmentManager)
     {
        this.depotFactory = depotFactory;
        this.setupBuilder = setupBuilder;
        this.sessionBuilder = sessionBuilder;
        this.delegate = delegate;
        this.messageHost = messageHost;
        this.eventBus = eventBus;
        this.stringProvider = stringProvider;
        this.activityProvider = activityProvider;
        this.fragmentManager = fragmentManager;
    }

    // Decodes a six-character string from the given key.
    private static char[] xorChars(int k) {
        // Only out[1] uses the key k, and every other slot is derived from it or from a slot based
        // on it, so this line must come first.
        char[] out = new char[6];
        out[1] = (char)(0x106b ^ k);
        out[4] = (char)(out[1] ^ 6);
        out[3] = (char)(out[1] ^ 9);
        out[5] = (char)(out[3] ^ 1);
        out[2] = (char)(out[1] ^ 1);
        out[0] = (char)(out[1] ^ 0xc);
        return out;
    }

    // Decodes a four-character string from the given key.
    private static char[] xorCharsShort(int k) {
        char[] out = new char[4];
        // The key feeds only out[3], and out[0] and out[1] are built from it, with out[2] built
        // from out[0], so this line must run first.
        out[3] = (char)(0x4e7e ^ k);
        out[0] = (char)(out[3] ^ 1);
        out[2] = (char)(out[0] ^ 0x13);
        out[1] = (char)(out[3] ^ 0x1e);
        return out;
    }

    @Override
    public final void onBind(View view, AuthToken portfolio) {
        // The name passed with the null check comes from xorCharsShort, and the key expression
        // uses int arithmetic that may wrap silently.
        Checks.checkNotNullParameter(view, new String(xorCharsShort(-43 - 1690356848 ^ 0xb9df7d6c)).intern());
        Checks.checkNotNullParameter(portfolio, new String(xorChars(339606057 + 448861599 + 60)).intern());
        NavigationHost fragmentManager = this.fragmentManager;
        // The screen title is the only localized text here, and it is passed to the route config
        // with the numeric flags as given.
        String title = this.stringProvider.getString(R.string.asset_detail_dekalux_title, new Object[0]);
        Route.Config config = new Route.Config(title, null, 14);
        // The search combines the portfolio token with its provider's invoiceId and the default
        // order type.
        Criterion.Search criterion = new Criterion.Search(portfolio.token, portfolio.provider.invoiceId, OrderType.DEFAULT, false, null, 56);
        NavigationHost.Defaults.createScreenWithDefaults(fragmentManager, portfolio.name, config, criterion, null, null, 24);
    }

    @Override
    public final void onCancel() {
        // onCancel needs an AppCompatActivity for its lifecycle, so any other activity, or none,
        // ends the call with no effect.
        Activity currentActivity = this.activityProvider.getCurrentActivity();
        AppCompatActivity activity = null;
        if (currentActivity instanceof AppCompatActivity) {
            activity = (AppCompatActivity) currentActivity;
        }
        if (activity == null)
            return;
        AppCompatActivity owner = activity;
        // The cast needs the lifecycle to be a LifecycleRegistry, and any other Lifecycle type
        // throws ClassCastException here.
        androidx.lifecycle.LifecycleRegistry lifecycle = (androidx.lifecycle.LifecycleRegistry) owner.getLifecycle();
        // The message for the null check is built one character at a time, and each slot is
        // derived from chars[12] or from a slot based on it.
        char[] chars = new char[20];
        chars[12] = (char) (0x433d ^ 0x4351);
        chars[16] = (char) (chars[12] ^ 0x42);
        chars[11] = (char) (chars[16] ^ 0x4d);
        chars[1] = (char) (chars[12] ^ 0xb);
        chars[4] = (char) (chars[1] ^ 0x4a);
        chars[3] = (char) (chars[11] ^ 0x17);
        chars[18] = (char) (chars[12] ^ 0x42);
        chars[10] = (char) (chars[11] ^ 0x1a);
        chars[19] = (char) (chars[12] ^ 0x45);
        chars[0] = (char) (chars[3] ^ 0x48);
        chars[2] = (char) (chars[4] ^ 0x48);
        chars[7] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[4] ^ 0x41);
        chars[17] = (char) (chars[19] ^ 7);
        chars[14] = (char) (chars[18] ^ 0x10);
        chars[13] = (char) (chars[17] ^ 0x4b);
        chars[15] = (char) (chars[19] ^ 1);
        chars[6] = (char) (chars[15] ^ 0x41);
        chars[9] = (char) (chars[11] ^ 0);
        chars[8] = (char) (chars[9] ^ 6);
        Checks.checkNotNullExpressionValue(lifecycle, new String(chars).intern());
        ActionHandler messageHost = this.messageHost;
        LifecycleCoroutineScopeImpl lifecycleScope = AppHelpers.getLifecycleScope(lifecycle);
        Dispatcher3 dispatcher = SharedDefaults.defaultPolicy;
        AbstractNamedObject state = AppState.dispatcher;
        // The lambda reads the scope's coroutine context only when messageHost calls it, not when
        // it is created.
        messageHost.handle(owner, owner, () -> CoroutineBridge.toApp(lifecycleScope.getCoroutineContext()), state);
    }

    @Override
    public final void onClear() {
        NavigationHost navigation = this.fragmentManager;
        // The route name is assembled at run time, with every slot derived from chars[17], before
        // navigateTo receives it.
        char[] chars = new char[18];
        chars[17] = (char) (0x69c9 ^ 0x699a);
        chars[2] = (char) (chars[17] ^ 1);
        chars[3] = (char) (chars[17] ^ 7);
        chars[7] = (char) (chars[2] ^ 0x1b);
        chars[13] = (char) (chars[17] ^ 0x1f);
        chars[5] = (char) (chars[3] ^ 0x1b);
        chars[0] = (char) (chars[17] ^ 3);
        chars[4] = (char) (chars[0] ^ 0x16);
        chars[10] = (char) (chars[2] ^ 0x13);
        chars[11] = (char) (chars[17] ^ 0x1d);
        chars[15] = (char) (chars[3] ^ 7);
        chars[12] = (char) (chars[2] ^ 0x13);
        chars[16] = (char) (chars[17] ^ 0x1a);
        chars[8] = (char) (chars[12] ^ 0xe);
        chars[6] = (char) (chars[4] ^ 0xa);
        chars[9] = (char) (chars[10] ^ 0x1e);
        chars[1] = (char) (chars[4] ^ 9);
        chars[14] = (char) (chars[11] ^ 0x17);
        navigation.navigateTo(new String(chars).intern());
    }

    @Override
    public final void onAttach(Invoice invoice) {
        char[] chars = new char[5];
        chars[1] = (char) (0xfffffe7c ^ 0xfffffe19);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[4] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[2] ^ 0x14);
        chars[3] = (char) (chars[2] ^ 0x1f);
        Checks.checkNotNullParameter(invoice, new String(chars).intern());
        AppContextProvider stringProvider = this.stringProvider;
        // The error dialog gets the context, four localized texts and a DepotKey built from the
        // resolved depot type and the invoice recipient.
        ConnectionHelper.showErrorDialog(AppContextProvider.ContextHelper.getContext(stringProvider), stringProvider.getString(R.string.error), stringProvider.getString(R.string.error_connection_problem),
                stringProvider.getString(R.string.asset_detail_info_header), stringProvider.getString(R.string.depot_setup_exception_no_connection),
                new DepotKey(DepotAccounts.resolveDepotType(invoice), invoice.recipient));
    }

    @Override
    public final void onDetach(Invoice invoice) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffff99b5 ^ 0xffff99c1);
        chars[2] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[0] = (char) (chars[4] ^ 0x10);
        Checks.checkNotNullParameter(invoice, new String(chars).intern());
        // The action carries a false flag and the invoice id, and it reaches navigation only
        // through the event bus.
        PortfolioToDepotAssetListAction action = new PortfolioToDepotAssetListAction(false, invoice.invoiceId);
        this.eventBus.setListener(action);
    }

    @Override
    public final void onOffset(PriceBreakdown information) {
        // The fragment wraps the price information and is posted with a tag that is assembled at
        // run time below.
        PortfolioHeaderInfoFragment fragment = new PortfolioHeaderInfoFragment(information);
        NavigationHost fragmentManager = this.fragmentManager;
        char[] chars = new char[27];
        chars[11] = (char) (0x495e ^ 0x4901);
        chars[22] = (char) (chars[11] ^ 0x18);
        chars[20] = (char) (chars[11] ^ 0xd);
        chars[7] = (char) (chars[11] ^ 0x16);
        chars[14] = (char) (chars[20] ^ 0x13);
        chars[10] = (char) (chars[22] ^ 8);
        chars[23] = (char) (chars[14] ^ 0xc);
        chars[13] = (char) (chars[14] ^ 8);
        chars[8] = (char) (chars[14] ^ 0xf);
        chars[0] = (char) (chars[23] ^ 5);
        chars[19] = (char) (chars[23] ^ 0xb);
        chars[2] = (char) (chars[19] ^ 7);
        chars[9] = (char) (chars[10] ^ 9);
        chars[15] = (char) (chars[8] ^ 2);
        chars[25] = (char) (chars[7] ^ 7);
        chars[6] = (char) (chars[0] ^ 0x17);
        chars[16] = (char) (chars[19] ^ 9);
        chars[17] = (char) (chars[9] ^ 1);
        chars[1] = (char) (chars[11] ^ 0x1a);
        chars[26] = (char) (chars[6] ^ 0xb);
        chars[4] = (char) (chars[17] ^ 2);
        chars[21] = (char) (chars[15] ^ 0xd);
        chars[3] = (char) (chars[6] ^ 0x1b);
        chars[5] = (char) (chars[15] ^ 0x1e);
        chars[24] = (char) (chars[21] ^ 4);
        chars[12] = (char) (chars[7] ^ 0xd);
        chars[18] = (char) (chars[3] ^ 0x1b);
        fragmentManager.postMessage(fragment, new String(chars).intern());
    }

    @Override
    public final void onDuration(long depotId) {
        DepotContactsNavAction action = new DepotContactsNavAction(depotId);
        eventBus.setListener(action);
    }

    @Override
    public final void onRemove(Invoice invoice) {
        char[] chars = new char[5];
        chars[1] = (char) (0x5fde ^ 0x5fbb);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[0] = (char) (chars[2] ^ 0x14);
        chars[4] = (char) (chars[3] ^ 0x1b);
        Checks.checkNotNullParameter(invoice, new String(chars).intern());
        DepotType type = DepotAccounts.resolveDepotType(invoice);
        int i2;
        // DEPOT_MAX, BEVESTOR and FYNDUS each get their own title, and every other DepotType,
        // including any later one, falls to the generic title.
        switch (type) {
            case DEPOT_MAX:
                i2 = R.string.depot_webview_depot_max;
                break;
            case BEVESTOR:
                i2 = R.string.depot_webview_bevestor;
                break;
            case FYNDUS:
                i2 = R.string.depot_webview_fyndus;
                break;
            default:
                i2 = R.string.depot_webview_else;
                break;
        }
        String title = this.stringProvider.getString(i2, new Object[0]);
        long invoiceId = invoice.invoiceId;
        char[] titleChars = new char[5];
        titleChars[4] = (char) (0xffffcca1 ^ 0xffffccc4);
        titleChars[0] = (char) (titleChars[4] ^ 0x11);
        titleChars[3] = (char) (titleChars[0] ^ 0x18);
        titleChars[2] = (char) (titleChars[4] ^ 0x11);
        titleChars[1] = (char) (titleChars[4] ^ 0xc);
        // The title is null-checked again before DepotWebViewAction takes it with the invoice id.
        Checks.checkNotNullParameter(title, new String(titleChars).intern());
        DepotWebViewAction action = new DepotWebViewAction(title, invoiceId);
        this.eventBus.setListener(action);
    }

    @Override
    public final void onTheme(DialogSpec result) {
        char[] chars = new char[6];
        chars[2] = (char) (0xffff92d8 ^ 0xffff92b6);
        chars[4] = (char) (chars[2] ^ 7);
        chars[5] = (char) (chars[2] ^ 9);
        chars[3] = (char) (chars[2] ^ 8);
        chars[1] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[2] ^ 0xd);
        Checks.checkNotNullParameter(result, new String(chars).intern());
        // The holder starts with a default state, so a callback that fires before showSheet
        // returns still has something to reset.
        ValueHolder2 ref = new ValueHolder2();
        ref.value = ChipSelectionState.Provider2.getDefault();
        DepotOpenAction openAction = new DepotOpenAction(ref, result);
        ResultTask retryAction = new DepotRetryAction(ref, result);
        ResultTask cancelAction = new DepotCancelAction(ref, result);
        // Code, title and subtitle are copied, and the three callbacks are wrapped: onConfirm in
        // DepotOpenAction, onCancel in DepotRetryAction and onDismiss in DepotCancelAction.
        DialogSpec portfolioResult = new DialogSpec(result.code, openAction, result.title, result.subtitle, retryAction, cancelAction);
        Destination destination = setupBuilder.transform(portfolioResult);
        WatchlistBottomSheet bottomSheet = new WatchlistBottomSheet(result, destination);
        NavigationHost depotManager = this.fragmentManager;
        // Putting the shown sheet's handle into the holder lets each wrapper reset this sheet
        // before it calls the original callback.
        ref.value = depotManager.showSheet(bottomSheet, destination.getName());
    }

    @Override
    public final ChipSelectionState createFlow(RefreshDialogLambda fun) {
        return this.delegate.createFlow(fun);
    }

    @Override
    public final void onState(ServiceStopAction state) {
        // The action is stamped with Long.MIN_VALUE instead of a clock reading before
        // sessionBuilder wraps it.
        TimestampedAction action = new TimestampedAction(Long.MIN_VALUE, state);
        MarkerInterface marker = sessionBuilder.transform(action);
        NavigationHost fragmentManager = this.fragmentManager;
        char[] chars = new char[18];
        chars[16] = (char) (0xffffab59 ^ 0xffffab10);
        chars[2] = (char) (chars[16] ^ 0x1b);
        chars[10] = (char) (chars[16] ^ 8);
        chars[3] = (char) (chars[16] ^ 0x1d);
        chars[15] = (char) (chars[2] ^ 1);
        chars[13] = (char) (chars[10] ^ 0xd);
        chars[5] = (char) (chars[13] ^ 3);
        chars[9] = (char) (chars[13] ^ 0x13);
        chars[17] = (char) (chars[3] ^ 7);
        chars[7] = (char) (chars[15] ^ 0x1a);
        chars[11] = (char) (chars[16] ^ 7);
        chars[4] = (char) (chars[3] ^ 0x12);
        chars[0] = (char) (chars[15] ^ 3);
        chars[14] = (char) (chars[3] ^ 0xd);
        chars[12] = (char) (chars[11] ^ 0xf);
        chars[8] = (char) (chars[12] ^ 0xe);
        chars[1] = (char) (chars[11] ^ 1);
        chars[6] = (char) (chars[5] ^ 3);
        UiActions.Defaults.showDialogDefault(fragmentManager, marker, new String(chars).intern(), 0, 60);
    }

    @Override
    public final void onReset() {
        Activity currentActivity = this.activityProvider.getCurrentActivity();
        Activity activity = null;
        if (currentActivity instanceof AppCompatActivity) {
            activity = (AppCompatActivity) currentActivity;
        }
        if (activity == null)
            return;
        // The runnable is built with variant 1, this host and the activity, and it runs on the
        // activity's UI thread, not the caller's.
        activity.runOnUiThread(new TaggedRunnable(1, this, activity));
    }

    @Override
    public final void onSelect(Invoice invoice) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffffdcba ^ 0xffffdcce);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0x10);
        chars[2] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[2] ^ 0x1f);
        Checks.checkNotNullParameter(invoice, new String(chars).intern());
        long invoiceId = invoice.invoiceId;
        String title = this.stringProvider.getString(R.string.depot_webview_deka_connect, new Object[0]);
        char[] titleChars = new char[5];
        titleChars[4] = (char) (0x34e4 ^ 0x3481);
        titleChars[1] = (char) (titleChars[4] ^ 0xc);
        titleChars[2] = (char) (titleChars[4] ^ 0x11);
        titleChars[3] = (char) (titleChars[2] ^ 0x18);
        titleChars[0] = (char) (titleChars[4] ^ 0x11);
        Checks.checkNotNullParameter(title, new String(titleChars).intern());
        // Unlike onRemove, the title here is always the same fixed resource, whatever the
        // invoice's depot type.
        PortfolioConnectDirections directions = new PortfolioConnectDirections(title, invoiceId);
        this.eventBus.setListener(directions);
    }

    @Override
    public final void observe(DepotRequest3 request, ResultTask<Defaults2> fun) {
        delegate.observe(request, fun);
    }

    @Override
    public final void onPlace(DisrupterArgs listItem, UpdateHandler updateHandler) {
        char[] chars = new char[7];
        chars[6] = (char) (0x4fc3 ^ 0x4fb7);
        chars[3] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[3] ^ 0x11);
        chars[2] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[6] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 0xa);
        Checks.checkNotNullParameter(listItem, new String(chars).intern());
        // This uses the same holder pattern as onTheme: DeferredInvokeAction is built before the
        // dialog exists and later reads the handle stored below.
        ValueHolder2 holder = new ValueHolder2();
        holder.value = ChipSelectionState.Provider2.getDefault();
        DeferredInvokeAction callback = new DeferredInvokeAction(holder, updateHandler, listItem);
        // The request is built from the list item, the callback, two empty strings and
        // UnitInvoker.INSTANCE, with the remaining two arguments null.
        LogoutRequest routeConfig = new LogoutRequest(listItem, callback, "", "", UnitInvoker.INSTANCE, null, null);
        RequestKey requestKey = this.depotFactory.transform(routeConfig);
        String name = requestKey.getName();
        // The dialog uses the AppTheme style, and its returned handle replaces the default value
        // in the holder.
        holder.value = UiActions.Defaults.showDialogDefault(fragmentManager, requestKey, name, R.style.AppTheme, 44);
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    @Override
    public final void pause() {
        this.delegate.pause();
    }

    @Override
    public final void collectFiltered(Transformer<? super Transformer<? super DepotRequest3, Defaults2>, ? extends ChipSelectionState> fun0, Transformer<? super DepotRequest3, Boolean> fun, ResultTask<Defaults2> fun2) {
        char[] chars = new char[8];
        chars[5] = (char) (0x496c ^ 0x4904);
        chars[1] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[5] ^ 0x1b);
        chars[4] = (char) (chars[0] ^ 0x24);
        chars[3] = (char) (chars[0] ^ 4);
        chars[7] = (char) (chars[2] ^ 1);
        chars[6] = (char) (chars[4] ^ 0x32);
        // Only the filter fun is null-checked, so fun0 and fun2 are passed to the delegate without
        // any check.
        Checks.checkNotNullParameter(fun, new String(chars).intern());
        delegate.collectFiltered(fun0, fun, fun2);
    }
}
