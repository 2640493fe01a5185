/*
 * Suspend-block continuation that, when resumed, appends one TimedEntry tagged 1 to a shared list
 * and hands that list to a callback inside a new ItemBundle. create builds a fresh instance that
 * holds the same callback and the same list. invoke chains create with invokeSuspend. Each run
 * therefore grows the caller's list object rather than a private one.
 */
package app.core;

import java.util.List;

@SuspendMetadata(c = "com.jaldavik.mobile.android.core.vka.feedback.VkaTrackerUseCaseImpl$isBlzEmpty$2", f = "VkaTrackerUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class BlzEmptyCheckContinuation extends SuspendBlock implements Function2 {
    public final Transformer<ItemBundle, UnitValue> $callback;
    // The caller's list is mutated in place by invokeSuspend, so it must support add.
    public final List<TimedEntry> $entries;

    public BlzEmptyCheckContinuation(Transformer<? super ItemBundle, UnitValue> function1, List<TimedEntry> list, Resumable<? super BlzEmptyCheckContinuation> resumable) {
        super(2, (Resumable) resumable);
        this.$callback = (Transformer<ItemBundle, UnitValue>) function1;
        this.$entries = list;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> resumable) {
        return (Resumable<UnitValue>) (Resumable) new BlzEmptyCheckContinuation(this.$callback, this.$entries, (Resumable) resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlzEmptyCheckContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.SUSPENDED;
        FintsCodec.throwOnFailure(obj);
        // The new entry's text is assembled at run time from a chain of XOR-ed char constants and
        // then interned.
        char[] array = new char[18];
        array[0] = (char) (0xffffdcad ^ 0xffffdcea);
        array[7] = (char) (array[0] ^ 43);
        array[16] = (char) (array[7] ^ 24);
        array[14] = (char) (array[7] ^ 1);
        array[2] = (char) (array[14] ^ 27);
        array[3] = (char) (array[2] ^ 19);
        array[15] = (char) (array[7] ^ 28);
        array[6] = (char) (array[3] ^ 7);
        array[5] = (char) (array[2] ^ 86);
        array[13] = (char) (array[15] ^ 21);
        array[12] = (char) (array[13] ^ 69);
        array[1] = (char) (array[5] ^ 73);
        array[10] = (char) (array[2] ^ 31);
        array[4] = (char) (array[15] ^ 30);
        array[8] = (char) (array[15] ^ 10);
        array[11] = (char) (array[8] ^ 9);
        array[9] = (char) (array[1] ^ 73);
        array[17] = (char) (array[10] ^ 16);
        this.$entries.add(new TimedEntry(1, new String(array).intern()));
        UnitValue unit = UnitValue.INSTANCE;
        // The bundle gets false as its first flag and null as its third argument. The callback
        // receives the same list object, now one element longer.
        this.$callback.invoke(new ItemBundle(false, this.$entries, null));
        return UnitValue.INSTANCE;
    }
}
