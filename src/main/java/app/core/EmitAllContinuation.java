/*
 * Keeps the state of a suspended emitAll call between resumptions: saved locals in the L$ and Z$
 * fields, the resume label and the last result.
 */
package app.core;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends SubscriptionHolder {
    public FlowEmitter L$0;
    public ChannelSource L$1;
    public ChannelCursor L$2;
    public boolean Z$0;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return CryptoUtils.emitAllImpl$FlowKt__ChannelsKt(null, null, false, this);
    }

    protected EmitAllContinuation() {
        super(null);
    }
}
