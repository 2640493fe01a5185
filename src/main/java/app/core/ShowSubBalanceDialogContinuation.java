/*
 * Opens the sell dialog for one sub-balance picked in SubBalanceDialog, as a two-argument
 * coroutine body. create makes a fresh copy bound to a new continuation. apply builds that copy
 * and runs its invokeSuspend at once. invokeSuspend reads the fragment's lazily resolved
 * navigation host and passes it, with the fragment's context, depot number, account name, account
 * type and the chosen record, to SellDialogs.showSellDialog.
 */
package app.core;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.depot.detail.HandleDwpSubBalances$onCreateDialog$2$2$1", f = "HandleDwpSubBalances.kt", l = {}, m = "invokeSuspend")
public final class ShowSubBalanceDialogContinuation extends LambdaBase implements Combiner {

    public final SubBalanceDialog dialog;

    public final TransactionRecord balance;

    public ShowSubBalanceDialogContinuation(SubBalanceDialog subBalanceDialog, TransactionRecord transactionRecord, Continuation2<? super ShowSubBalanceDialogContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.dialog = subBalanceDialog;
        this.balance = transactionRecord;
    }

    @Override
    public Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        // The copy keeps the same fragment and record, so every run acts on the selection captured
        // at construction.
        return (Continuation2<Defaults2>) (Continuation2) new ShowSubBalanceDialogContinuation(this.dialog, this.balance, (Continuation2) continuation);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return ((ShowSubBalanceDialogContinuation) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // The incoming result passes through throwOnFailure before any UI work is started.
        FintsCodec.throwOnFailure(obj);
        SubBalanceDialog dialog = this.dialog;
        NavigationHost navigationHost = (NavigationHost) dialog.uiHandlerLazy.getValue();
        SellDialogs.showSellDialog(navigationHost, dialog.context, dialog.depotNumber, dialog.accountName, dialog.accountType, this.balance);
        return Defaults2.INSTANCE;
    }
}
