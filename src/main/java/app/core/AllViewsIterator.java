/*
 * Runs a suspendable step machine that yields a view and then, if it is a ViewGroup, every
 * descendant of it, into a sequence. create makes a fresh instance for the same view and stores
 * the collector as scope, and invoke creates one and starts it at label 0. invokeSuspend moves
 * through three states: it emits the root view and suspends, then hands a descendant iterator to
 * the collector, then finishes. The collector lives in scope between resumptions, and label
 * records where the next resume continues.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

@DebugMetadata(c = "androidx.core.view.ViewKt$allViews$1", f = "View.kt", l = {414, 416}, m = "invokeSuspend")
public final class AllViewsIterator extends SuspendLambda implements Combiner {
    // Root of the traversal; create passes it to each new instance, so every run starts from the
    // same view.
    public final View $this_allViews;
    // Holds the SequenceCollector between resumptions; it is set to null before the descendant
    // phase because later states no longer read it.
    public Object scope;
    // Resume point: 0 before the root is emitted, 1 after it, 2 after descendants were handed
    // over; any other value reaches the default branch and throws.
    public int label;

    public AllViewsIterator(final View $this_allViews, final Continuation2<? super AllViewsIterator> continuation2) {
        // Arity 2 matches the (collector, continuation) pair that invoke receives.
        super(2, (Continuation2) continuation2);
        this.$this_allViews = $this_allViews;
    }

    @Override
    public final Continuation2<Defaults2> create(final Object value, final Continuation2<?> continuation2) {
        // A new instance per run keeps label at 0, so one run never resumes inside another run's
        // state.
        final AllViewsIterator allViewsIterator = new AllViewsIterator(this.$this_allViews, (Continuation2) continuation2);
        allViewsIterator.scope = value;
        return (Continuation2<Defaults2>) (Continuation2) allViewsIterator;
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        // The receiver is cast to SequenceCollector and the machine starts with the unit value as
        // its first result.
        return ((AllViewsIterator) (Object) this.create((SequenceCollector) receiver, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            // Reached only for a label outside 0 to 2, meaning the machine was resumed after it
            // finished or in a broken state; it throws IllegalStateException with a message built
            // here.
            default: {
                final char[] chars = new char[47];
                chars[31] = (char) (0x8c2 ^ 0x8e5);
                chars[29] = (char) (chars[31] ^ 0x4c);
                chars[40] = (char) (chars[31] ^ 0x55);
                chars[22] = (char) (chars[40] ^ 0x17);
                chars[41] = (char) (chars[22] ^ 0xa);
                chars[43] = (char) (chars[29] ^ 0x1f);
                chars[35] = (char) (chars[29] ^ 0x1f);
                chars[1] = (char) (chars[40] ^ 0x13);
                chars[11] = (char) (chars[35] ^ 7);
                chars[39] = (char) (chars[43] ^ 0x1b);
                chars[45] = (char) (chars[39] ^ 1);
                chars[14] = (char) (chars[11] ^ 0x16);
                chars[19] = (char) (chars[39] ^ 9);
                chars[24] = (char) (chars[35] ^ 0x53);
                chars[26] = (char) (chars[43] ^ 0x1a);
                chars[12] = (char) (chars[11] ^ 6);
                chars[15] = (char) (chars[41] ^ 0x48);
                chars[30] = (char) (chars[35] ^ 0x11);
                chars[38] = (char) (chars[40] ^ 0x11);
                chars[28] = (char) (chars[35] ^ 0x1b);
                chars[37] = (char) (chars[35] ^ 0x54);
                chars[46] = (char) (chars[14] ^ 0);
                chars[9] = (char) (chars[40] ^ 0);
                chars[33] = (char) (chars[24] ^ 0x50);
                chars[18] = (char) (chars[40] ^ 0x17);
                chars[0] = (char) (chars[38] ^ 0);
                chars[10] = (char) (chars[9] ^ 0x17);
                chars[5] = (char) (chars[10] ^ 0x11);
                chars[23] = (char) (chars[22] ^ 0x45);
                chars[16] = (char) (chars[37] ^ 0);
                chars[32] = (char) (chars[45] ^ 0x4e);
                chars[3] = (char) (chars[35] ^ 0x18);
                chars[36] = (char) (chars[11] ^ 0x1b);
                chars[6] = (char) (chars[37] ^ 0x4f);
                chars[17] = (char) (chars[33] ^ 0x15);
                chars[34] = (char) (chars[10] ^ 0xc);
                chars[42] = (char) (chars[11] ^ 6);
                chars[25] = (char) (chars[0] ^ 0xa);
                chars[2] = (char) (chars[36] ^ 4);
                chars[44] = (char) (chars[12] ^ 0x1c);
                chars[20] = (char) (chars[38] ^ 0xc);
                chars[13] = (char) (chars[38] ^ 0xe);
                chars[21] = (char) (chars[37] ^ 0x52);
                chars[8] = (char) (chars[46] ^ 0x42);
                chars[4] = (char) (chars[15] ^ 7);
                chars[7] = (char) (chars[19] ^ 0x46);
                chars[27] = (char) (chars[11] ^ 5);
                throw new IllegalStateException(new String(chars).intern());
            }
            case 0: {
                // A failure carried in the resume value is rethrown before any work is done.
                FintsCodec.throwCause(result);
                final SequenceCollector sequenceCollector = (SequenceCollector) this.scope;
                this.scope = sequenceCollector;
                // The label is set before emitting, so when the collector resumes this
                // continuation it lands in case 1 rather than repeating the root.
                this.label = 1;
                // yielding the view itself always suspends
                sequenceCollector.emit(this.$this_allViews, (Continuation2) this);
                return coroutine_SUSPENDED;
            }
            case 1: {
                final SequenceCollector sequenceCollector2 = (SequenceCollector) this.scope;
                FintsCodec.throwCause(result);
                // For a plain view the sequence ends right after the root, with no descendants.
                if (this.$this_allViews instanceof ViewGroup) {
                    final ViewGroup viewGroup = (ViewGroup) this.$this_allViews;
                    final char[] chars = new char[6];
                    chars[0] = (char) (0x4d1f ^ 0x4d23);
                    chars[5] = (char) (chars[0] ^ 2);
                    chars[3] = (char) (chars[5] ^ 0x57);
                    chars[1] = (char) (chars[5] ^ 0x4a);
                    chars[2] = (char) (chars[1] ^ 0x1c);
                    chars[4] = (char) (chars[5] ^ 0x4d);
                    Checks.requireNonNullParam(viewGroup, new String(chars).intern());
                    final DescendantViewsCoroutine descendantViewsCoroutine = new DescendantViewsCoroutine(viewGroup, null);
                    // The collector reference is dropped and the label advanced before collecting,
                    // so a later resume goes straight to case 2.
                    this.scope = null;
                    this.label = 2;
                    final SequenceIterator iterator = new SequenceIterator<>();
                    // The iterator's first step is the descendant coroutine, created with the
                    // iterator as both its collector and its completion, so the iterator itself
                    // drives that coroutine as values are pulled.
                    iterator.nextStep = descendantViewsCoroutine.create(iterator, iterator);
                    // If collect finishes without suspending, control falls through and the run
                    // completes in this same call instead of waiting for case 2.
                    if (sequenceCollector2.collect(iterator, (Continuation2) this) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                    break;
                }
                break;
            }
            case 2: {
                // Resumed after the descendants were handed over; only a carried failure is left
                // to check.
                FintsCodec.throwCause(result);
                break;
            }
        }
        // Returning the unit value instead of the suspend marker tells the caller this run is
        // complete.
        return Defaults2.INSTANCE;
    }
}
