/*
 * Awaits the asynchronous result started by RunSuspendedJob and passes it to the callback, running
 * in the callback provider's scope. It reads the pending result from a ValueHolder2 that
 * RunSuspendedJob fills before launching this job. It then suspends in await and, on resume, calls
 * the callback with the result. Delivery is skipped if the handle is already released before the
 * wait begins, if the holder is empty, or if the result is null.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.core.common.async.AsyncExtentionsKt$runSuspended$job$1$2", f = "AsyncExtentions.kt", l = 45, m = "invokeSuspend")
public final class RunSuspendedCallback extends LambdaBase implements Combiner {
    public final Transformer $callback;
    // Holder filled with the pending result once the async block has been started.
    public final ValueHolder2 $deferredHolder;
    public final ResultTask $isReleased;

    // Resume point of the state machine: 0 = not started, 1 = awaiting the result.
    public int label;

    public RunSuspendedCallback(ResultTask resultTask, ValueHolder2 valueHolder2, Transformer transformer,
                                Continuation2 continuation2) {
        super(2, continuation2);
        this.$isReleased = resultTask;
        this.$deferredHolder = valueHolder2;
        this.$callback = transformer;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2<?> continuation2) {
        return new RunSuspendedCallback(this.$isReleased, this.$deferredHolder, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((RunSuspendedCallback) create((ConfigProvider) obj,
                (Continuation2) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
        // Label 0 is the first entry, label 1 is the resume after await, and any other value
        // throws.
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resume path: obj is the awaited result, passed to FintsCodec.throwCause and then
                // on to delivery.
                FintsCodec.throwCause(obj);
            } else {
                // Builds the IllegalStateException message for an unexpected label char by char.
                char[] cArr = new char[47];
                cArr[2] = (char) (0x4613 ^ 0x467f);
                cArr[4] = (char) (cArr[2] ^ 0x4c);
                cArr[28] = (char) (cArr[4] ^ 0x4f);
                cArr[23] = (char) (cArr[4] ^ 0);
                cArr[10] = (char) (cArr[23] ^ 0x45);
                cArr[11] = (char) (cArr[23] ^ 0x53);
                cArr[3] = (char) (cArr[23] ^ 0x4c);
                cArr[46] = (char) (cArr[11] ^ 0x16);
                cArr[24] = (char) (cArr[23] ^ 7);
                cArr[7] = (char) (cArr[46] ^ 0x45);
                cArr[33] = (char) (cArr[23] ^ 0x57);
                cArr[14] = (char) (cArr[7] ^ 0x45);
                cArr[37] = (char) (cArr[46] ^ 0x45);
                cArr[36] = (char) (cArr[14] ^ 0xd);
                cArr[8] = (char) (cArr[10] ^ 0x42);
                cArr[41] = (char) (cArr[37] ^ 0x4f);
                cArr[18] = (char) (cArr[41] ^ 0xa);
                cArr[1] = (char) (cArr[33] ^ 0x16);
                cArr[21] = (char) (cArr[3] ^ 0x1e);
                cArr[29] = (char) (cArr[10] ^ 0xe);
                cArr[40] = (char) (cArr[18] ^ 0x17);
                cArr[17] = (char) (cArr[11] ^ 0x11);
                cArr[20] = (char) (cArr[46] ^ 0xa);
                cArr[34] = (char) (cArr[41] ^ 6);
                cArr[39] = (char) (cArr[20] ^ 0);
                cArr[38] = (char) (cArr[23] ^ 0x43);
                cArr[25] = (char) (cArr[17] ^ 0xb);
                cArr[45] = (char) (cArr[1] ^ 0xf);
                cArr[9] = (char) (cArr[8] ^ 0x55);
                cArr[6] = (char) (cArr[25] ^ 6);
                cArr[35] = (char) (cArr[46] ^ 0x11);
                cArr[12] = (char) (cArr[23] ^ 0x55);
                cArr[44] = (char) (cArr[6] ^ 6);
                cArr[43] = (char) (cArr[14] ^ 0x11);
                cArr[13] = (char) (cArr[37] ^ 0x4d);
                cArr[31] = (char) (cArr[41] ^ 0x48);
                cArr[26] = (char) (cArr[24] ^ 0x49);
                cArr[19] = (char) (cArr[37] ^ 0x46);
                cArr[5] = (char) (cArr[1] ^ 0x15);
                cArr[0] = (char) (cArr[41] ^ 0xc);
                cArr[42] = (char) (cArr[35] ^ 1);
                cArr[30] = (char) (cArr[18] ^ 0);
                cArr[15] = (char) (cArr[4] ^ 7);
                cArr[32] = (char) (cArr[23] ^ 0);
                cArr[27] = (char) (cArr[7] ^ 0x56);
                cArr[16] = (char) (cArr[40] ^ 0x52);
                cArr[22] = (char) (cArr[31] ^ 0x42);
                throw new IllegalStateException(new String(cArr).intern());
            }
        } else {
            FintsCodec.throwCause(obj);
            // The release check is made only before awaiting; once the wait has begun, the result
            // is delivered after resume without checking again.
            if ((Boolean) this.$isReleased.invoke()) {
                return UnitValue.INSTANCE;
            }
            Awaitable pendingResult = (Awaitable) this.$deferredHolder.value;
            // An empty holder means there is nothing to wait for, so the job ends without calling
            // the callback.
            if (pendingResult == null) {
                return UnitValue.INSTANCE;
            }
            // Set before await so that a suspended call resumes in the label 1 branch.
            this.label = 1;
            obj = pendingResult.await(this);
            // SUSPENDED means the result is not ready yet; the body returns and is re-entered
            // later with the result as obj.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null result, whether await returned it directly or on resume, is not delivered.
        // Example: if the block completes with null the callback is skipped; if it completes with
        // a string, transform(string) runs.
        if (obj != null) {
            this.$callback.transform(obj);
        }
        return UnitValue.INSTANCE;
    }
}
