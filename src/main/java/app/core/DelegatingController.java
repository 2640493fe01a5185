/*
 * Routes service callbacks to UI and event objects, and forwards every FlowSource call unchanged
 * to a wrapped source. A result turns the invoice id and action into a TimestampedAction, which
 * the transformer maps to a marker that UiActions shows as a dialog on the host. A message packs
 * the invoice and text into Outcome3.Minimal for the handler. A close shows a toast, and a timeout
 * installs a DepotToContactsAction as the view-state listener. All five collaborators are fixed at
 * construction and shared by these callbacks.
 */
package app.core;

public final class DelegatingController implements ServiceEventListener, FlowSource {
    public final FlowSource source;
    public final EventHandler handler;
    /**
     * Holds the ServiceQueryFunction passed to the constructor, so that type has to be usable as a
     * Transformer from TimestampedAction to MarkerInterface.
     */
    public final Transformer<TimestampedAction, MarkerInterface> transformer;
    public final ViewStateStore viewState;
    public final NavigationHost host;

    public DelegatingController(ServiceQueryFunction serviceQueryFunction,
            FlowSource flowSource,
            EventHandler eventHandler,
            ViewStateStore viewStateStore,
            NavigationHost navigationHost) {
        this.transformer = serviceQueryFunction;
        this.source = flowSource;
        this.handler = eventHandler;
        this.viewState = viewStateStore;
        this.host = navigationHost;
    }

    @Override
    public final void onClose() {
        // Builds the toast text one char at a time from a single seed constant with XOR steps.
        // Each entry is derived from one set earlier, so the assignments must stay in this order.
        char[] chars = new char[18];
        chars[12] = (char) (0xffff85ec ^ 0xffff85ad);
        chars[8] = (char) (chars[12] ^ 0xe);
        chars[4] = (char) (chars[12] ^ 7);
        chars[10] = (char) (chars[12] ^ 0);
        chars[6] = (char) (chars[12] ^ 0xd);
        chars[17] = (char) (chars[4] ^ 0x15);
        chars[2] = (char) (chars[17] ^ 1);
        chars[3] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[6] ^ 3);
        chars[14] = (char) (chars[17] ^ 0xa);
        chars[9] = (char) (chars[17] ^ 0xc);
        chars[13] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[3] ^ 0x1d);
        chars[11] = (char) (chars[6] ^ 2);
        chars[0] = (char) (chars[4] ^ 0x16);
        chars[16] = (char) (chars[3] ^ 0x1d);
        chars[15] = (char) (chars[4] ^ 0x15);
        chars[5] = (char) (chars[2] ^ 0x1d);
        // The interned string is shown through the host only on close, and no other state changes
        // here.
        this.host.showToast(new String(chars).intern());
    }

    @Override
    public final void onResult(Invoice invoiceVar, SettingsLogoutAction action) {
        // Builds the parameter name used by the null check below, using the same chained XOR
        // scheme as onClose.
        char[] chars = new char[13];
        chars[2] = (char) (0xffff882b ^ 0xffff8847);
        chars[5] = (char) (chars[2] ^ 0x18);
        chars[6] = (char) (chars[2] ^ 9);
        chars[0] = (char) (chars[2] ^ 0x1f);
        chars[8] = (char) (chars[0] ^ 0x37);
        chars[11] = (char) (chars[5] ^ 0x1b);
        chars[7] = (char) (chars[6] ^ 1);
        chars[9] = (char) (chars[2] ^ 9);
        chars[12] = (char) (chars[9] ^ 0x11);
        chars[1] = (char) (chars[11] ^ 0xa);
        chars[10] = (char) (chars[9] ^ 0x15);
        chars[3] = (char) (chars[8] ^ 0x21);
        chars[4] = (char) (chars[10] ^ 0x13);
        // The invoice is checked before its invoiceId is read on the next line. The action is not
        // checked and goes into TimestampedAction as given.
        Checks.requireNonNullParam(invoiceVar, new String(chars).intern());
        TimestampedAction timestampedAction = new TimestampedAction(invoiceVar.invoiceId, action);
        // The transformer decides which marker the dialog shows, and this class does not inspect
        // the result.
        MarkerInterface marker = this.transformer.transform(timestampedAction);
        NavigationHost host = this.host;
        // Builds the dialog's text argument with the same scheme. Here the seed sits in entry 12
        // and every other entry derives from it.
        char[] chars1 = new char[18];
        chars1[12] = (char) (0xffffea9e ^ 0xffffeadf);
        chars1[6] = (char) (chars1[12] ^ 0xd);
        chars1[5] = (char) (chars1[12] ^ 0xe);
        chars1[13] = (char) (chars1[12] ^ 0xd);
        chars1[16] = (char) (chars1[12] ^ 8);
        chars1[14] = (char) (chars1[13] ^ 0x15);
        chars1[2] = (char) (chars1[5] ^ 0x1d);
        chars1[10] = (char) (chars1[5] ^ 0xe);
        chars1[17] = (char) (chars1[5] ^ 0x1c);
        chars1[0] = (char) (chars1[10] ^ 0x11);
        chars1[3] = (char) (chars1[6] ^ 0x18);
        chars1[8] = (char) (chars1[13] ^ 3);
        chars1[4] = (char) (chars1[10] ^ 7);
        chars1[15] = (char) (chars1[14] ^ 0xa);
        chars1[11] = (char) (chars1[17] ^ 0x1d);
        chars1[1] = (char) (chars1[5] ^ 0);
        chars1[7] = (char) (chars1[15] ^ 0x1a);
        chars1[9] = (char) (chars1[0] ^ 0xf);
        // The host, the transformed marker and the assembled text go to the shared UiActions
        // defaults, together with the fixed arguments 0 and 60.
        UiActions.defaults.showDialogDefault(host, marker, new String(chars1).intern(), 0, 60);
    }

    @Override
    public final void observe(DepotRequest3 form, ResultTask<Defaults2> resultTask) {
        // Pure delegation: form and resultTask reach the wrapped source without checks.
        this.source.observe(form, resultTask);
    }

    @Override
    public final void stop() {
        this.source.stop();
    }

    @Override
    public final void pause() {
        this.source.pause();
    }

    @Override
    public final void collectFiltered(Transformer<? super Transformer<? super DepotRequest3, Defaults2>, ? extends ChipSelectionState> transformer, Transformer<? super DepotRequest3, Boolean> filter, ResultTask<Defaults2> resultTask) {
        char[] chars = new char[8];
        chars[5] = (char) (0x7ea7 ^ 0x7ecf);
        chars[4] = (char) (chars[5] ^ 0x3f);
        chars[2] = (char) (chars[5] ^ 7);
        chars[6] = (char) (chars[4] ^ 0x32);
        chars[3] = (char) (chars[6] ^ 0x12);
        chars[0] = (char) (chars[6] ^ 0x16);
        chars[1] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[0] ^ 0x1d);
        // Only the filter is passed to Checks.requireNonNullParam. The transformer and resultTask
        // go to the source without checks.
        Checks.requireNonNullParam(filter, new String(chars).intern());
        this.source.collectFiltered(transformer, filter, resultTask);
    }

    @Override
    public final ChipSelectionState createFlow(RefreshDialogLambda refreshDialogLambda) {
        return this.source.createFlow(refreshDialogLambda);
    }

    @Override
    public final void onMessage(Invoice invoiceVar, String str) {
        char[] chars = new char[5];
        chars[1] = (char) (0xffffa24d ^ 0xffffa228);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[4] = (char) (chars[0] ^ 0x10);
        chars[2] = (char) (chars[4] ^ 4);
        // Both the invoice and the text are passed to Checks.requireNonNullParam before
        // Outcome3.Minimal is built from them.
        Checks.requireNonNullParam(invoiceVar, new String(chars).intern());
        char[] chars1 = new char[10];
        chars1[0] = (char) (0x31ca ^ 0x31be);
        chars1[5] = (char) (chars1[0] ^ 0x22);
        chars1[1] = (char) (chars1[0] ^ 0x1b);
        chars1[6] = (char) (chars1[5] ^ 0x37);
        chars1[9] = (char) (chars1[6] ^ 4);
        chars1[7] = (char) (chars1[1] ^ 3);
        chars1[3] = (char) (chars1[0] ^ 0x15);
        chars1[4] = (char) (chars1[5] ^ 0x3a);
        chars1[8] = (char) (chars1[4] ^ 0x19);
        chars1[2] = (char) (chars1[0] ^ 0);
        Checks.requireNonNullParam(str, new String(chars1).intern());
        Outcome3.Minimal message = new Outcome3.Minimal(invoiceVar, str);
        // The handler receives the invoice and text together in one message object rather than as
        // separate calls.
        this.handler.handle(message);
    }

    @Override
    public final void onTimeout(long j) {
        // The timeout value j goes straight into the new action. setListener receives a new action
        // object on each timeout.
        DepotToContactsAction action = new DepotToContactsAction(j);
        this.viewState.setListener(action);
    }
}
