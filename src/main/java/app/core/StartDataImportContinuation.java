/*
 * Keeps the state of a suspended startDataImport call on ViewModel2 between resumptions. The
 * mutable fields hold working values, and label records the resume point. invokeSuspend saves the
 * value it is resumed with and marks resultFlags. It then calls importDepots on the owning view
 * model again, passing this object so the call can pick up its saved state.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.importdata.ImportDataViewModel", f = "ImportDataViewModel.kt", l = {70,
        71, 89}, m = "startDataImport")
public final class StartDataImportContinuation extends SubscriptionHolder {
    public List items;
    public Object extra;
    public ConfigCallback session;
    public int label;
    public ArrayList accounts;
    public Object result;
    public ViewModel2 viewModel;
    public ResultListener3 importer;
    public CallbackReceiver repository;
    public Object firstResult;
    public final ViewModel2 owner;
    public int resultFlags;

    public StartDataImportContinuation(ViewModel2 importDataViewModel, Continuation2<? super StartDataImportContinuation> continuation) {
        super((Continuation2) continuation);
        this.owner = importDataViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and keeps the rest, so a value of 0
        // becomes 0x80000000, a negative int.
        this.resultFlags = resultFlags | Integer.MIN_VALUE;
        // The first three arguments are null and this object is the last; importDepots's return
        // value is passed straight back.
        return this.owner.importDepots(null, null, null, this);
    }
}
