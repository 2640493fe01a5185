package app.core;

import java.util.ArrayList;

// Suspended state of OrderMovementViewModel.requestDepotTransactions.
@CoroutineDebugInfo(c = "com.example.depot.feature.order.movements.implementation.OrderMovementViewModel", f = "OrderMovementViewModel.kt", l = {98,
        134}, m = "requestDepotTransactions")
public final class RequestDepotTransactionsContinuation extends SubscriptionHolder {
    public DepotOrderMovementViewModel depotViewModel;
    public DepotOrder order;
    public String depotId;
    public Object savedState;
    public Invoice request;
    public DepotSource2 filter;
    public ResultListener3 session;
    public Node state;
    public ConfigCallback activity;
    public ArrayList transactions;
    public Object result;
    public int resultState;
    public final DepotOrderMovementViewModel outer;

    public RequestDepotTransactionsContinuation(DepotOrderMovementViewModel orderMovementViewModel, Continuation<? super RequestDepotTransactionsContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = orderMovementViewModel;
    }

    // Stores the resumed value in result and ORs the sign bit into resultState, which leaves its
    // lower bits intact. It then re-enters outer.loadOrderMovements with every other argument null
    // and this object last, so any input that call needs on resumption must come from the fields
    // held here.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.outer.loadOrderMovements(null, null, null, null, null, null, null, this);
    }
}
