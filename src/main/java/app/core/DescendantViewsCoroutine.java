/*
 * Walks every view below a root ViewGroup and hands each one to a SequenceCollector as a resumable
 * state machine. Children of the root are emitted in index order. After a child that is itself a
 * ViewGroup, a nested instance for that child is built and collected, so its descendants follow it
 * before the next sibling. The loop locals (group, child, index, count, collector) are copied into
 * public fields before each pause. The state field records where to continue, so invokeSuspend can
 * be called again and resume at the right place.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Each instance is one pass over root. The mutable fields below exist only to carry loop variables
 * across calls to invokeSuspend.
 */
@DebugMetadata(c = "androidx.core.view.ViewGroupKt$descendants$1", f = "ViewGroup.kt", l = {119, 121}, m = "invokeSuspend")
public final class DescendantViewsCoroutine extends SuspendBlock implements Combiner {
    // The group being iterated, kept across pauses; it is always root for this instance.
    public ViewGroup rootGroup;
    // The child last emitted. It is cleared while a nested group is being collected, because that
    // resume path does not read it.
    public View child;
    // Position of the current child within rootGroup.
    public int childIndex;
    // Child count read once at the start, so the loop bound stays fixed for the whole walk.
    public int childCount;
    // Resume point read by invokeSuspend. It is set to 1 before an emit and to 2 before a nested
    // collect.
    public int state;
    // The collector given to create; invokeSuspend reads it back on every call.
    public Object sequenceScope;
    public final ViewGroup root;

    // The arity 2 matches apply, which takes the collector and the continuation.
    public DescendantViewsCoroutine(ViewGroup viewGroup, Continuation2<? super DescendantViewsCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.root = viewGroup;
    }

    // Builds the literal used in the null check of each child view.
    private static char[] viewCheckChars(int i) {
        char[] cs = new char[17];
        // The argument is XORed into the first character, and every later character is derived
        // from an earlier one. A different argument therefore changes the whole result.
        cs[0] = (char) (0xffff993a ^ i);
        cs[6] = (char) (cs[0] ^ 0xb);
        cs[15] = (char) (cs[6] ^ 0x14);
        cs[7] = (char) (cs[0] ^ 3);
        cs[8] = (char) (cs[6] ^ 0x2d);
        cs[2] = (char) (cs[8] ^ 0x35);
        cs[11] = (char) (cs[7] ^ 0xd);
        cs[5] = (char) (cs[7] ^ 0xd);
        cs[16] = (char) (cs[6] ^ 0x45);
        cs[14] = (char) (cs[16] ^ 0x4c);
        cs[4] = (char) (cs[7] ^ 0xc);
        cs[3] = (char) (cs[5] ^ 0x2a);
        cs[13] = (char) (cs[7] ^ 0);
        cs[9] = (char) (cs[5] ^ 0x1d);
        cs[10] = (char) (cs[11] ^ 0x41);
        cs[1] = (char) (cs[11] ^ 0xc);
        cs[12] = (char) (cs[3] ^ 0x2d);
        return cs;
    }

    // Builds the literal used in the null check of a nested view group.
    private static char[] groupCheckChars(int i) {
        char[] cs = new char[6];
        cs[0] = (char) (0x62e1 ^ i);
        cs[4] = (char) (cs[0] ^ 0x4f);
        cs[2] = (char) (cs[0] ^ 0x54);
        cs[3] = (char) (cs[0] ^ 0x55);
        cs[5] = (char) (cs[4] ^ 0x4d);
        cs[1] = (char) (cs[0] ^ 0x48);
        return cs;
    }

    // Builds the message thrown for an unknown resume state.
    private static char[] stateErrorChars(int i) {
        // Same scheme as above: one seeded character with the rest chained from it, here 47
        // characters long.
        char[] cs = new char[47];
        cs[26] = (char) (0x76f ^ i);
        cs[1] = (char) (cs[26] ^ 0xf);
        cs[15] = (char) (cs[26] ^ 0x49);
        cs[20] = (char) (cs[1] ^ 0xe);
        cs[37] = (char) (cs[1] ^ 0x41);
        cs[3] = (char) (cs[37] ^ 0x4c);
        cs[34] = (char) (cs[1] ^ 8);
        cs[19] = (char) (cs[15] ^ 0x41);
        cs[42] = (char) (cs[15] ^ 0x52);
        cs[0] = (char) (cs[19] ^ 5);
        cs[29] = (char) (cs[34] ^ 2);
        cs[32] = (char) (cs[37] ^ 0);
        cs[9] = (char) (cs[3] ^ 0x1e);
        cs[23] = (char) (cs[19] ^ 0x46);
        cs[33] = (char) (cs[3] ^ 0x1b);
        cs[6] = (char) (cs[33] ^ 0x18);
        cs[4] = (char) (cs[20] ^ 0x4f);
        cs[7] = (char) (cs[23] ^ 0);
        cs[21] = (char) (cs[42] ^ 7);
        cs[28] = (char) (cs[4] ^ 0x4f);
        cs[17] = (char) (cs[0] ^ 1);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[35] = (char) (cs[37] ^ 0x54);
        cs[40] = (char) (cs[33] ^ 5);
        cs[14] = (char) (cs[23] ^ 0x45);
        cs[30] = (char) (cs[23] ^ 0x45);
        cs[16] = (char) (cs[42] ^ 0x55);
        cs[38] = (char) (cs[28] ^ 0xc);
        cs[13] = (char) (cs[37] ^ 0x4d);
        cs[46] = (char) (cs[20] ^ 0xa);
        cs[22] = (char) (cs[3] ^ 9);
        cs[12] = (char) (cs[32] ^ 0x55);
        cs[44] = (char) (cs[20] ^ 6);
        cs[39] = (char) (cs[4] ^ 0x4f);
        cs[8] = (char) (cs[46] ^ 0x42);
        cs[31] = (char) (cs[4] ^ 7);
        cs[41] = (char) (cs[17] ^ 0xd);
        cs[11] = (char) (cs[26] ^ 0x1d);
        cs[45] = (char) (cs[14] ^ 0xb);
        cs[18] = (char) (cs[37] ^ 0x45);
        cs[43] = (char) (cs[12] ^ 1);
        cs[10] = (char) (cs[18] ^ 0);
        cs[36] = (char) (cs[20] ^ 7);
        cs[2] = (char) (cs[3] ^ 0);
        cs[27] = (char) (cs[23] ^ 0x56);
        cs[24] = (char) (cs[35] ^ 0x53);
        cs[25] = (char) (cs[17] ^ 0xb);
        return cs;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        // Makes a fresh instance over the same root, so each collection starts at state 0. It
        // stores the collector where invokeSuspend will look for it.
        DescendantViewsCoroutine descendantViewsCoroutine = new DescendantViewsCoroutine(this.root, (Continuation2) continuation2);
        descendantViewsCoroutine.sequenceScope = obj;
        return (Continuation2<Defaults2>) (Continuation2) descendantViewsCoroutine;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        // Starts a new run with Defaults2.INSTANCE as the first resume value.
        return ((DescendantViewsCoroutine) (Object) create((SequenceCollector) p1, (Continuation2) p2)).invokeSuspend(Defaults2.INSTANCE);
    }

    // State 0 starts at the first child, state 1 resumes after a child was emitted,
    // state 2 resumes after the descendants of a nested group were emitted.
    @Override
    public final Object invokeSuspend(Object $result) {
        // This local is always the suspension marker, so the checks after each emit always return
        // it. Each call therefore emits at most one child, or waits on one nested collect, before
        // the saved state decides the next call.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        int index;
        View view;
        ViewGroup viewGroup;
        SequenceCollector sequenceCollector;
        int count;
        resumed: {
            if (label != 0) {
                // After a plain emit, the saved locals are restored. Control then jumps past the
                // first emit to test whether the child just emitted is a group.
                if (label == 1) {
                    count = childCount;
                    index = childIndex;
                    view = child;
                    viewGroup = rootGroup;
                    sequenceCollector = (SequenceCollector) sequenceScope;
                    FintsCodec.throwCause($result);
                    break resumed;
                }
                // Any label other than 0, 1 or 2 has no resume path and fails with
                // IllegalStateException.
                if (label != 2) {
                    char[] cs = stateErrorChars(63 - 1529797654 ^ 0xbd382328);
                    String message = new String(cs).intern();
                    throw new IllegalStateException(message);
                }
                // child is not restored here because it was set to null before the nested collect.
                count = childCount;
                int previousIndex = childIndex;
                viewGroup = rootGroup;
                sequenceCollector = (SequenceCollector) sequenceScope;
                FintsCodec.throwCause($result);
                // Moves past the group whose descendants were just collected. If the group was at
                // index 2, the walk continues at 3.
                index = previousIndex + 1;
            } else {
                FintsCodec.throwCause($result);
                sequenceCollector = (SequenceCollector) sequenceScope;
                viewGroup = this.root;
                // Counted once here. Children added or removed later do not change how many
                // indices are visited.
                count = viewGroup.getChildCount();
                index = 0;
            }
            // An empty root, or a finished list, ends the walk with Defaults2.INSTANCE and no
            // emit.
            if (index >= count) {
                return Defaults2.INSTANCE;
            }
            view = viewGroup.getChildAt(index);
            char[] cs = viewCheckChars((0x17cdb44c ^ 0x7c222dd4) - 59);
            Checks.checkNotNullNamed(view, new String(cs).intern());
            // Every local is saved before emit, and state is set first. A resume at state 1 then
            // finds the same index, count and child.
            this.sequenceScope = sequenceCollector;
            this.rootGroup = viewGroup;
            this.child = view;
            this.childIndex = index;
            this.childCount = count;
            this.state = 1;
            sequenceCollector.emit(view, this);
            if (CoroutineSingletons.COROUTINE_SUSPENDED == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        do {
            // Gives depth-first preorder. For a root with children A (holding A1 and A2) and B,
            // the emits are A, A1, A2, B.
            if (view instanceof ViewGroup) {
                ViewGroup childGroup = (ViewGroup) view;
                char[] cs = groupCheckChars(2107593296 - 434630585 + 70);
                Checks.requireNonNullParam(childGroup, new String(cs).intern());
                // The null continuation is a placeholder; create on the next lines makes the
                // instance that actually runs, with the iterator as both scope and continuation.
                DescendantViewsCoroutine nested = new DescendantViewsCoroutine(childGroup, null);
                this.sequenceScope = sequenceCollector;
                this.rootGroup = viewGroup;
                this.child = null;
                this.childIndex = index;
                this.childCount = count;
                this.state = 2;
                SequenceIterator iterator = new SequenceIterator<>();
                iterator.nextStep = nested.create(iterator, iterator);
                Object coroutine_suspended = sequenceCollector.collect(iterator, this);
                // Any non-suspended result is normalized to Defaults2.INSTANCE, so only a real
                // pause returns early.
                if (coroutine_suspended != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    coroutine_suspended = Defaults2.INSTANCE;
                }
                if (coroutine_suspended == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Reached both after a plain child and after a nested group finished without pausing.
            index++;
            if (index >= count) {
                return Defaults2.INSTANCE;
            }
            view = viewGroup.getChildAt(index);
            char[] cs = viewCheckChars((0x17cdb44c ^ 0x7c222dd4) - 59);
            Checks.checkNotNullNamed(view, new String(cs).intern());
            this.sequenceScope = sequenceCollector;
            this.rootGroup = viewGroup;
            this.child = view;
            this.childIndex = index;
            this.childCount = count;
            this.state = 1;
            sequenceCollector.emit(view, this);
        } while (CoroutineSingletons.COROUTINE_SUSPENDED != coroutineSingletons);
        return coroutineSingletons;
    }
}
