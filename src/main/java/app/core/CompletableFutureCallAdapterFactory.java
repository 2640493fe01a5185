/*
 * Adapts ApiCall objects to CompletableFuture return types. The factory's get inspects a declared
 * return type and hands back one of two adapters. The adapter's adapt wraps the call in a
 * CancelableFuture, enqueues a callback that completes that future, and returns it.
 * ResponseCallAdapter completes with the body or fails on an unsuccessful status.
 * ResultCallAdapter completes with the whole ApiResponse. CancelableFuture keeps the call so that
 * cancelling the future with interruption also cancels the call.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * IgnoreJRERequirement tells the animal-sniffer check to skip JRE signature checks for this class.
 * Inside this class the simple name ResponseCallAdapter means the nested class, so the interface
 * and its Factory are written with the app.core prefix.
 */
@IgnoreJRERequirement
public final class CompletableFutureCallAdapterFactory extends app.core.ResponseCallAdapter.Factory {

    /**
     * The factory has no fields, so this one instance can serve every caller.
     */
    public static final CompletableFutureCallAdapterFactory instance = new CompletableFutureCallAdapterFactory();

    /**
     * Chooses an adapter from the declared return type. CompletableFuture<T> gets
     * ResponseCallAdapter over T, and CompletableFuture<ApiResponse<T>> gets ResultCallAdapter over T. Any
     * other raw class gets null. A raw CompletableFuture or a raw ApiResponse throws
     * IllegalStateException.
     */
    @Nullable
    @Override
    public final app.core.ResponseCallAdapter get(final Type returnType, final Annotation[] annotations) {
        // A null result means this factory does not handle the return type. The raw-type test
        // comes first, so non-future types never reach the exceptions below.
        if (TypeUtil.getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        // generic check
        if (returnType instanceof ParameterizedType) {
            // Despite its name, rawType holds the first type argument of CompletableFuture, e.g.
            // ApiResponse<Foo> for CompletableFuture<ApiResponse<Foo>>.
            final Type rawType = TypeUtil.getTypeArgument(0, (ParameterizedType) returnType);
            // Any first type argument other than ApiResponse, for example String in
            // CompletableFuture<String>, gets the body-only adapter.
            if (TypeUtil.getRawType(rawType) != ApiResponse.class) {
                return new ResponseCallAdapter<>(rawType);
            }
            // An ApiResponse without a type argument leaves no inner type to record, so it falls through to
            // the exception below.
            if (rawType instanceof ParameterizedType) {
                // For CompletableFuture<ApiResponse<Foo>> this is Foo.
                final Type bodyType = TypeUtil.getTypeArgument(0, (ParameterizedType) rawType);
                return new ResultCallAdapter<>(bodyType);
            }
            // Builds the message for CompletableFuture<ApiResponse> written without a type
            // argument on ApiResponse.
            char[] chars = new char[74];
            chars[69] = (char) (0x1e69 ^ 0x1e49);
            chars[45] = (char) (chars[69] ^ 0x4f);
            chars[15] = (char) (chars[69] ^ 0x45);
            chars[53] = (char) (chars[45] ^ 0x1c);
            chars[8] = (char) (chars[53] ^ 0x53);
            chars[30] = (char) (chars[45] ^ 0x4f);
            chars[16] = (char) (chars[15] ^ 0x45);
            chars[62] = (char) (chars[15] ^ 0);
            chars[33] = (char) (chars[62] ^ 0x45);
            chars[10] = (char) (chars[33] ^ 0x55);
            chars[3] = (char) (chars[30] ^ 0x50);
            chars[14] = (char) (chars[16] ^ 0x42);
            chars[46] = (char) (chars[14] ^ 0x5c);
            chars[26] = (char) (chars[3] ^ 0x19);
            chars[60] = (char) (chars[62] ^ 0x5a);
            chars[2] = (char) (chars[15] ^ 0x16);
            chars[20] = (char) (chars[3] ^ 0x11);
            chars[49] = (char) (chars[53] ^ 1);
            chars[57] = (char) (chars[46] ^ 0x4d);
            chars[34] = (char) (chars[53] ^ 0x21);
            chars[56] = (char) (chars[20] ^ 0xf);
            chars[63] = (char) (chars[3] ^ 8);
            chars[12] = (char) (chars[62] ^ 0x11);
            chars[72] = (char) (chars[10] ^ 0x1a);
            chars[5] = (char) (chars[8] ^ 0x4e);
            chars[58] = (char) (chars[15] ^ 0);
            chars[9] = (char) (chars[72] ^ 2);
            chars[31] = (char) (chars[15] ^ 4);
            chars[35] = (char) (chars[26] ^ 0xc);
            chars[61] = (char) (chars[31] ^ 0x41);
            chars[37] = (char) (chars[14] ^ 0x12);
            chars[65] = (char) (chars[9] ^ 8);
            chars[21] = (char) (chars[46] ^ 0x53);
            chars[64] = (char) (chars[63] ^ 0xc);
            chars[50] = (char) (chars[49] ^ 0x52);
            chars[68] = (char) (chars[12] ^ 7);
            chars[24] = (char) (chars[12] ^ 0x11);
            chars[47] = (char) (chars[31] ^ 0x41);
            chars[18] = (char) (chars[58] ^ 4);
            chars[42] = (char) (chars[56] ^ 0x52);
            chars[4] = (char) (chars[64] ^ 0x1b);
            chars[38] = (char) (chars[56] ^ 1);
            chars[28] = (char) (chars[37] ^ 0x15);
            chars[13] = (char) (chars[18] ^ 0x41);
            chars[22] = (char) (chars[57] ^ 0x16);
            chars[67] = (char) (chars[72] ^ 0xb);
            chars[19] = (char) (chars[3] ^ 2);
            chars[70] = (char) (chars[19] ^ 0x34);
            chars[54] = (char) (chars[46] ^ 0x4e);
            chars[40] = (char) (chars[37] ^ 3);
            chars[66] = (char) (chars[2] ^ 0x1d);
            chars[0] = (char) (chars[18] ^ 0x33);
            chars[44] = (char) (chars[18] ^ 0xe);
            chars[32] = (char) (chars[10] ^ 6);
            chars[51] = (char) (chars[50] ^ 0x72);
            chars[73] = (char) (chars[54] ^ 0x4e);
            chars[27] = (char) (chars[12] ^ 0xe);
            chars[11] = (char) (chars[69] ^ 0x53);
            chars[23] = (char) (chars[16] ^ 0x54);
            chars[17] = (char) (chars[62] ^ 0x15);
            chars[55] = (char) (chars[2] ^ 0x1c);
            chars[25] = (char) (chars[61] ^ 0x52);
            chars[29] = (char) (chars[45] ^ 0xb);
            chars[43] = (char) (chars[14] ^ 0x24);
            chars[7] = (char) (chars[57] ^ 0x16);
            chars[6] = (char) (chars[14] ^ 0x11);
            chars[52] = (char) (chars[62] ^ 0);
            chars[41] = (char) (chars[0] ^ 0x37);
            chars[1] = (char) (chars[35] ^ 0);
            chars[39] = (char) (chars[68] ^ 0x1d);
            chars[48] = (char) (chars[5] ^ 1);
            chars[59] = (char) (chars[72] ^ 0x53);
            chars[71] = (char) (chars[51] ^ 0x3d);
            chars[36] = (char) (chars[50] ^ 0x53);
            String message = new String(chars).intern();
            throw new IllegalStateException(message);
        } else {
            // Builds the message for a CompletableFuture return type written without any type
            // argument.
            char[] chars = new char[113];
            chars[4] = (char) (0xb ^ 0x67);
            chars[95] = (char) (chars[4] ^ 0x19);
            chars[35] = (char) (chars[95] ^ 0x17);
            chars[28] = (char) (chars[4] ^ 9);
            chars[25] = (char) (chars[35] ^ 0x16);
            chars[86] = (char) (chars[95] ^ 0x10);
            chars[12] = (char) (chars[35] ^ 0x17);
            chars[88] = (char) (chars[35] ^ 3);
            chars[79] = (char) (chars[28] ^ 0x17);
            chars[92] = (char) (chars[35] ^ 0x24);
            chars[56] = (char) (chars[86] ^ 0xa);
            chars[106] = (char) (chars[4] ^ 8);
            chars[87] = (char) (chars[95] ^ 1);
            chars[83] = (char) (chars[12] ^ 0x18);
            chars[107] = (char) (chars[88] ^ 0x12);
            chars[105] = (char) (chars[4] ^ 2);
            chars[29] = (char) (chars[12] ^ 0x55);
            chars[1] = (char) (chars[25] ^ 0x1b);
            chars[46] = (char) (chars[105] ^ 0x1c);
            chars[27] = (char) (chars[86] ^ 0x15);
            chars[45] = (char) (chars[83] ^ 8);
            chars[23] = (char) (chars[27] ^ 0x1e);
            chars[31] = (char) (chars[23] ^ 0x1b);
            chars[41] = (char) (chars[56] ^ 0xe);
            chars[36] = (char) (chars[23] ^ 0xb);
            chars[84] = (char) (chars[87] ^ 4);
            chars[48] = (char) (chars[107] ^ 9);
            chars[100] = (char) (chars[12] ^ 0x55);
            chars[69] = (char) (chars[31] ^ 0);
            chars[55] = (char) (chars[27] ^ 0x33);
            chars[72] = (char) (chars[88] ^ 0x5d);
            chars[54] = (char) (chars[28] ^ 0x45);
            chars[49] = (char) (chars[95] ^ 0x10);
            chars[38] = (char) (chars[88] ^ 0x11);
            chars[3] = (char) (chars[38] ^ 0);
            chars[110] = (char) (chars[84] ^ 0x1f);
            chars[77] = (char) (chars[3] ^ 0x50);
            chars[103] = (char) (chars[27] ^ 4);
            chars[50] = (char) (chars[86] ^ 1);
            chars[62] = (char) (chars[49] ^ 4);
            chars[2] = (char) (chars[29] ^ 0x4d);
            chars[18] = (char) (chars[36] ^ 0x17);
            chars[59] = (char) (chars[31] ^ 0x19);
            chars[93] = (char) (chars[92] ^ 0x33);
            chars[19] = (char) (chars[18] ^ 0x17);
            chars[112] = (char) (chars[105] ^ 0x50);
            chars[24] = (char) (chars[110] ^ 0x4f);
            chars[8] = (char) (chars[107] ^ 0x11);
            chars[47] = (char) (chars[35] ^ 0xb);
            chars[76] = (char) (chars[92] ^ 0x78);
            chars[91] = (char) (chars[107] ^ 0x16);
            chars[9] = (char) (chars[95] ^ 0x19);
            chars[57] = (char) (chars[56] ^ 2);
            chars[71] = (char) (chars[35] ^ 7);
            chars[20] = (char) (chars[24] ^ 0x54);
            chars[90] = (char) (chars[35] ^ 0xe);
            chars[63] = (char) (chars[35] ^ 0);
            chars[104] = (char) (chars[45] ^ 0);
            chars[96] = (char) (chars[88] ^ 0x13);
            chars[52] = (char) (chars[29] ^ 0x41);
            chars[44] = (char) (chars[35] ^ 0x16);
            chars[17] = (char) (chars[23] ^ 0x4e);
            chars[15] = (char) (chars[71] ^ 0x17);
            chars[26] = (char) (chars[91] ^ 0x1c);
            chars[108] = (char) (chars[92] ^ 0x66);
            chars[33] = (char) (chars[1] ^ 0x1b);
            chars[67] = (char) (chars[107] ^ 6);
            chars[0] = (char) (chars[12] ^ 0x36);
            chars[98] = (char) (chars[72] ^ 0);
            chars[78] = (char) (chars[18] ^ 0x1d);
            chars[85] = (char) (chars[83] ^ 1);
            chars[66] = (char) (chars[2] ^ 0x2b);
            chars[7] = (char) (chars[84] ^ 0x11);
            chars[64] = (char) (chars[77] ^ 0x4c);
            chars[6] = (char) (chars[96] ^ 6);
            chars[14] = (char) (chars[59] ^ 0x19);
            chars[30] = (char) (chars[59] ^ 1);
            chars[80] = (char) (chars[20] ^ 0x54);
            chars[11] = (char) (chars[26] ^ 0x3f);
            chars[99] = (char) (chars[79] ^ 0x4d);
            chars[97] = (char) (chars[25] ^ 0x11);
            chars[10] = (char) (chars[80] ^ 0x45);
            chars[22] = (char) (chars[38] ^ 2);
            chars[94] = (char) (chars[15] ^ 6);
            chars[21] = (char) (chars[7] ^ 0x14);
            chars[5] = (char) (chars[98] ^ 0x59);
            chars[61] = (char) (chars[107] ^ 7);
            chars[70] = (char) (chars[21] ^ 7);
            chars[53] = (char) (chars[110] ^ 0x1c);
            chars[75] = (char) (chars[100] ^ 0x4f);
            chars[16] = (char) (chars[77] ^ 0x45);
            chars[39] = (char) (chars[2] ^ 0xc);
            chars[73] = (char) (chars[64] ^ 0x2a);
            chars[68] = (char) (chars[8] ^ 0x16);
            chars[51] = (char) (chars[71] ^ 0x45);
            chars[58] = (char) (chars[91] ^ 0x15);
            chars[40] = (char) (chars[108] ^ 0x52);
            chars[89] = (char) (chars[17] ^ 0x42);
            chars[32] = (char) (chars[70] ^ 1);
            chars[37] = (char) (chars[7] ^ 0x41);
            chars[43] = (char) (chars[80] ^ 0x45);
            chars[101] = (char) (chars[25] ^ 0x11);
            chars[13] = (char) (chars[67] ^ 1);
            chars[81] = (char) (chars[95] ^ 0x36);
            chars[60] = (char) (chars[8] ^ 7);
            chars[111] = (char) (chars[37] ^ 0x4f);
            chars[65] = (char) (chars[100] ^ 0x45);
            chars[109] = (char) (chars[88] ^ 0x27);
            chars[82] = (char) (chars[8] ^ 0xd);
            chars[74] = (char) (chars[73] ^ 0x29);
            chars[34] = (char) (chars[2] ^ 0x4d);
            chars[102] = (char) (chars[56] ^ 0x17);
            chars[42] = (char) (chars[75] ^ 2);
            String message = new String(chars).intern();
            throw new IllegalStateException(message);
        }
    }

    @IgnoreJRERequirement
    public static final class ResponseCallAdapter<R> implements app.core.ResponseCallAdapter<R, CompletableFuture<R>> {

        /**
         * The type the body is converted to, the T in CompletableFuture<T>.
         */
        public final Type responseType;

        public ResponseCallAdapter(final Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final Type getResponseType() {
            return responseType;
        }

        @Override
        public final Object adapt(final ApiCall<R> call) {
            // The future is created before enqueue, so the callback has somewhere to deliver the
            // result even if the call finishes at once. It is returned as Object to match the
            // interface signature.
            final CancelableFuture<R> future = new CancelableFuture<>(call);
            // Completion happens later, on whatever thread runs the callback. adapt itself does
            // not wait.
            call.enqueue(new BodyCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public final class BodyCallback implements Callback8<R> {

            /**
             * Declared as CompletableFuture, but the constructor only accepts a CancelableFuture.
             * That keeps the link from the future back to the call.
             */
            public final CompletableFuture<R> future;

            public BodyCallback(final CancelableFuture<R> future) {
                this.future = future;
            }

            @Override
            public final void onFailure(final ApiCall<R> call, final Throwable t) {
                // The failure is passed through unchanged, with no wrapping.
                future.completeExceptionally(t);
            }

            @Override
            public final void onResponse(final ApiCall<R> call, final ApiResponse<R> response) {
                // When response.isSuccessful() is false, the future fails with an HttpStatusException built from the whole
                // response. Otherwise it completes with response.b exactly as given, null
                // included.
                if (response.isSuccessful())
                    future.complete(response.body);
                else
                    future.completeExceptionally(new HttpStatusException(response));
            }
        }
    }

    @IgnoreJRERequirement
    public static final class ResultCallAdapter<R> implements app.core.ResponseCallAdapter<R, CompletableFuture<ApiResponse<R>>> {

        /**
         * For this adapter this is the T inside CompletableFuture<ApiResponse<T>>, not ApiResponse itself.
         */
        public final Type responseType;

        /**
         * Receives the type taken from inside ApiResponse<T>, not the ApiResponse type itself.
         */
        public ResultCallAdapter(final Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final Type getResponseType() {
            return responseType;
        }

        @Override
        public final Object adapt(final ApiCall<R> call) {
            // The future's value type is ApiResponse<R>, while the callback below is typed on R.
            final CancelableFuture<ApiResponse<R>> future = new CancelableFuture<>(call);
            // As with the body adapter, enqueue returns without waiting, and the callback finishes
            // the future later.
            call.enqueue(new ResultCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public final class ResultCallback implements Callback8<R> {

            public final CompletableFuture<ApiResponse<R>> future;

            public ResultCallback(final CancelableFuture<ApiResponse<R>> future) {
                this.future = future;
            }

            @Override
            public final void onFailure(final ApiCall<R> call, final Throwable t) {
                // Only failures reported through onFailure complete this future exceptionally. An
                // error status still arrives through onResponse.
                future.completeExceptionally(t);
            }

            @Override
            public final void onResponse(final ApiCall<R> call, final ApiResponse<R> response) {
                // Every response completes the future normally, whatever response.c() returns.
                // Callers must inspect the ApiResponse themselves.
                future.complete(response);
            }
        }
    }

    @IgnoreJRERequirement
    public static final class CancelableFuture<T> extends CompletableFuture<T> {

        /**
         * Typed with a wildcard so the same class can wrap calls of any body type for both
         * adapters.
         */
        public final ApiCall<?> call;

        public CancelableFuture(final ApiCall<?> call) {
            this.call = call;
        }

        @Override
        public final boolean cancel(final boolean mayInterruptIfRunning) {
            // Only cancel(true) cancels the call. After cancel(false) the request keeps running,
            // and its later complete or completeExceptionally has no effect because the future is
            // already done.
            if (mayInterruptIfRunning)
                call.cancel();
            // Marks the future cancelled, so waiting callers get a CancellationException. The
            // return value is false if the future had already completed.
            return super.cancel(mayInterruptIfRunning);
        }
    }
}
