/*
 * Continuation for a suspending CryptoUtils.collect call; its fields hold the collector, source,
 * cursor and flag across suspension, and resuming re-enters collect with this object.
 */
package app.core;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends SubscriptionHolder {
    public FlowCollector L$0;
    public ElementSource L$1;
    public Cursor2 L$2;
    public boolean Z$0;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the sign bit of label so collect sees a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CryptoUtils.collect(null, null, false, this);
    }

    protected EmitAllContinuation() {
        super((Continuation2) null);
    }

    public EmitAllContinuation(Continuation2 completion) {
        super(completion);
    }
}
