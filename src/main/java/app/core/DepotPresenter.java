/*
 * Presents a depot view by taking its title, subtitle and hint from injected suppliers and a
 * settings store, passing error-handler, clear and dismiss calls to a view object, and showing an
 * alert dialog built from string resources on refresh. navigate checks its inputs, then passes
 * several pieces to a scheduler built by Rx3Factory: an account-specific lookup, the session
 * source's primary value, an error filter, a 300-millisecond duration and two callbacks. It
 * returns a state wrapped around that scheduler. navigateTo instead hands a wrapped job to the
 * portfolio service's subscribe.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import java.util.concurrent.TimeUnit;

public final class DepotPresenter implements ActionHandler5 {

    public final ResultTask<String> nameSupplier;
    public final ResultTask<String> subtitleSupplier;
    public final Handler2 portfolioService;
    public final AppContextProvider resourceResolver;
    public final ViewModelProvider settingsStore;
    public final DualServiceProvider sessionSource;
    public final WatchlistDepotView errorReporter;

    /**
     * Only the second argument is checked for null, with a message assembled at runtime from XOR'd
     * characters. Every other argument is stored without a check.
     */
    public DepotPresenter(DependencyProvider2 watchlistDepotViewModel, RandomUuidSupplier watchlistAaService, Handler2 portfolioService,
                          DualServiceProvider tokenSettingsService, AppContextProvider depotDataProvider, ViewModelProvider privateSettingsService, WatchlistDepotView exceptionService) {
        char[] chars = new char[16];
        chars[12] = (char) (0x4e20 ^ 0x4e47);
        chars[7] = (char) (chars[12] ^ 0x2a);
        chars[11] = (char) (chars[12] ^ 6);
        chars[5] = (char) (chars[12] ^ 3);
        chars[0] = (char) (chars[11] ^ 0x11);
        chars[2] = (char) (chars[7] ^ 0x22);
        chars[15] = (char) (chars[0] ^ 0x14);
        chars[9] = (char) (chars[15] ^ 0x17);
        chars[4] = (char) (chars[5] ^ 0xd);
        chars[3] = (char) (chars[5] ^ 0x12);
        chars[14] = (char) (chars[5] ^ 0x2d);
        chars[10] = (char) (chars[4] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 0x1b);
        chars[8] = (char) (chars[2] ^ 0xa);
        chars[13] = (char) (chars[15] ^ 1);
        chars[6] = (char) (chars[15] ^ 1);
        String msg = new String(chars).intern();
        Checks.requireNonNullParam(watchlistAaService, msg);
        nameSupplier = watchlistDepotViewModel;
        subtitleSupplier = watchlistAaService;
        this.portfolioService = portfolioService;
        sessionSource = tokenSettingsService;
        resourceResolver = depotDataProvider;
        settingsStore = privateSettingsService;
        errorReporter = exceptionService;
    }

    @Override
    public final Either<Throwable, TokenKey> getErrorHandler() {
        return errorReporter.getErrorHandler();
    }

    @Override
    public final void clear() {
        // clear maps to the view's refresh, not to this class's own refresh, which shows a dialog
        // instead.
        errorReporter.refresh();
    }

    @Override
    public final void dismiss() {
        // Dismissing only puts the view into its loading state with true. Nothing in this class
        // sets it back.
        errorReporter.setLoading(true);
    }

    @Override
    public final String getTitle() {
        return nameSupplier.invoke();
    }

    @Override
    public final ChipSelectionState navigate(String accountName, ResultHandler6 registrationHandler) {
        char[] chars = new char[6];
        chars[3] = (char) (0xffffa763 ^ 0xffffa711);
        chars[1] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[1] ^ 0x3a);
        chars[0] = (char) (chars[1] ^ 6);
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[5] ^ 1);
        String msg = new String(chars).intern();
        Checks.requireNonNullParam(accountName, msg);
        // The lookup function captures this presenter and the account name, so each call to
        // navigate builds its own template.
        StringLookupFunction template = new StringLookupFunction(this, accountName);
        DualServiceProvider tss = sessionSource;
        char[] chars1 = new char[15];
        chars1[9] = (char) (0x58f ^ 0x5e0);
        chars1[5] = (char) (chars1[9] ^ 0x17);
        chars1[12] = (char) (chars1[5] ^ 0x1c);
        chars1[3] = (char) (chars1[9] ^ 0x1b);
        chars1[7] = (char) (chars1[3] ^ 0x24);
        chars1[10] = (char) (chars1[7] ^ 0x26);
        chars1[14] = (char) (chars1[12] ^ 0x16);
        chars1[13] = (char) (chars1[12] ^ 1);
        chars1[8] = (char) (chars1[7] ^ 0x22);
        chars1[6] = (char) (chars1[7] ^ 0x24);
        chars1[11] = (char) (chars1[10] ^ 0x1f);
        chars1[1] = (char) (chars1[5] ^ 0x17);
        chars1[2] = (char) (chars1[13] ^ 0xb);
        chars1[0] = (char) (chars1[14] ^ 0x11);
        chars1[4] = (char) (chars1[1] ^ 0xa);
        String msg1 = new String(chars1).intern();
        Checks.requireNonNullParam(tss, msg1);
        // Both holders are passed by reference to the callbacks below, so the error filter and the
        // collector share one throwable slot. The launcher and the collector share one state slot,
        // which starts at the provider's default.
        ValueHolder2<ChipSelectionState> disposableHolder = new ValueHolder2<>();
        disposableHolder.value = ChipSelectionState.Provider2.getDefault();
        ValueHolder2<Throwable> accumulatedExceptionHolder = new ValueHolder2<>();
        PollingScheduler thread =
                Rx3Factory.create(template,
                                tss.getPrimary(),
                                new TlsErrorFilter(accumulatedExceptionHolder),
                                new Timeout2.Duration(3, 300L, TimeUnit.MILLISECONDS),
                                new AsyncLauncher(disposableHolder, tss, registrationHandler),
                                new FlowCollectorAction(disposableHolder, tss, accumulatedExceptionHolder, registrationHandler));
        // The holder is read only after create returns. Any state a callback stored there by then
        // is the one wrapped around the scheduler; otherwise the default state is used.
        return disposableHolder.value.createWith(thread);
    }

    @Override
    public final ChipSelectionState navigateTo(ResetAction2 job) {
        // Wrapping the job in a LoginStateCallback lets the portfolio service's subscribe return
        // the state directly, without the polling and duration used in navigate.
        LoginStateCallback depotUpdateDisposable = new LoginStateCallback(job);
        return portfolioService.subscribe(depotUpdateDisposable);
    }

    @Override
    public final String getSubtitle() {
        return subtitleSupplier.invoke();
    }

    @Override
    public final String getHint() {
        // Takes the first component of the settings pair and looks up the hint key with an empty
        // string as the default argument.
        return settingsStore.provide().first.resolve(FieldKey.HINT, "");
    }

    @Override
    public final void refresh() {
        AppContextProvider drp = resourceResolver;
        // The dialog needs a Context, which comes from the same resource resolver that supplies
        // both strings.
        MaterialAlertBuilder builder = new MaterialAlertBuilder(AppContextProvider.ContextHelper.getContext(drp));
        String title = drp.getString2(R.string.portfolio_watchlist_error_depot_purchase_title);
        // Title and text are set on the builder before create().
        builder.setTitle(title);
        builder.setMessage(drp.getString2(R.string.portfolio_watchlist_error_depot_purchase_text));
        // The dialog gets a single button, a negative one labelled with the OK string resource.
        builder.setNegativeButton(R.string.button_positive_ok, new DismissClickListener());
        builder.create().show();
    }
}
