/*
 * Suspends the calling coroutine and resumes it with a failure carrying the given exception,
 * written by hand as a coroutine state machine. On the first call (label 0) it sets label 1,
 * schedules a task on the shared default dispatcher that resumes the frame with a failure, and
 * returns the suspended marker. When that resumption reaches
 * SuspendAndThrowContinuation.invokeSuspend, this method runs again with the same frame, now
 * holding label 1 and the stored result.
 */
package app.core;

public final class RetrofitExtensionsKt {
    public static final Object suspendAndThrow(final Exception exception, Continuation2<?> continuation) {
        SuspendAndThrowContinuation frame;
        // reuse the state object when called back from invokeSuspend
        reuse:
        {
            if (continuation instanceof SuspendAndThrowContinuation) {
                frame = (SuspendAndThrowContinuation) continuation;
                int flags = frame.label;
                // invokeSuspend sets the sign bit to mark a re-entry; without it the continuation
                // belongs to an outer caller and a fresh frame is made.
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit: 0x80000001 becomes 1, the
                    // label set before dispatch.
                    frame.label -= Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // The new frame keeps the caller's continuation as its completion and starts at label
            // 0.
            frame = new SuspendAndThrowContinuation((Continuation2) continuation);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            // On the second entry the stored result goes to FintsCodec.throwCause before any value
            // is returned.
            if (state == 1) {
                FintsCodec.throwCause(result);
                return Defaults2.INSTANCE;
            }
            // Only labels 0 and 1 are set by this method; any other label builds a message
            // character by character and throws it.
            char[] chars = new char[0x2f];
            chars[4] = (char) (0x46c1 ^ 0x46e1);
            chars[27] = (char) (chars[4] ^ 0x56);
            chars[5] = (char) (chars[27] ^ 0x02);
            chars[24] = (char) (chars[27] ^ 0x51);
            chars[9] = (char) (chars[5] ^ 0x06);
            chars[44] = (char) (chars[27] ^ 0x1f);
            chars[10] = (char) (chars[44] ^ 0x0c);
            chars[26] = (char) (chars[4] ^ 0x4e);
            chars[1] = (char) (chars[44] ^ 0x08);
            chars[39] = (char) (chars[26] ^ 0x01);
            chars[43] = (char) (chars[27] ^ 0x02);
            chars[36] = (char) (chars[4] ^ 0x48);
            chars[11] = (char) (chars[9] ^ 0x01);
            chars[37] = (char) (chars[5] ^ 0x54);
            chars[23] = (char) (chars[27] ^ 0x56);
            chars[16] = (char) (chars[37] ^ 0x00);
            chars[8] = (char) (chars[4] ^ 0x07);
            chars[46] = (char) (chars[11] ^ 0x16);
            chars[35] = (char) (chars[26] ^ 0x1a);
            chars[0] = (char) (chars[39] ^ 0x0c);
            chars[40] = (char) (chars[5] ^ 0x06);
            chars[33] = (char) (chars[37] ^ 0x57);
            chars[7] = (char) (chars[35] ^ 0x54);
            chars[13] = (char) (chars[8] ^ 0x4a);
            chars[20] = (char) (chars[26] ^ 0x01);
            chars[21] = (char) (chars[27] ^ 0x04);
            chars[3] = (char) (chars[21] ^ 0x1e);
            chars[34] = (char) (chars[4] ^ 0x49);
            chars[28] = (char) (chars[40] ^ 0x1d);
            chars[29] = (char) (chars[10] ^ 0x0e);
            chars[41] = (char) (chars[10] ^ 0x0a);
            chars[31] = (char) (chars[7] ^ 0x07);
            chars[12] = (char) (chars[26] ^ 0x1b);
            chars[6] = (char) (chars[16] ^ 0x4f);
            chars[45] = (char) (chars[34] ^ 0x07);
            chars[18] = (char) (chars[3] ^ 0x09);
            chars[30] = (char) (chars[46] ^ 0x00);
            chars[22] = (char) (chars[28] ^ 0x0a);
            chars[42] = (char) (chars[13] ^ 0x18);
            chars[17] = (char) (chars[31] ^ 0x45);
            chars[25] = (char) (chars[42] ^ 0x1c);
            chars[2] = (char) (chars[25] ^ 0x05);
            chars[19] = (char) (chars[8] ^ 0x41);
            chars[15] = (char) (chars[2] ^ 0x4b);
            chars[38] = (char) (chars[23] ^ 0x43);
            chars[32] = (char) (chars[28] ^ 0x4f);
            chars[14] = (char) (chars[24] ^ 0x42);
            String message = new String(chars).intern();
            throw new IllegalStateException(message);
        }
        // On the first entry the stored result passes through the same check before any work
        // starts.
        FintsCodec.throwCause(result);
        Dispatcher3 coroutineDispatcher = SharedDefaults.defaultPolicy;
        Context2 context2 = frame.getContext();
        Checks.checkNotNull(context2);
        // The label must be set before dispatch, since the task may resume the frame on another
        // thread before this method returns.
        frame.label = 1;
        final SuspendAndThrowContinuation resumed = frame;
        coroutineDispatcher.dispatch(context2, new Runnable() {
            @Override
            public final void run() {
                // The exception captured on the first call is wrapped as a failure here.
                CommonUtils.intercepted(resumed).resumeWith(FintsCodec.createFailure(exception));
            }
        });
        // The suspended marker tells the caller to wait for the dispatched resumption instead of
        // using a return value.
        return coroutineSingletons;
    }
}
