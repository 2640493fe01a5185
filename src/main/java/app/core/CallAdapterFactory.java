/*
 * Supplies call adapters for methods whose return type is ApiCall<T>, and wraps calls so their
 * asynchronous results reach the caller through an Executor. get checks the raw type, rejects an
 * ApiCall that has no type argument, extracts T and picks the executor. That executor is the
 * factory's callbackExecutor, or null when the method's annotations include MethodMarker.
 * ExecutorCallbackCall forwards each synchronous operation straight to its delegate, and on
 * enqueue it reposts the response or failure onto its executor before the caller's callback runs.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class CallAdapterFactory extends ResponseCallAdapter.Factory {
    /**
     * Executor passed to the adapters built by get; it may be null, and it is not used for methods
     * annotated with MethodMarker.
     */
    @Nullable
    public final Executor callbackExecutor;

    public CallAdapterFactory(@Nullable Executor callbackExecutor2) {
        this.callbackExecutor = callbackExecutor2;
    }

    @Override
    @Nullable
    public final ResponseCallAdapter get(Type type, Annotation[] annotationArr) {
        // Stays null unless the annotation check below assigns the factory's executor.
        Executor resolvedExecutor = null;
        if (TypeUtil.getRawType(type) != ApiCall.class) {
            return null;
        }
        // A bare ApiCall with no type argument cannot yield a response type, so it is rejected
        // with an IllegalArgumentException instead of getting an adapter.
        if (!(type instanceof ParameterizedType)) {
            // The message is assembled at runtime from XOR-ed characters.
            char[] cArr = new char[74];
            cArr[4] = (char) (0x3746 ^ 0x3766);
            cArr[11] = (char) (cArr[4] ^ 0);
            cArr[17] = (char) (cArr[11] ^ 0x4d);
            cArr[29] = (char) (cArr[4] ^ 0x4d);
            cArr[35] = (char) (cArr[11] ^ 0x5a);
            cArr[8] = (char) (cArr[29] ^ 0x18);
            cArr[59] = (char) (cArr[4] ^ 0x1c);
            cArr[53] = (char) (cArr[11] ^ 0x52);
            cArr[47] = (char) (cArr[17] ^ 0x2b);
            cArr[19] = (char) (cArr[17] ^ 0x1e);
            cArr[6] = (char) (cArr[47] ^ 0x23);
            cArr[60] = (char) (cArr[53] ^ 0x4d);
            cArr[41] = (char) (cArr[59] ^ 0x1c);
            cArr[24] = (char) (cArr[59] ^ 0x1c);
            cArr[72] = (char) (cArr[59] ^ 0x53);
            cArr[23] = (char) (cArr[53] ^ 0x17);
            cArr[3] = (char) (cArr[24] ^ 0x4c);
            cArr[5] = (char) (cArr[53] ^ 0);
            cArr[50] = (char) (cArr[17] ^ 0x53);
            cArr[7] = (char) (cArr[60] ^ 0x4b);
            cArr[20] = (char) (cArr[29] ^ 0x19);
            cArr[34] = (char) (cArr[19] ^ 0x1a);
            cArr[52] = (char) (cArr[6] ^ 0xa);
            cArr[2] = (char) (cArr[50] ^ 0x52);
            cArr[54] = (char) (cArr[4] ^ 0);
            cArr[18] = (char) (cArr[6] ^ 0x10);
            cArr[32] = (char) (cArr[24] ^ 0x45);
            cArr[22] = (char) (cArr[18] ^ 0x17);
            cArr[45] = (char) (cArr[7] ^ 0x18);
            cArr[70] = (char) (cArr[50] ^ 0x78);
            cArr[1] = (char) (cArr[70] ^ 0x27);
            cArr[25] = (char) (cArr[3] ^ 0x1c);
            cArr[56] = (char) (cArr[20] ^ 0x15);
            cArr[46] = (char) (cArr[18] ^ 0x49);
            cArr[66] = (char) (cArr[19] ^ 0x1d);
            cArr[0] = (char) (cArr[60] ^ 0x7c);
            cArr[10] = (char) (cArr[41] ^ 0x4e);
            cArr[33] = (char) (cArr[34] ^ 0x1b);
            cArr[39] = (char) (cArr[23] ^ 4);
            cArr[26] = (char) (cArr[8] ^ 0x14);
            cArr[73] = (char) (cArr[18] ^ 0x4b);
            cArr[31] = (char) (cArr[22] ^ 0x16);
            cArr[68] = (char) (cArr[0] ^ 0x30);
            cArr[61] = (char) (cArr[35] ^ 0x5a);
            cArr[9] = (char) (cArr[33] ^ 0);
            cArr[51] = (char) (cArr[24] ^ 0);
            cArr[44] = (char) (cArr[8] ^ 0x19);
            cArr[16] = (char) (cArr[68] ^ 0x53);
            cArr[64] = (char) (cArr[41] ^ 0x54);
            cArr[71] = (char) (cArr[23] ^ 0xa);
            cArr[55] = (char) (cArr[47] ^ 5);
            cArr[67] = (char) (cArr[34] ^ 0xd);
            cArr[38] = (char) (cArr[47] ^ 0x66);
            cArr[40] = (char) (cArr[19] ^ 0);
            cArr[28] = (char) (cArr[41] ^ 0x41);
            cArr[27] = (char) (cArr[68] ^ 1);
            cArr[48] = (char) (cArr[18] ^ 0x1a);
            cArr[30] = (char) (cArr[11] ^ 0x45);
            cArr[58] = (char) (cArr[66] ^ 2);
            cArr[57] = (char) (cArr[25] ^ 0x1c);
            cArr[36] = (char) (cArr[3] ^ 9);
            cArr[12] = (char) (cArr[23] ^ 0x11);
            cArr[65] = (char) (cArr[44] ^ 9);
            cArr[43] = (char) (cArr[10] ^ 0xf);
            cArr[42] = (char) (cArr[55] ^ 0);
            cArr[69] = (char) (cArr[12] ^ 0x54);
            cArr[14] = (char) (cArr[23] ^ 0x15);
            cArr[13] = (char) (cArr[32] ^ 0x1c);
            cArr[15] = (char) (cArr[51] ^ 0x45);
            cArr[21] = (char) (cArr[32] ^ 0x45);
            cArr[37] = (char) (cArr[6] ^ 1);
            cArr[63] = (char) (cArr[68] ^ 0xb);
            cArr[62] = (char) (cArr[43] ^ 4);
            cArr[49] = (char) (cArr[53] ^ 0x1d);
            throw new IllegalArgumentException(new String(cArr).intern());
        }
        // Takes the first type argument, so for ApiCall<Quote> the adapter receives Quote.
        Type checkedType = TypeUtil.getTypeArgument(0, (ParameterizedType) type);
        // With MethodMarker present, resolvedExecutor remains null, so the adapter is created
        // without the callback executor even if the factory has one.
        if (!TypeUtil.isAnnotationPresent(annotationArr, MethodMarker.class)) {
            resolvedExecutor = this.callbackExecutor;
        }
        return new ExecutorCallAdapter(checkedType, resolvedExecutor);
    }

    /**
     * Decorates an ApiCall so that enqueue callbacks run on callbackExecutor, while execute,
     * cancel, isCanceled and timeout act on the delegate directly.
     */
    public static final class ExecutorCallbackCall<T> implements ApiCall<T> {
        public final Executor callbackExecutor;
        public final ApiCall<T> delegate;

        public ExecutorCallbackCall(Executor executor, ApiCall<T> apiCall) {
            this.callbackExecutor = executor;
            this.delegate = apiCall;
        }

        @Override
        public final void enqueue(final Callback8<T> callback8) {
            // The caller's callback is never handed to the delegate. The scope object receives the
            // delegate's result on whatever thread the delegate uses and forwards it through the
            // executor.
            this.delegate.enqueue(new ErrorDispatchScope<T>(this) {

                @Override
                public final void onResponse(ApiCall<T> apiCall, final ApiResponse<T> apiResponse) {
                    // Queues a DeferredTask carrying the caller's callback and the response, so
                    // onResponse returns at once and delivery happens on the executor.
                    ExecutorCallbackCall.this.callbackExecutor.execute(new DeferredTask(1, this, callback8, apiResponse));
                }

                @Override
                public final void onFailure(ApiCall<T> apiCall, final Throwable th) {
                    // Failures take the same route, wrapped in a FailureNotifier together with the
                    // throwable.
                    ExecutorCallbackCall.this.callbackExecutor.execute(new FailureNotifier(this, callback8, th));
                }
            });
        }

        @Override
        public final boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override
        public final ApiCall<T> cloneCall() {
            // The copy wraps a clone of the delegate with the same executor, so clones keep the
            // executor dispatch.
            return new ExecutorCallbackCall<>(this.callbackExecutor, this.delegate.cloneCall());
        }

        @Override
        public final Request2 timeout() {
            return this.delegate.timeout();
        }

        @Override
        public final ApiResponse<T> execute() throws IOException {
            // Runs synchronously on the calling thread with no executor hop.
            return this.delegate.execute();
        }

        @Override
        public final void cancel() {
            this.delegate.cancel();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Object.clone is routed to cloneCall, so it yields a wrapped copy of the call.
            return cloneCall();
        }
    }
}
