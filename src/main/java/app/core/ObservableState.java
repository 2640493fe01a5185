/*
 * Holds one current value that many coroutine collectors can observe, with null stored as the
 * AppUtils.secondaryDuration marker. setValue replaces the value under the object lock and ignores
 * equal values. It then wakes every collector slot, and the version counter lets one setter at a
 * time do the waking while other setters only flag that another pass is needed. collect takes a
 * slot, emits the current value, then parks on that slot until setValue marks it pending, re-reads
 * the value and emits it only if it differs from the last one sent. Slot handoff uses two markers:
 * CryptoUtils3.curveSpecP for idle and curveSpecQ for pending.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ObservableState<T> extends Job2 implements MutableStateFlow<T>, Collectable {
    private volatile Object _state; // T | NULL
    public int version; // serializes updates, even means not updating, odd means updating

    /**
     * Reflective updater for an Object-typed field of this class, created in the static block
     * below from a name assembled at runtime; getValue, setValue and collect read and write the
     * current state only through it.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;

    static {
        Class<ObservableState> ownerClass = ObservableState.class;
        Class<Object> valueClass = Object.class;
        char[] cs = new char[6];
        cs[3] = (char) (0xffffb7e6 ^ 0xffffb787);
        cs[5] = (char) (cs[3] ^ 4);
        cs[1] = (char) (cs[5] ^ 0x16);
        cs[4] = (char) (cs[1] ^ 7);
        cs[2] = (char) (cs[4] ^ 0);
        cs[0] = (char) (cs[2] ^ 0x2b);
        STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ownerClass, valueClass, new String(cs).intern());
    }

    /**
     * Stores the argument as given, without the null-to-marker mapping that setValue performs.
     */
    public ObservableState(Object _state) {
        this._state = _state;
    }

    /**
     * Produces the exception text used when collect resumes with an unknown label; each character
     * is XORed from an earlier one, so the single seed argument fixes all 47 characters.
     */
    private char[] messageChars(int i) {
        char[] cs = new char[47];
        cs[6] = (char) (0x5f25 ^ i);
        cs[33] = (char) (cs[6] ^ 0x18);
        cs[14] = (char) (cs[33] ^ 0x12);
        cs[26] = (char) (cs[33] ^ 0x19);
        cs[20] = (char) (cs[33] ^ 0x18);
        cs[42] = (char) (cs[26] ^ 0x1b);
        cs[46] = (char) (cs[20] ^ 0xa);
        cs[4] = (char) (cs[20] ^ 0x4f);
        cs[36] = (char) (cs[14] ^ 0xd);
        cs[17] = (char) (cs[26] ^ 0xc);
        cs[29] = (char) (cs[42] ^ 0x1e);
        cs[5] = (char) (cs[33] ^ 3);
        cs[18] = (char) (cs[4] ^ 0x45);
        cs[21] = (char) (cs[36] ^ 0x1a);
        cs[25] = (char) (cs[26] ^ 7);
        cs[3] = (char) (cs[25] ^ 5);
        cs[24] = (char) (cs[20] ^ 0x48);
        cs[1] = (char) (cs[14] ^ 4);
        cs[32] = (char) (cs[1] ^ 0x41);
        cs[40] = (char) (cs[5] ^ 6);
        cs[35] = (char) (cs[6] ^ 0x1b);
        cs[31] = (char) (cs[42] ^ 0x52);
        cs[34] = (char) (cs[29] ^ 2);
        cs[10] = (char) (cs[32] ^ 0x45);
        cs[30] = (char) (cs[26] ^ 0xb);
        cs[15] = (char) (cs[10] ^ 0x42);
        cs[9] = (char) (cs[32] ^ 0x52);
        cs[38] = (char) (cs[33] ^ 0x14);
        cs[16] = (char) (cs[25] ^ 0x49);
        cs[8] = (char) (cs[35] ^ 0x53);
        cs[37] = (char) (cs[5] ^ 0x54);
        cs[19] = (char) (cs[1] ^ 7);
        cs[12] = (char) (cs[40] ^ 7);
        cs[0] = (char) (cs[18] ^ 6);
        cs[22] = (char) (cs[5] ^ 0x11);
        cs[44] = (char) (cs[22] ^ 0xc);
        cs[11] = (char) (cs[38] ^ 0x10);
        cs[41] = (char) (cs[6] ^ 0);
        cs[7] = (char) (cs[8] ^ 7);
        cs[39] = (char) (cs[41] ^ 0);
        cs[23] = (char) (cs[42] ^ 0x55);
        cs[27] = (char) (cs[29] ^ 0x1d);
        cs[28] = (char) (cs[39] ^ 0);
        cs[2] = (char) (cs[5] ^ 0x18);
        cs[45] = (char) (cs[6] ^ 1);
        cs[43] = (char) (cs[12] ^ 1);
        cs[13] = (char) (cs[12] ^ 0x18);
        return cs;
    }

    // Suspending state machine: label 1 resumes after onSubscription, 2 after emit, 3 after waiting for a new value.
    @Override
    public final Object collect(FlowCollector collector, Continuation2 continuation) {
        // Everything is wrapped so that any Throwable, checked or not, leaves through sneakyThrow
        // without being declared.
        try {
            // Only meaningful on a first call; a resumed call passes null here and restores the
            // collector from the frame.
            FlowCollector activeCollector = collector;
            // Per-call frame holding collect's locals across suspensions; invokeSuspend stores the
            // resume result, flags the frame and re-enters collect with a null collector, so the
            // resumed call restores its state from these fields.
            @DebugMetadata(c = "kotlinx.coroutines.flow.StateFlowImpl", f = "StateFlow.kt", l = {384, 396, 401}, m = "collect")
            final class CollectContinuation extends SubscriptionHolder {
                public ObservableState flow;
                public FlowCollector collector;
                public AtomicStateHolder slot;
                public Job job;
                public Object lastValue;
                public Object result;
                public int label;

                public CollectContinuation(Continuation2 t2) {
                    super(t2);
                }

                @Override
                public final Object invokeSuspend(Object o) {
                    result = o;
                    // The sign bit marks the frame as resumed, so collect reuses it instead of
                    // wrapping it again.
                    label |= Integer.MIN_VALUE;
                    return ObservableState.this.collect((FlowCollector) null, this);
                }
            }
            CollectContinuation cont;
            // The frame is reused only when invokeSuspend flagged it, and clearing the flag
            // restores the plain label; any other continuation, including an unflagged frame, gets
            // a fresh frame that wraps it.
            if (continuation instanceof CollectContinuation) {
                cont = (CollectContinuation) continuation;
                if ((cont.label & Integer.MIN_VALUE) != 0) {
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new CollectContinuation(continuation);
                }
            } else {
                cont = new CollectContinuation(continuation);
            }
            // On resume, each branch passes result to FintsCodec.throwCause first, and a throw
            // there routes to failed so the slot is still freed.
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            ObservableState flow;
            Throwable error;
            AtomicStateHolder slot;
            // Exit paths: break failed frees the slot and rethrows error; break cancelled throws
            // the job's cancellation exception through the same cleanup; break suspendedInEmit
            // returns COROUTINE_SUSPENDED with the slot still held.
            failed: {
                Job job;
                cancelled: {
                    suspendedInEmit: {
                        Object oldValue;
                        loop: {
                            jobReady: {
                                // Label 0 starts fresh; label 1 falls through to the job lookup;
                                // label 2 jumps to the wait loop because the emitted value is
                                // already recorded; label 3 skips the job lookup and goes straight
                                // to re-reading the state.
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                // Any other label means the frame is inconsistent,
                                                // so collection fails at once.
                                                char[] cs = messageChars(1961829114 - 888062850 - 46);
                                                String message = new String(cs).intern();
                                                throw new IllegalStateException(message);
                                            }
                                            oldValue = cont.lastValue;
                                            job = cont.job;
                                            slot = cont.slot;
                                            activeCollector = cont.collector;
                                            flow = cont.flow;
                                            try {
                                                FintsCodec.throwCause(result);
                                                // Label 3 keeps the saved job and lastValue and
                                                // continues at the emit check below.
                                                break jobReady;
                                            } catch (Throwable e1) {
                                                error = e1;
                                                break failed;
                                            }
                                        }
                                        oldValue = cont.lastValue;
                                        job = cont.job;
                                        slot = cont.slot;
                                        activeCollector = cont.collector;
                                        flow = cont.flow;
                                        try {
                                            FintsCodec.throwCause(result);
                                            // Label 2 resumes after an emit finished, so
                                            // lastValue, saved before emitting, becomes oldValue
                                            // and control goes to the wait loop.
                                            break loop;
                                        } catch (Throwable e1) {
                                            error = e1;
                                            break failed;
                                        }
                                    }
                                    slot = cont.slot;
                                    activeCollector = cont.collector;
                                    flow = cont.flow;
                                    try {
                                        FintsCodec.throwCause(result);
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break failed;
                                    }
                                } else {
                                    // First entry: the slot is taken before onSubscription, so a
                                    // failure there frees it in the catch below before rethrowing.
                                    FintsCodec.throwCause(result);
                                    slot = (AtomicStateHolder) allocateSlot();
                                    try {
                                        // Only a SuspendingCollector receives onSubscription;
                                        // label 1 is saved first so a suspension there resumes at
                                        // the job lookup.
                                        if (collector instanceof SuspendingCollector) {
                                            SuspendingCollector subscribed = (SuspendingCollector) collector;
                                            cont.flow = this;
                                            cont.collector = collector;
                                            cont.slot = slot;
                                            cont.label = 1;
                                            if (subscribed.onSubscription(cont) == suspended) {
                                                return suspended;
                                            }
                                        }
                                    } catch (Throwable e1) {
                                        error = e1;
                                        flow = this;
                                        flow.freeSlot(slot);
                                        throw error;
                                    }
                                    flow = this;
                                }
                                try {
                                    // The job from the coroutine context is checked before every
                                    // emit so cancellation ends collection; a null job disables
                                    // that check, and oldValue null forces the first emit.
                                    CoroutineContext context = cont.context;
                                    Checks.checkNotNull(context);
                                    job = context.get(Job.Key.$$INSTANCE);
                                    oldValue = null;
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                            }
                            try {
                                Object state = STATE_UPDATER.get(flow);
                                if (job != null && !job.isActive()) {
                                    break cancelled;
                                }
                                // The first pass always emits; later passes emit only on change.
                                // Example: lastValue "a" and state "a" emit nothing, while state
                                // "b" emits "b".
                                if (oldValue == null || !Checks.nullSafeEquals(oldValue, state)) {
                                    // The stored null marker is turned back into null for the
                                    // collector.
                                    Object emitted = state == AppUtils.secondaryDuration ? null : state;
                                    // The frame is filled and given label 2 before emit, so a
                                    // suspended emit resumes at the wait loop.
                                    cont.flow = flow;
                                    cont.collector = activeCollector;
                                    cont.slot = slot;
                                    cont.job = job;
                                    cont.lastValue = state;
                                    cont.label = 2;
                                    if (activeCollector.emit(emitted, cont) == suspended) {
                                        break suspendedInEmit;
                                    }
                                    // Reached only when emit finished without suspending.
                                    oldValue = state;
                                }
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                        }
                        // Wait loop: mark the slot idle, park until a setter marks it pending,
                        // then re-check the value.
                        while (true) {
                            pending: {
                                TaggedValue2 noneMarker;
                                boolean installed;
                                OutputSink waiter;
                                try {
                                    // A null slot throws NullPointerException here, which routes
                                    // to failed.
                                    slot.getClass();
                                    noneMarker = CryptoUtils3.curveSpecP;
                                    // Swapping in the idle marker consumes any pending mark; if
                                    // the old value was the pending marker, a setter ran since the
                                    // last check, so waiting is skipped and the state is re-read.
                                    Object oldState = AtomicStateHolder.STATE_UPDATER.getAndSet(slot, noneMarker);
                                    Checks.checkNotNull(oldState);
                                    TaggedValue2 pendingMarker = CryptoUtils3.curveSpecQ;
                                    installed = false;
                                    if (oldState == pendingMarker) {
                                        break pending;
                                    }
                                    cont.flow = flow;
                                    cont.collector = activeCollector;
                                    cont.slot = slot;
                                    cont.job = job;
                                    cont.lastValue = oldValue;
                                    cont.label = 3;
                                    // A cancellable waiter tied to this frame; label 3 is stored
                                    // first so its resumption re-enters at the state re-read.
                                    waiter = new OutputSink<>(1, CommonUtils.unwrapDelegate(cont));
                                    waiter.initCancellability();
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                try {
                                    AtomicReferenceFieldUpdater updater;
                                    // Tries to replace the idle marker with the waiter, retrying
                                    // while the slot still holds idle; if a setter swapped it to
                                    // pending meanwhile, the CAS cannot succeed and the loop
                                    // exits.
                                    do {
                                        updater = AtomicStateHolder.STATE_UPDATER;
                                        if (updater.compareAndSet(slot, noneMarker, waiter)) {
                                            installed = true;
                                            break;
                                        }
                                    } while (updater.get(slot) == noneMarker);
                                    // The waiter was not installed, so no setter will resume it;
                                    // resuming it here keeps getResult from suspending.
                                    if (!installed) {
                                        waiter.resumeWith(Defaults2.INSTANCE);
                                    }
                                    Object outcome = waiter.getResult();
                                    // Any outcome other than suspension counts as done, and the
                                    // loop goes on to re-read the state.
                                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                                        outcome = Defaults2.INSTANCE;
                                    }
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                            }
                            try {
                                Object state = STATE_UPDATER.get(flow);
                                if (job != null && !job.isActive()) {
                                    break cancelled;
                                }
                                // A wake-up with an unchanged value is ignored and the loop waits
                                // again. Example: setting "b" then "a" again before the collector
                                // runs leaves it reading "a", equal to its last value.
                                if (oldValue != null && Checks.nullSafeEquals(oldValue, state)) {
                                    continue;
                                }
                                Object emitted = state == AppUtils.secondaryDuration ? null : state;
                                cont.flow = flow;
                                cont.collector = activeCollector;
                                cont.slot = slot;
                                cont.job = job;
                                cont.lastValue = state;
                                cont.label = 2;
                                if (activeCollector.emit(emitted, cont) == suspended) {
                                    // A suspended emit leaves with COROUTINE_SUSPENDED and keeps
                                    // the slot; label 2 resumes at the wait loop.
                                    break;
                                }
                                oldValue = state;
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                        }
                    }
                    return suspended;
                }
                try {
                    // Cancellation is thrown and caught so it shares the free-and-rethrow exit.
                    throw job.getCancellationException();
                } catch (Throwable e1) {
                    error = e1;
                }
            }
            // Every non-suspending exit after the slot was taken frees it here before the error
            // propagates.
            flow.freeSlot(slot);
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Never suspends: the value goes through setValue and Defaults2.INSTANCE is returned at once.
     */
    @Override
    public final Object emit(T value, Continuation2<? super Defaults2> continuation) {
        this.setValue(value);
        return Defaults2.INSTANCE;
    }

    /**
     * Returns AtomicStateHolder instances, matching the AtomicStateHolder casts in collect.
     */
    @Override
    public final FlowSlot createSlot() {
        return new AtomicStateHolder();
    }

    /**
     * The element type matters because setValue casts slots to AtomicStateHolder[]; the length is
     * 2.
     */
    @Override
    public final FlowSlot[] newSlotArray() {
        return new AtomicStateHolder[2];
    }

    // MutableStateFlow
    @Override
    public final T getValue() {
        // Maps the null marker back to null for callers.
        TaggedValue2 nullMarker = AppUtils.secondaryDuration;
        Object state = STATE_UPDATER.get(this);
        return (T) (state == nullMarker ? null : state);
    }

    /**
     * Example of the version handshake: version 0 becomes 1 for this setter; a concurrent setter
     * sees odd 1, stores its value and sets 3; this setter then finds 3, not 1, wakes the slots
     * again and ends by setting 4.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void setValue(T value) {
        int curSequence;
        FlowSlot[] curSlots;
        // The lock orders concurrent setters; slot waking runs outside it.
        synchronized (this) {
            Object oldState = STATE_UPDATER.get(this);
            T newState;
            // null is stored as the marker, so the state read by collectors is never null.
            if (value == null) newState = (T) AppUtils.secondaryDuration;
            else newState = value;
            // Equal values change nothing: version and slots are left untouched and no collector
            // is woken.
            if (Checks.nullSafeEquals(oldState, newState)) {
                return;
            }
            STATE_UPDATER.set(this, newState);
            curSequence = this.version;
            // An even version means no pass is running, so this setter takes over and makes it
            // odd; an odd version means another setter is waking slots, and adding 2 keeps it odd
            // while signalling that setter to run another pass.
            if ((curSequence & 1) == 0) {
                curSequence++;
                this.version = curSequence;
                // Slots are captured under the lock and scanned without it.
                curSlots = slots;
            } else {
                this.version = curSequence + 2;
                return;
            }
        }
        while (true) {
            AtomicStateHolder[] holders = (AtomicStateHolder[]) curSlots;
            if (holders != null) {
                for (AtomicStateHolder slot : holders) {
                    if (slot == null) {
                        continue;
                    }
                    AtomicReferenceFieldUpdater _su = AtomicStateHolder.STATE_UPDATER;
                    while (true) {
                        Object oldState = _su.get(slot);
                        // null means the slot holds no collector state, and the pending marker
                        // means a wake-up is already queued; neither needs action.
                        if (oldState == null || oldState == CryptoUtils3.curveSpecQ) break;
                        // Idle slot: mark it pending so the collector's next getAndSet sees it and
                        // skips waiting.
                        if (oldState == CryptoUtils3.curveSpecP) {
                            if (_su.compareAndSet(slot, oldState, CryptoUtils3.curveSpecQ)) break;
                        } else {
                            // A parked waiter: replace it with the idle marker and resume it so
                            // the collector re-reads the state.
                            if (_su.compareAndSet(slot, oldState, CryptoUtils3.curveSpecP)) {
                                ((OutputSink) oldState).resumeWith(Defaults2.INSTANCE);
                                break;
                            }
                        }
                    }
                }
            }
            // If no setter changed version during the pass, making it even again ends the update;
            // otherwise the loop repeats with the new version and the current slots.
            synchronized (this) {
                if (version == curSequence) {
                    version = curSequence + 1; // make it even again
                    return;
                }
                curSequence = version;
                curSlots = slots;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
