/*
 * Carries the state of an order-book request across suspension points; the saved arguments,
 * session, scope, owner and label fields outlive each pause. On resumption, m records the result,
 * ORs the sign bit into label and calls loader.process again with null arguments. It passes this
 * object, so the request continues from its saved fields.
 */
package app.core;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.depot_requests.order_book.SBrokerOrderBookRequest", f = "SBrokerOrderBookRequest.kt", l = {34, 69, 81}, m = "execute")
public final class OrderBookRequestContinuation extends SuspendFunctionContinuation {

    public Object savedOrder;
    public Object savedParams;
    public Object savedTarget;
    public DepotDataSource savedSession;
    public Invoice scope;
    public OrderBookLoader owner;
    public Object result;
    public int label;
    public final OrderBookLoader loader;

    public OrderBookRequestContinuation(OrderBookLoader loader, ContinuationType<? super OrderBookRequestContinuation> continuation) {
        super((ContinuationType) continuation);
        this.loader = loader;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.process(null, null, null, null, this);
    }
}
