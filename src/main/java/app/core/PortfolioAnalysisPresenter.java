/*
 * Drives the portfolio analysis dialog. The constructor null-checks and stores its five
 * collaborators, installs a default chip subscription, and presents the dialog through the
 * navigator with AnalysisClickAction and DismissAction bound to this presenter. Those two actions
 * share the public dismissed flag: dismissing sets it, and clicks run the source event's action on
 * the analyzer only while it is false. onReset replaces the subscription with one that loads a
 * snapshot at the source event's timestamp and reports through a ResponseErrorHandler; onUpdate
 * resets whichever subscription is current.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class PortfolioAnalysisPresenter extends StateHolder {

    public final TimestampedAction source;
    public final Checker repository;
    public final UnitCallback analyzer;
    public final AppContextProvider resources;
    public final ScreenNavigator navigator;

    public ChipSelectionState subscription;
    public boolean dismissed;

    public PortfolioAnalysisPresenter(TimestampedAction source, Checker repository,
                                      UnitCallback analyzer, AppContextProvider resources,
                                      ScreenNavigator navigator) {

        // Each null check gets its parameter name from a small XOR-built char array. Every slot is
        // derived from one set earlier, so the order of the assignments matters.
        char[] acc = new char[6];
        acc[0] = (char) (0xffff965a ^ 0xffff9639);
        acc[5] = (char) (acc[0] ^ 4);
        acc[2] = (char) (acc[0] ^ 13);
        acc[4] = (char) (acc[2] ^ 7);
        acc[3] = (char) (acc[2] ^ 8);
        acc[1] = (char) (acc[3] ^ 9);
        Checks.requireNonNullParam(source, new String(acc).intern());

        char[] acc2 = new char[7];
        acc2[4] = (char) (0x49e2 ^ 0x4983);
        acc2[5] = (char) (acc2[4] ^ 0x12);
        // Here + binds tighter than ^, so x ^ 4 + 2 XORs with 6, not (x ^ 4) + 2.
        acc2[0] = (char) (acc2[5] ^ 4 + 2);
        acc2[2] = (char) (acc2[5] ^ 7 + 15);
        acc2[6] = (char) (acc2[2] ^ 0);
        acc2[3] = (char) (acc2[2] ^ 13 + 25);
        acc2[1] = (char) (acc2[0] ^ 6);
        Checks.requireNonNullParam(repository, new String(acc2).intern());

        char[] acc3 = new char[17];
        acc3[16] = (char) (0xffff8977 ^ 0xffff8912);
        acc3[1] = (char) (acc3[16] ^ 15 - 11);
        acc3[14] = (char) (acc3[16] ^ 9 - 5);
        acc3[6] = (char) (acc3[14] ^ 9 + 12);
        acc3[13] = (char) (acc3[16] ^ 0x26);
        acc3[3] = (char) (acc3[16] ^ 9 + 3);
        acc3[4] = (char) (acc3[14] ^ 7 - 1);
        acc3[15] = (char) (acc3[16] ^ 0x16);
        acc3[0] = (char) (acc3[1] ^ 14 + 1);
        acc3[11] = (char) (acc3[6] ^ 7);
        acc3[10] = (char) (acc3[11] ^ 0x26);
        acc3[9] = (char) (acc3[1] ^ 0xf);
        acc3[8] = (char) (acc3[1] ^ 7 + 7);
        acc3[12] = (char) (acc3[8] ^ 0xa);
        acc3[5] = (char) (acc3[13] ^ 0x22);
        acc3[2] = (char) (acc3[0] ^ 8 + 16);
        acc3[7] = (char) (acc3[3] ^ 0);
        Checks.requireNonNullParam(analyzer, new String(acc3).intern());

        char[] acc4 = new char[16];
        acc4[4] = (char) (0xffffaf56 ^ 0xffffaf23);
        acc4[7] = (char) (acc4[4] ^ 12 + 4);
        acc4[14] = (char) (acc4[4] ^ 8 + 8);
        acc4[8] = (char) (acc4[14] ^ 0x35);
        acc4[13] = (char) (acc4[14] ^ 1);
        acc4[1] = (char) (acc4[4] ^ 0x10);
        acc4[9] = (char) (acc4[13] ^ 0x16);
        acc4[10] = (char) (acc4[8] ^ 0x3f);
        acc4[0] = (char) (acc4[4] ^ 7);
        acc4[2] = (char) (acc4[7] ^ 0x16);
        acc4[11] = (char) (acc4[14] ^ 0x13);
        acc4[3] = (char) (acc4[0] ^ 0x1d);
        acc4[6] = (char) (acc4[3] ^ 4 + 8);
        acc4[12] = (char) (acc4[2] ^ 0x1a);
        acc4[15] = (char) (acc4[6] ^ 0x11);
        acc4[5] = (char) (acc4[0] ^ 0);
        Checks.requireNonNullParam(resources, new String(acc4).intern());

        char[] acc5 = new char[4];
        acc5[1] = (char) (0xffffdc31 ^ 0xffffdc58);
        acc5[2] = (char) (acc5[1] ^ 0xc);
        acc5[0] = (char) (acc5[1] ^ 0x1f);
        acc5[3] = (char) (acc5[2] ^ 0x12);
        Checks.requireNonNullParam(navigator, new String(acc5).intern());

        this.source = source;
        this.repository = repository;
        this.analyzer = analyzer;
        this.resources = resources;
        this.navigator = navigator;

        // getClass() throws NullPointerException when provider is null, so a missing provider
        // fails here before getDefault is reached.
        ChipSelectionState.provider.getClass();
        this.subscription = ChipSelectionState.provider.getDefault();

        // Runs only after all fields are assigned, because bindState reads resources and
        // navigator; calling it earlier would hit null fields.
        bind(ShowFlagInitializer.INSTANCE, false);
        bindState((PortfolioAnalysisState) PortfolioAnalysisState.defaultLazy.getValue());
    }

    /**
     * The analysis card's click: like AnalysisClickAction, it hands the source event's action to
     * the analyzer unless the card was dismissed.
     */
    public final void onClick() {
        if (!this.dismissed) {
            this.analyzer.run(this.source.action);
        }
    }

    @Override
    public final void onReset() {
        // The load is keyed by the source event's timestamp, and its result replaces the
        // subscription that onUpdate will later reset.
        long timestamp = this.source.timestamp;
        ResponseErrorHandler cb = new ResponseErrorHandler(this);
        this.subscription = repository.loadSnapshot(timestamp, cb);
    }

    @Override
    public final void onUpdate() {
        this.subscription.reset();
    }

    /**
     * Builds the dialog title from resources with no format arguments. Each call creates fresh
     * click and dismiss actions bound to this presenter.
     */
    public final void bindState(PortfolioAnalysisState screen) {
        Object[] args = new Object[0];
        String title = resources.getString2(R.string.portfolio_analysis_title, args);
        AnalysisClickAction onClick = new AnalysisClickAction(this);
        DismissAction onDismiss = new DismissAction(this);
        navigator.presentDialog(screen, title, onClick, onDismiss);
    }
}
