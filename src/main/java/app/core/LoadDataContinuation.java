/*
 * Continuation object for the suspending loadData step of OrderBookViewModel; its saved fields
 * carry state across a suspension. invokeSuspend stores the resumed value and re-enters
 * loadOrderBook with zero and null arguments and itself as the continuation.
 */
package app.core;

import de.jaldavik.sdepot.feature.order.book.implementation.OrderBookViewModel;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.order.book.implementation.OrderBookViewModel", f = "OrderBookViewModel.kt", l = {88}, m = "loadData")
public final class LoadDataContinuation extends SubscriptionHolder {
    public final OrderBookViewModel viewModel;
    public OrderBookViewModel savedViewModel;
    public Invoice savedState;
    public EventBatch savedOutcome;
    public Object result;
    public int labelState;

    public LoadDataContinuation(OrderBookViewModel orderBookViewModel, Continuation2<? super LoadDataContinuation> continuation) {
        super((Continuation2<Object>) continuation);
        this.viewModel = orderBookViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resumption rather than a fresh entry.
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.loadOrderBook(0L, null, null, this);
    }
}
