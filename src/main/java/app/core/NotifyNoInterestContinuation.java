/*
 * Coroutine body that records a DISMISS tracking event through VkaRemoteDataSource.trackEvent,
 * using the captured owner, source and reason. create copies these three values into a new
 * instance, apply runs that copy from the start, and invokeSuspend is a state machine over label.
 * State 0 makes the call and may suspend; state 1 finishes after resumption.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.core.vka.implementation.remote.VkaRemoteDataSource$notifyNoInterest$1$1$1$1", f = "VkaRemoteDataSource.kt", l = {206}, m = "invokeSuspend")
public final class NotifyNoInterestContinuation extends SuspendLambda implements Combiner {
    // Resume point: 0 before the call, 1 after it; it is set before the call so a suspended run
    // resumes in the right branch.
    public int label;
    public final VkaRemoteDataSource owner;
    public final ClientConfig source;
    public final String reason;

    // The arity 2 passed up matches the two arguments apply takes.
    public NotifyNoInterestContinuation(VkaRemoteDataSource owner, ClientConfig source, String reason, Continuation<? super NotifyNoInterestContinuation> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.source = source;
        this.reason = reason;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Each call gives a fresh continuation with the same owner, source and reason, so label
        // state from an earlier run is not carried over.
        return (Continuation<Defaults2>) (Continuation) new NotifyNoInterestContinuation(this.owner, this.source, this.reason, (Continuation) completion);
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        // scope is passed to create but not kept by the copy; the body is started with
        // Defaults2.INSTANCE as its input.
        return ((NotifyNoInterestContinuation) create(scope, (Continuation) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // First entry: result goes through FintsCodec.throwCause before any work, and label moves
        // to 1 before trackEvent so that a resumption skips the call.
        if (i == 0) {
            FintsCodec.throwCause(result);
            this.label = 1;
            // When trackEvent suspends, the marker is handed back to the caller; otherwise the
            // method falls through and completes at once.
            if (VkaRemoteDataSource.trackEvent(this.owner, this.source, TrackerEventType.DISMISS, this.reason, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            char[] array = new char[47];
            array[24] = (char) (0xffffc1f6 ^ 0xffffc1d1);
            array[34] = (char) (array[24] ^ 78);
            array[12] = (char) (array[34] ^ 28);
            array[45] = (char) (array[34] ^ 7);
            array[40] = (char) (array[12] ^ 7);
            array[4] = (char) (array[24] ^ 7);
            array[29] = (char) (array[4] ^ 75);
            array[38] = (char) (array[24] ^ 68);
            array[18] = (char) (array[40] ^ 23);
            array[44] = (char) (array[45] ^ 7);
            array[1] = (char) (array[12] ^ 20);
            array[10] = (char) (array[1] ^ 4);
            array[5] = (char) (array[38] ^ 23);
            array[37] = (char) (array[44] ^ 73);
            array[17] = (char) (array[34] ^ 11);
            array[35] = (char) (array[45] ^ 26);
            array[28] = (char) (array[5] ^ 27);
            array[41] = (char) (array[45] ^ 1);
            array[43] = (char) (array[12] ^ 1);
            array[8] = (char) (array[18] ^ 66);
            array[30] = (char) (array[28] ^ 10);
            array[21] = (char) (array[12] ^ 7);
            array[33] = (char) (array[10] ^ 18);
            array[9] = (char) (array[5] ^ 6);
            array[42] = (char) (array[38] ^ 22);
            array[25] = (char) (array[1] ^ 8);
            array[3] = (char) (array[18] ^ 9);
            array[32] = (char) (array[34] ^ 73);
            array[46] = (char) (array[45] ^ 11);
            array[22] = (char) (array[30] ^ 0);
            array[14] = (char) (array[17] ^ 7);
            array[0] = (char) (array[18] ^ 6);
            array[20] = (char) (array[18] ^ 10);
            array[39] = (char) (array[41] ^ 0);
            array[15] = (char) (array[41] ^ 72);
            array[26] = (char) (array[5] ^ 26);
            array[13] = (char) (array[1] ^ 12);
            array[36] = (char) (array[15] ^ 79);
            array[11] = (char) (array[8] ^ 84);
            array[23] = (char) (array[33] ^ 87);
            array[27] = (char) (array[40] ^ 4);
            array[6] = (char) (array[10] ^ 10);
            array[16] = (char) (array[14] ^ 69);
            array[7] = (char) (array[24] ^ 7);
            array[19] = (char) (array[46] ^ 3);
            array[31] = (char) (array[14] ^ 66);
            array[2] = (char) (array[5] ^ 24);
            String message = new String(array).intern();
            throw new IllegalStateException(message);
        } else {
            // Resumed after suspension: the delivered result goes through throwCause and, if that
            // returns, the body completes.
            FintsCodec.throwCause(result);
        }
        // The body's value is Defaults2.INSTANCE whether trackEvent finished directly or after
        // resumption.
        return Defaults2.INSTANCE;
    }
}
