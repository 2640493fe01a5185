/*
 * Holds the saved locals of a suspended request call on its owner. When resumed, it stores the
 * incoming value in result, marks resultFlags, and calls owner.sendRequest again with itself as
 * the continuation, passing null and zero for the other arguments.
 */
package app.core;

import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeMode;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.RequestDataDto;

@DebugMetadata(
    c = "com.jaldavik.mobile.android.core.exchange.BaseExchangeConsumer",
    f = "BaseExchangeConsumer.kt",
    l = {68, 81},
    m = "request"
)
public final class RequestContinuation extends SubscriptionHolder {
    public final BaseExchangeConsumer owner;
    public BaseExchangeConsumer consumer;
    public ExchangeMode exchangeMode;
    public RequestDataDto requestData;
    public Object result;
    public BaseExchangeConsumer retryConsumer;
    public int resultFlags;
    public int retryCount;

    public RequestContinuation(BaseExchangeConsumer owner, Continuation2<? super RequestContinuation> completion) {
        super((Continuation2) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // MIN_VALUE sets only the sign bit, so the lower bits of resultFlags keep their values.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, 0, this);
    }
}
