/*
 * Adapts an ApiCall for a fixed response type: when a callback executor is set, the call is
 * wrapped in a CallAdapterFactory.ExecutorCallbackCall bound to that executor, otherwise the same
 * call object is returned as is.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements ResponseCallAdapter<Object, ApiCall<?>> {
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(Type responseType, Executor callbackExecutor) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Type getResponseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(ApiCall task) {
        return callbackExecutor != null ? new CallAdapterFactory.ExecutorCallbackCall<>(this.callbackExecutor, task) : task;
    }

}
