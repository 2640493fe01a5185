package app.core;

import java.util.ArrayList;

// Suspended state of OrderMovementViewModel.requestDepotTransactions.
@CoroutineDebugInfo(c = "com.example.depot.feature.order.movements.implementation.OrderMovementViewModel", f = "OrderMovementViewModel.kt", l = {98,
        134}, m = "requestDepotTransactions")
public final class RequestDepotTransactionsContinuation extends SubscriptionHolder {
    // The fields from viewModel to items hold the suspended call's locals between the two
    // suspension points; label records which point to resume at.
    public OrderMovementViewModel viewModel;
    public DepotOrder depotOrder;
    public String text;
    public Object data;
    public Invoice invoice;
    public DepotSource2 source;
    public ResultListener3 listener;
    public Node node;
    public ConfigCallback callback;
    public ArrayList items;
    public Object result;
    public int label;
    public final OrderMovementViewModel outer;

    public RequestDepotTransactionsContinuation(OrderMovementViewModel orderMovementViewModel, Continuation<? super RequestDepotTransactionsContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = orderMovementViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells requestDepotTransactions it is being resumed with this object
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are unused on resume; the call reads its state back from this object.
        return this.outer.requestDepotTransactions(null, null, null, null, null, null, null, this);
    }
}
