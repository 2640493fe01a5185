/*
 * Client bound to one API registration with no key. Its one request method builds a remote call
 * around the given ItemListParcel, hands it to the connection manager's handler as a message, and
 * returns a task that completes later on that path.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

public final class AsyncRequestClient extends ApiClient2<NoneKey> {
    public static final ApiRegistration<NoneKey> CLIENT_API = new ApiRegistration<>(new ClientFactory4(), new ApiRegistration.ClientKey());

    public AsyncRequestClient(Context context) {
        super(context, CLIENT_API, NoneKey.INSTANCE, ApiClient2.Settings.DEFAULT);
    }

    public final AsyncResult sendRequest(ItemListParcel response) {
        RemoteCall.Builder builder = new RemoteCall.Builder();
        // The response is wrapped as the call's callback, so results come back through TimedCache
        // and not through a return value.
        builder.callback = new TimedCache(response);
        RemoteCallImpl apiRequest = new RemoteCallImpl(builder, new ExpiringToken[]{DefaultHolder.defaultInstance}, false);
        TaskSource taskSource = new TaskSource();
        ApiConnectionManager apiConnectionManager = this.connectionManager;
        Handler handler = apiConnectionManager.handler;
        RemoteTaskCall remoteTaskCall = new RemoteTaskCall(apiRequest, taskSource, this.feature);
        // Message code 4 carries the call, the manager's current generation at posting time, and
        // this client. The method returns without waiting for the handler.
        handler.sendMessage(handler.obtainMessage(4, new ColumnBinding(remoteTaskCall, apiConnectionManager.currentGeneration.get(), this)));
        return taskSource.task;
    }
}
