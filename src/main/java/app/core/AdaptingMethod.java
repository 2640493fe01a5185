/*
 * Adapts a service method invocation into its return value. invoke builds a new ServiceCall from
 * the stored request spec, call factory and response converter plus the call's arguments, then
 * passes it to the subclass's adapt. PlainAdapter returns whatever its Adapter makes of that call.
 * The two suspending variants adapt the call into a RemoteCall and read a continuation from the
 * last argument. They bind a SuspendedResult to it, register a cancel handler given the remote
 * call, enqueue the call with a callback holding the result, and return getResult. Exceptions
 * raised inside that sequence go to ErrorResumer with the same continuation.
 */
package app.core;

import javax.annotation.Nullable;

public abstract class AdaptingMethod<ResponseT, ReturnT> extends InvocationMethod<ReturnT> {
    /**
     * These fields are final and shared by every invocation of this method; only the ServiceCall
     * built from them differs per call.
     */
    public final RequestSpec retrofit;
    public final HttpCall.Factory callFactory;
    public final BodyConverter<ResponseContent, ResponseT> responseConverter;

    public AdaptingMethod(RequestSpec retrofit, HttpCall.Factory callFactory, BodyConverter<ResponseContent, ResponseT> responseConverter) {
        this.retrofit = retrofit;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    @Nullable
    public final ReturnT invoke(Object[] args) {
        BodyConverter<ResponseContent, ResponseT> converter = responseConverter;
        RequestSpec requestSpec = retrofit;
        HttpCall.Factory factory = callFactory;
        // A new ServiceCall is made on each invoke, so no two invocations share one. The cast to
        // ReturnT is unchecked, so a mismatched adapter result fails where the caller uses it
        // rather than here.
        return (ReturnT) adapt(new ServiceCall<>(requestSpec, args, factory, converter), args);
    }

    /**
     * Subclasses receive the whole argument array, not just the call, so the suspending variants
     * can take the continuation from its last slot; the return value may be null.
     */
    @Nullable
    public abstract Object adapt(ServiceCall call, Object[] args);

    public static final class PlainAdapter<ResponseT, ReturnT> extends AdaptingMethod<ResponseT, ReturnT> {
        public final Adapter<ResponseT, ReturnT> callAdapter;

        public PlainAdapter(RequestSpec requestSpec, HttpCall.Factory factory, BodyConverter<ResponseContent, ResponseT> converter, Adapter<ResponseT, ReturnT> callAdapter) {
            super(requestSpec, factory, converter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(ServiceCall call, Object[] args) {
            // Plain adaptation ignores args entirely; the adapter sees only the call.
            return callAdapter.adapt(call);
        }
    }

    public static final class SuspendAdapter<ResponseT> extends AdaptingMethod<ResponseT, Object> {
        public final Adapter<ResponseT, RemoteCall<ResponseT>> callAdapter;

        public SuspendAdapter(RequestSpec requestSpec, HttpCall.Factory factory, BodyConverter<ResponseContent, ResponseT> converter, Adapter<ResponseT, RemoteCall<ResponseT>> callAdapter) {
            super(requestSpec, factory, converter);
            this.callAdapter = callAdapter;
        }

        @Override
        public final Object adapt(ServiceCall call, Object[] args) {
            // The adapter is expected to yield a RemoteCall here; anything else makes this cast
            // throw before the try block, so ErrorResumer does not see that failure.
            RemoteCall remoteCall = (RemoteCall) callAdapter.adapt(call);
            // The last argument of a suspending call is its continuation.
            Resumable continuation = (Resumable) args[args.length - 1];
            try {
                // The result wraps the intercepted form of the continuation, and the cancel
                // handler is attached before the request is enqueued.
                SuspendedResult result = new SuspendedResult<>(1, ContinuationUtils.intercepted(continuation));
                result.onCancel(new CallCancelHandler(remoteCall));
                remoteCall.enqueue(new ResultCallback(result));
                // Whatever getResult returns becomes the return value of invoke for the suspending
                // caller.
                Object value = result.getResult();
                CoroutineState suspended = CoroutineState.SUSPENDED;
                return value;
            } catch (Exception e) {
                // Any exception from building the result, enqueueing or reading it is handed with
                // the continuation to ErrorResumer, whose return value is returned instead.
                return ErrorResumer.suspendAndThrow(e, continuation);
            }
        }
    }

    public static final class NullableSuspendAdapter<ResponseT> extends AdaptingMethod<ResponseT, Object> {
        public final Adapter<ResponseT, RemoteCall<ResponseT>> callAdapter;
        public final boolean isNullable;

        public NullableSuspendAdapter(RequestSpec requestSpec, HttpCall.Factory factory, BodyConverter converter, Adapter callAdapter) {
            super(requestSpec, factory, converter);
            this.callAdapter = callAdapter;
            isNullable = false;
        }

        @Override
        public final Object adapt(ServiceCall call, Object[] args) {
            RemoteCall remoteCall = (RemoteCall) callAdapter.adapt(call);
            // The last argument of a suspending call is its continuation.
            Resumable continuation = (Resumable) args[args.length - 1];
            try {
                Object value;
                // Both branches build the same kind of SuspendedResult; they differ only in which
                // cancel handler and callback pair is wired to the remote call.
                if (this.isNullable) {
                    SuspendedResult result = new SuspendedResult<>(1, ContinuationUtils.intercepted(continuation));
                    result.onCancel(new NullableCancelHandler(remoteCall));
                    remoteCall.enqueue(new NullableResultCallback(result));
                    value = result.getResult();
                    CoroutineState suspended = CoroutineState.SUSPENDED;
                } else {
                    SuspendedResult result = new SuspendedResult<>(1, ContinuationUtils.intercepted(continuation));
                    result.onCancel(new BodyCancelHandler(remoteCall));
                    remoteCall.enqueue(new BodyResultCallback(result));
                    value = result.getResult();
                    CoroutineState suspended = CoroutineState.SUSPENDED;
                }
                return value;
            } catch (Exception e) {
                return ErrorResumer.suspendAndThrow(e, continuation);
            }
        }
    }
}
