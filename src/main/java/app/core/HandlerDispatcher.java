/*
 * Runs blocks on the thread behind an Android Handler by posting them to it. When the handler
 * refuses a post, the Job in the block's context is cancelled and the block goes to
 * SharedDefaults.defaultFactory instead. Each non-immediate instance builds and keeps an immediate
 * twin with the same handler and label, which skips dispatching when already on the handler's
 * looper. Delayed work is posted with a capped delay and can be removed on cancellation. Equality
 * and hashing go by handler identity, and toString gives fixed names to the instance in
 * AppState.dispatcher and to its immediate twin.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

public final class HandlerDispatcher extends TimeSeriesProvider {
    public final boolean isImmediate;
    public final Handler handler;
    public final String label;
    /**
     * Written only in the constructor: this for an immediate instance, otherwise the newly built
     * twin.
     */
    private volatile HandlerDispatcher _immediate;
    public final HandlerDispatcher immediateDispatcher;

    public HandlerDispatcher(Handler handler) {
        this(handler, null, false);
    }

    /**
     * Building a non-immediate instance builds exactly one extra instance. That twin is
     * constructed with immediate true, so it sets _immediate to itself and stops the recursion. An
     * immediate instance's immediateDispatcher is itself.
     */
    public HandlerDispatcher(Handler handler, String label, boolean immediate) {
        this.handler = handler;
        this.label = label;
        this.isImmediate = immediate;
        this._immediate = this.isImmediate ? this : null;
        HandlerDispatcher immediateDispatcher = this._immediate;
        if (immediateDispatcher == null) {
            immediateDispatcher = new HandlerDispatcher(handler, label, true);
            this._immediate = immediateDispatcher;
        }
        this.immediateDispatcher = immediateDispatcher;
    }

    /**
     * Every character is XOR-derived, directly or through a chain, from _buf[10], which alone
     * depends on the seed, so the result is fixed by the one seed toString passes.
     */
    private char[] mainNameChars(int seed) {
        char[] _buf = new char[16];
        _buf[10] = (char) (26238 ^ seed);
        _buf[15] = (char) (_buf[10] ^ 29);
        _buf[2] = (char) (_buf[15] ^ 29);
        _buf[13] = (char) (_buf[15] ^ 15);
        _buf[8] = (char) (_buf[10] ^ 22);
        _buf[3] = (char) (_buf[8] ^ 21);
        _buf[9] = (char) (_buf[10] ^ 1);
        _buf[7] = (char) (_buf[9] ^ 26);
        _buf[14] = (char) (_buf[13] ^ 8);
        _buf[0] = (char) (_buf[8] ^ 33);
        _buf[12] = (char) (_buf[8] ^ 40);
        _buf[5] = (char) (_buf[15] ^ 26);
        _buf[4] = (char) (_buf[12] ^ 44);
        _buf[1] = (char) (_buf[9] ^ 27);
        _buf[11] = (char) (_buf[3] ^ 94);
        _buf[6] = (char) (_buf[2] ^ 16);
        return _buf;
    }

    /**
     * Same scheme as mainNameChars, with all 26 characters chained from _buf[4], the only one that
     * reads the seed.
     */
    private char[] immediateMainNameChars(int seed) {
        char[] _buf = new char[26];
        _buf[4] = (char) (-31310 ^ seed);
        _buf[25] = (char) (_buf[4] ^ 4);
        _buf[23] = (char) (_buf[4] ^ 0);
        _buf[18] = (char) (_buf[23] ^ 12);
        _buf[12] = (char) (_buf[23] ^ 44);
        _buf[8] = (char) (_buf[25] ^ 0);
        _buf[6] = (char) (_buf[4] ^ 2);
        _buf[2] = (char) (_buf[6] ^ 16);
        _buf[14] = (char) (_buf[8] ^ 12);
        _buf[0] = (char) (_buf[12] ^ 9);
        _buf[7] = (char) (_buf[12] ^ 37);
        _buf[9] = (char) (_buf[23] ^ 19);
        _buf[19] = (char) (_buf[25] ^ 8);
        _buf[20] = (char) (_buf[8] ^ 0);
        _buf[10] = (char) (_buf[12] ^ 62);
        _buf[11] = (char) (_buf[2] ^ 93);
        _buf[5] = (char) (_buf[23] ^ 21);
        _buf[3] = (char) (_buf[5] ^ 4);
        _buf[24] = (char) (_buf[9] ^ 6);
        _buf[17] = (char) (_buf[9] ^ 27);
        _buf[15] = (char) (_buf[18] ^ 3);
        _buf[13] = (char) (_buf[6] ^ 2);
        _buf[1] = (char) (_buf[7] ^ 1);
        _buf[21] = (char) (_buf[15] ^ 10);
        _buf[16] = (char) (_buf[3] ^ 94);
        _buf[22] = (char) (_buf[2] ^ 26);
        return _buf;
    }

    /**
     * toString calls this on AppState.dispatcher to find that instance's immediate twin.
     */
    @Override
    public AbstractNamedObject resolveOwner() {
        return this.immediateDispatcher;
    }

    @Override
    public void dispatch(Context2 context, Runnable block) {
        // Handler.post returns false when the handler's looper is quitting. The block is then not
        // lost but rerouted through cancelAndDispatch.
        if (!this.handler.post(block)) {
            this.cancelAndDispatch(context, block);
        }
    }

    @Override
    public boolean isDispatchNeeded() {
        // A non-immediate instance always asks for dispatch. An immediate one asks only when the
        // calling thread's looper differs from the handler's. For example, an immediate dispatcher
        // on the main looper called from the main thread returns false, so the caller can run the
        // block in place.
        return !this.isImmediate || !Checks.nullSafeEquals(Looper.myLooper(), this.handler.getLooper());
    }

    /**
     * Used whenever the handler rejects a post. The cancellation message is this dispatcher's
     * toString between a fixed prefix and suffix. The context's Job, if any, is cancelled before
     * the block is handed to SharedDefaults.defaultFactory, so the block still runs elsewhere.
     * With no Job in the context, only the handoff happens.
     */
    public final void cancelAndDispatch(Context2 context, Runnable block) {
        char[] _buf = new char[62];
        _buf[31] = (char) (23622 ^ 23594);
        _buf[37] = (char) (_buf[31] ^ 8);
        _buf[20] = (char) (_buf[31] ^ 8);
        _buf[32] = (char) (_buf[31] ^ 9);
        _buf[3] = (char) (_buf[37] ^ 68);
        _buf[28] = (char) (_buf[31] ^ 13);
        _buf[7] = (char) (_buf[20] ^ 15);
        _buf[0] = (char) (_buf[7] ^ 63);
        _buf[52] = (char) (_buf[32] ^ 22);
        _buf[57] = (char) (_buf[0] ^ 60);
        _buf[49] = (char) (_buf[37] ^ 68);
        _buf[27] = (char) (_buf[57] ^ 0);
        _buf[41] = (char) (_buf[57] ^ 17);
        _buf[48] = (char) (_buf[31] ^ 9);
        _buf[59] = (char) (_buf[49] ^ 82);
        _buf[53] = (char) (_buf[32] ^ 21);
        _buf[43] = (char) (_buf[3] ^ 78);
        _buf[50] = (char) (_buf[27] ^ 12);
        _buf[44] = (char) (_buf[0] ^ 51);
        _buf[39] = (char) (_buf[27] ^ 26);
        _buf[55] = (char) (_buf[57] ^ 28);
        _buf[10] = (char) (_buf[53] ^ 17);
        _buf[9] = (char) (_buf[31] ^ 27);
        _buf[16] = (char) (_buf[27] ^ 13);
        _buf[60] = (char) (_buf[55] ^ 84);
        _buf[22] = (char) (_buf[27] ^ 72);
        _buf[23] = (char) (_buf[3] ^ 84);
        _buf[21] = (char) (_buf[41] ^ 85);
        _buf[54] = (char) (_buf[0] ^ 53);
        _buf[51] = (char) (_buf[27] ^ 1);
        _buf[11] = (char) (_buf[28] ^ 18);
        _buf[56] = (char) (_buf[28] ^ 2);
        _buf[36] = (char) (_buf[23] ^ 26);
        _buf[14] = (char) (_buf[20] ^ 1);
        _buf[4] = (char) (_buf[22] ^ 84);
        _buf[61] = (char) (_buf[27] ^ 79);
        _buf[8] = (char) (_buf[39] ^ 82);
        _buf[34] = (char) (_buf[50] ^ 68);
        _buf[29] = (char) (_buf[41] ^ 23);
        _buf[19] = (char) (_buf[28] ^ 4);
        _buf[42] = (char) (_buf[36] ^ 7);
        _buf[25] = (char) (_buf[31] ^ 9);
        _buf[17] = (char) (_buf[25] ^ 6);
        _buf[30] = (char) (_buf[60] ^ 68);
        _buf[58] = (char) (_buf[42] ^ 12);
        _buf[45] = (char) (_buf[56] ^ 67);
        _buf[5] = (char) (_buf[55] ^ 21);
        _buf[46] = (char) (_buf[39] ^ 6);
        _buf[6] = (char) (_buf[10] ^ 18);
        _buf[12] = (char) (_buf[53] ^ 80);
        _buf[35] = (char) (_buf[16] ^ 16);
        _buf[2] = (char) (_buf[3] ^ 69);
        _buf[47] = (char) (_buf[49] ^ 72);
        _buf[15] = (char) (_buf[5] ^ 11);
        _buf[13] = (char) (_buf[17] ^ 17);
        _buf[26] = (char) (_buf[16] ^ 69);
        _buf[18] = (char) (_buf[15] ^ 30);
        _buf[38] = (char) (_buf[14] ^ 0);
        _buf[24] = (char) (_buf[26] ^ 72);
        _buf[40] = (char) (_buf[54] ^ 13);
        _buf[33] = (char) (_buf[24] ^ 26);
        _buf[1] = (char) (_buf[31] ^ 4);
        String _key = new String(_buf).intern();
        StringBuilder sb = new StringBuilder(_key);
        sb.append(this);
        char[] _buf2 = new char[12];
        _buf2[10] = (char) (-11073 ^ -11046);
        _buf2[4] = (char) (_buf2[10] ^ 22);
        _buf2[6] = (char) (_buf2[4] ^ 16);
        _buf2[7] = (char) (_buf2[10] ^ 9);
        _buf2[3] = (char) (_buf2[4] ^ 18);
        _buf2[11] = (char) (_buf2[7] ^ 8);
        _buf2[1] = (char) (_buf2[10] ^ 69);
        _buf2[0] = (char) (_buf2[1] ^ 7);
        _buf2[5] = (char) (_buf2[11] ^ 68);
        _buf2[8] = (char) (_buf2[7] ^ 3);
        _buf2[9] = (char) (_buf2[3] ^ 18);
        _buf2[2] = (char) (_buf2[9] ^ 4);
        sb.append(new String(_buf2).intern());
        String cancelMessage = sb.toString();
        CancellationException e = new CancellationException(cancelMessage);
        Job job = context.getElement(Job.Key2.INSTANCE);
        if (job != null) {
            job.cancel(e);
        }
        SharedDefaults.defaultFactory.dispatch(context, block);
    }

    @Override
    public void dispatch(long timeMillis, OutputSink continuation) {
        // The runnable carries this dispatcher along with the continuation it resumes.
        DispatchRunnable3 runnable = new DispatchRunnable3(continuation, this);
        // 4611686018427387903 is 2^62 − 1, half of Long.MAX_VALUE. postDelayed adds the delay to
        // the current uptime, so capping keeps that sum from overflowing. Long.MAX_VALUE becomes
        // 4611686018427387903, and smaller values, negatives included, pass unchanged.
        long boundedDelay = timeMillis > 4611686018427387903L ? 4611686018427387903L : timeMillis;
        if (this.handler.postDelayed(runnable, boundedDelay)) {
            // If the continuation is cancelled before the delay ends, the posted runnable is
            // removed from the handler, so it never fires.
            continuation.invokeOnCancellation(new RemoveCallbackFunction(this, runnable));
        } else {
            // The delay is dropped here; the runnable is dispatched right away through the
            // fallback.
            this.cancelAndDispatch(continuation.getContext(), runnable);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Only the handler reference counts, so an instance and its immediate twin are equal, as
        // are two instances with different labels on the same handler.
        return other instanceof HandlerDispatcher && ((HandlerDispatcher) other).handler == this.handler;
    }

    @Override
    public int hashCode() {
        // Identity hash of the handler matches the reference comparison in equals.
        return System.identityHashCode(this.handler);
    }

    @Override
    public Action2 createTask(long timeMillis, TimeoutRequest block, Context2 context) {
        // Same cap as the continuation variant, for the same overflow reason.
        long boundedDelay = timeMillis > 4611686018427387903L ? 4611686018427387903L : timeMillis;
        if (this.handler.postDelayed(block, boundedDelay)) {
            // The returned task lets the caller remove the pending block from the handler.
            return new HandlerTaskCanceller(this, block);
        }
        this.cancelAndDispatch(context, block);
        // After a rejected post the block has already gone to the fallback, so a no-op handle is
        // returned.
        return NoJob.INSTANCE;
    }

    @Override
    public String toString() {
        String stringRepresentation = null;
        // Compared by reference below; equals is not used, so an equal instance on the same
        // handler does not get the fixed name.
        AbstractNamedObject mainDispatcher = AppState.dispatcher;
        // The instance held in AppState.dispatcher gets a fixed name instead of its label.
        if (this == mainDispatcher) {
            char[] _buf = mainNameChars((0x6b6f05c ^ 0x263d95c6) + 115);
            stringRepresentation = new String(_buf).intern();
        } else {
            // Stays null if resolveOwner throws UnsupportedOperationException, and then no fixed
            // name is chosen here.
            AbstractNamedObject main = null;
            try {
                main = mainDispatcher.resolveOwner();
            } catch (UnsupportedOperationException ignored) {
            }

            // Matches the immediate twin of AppState.dispatcher, which gets its own fixed name.
            if (this == main) {
                char[] _buf = immediateMainNameChars(96 - 23852552 ^ 0x8bd88f8b);
                stringRepresentation = new String(_buf).intern();
            }
        }

        // Reached for every instance other than those two. The label is used, or
        // handler.toString() when no label was given.
        if (stringRepresentation == null) {
            String resolvedLabel = this.label;
            if (resolvedLabel == null) {
                resolvedLabel = this.handler.toString();
            }

            if (this.isImmediate) {
                // Immediate instances get a fixed suffix after the label, so they can be told
                // apart from their non-immediate twin in text.
                char[] _buf = new char[10];
                _buf[2] = (char) (8883 ^ 8926);
                _buf[7] = (char) (_buf[2] ^ 12);
                _buf[8] = (char) (_buf[2] ^ 25);
                _buf[4] = (char) (_buf[7] ^ 4);
                _buf[9] = (char) (_buf[2] ^ 8);
                _buf[0] = (char) (_buf[7] ^ 79);
                _buf[1] = (char) (_buf[9] ^ 12);
                _buf[6] = (char) (_buf[4] ^ 12);
                _buf[3] = (char) (_buf[8] ^ 25);
                _buf[5] = (char) (_buf[0] ^ 74);
                resolvedLabel = StringUtils2.concat(resolvedLabel, new String(_buf).intern());
            }

            stringRepresentation = resolvedLabel;
        }

        return stringRepresentation;
    }
}
