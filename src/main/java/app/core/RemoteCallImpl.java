package app.core;

import android.os.RemoteException;

/**
 * The call a RemoteCall.Builder describes: it runs the builder's service call against the client.
 */
public final class RemoteCallImpl<ResultT> extends RemoteCall<Object, ResultT> {
    public final RemoteCall.Builder builder;

    public RemoteCallImpl(RemoteCall.Builder builder, ExpiringToken[] steps, boolean ordered) {
        super(steps, ordered);
        Checks2.checkNotNullWithMessage(builder.callback, "execute parameter required");
        this.builder = builder;
    }

    @Override
    public final void execute(Object client, TaskSource<ResultT> source) throws RemoteException {
        this.builder.callback.execute(client, source);
    }
}
