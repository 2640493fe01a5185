package app.core;

public final class AsyncExtensionsKt {
    /**
     * Runs task on actionProvider's scope and then passes its result to transformer on
     * actionProvider2's scope. It returns the handle that decides whether the transformer still
     * runs. task itself is not null-checked here. The release check is made only in RunJobWorker,
     * after task has returned, so releasing the handle affects delivery of the value and not the
     * call to task.
     */
    public static final <T> ChipSelectionState run(ResultTask<? extends T> task, ActionProvider actionProvider, ActionProvider actionProvider2, Transformer<? super T, UnitValue> transformer) {
        char[] cArr = new char[13];
        // Builds the text passed to the null check for actionProvider one char at a time, each
        // entry XORed from an earlier one; the other null-check labels in this class are built the
        // same way.
        cArr[12] = (char) (0x27e1 ^ 0x2795);
        cArr[11] = (char) (cArr[12] ^ 0xc);
        cArr[0] = (char) (cArr[11] ^ 0xf);
        cArr[4] = (char) (cArr[0] ^ 0x12);
        cArr[1] = (char) (cArr[0] ^ 0x18);
        cArr[7] = (char) (cArr[0] ^ 0x18);
        cArr[9] = (char) (cArr[4] ^ 0x11);
        cArr[6] = (char) (cArr[0] ^ 0x34);
        cArr[3] = (char) (cArr[0] ^ 0x1c);
        cArr[5] = (char) (cArr[12] ^ 6);
        cArr[8] = (char) (cArr[6] ^ 0x2d);
        cArr[10] = (char) (cArr[9] ^ 0x11);
        cArr[2] = (char) (cArr[8] ^ 0x1c);
        Checks.requireNonNullParam(actionProvider, new String(cArr).intern());
        char[] cArr2 = new char[13];
        cArr2[7] = (char) (0x227b ^ 0x2214);
        cArr2[10] = (char) (cArr2[7] ^ 0xa);
        cArr2[6] = (char) (cArr2[10] ^ 0x26);
        cArr2[2] = (char) (cArr2[10] ^ 0x16);
        cArr2[1] = (char) (cArr2[2] ^ 0x16);
        cArr2[0] = (char) (cArr2[7] ^ 0x1d);
        cArr2[4] = (char) (cArr2[10] ^ 9);
        cArr2[8] = (char) (cArr2[4] ^ 2);
        cArr2[11] = (char) (cArr2[7] ^ 0x17);
        cArr2[3] = (char) (cArr2[11] ^ 0xd);
        cArr2[9] = (char) (cArr2[7] ^ 0x1b);
        cArr2[12] = (char) (cArr2[0] ^ 6);
        cArr2[5] = (char) (cArr2[8] ^ 0x1a);
        Checks.requireNonNullParam(actionProvider2, new String(cArr2).intern());
        char[] cArr3 = new char[8];
        cArr3[2] = (char) (0xffff9466 ^ 0xffff9434);
        cArr3[4] = (char) (cArr3[2] ^ 0x21);
        cArr3[1] = (char) (cArr3[4] ^ 0x1d);
        cArr3[5] = (char) (cArr3[4] ^ 6);
        cArr3[7] = (char) (cArr3[4] ^ 7);
        cArr3[0] = (char) (cArr3[7] ^ 0x1b);
        cArr3[6] = (char) (cArr3[0] ^ 3);
        cArr3[3] = (char) (cArr3[5] ^ 0x10);
        Checks.requireNonNullParam(transformer, new String(cArr3).intern());
        // Shared mutable cell: it holds a default handle first and the ScopeDisposable later. The
        // local check class reads it on every call, not once at creation, so it always sees
        // whichever value is current.
        ValueHolder2 e = new ValueHolder2();
        // Calling getClass() on provider throws NullPointerException if provider is null; the
        // returned Class is not used.
        ChipSelectionState.provider.getClass();
        // Placeholder so the check has a ChipSelectionState to query before the real handle has
        // been stored.
        e.value = ChipSelectionState.Provider2.getDefault();
        // Lets the running job query the state of the handle returned to the caller.
        final class RunActiveCheck extends Lambda implements ResultTask {
            public RunActiveCheck() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Reads e.value at call time, so once the ScopeDisposable replaces the
                // placeholder, the check reports the state of the handle the caller holds.
                return Boolean.valueOf(((ChipSelectionState) e.value).isReleased());
            }
        }
        ResultTask runActiveCheck = new RunActiveCheck();
        // RunJob is built with a null continuation; invoke() later makes a fresh copy through
        // create() that carries the real continuation.
        LaunchedJob job$default = LazyFactory.launch$default(actionProvider.getAction(), null, 2,
                new RunJob(task, actionProvider2, runActiveCheck, transformer, null), 1);
        // The handle wraps the job and is stored before start() is called, so the check the job
        // consults reads this handle rather than the placeholder.
        e.value = new ScopeDisposable(job$default);
        job$default.start();
        // Returns the same object the check reads, so a release made through the caller's
        // reference is what the job observes.
        return (ChipSelectionState) e.value;
    }

    /**
     * Builds a 13-char label from the seed i by XOR-chaining entries from cArr[10] outward;
     * runSuspended passes a computed seed and uses the result as the label for actionProvider's
     * null check.
     */
    private static char[] createCharsOne(int i) {
        char[] cArr = new char[13];
        cArr[10] = (char) (0xffffe1ac ^ i);
        cArr[1] = (char) (cArr[10] ^ '\n');
        cArr[8] = (char) (cArr[10] ^ 11);
        cArr[7] = (char) (cArr[8] ^ 1);
        cArr[4] = (char) (cArr[1] ^ '\n');
        cArr[0] = (char) (cArr[8] ^ 0x19);
        cArr[9] = (char) (cArr[7] ^ 0x1B);
        cArr[2] = (char) (cArr[7] ^ 0x1D);
        cArr[12] = (char) (cArr[7] ^ 0x1B);
        cArr[3] = (char) (cArr[0] ^ 0x1C);
        cArr[6] = (char) (cArr[1] ^ 0x2C);
        cArr[5] = (char) (cArr[10] ^ 0x17);
        cArr[11] = (char) (cArr[3] ^ 0x13);
        return cArr;
    }

    /**
     * Pair form: checks actionProviderPair, then delegates with getPrimary() as the provider for
     * task and getSecondary() as the provider for the callback. transformer is checked only by the
     * delegate, and task is not checked at all.
     */
    public static final <T> ChipSelectionState run(ResultTask<? extends T> task, DualServiceProvider actionProviderPair,
                                                   Transformer<? super T, UnitValue> transformer) {
        char[] cArr = new char[15];
        cArr[13] = (char) (0x868 ^ 0x80d);
        cArr[4] = (char) (cArr[13] ^ 0);
        cArr[2] = (char) (cArr[13] ^ 0xB);
        cArr[8] = (char) (cArr[13] ^ 0x17);
        cArr[0] = (char) (cArr[8] ^ 0x11);
        cArr[1] = (char) (cArr[8] ^ 0x1D);
        cArr[3] = (char) (cArr[4] ^ 0x11);
        cArr[7] = (char) (cArr[13] ^ 0x35);
        cArr[6] = (char) (cArr[7] ^ 0x24);
        cArr[14] = (char) (cArr[3] ^ 6);
        cArr[10] = (char) (cArr[2] ^ 0x18);
        cArr[11] = (char) (cArr[7] ^ 0x39);
        cArr[12] = (char) (cArr[10] ^ 0x12);
        cArr[9] = (char) (cArr[10] ^ 0x19);
        cArr[5] = (char) (cArr[4] ^ 0x1D);
        Checks.requireNonNullParam(actionProviderPair, new String(cArr).intern());
        return run(task, actionProviderPair.getPrimary(), actionProviderPair.getSecondary(), transformer);
    }

    /**
     * Uses the same scheme as createCharsOne with its own XOR chain, starting from cArr[3]; it
     * supplies the label for actionProvider2's null check in runSuspended.
     */
    private static char[] createCharsTwo(int i) {
        char[] cArr = new char[13];
        cArr[3] = (char) (0xffff9955 ^ i);
        cArr[4] = (char) (cArr[3] ^ 0x19);
        cArr[7] = (char) (cArr[3] ^ 0x1A);
        cArr[12] = (char) (cArr[7] ^ 0x1B);
        cArr[0] = (char) (cArr[7] ^ 0x1D);
        cArr[6] = (char) (cArr[12] ^ 0x37);
        cArr[2] = (char) (cArr[6] ^ 0x30);
        cArr[1] = (char) (cArr[12] ^ 0x11);
        cArr[8] = (char) (cArr[7] ^ 1);
        cArr[5] = (char) (cArr[8] ^ 0x1A);
        cArr[9] = (char) (cArr[1] ^ 0x11);
        cArr[10] = (char) (cArr[6] ^ 0x26);
        cArr[11] = (char) (cArr[8] ^ 0x16);
        return cArr;
    }

    /**
     * Body of the job launched by the four-argument run. It calls task directly in the first
     * scope, then launches RunJobWorker on callbackProvider's action to deliver the value. It has
     * no suspension point, so it keeps no label field.
     */
    @DebugMetadata(
            c = "de.jaldavik.core.common.async.AsyncExtentionsKt$run$job$1",
            f = "AsyncExtentions.kt",
            l = {},
            m = "invokeSuspend")
    public static final class RunJob extends LambdaBase implements Combiner {

        // Producer called once per body run; its return value goes unchanged to the callback job.
        public final ResultTask task;

        // Supplies the action whose scope runs the callback job.
        public final ActionProvider callbackProvider;

        // The check from the enclosing run; it returns true once the handle is released.
        public final ResultTask isReleased;

        public final Transformer callback;

        public RunJob(ResultTask task, ActionProvider callbackProvider, ResultTask isReleased,
                      Transformer callback, Continuation2 continuation) {
            super(2, continuation);
            this.task = task;
            this.callbackProvider = callbackProvider;
            this.isReleased = isReleased;
            this.callback = callback;
        }

        @Override
        public final Continuation2 create(Object obj, Continuation2<?> continuation) {
            return new RunJob(this.task, this.callbackProvider, this.isReleased, this.callback, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            // Each invocation builds a fresh instance and runs it from the start, with
            // UnitValue.INSTANCE as the resume value.
            return ((RunJob) create((ConfigProvider) obj, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
            FintsCodec.throwCause(obj);
            // task runs without consulting isReleased first; only the delivery step in
            // RunJobWorker checks it.
            Object value = this.task.invoke();
            // The callback provider's action is read here, after task returns, not when the job
            // was created.
            TokenWrapper action = this.callbackProvider.getAction();
            Transformer transformer = this.callback;
            ResultTask resultTask = this.isReleased;
            // Hands the computed value to the callback on the callback provider's scope.
            LazyFactory.launch$default(action, null, 0, new RunJobWorker(resultTask, transformer, value, null), 3).start();
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Runs task once on actionProvider's scope, unless the handle is already released when the job
     * body executes. There is no result and no callback.
     */
    public static final ChipSelectionState run(ActionProvider actionProvider, ResultTask<UnitValue> task) {
        char[] cArr = new char[7];
        cArr[1] = (char) (0x53cd ^ 0x53a2);
        cArr[6] = (char) (cArr[1] ^ 0x1B);
        cArr[0] = (char) (cArr[6] ^ 0x17);
        cArr[5] = (char) (cArr[0] ^ 0x1B);
        cArr[2] = (char) (cArr[6] ^ 0x1A);
        cArr[3] = (char) (cArr[1] ^ 0x1B);
        cArr[4] = (char) (cArr[5] ^ 0x1D);
        Checks.requireNonNullParam(actionProvider, new String(cArr).intern());
        ValueHolder2 e = new ValueHolder2();
        ChipSelectionState.provider.getClass();
        e.value = ChipSelectionState.Provider2.getDefault();
        // The same holder-reading check as in the four-argument run, bound to this call's e.
        final class RunBlockActiveCheck extends Lambda implements ResultTask {
            public RunBlockActiveCheck() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Boolean.valueOf(((ChipSelectionState) e.value).isReleased());
            }
        }
        ResultTask runBlockActiveCheck = new RunBlockActiveCheck();
        // RunBlockJob receives the check and the task; the check is evaluated inside the job, just
        // before task.
        LaunchedJob job$default = LazyFactory.launch$default(actionProvider.getAction(), null, 2,
                new RunBlockJob(runBlockActiveCheck, task, null), 1);
        // Stored before start() for the same reason as in the four-argument run.
        e.value = new ScopeDisposable(job$default);
        job$default.start();
        return (ChipSelectionState) e.value;
    }

    /**
     * Body for the two-argument run. If isReleased() returns true the block is skipped, otherwise
     * it is called once; either way the job completes with UnitValue.INSTANCE.
     */
    @DebugMetadata(
            c = "de.jaldavik.core.common.async.AsyncExtentionsKt$run$job$2",
            f = "AsyncExtentions.kt",
            l = {},
            m = "invokeSuspend")
    public static final class RunBlockJob extends LambdaBase implements Combiner {

        public final ResultTask isReleased;

        public final ResultTask block;

        public RunBlockJob(ResultTask isReleased, ResultTask block, Continuation2 continuation) {
            super(2, continuation);
            this.isReleased = isReleased;
            this.block = block;
        }

        @Override
        public final Continuation2 create(Object obj, Continuation2<?> continuation) {
            return new RunBlockJob(this.isReleased, this.block, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            return ((RunBlockJob) create((ConfigProvider) obj, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
            FintsCodec.throwCause(obj);
            // Checked before the block, so a handle released after start() but before the body
            // executes prevents any work.
            if ((Boolean) this.isReleased.invoke()) {
                return UnitValue.INSTANCE;
            }
            this.block.invoke();
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Defaulted form: runs resultTask on actionProvider and passes its value to
     * UnitFunction.instance, using ScreenState2.Failure.instance as the second ActionProvider. The
     * returned handle is dropped, so callers of this form cannot release the run.
     */
    public static void run$default(ResultTask resultTask, ActionProvider actionProvider) {
        ScreenState2 screenState2 = ScreenState2.Failure.instance;
        run(resultTask, actionProvider, screenState2, UnitFunction.instance);
    }

    /**
     * Builds the 8-char label for the callback's null check in runSuspended from its seed,
     * starting from cArr[1].
     */
    private static char[] createCharsThree(int i) {
        char[] cArr = new char[8];
        cArr[1] = (char) (0x3ee0 ^ i);
        cArr[0] = (char) (cArr[1] ^ 1);
        cArr[4] = (char) (cArr[0] ^ 0x1C);
        cArr[6] = (char) (cArr[0] ^ 3);
        cArr[7] = (char) (cArr[0] ^ 0x1B);
        cArr[5] = (char) (cArr[1] ^ 0x1B);
        cArr[2] = (char) (cArr[5] ^ 0x27);
        cArr[3] = (char) (cArr[5] ^ 0x10);
        return cArr;
    }

    /**
     * Waits for the delay j before calling task, on actionProvider's scope; j must be positive.
     * Example: j = 0 or j = -5 throws IllegalArgumentException before anything is launched. j =
     * 300 launches RunDelayedJob, which suspends in Delays.delay(300, ...) and then runs task only
     * if the handle is still active.
     */
    public static final <T> ChipSelectionState runDelayed(
            ResultTask<? extends T> task, long j, ActionProvider
            actionProvider) {
        char[] cArr = new char[7];
        cArr[2] = (char) (0xffffdcc1 ^ 0xffffdcaf);
        cArr[6] = (char) (cArr[2] ^ 0x1a);
        cArr[3] = (char) (cArr[2] ^ 0x1a);
        cArr[1] = (char) (cArr[2] ^ 1);
        cArr[5] = (char) (cArr[3] ^ 0xc);
        cArr[4] = (char) (cArr[3] ^ 0x11);
        cArr[0] = (char) (cArr[6] ^ 0x17);
        Checks.requireNonNullParam(actionProvider, new String(cArr).intern());
        // The check comes before the holder and job are created, so a rejected call leaves nothing
        // running.
        if (j <= 0) {
            char[] cArr2 = new char[19];
            cArr2[7] = (char) (0xffffc9bf ^ 0xffffc9cd);
            cArr2[8] = (char) (cArr2[7] ^ 0x17);
            cArr2[2] = (char) (cArr2[7] ^ 0x1b);
            cArr2[10] = (char) (cArr2[2] ^ 0x1c);
            cArr2[16] = (char) (cArr2[8] ^ 0xb);
            cArr2[12] = (char) (cArr2[10] ^ 7);
            cArr2[3] = (char) (cArr2[2] ^ 5);
            cArr2[4] = (char) (cArr2[12] ^ 0x17);
            cArr2[17] = (char) (cArr2[8] ^ 0x11);
            cArr2[14] = (char) (cArr2[12] ^ 0x1f);
            cArr2[1] = (char) (cArr2[16] ^ 0xf);
            cArr2[0] = (char) (cArr2[7] ^ 0x34);
            cArr2[11] = (char) (cArr2[1] ^ 8);
            cArr2[9] = (char) (cArr2[1] ^ 0x10);
            cArr2[15] = (char) (cArr2[14] ^ 8);
            cArr2[18] = (char) (cArr2[9] ^ 0x5f);
            cArr2[6] = (char) (cArr2[16] ^ 0x4e);
            cArr2[5] = (char) (cArr2[6] ^ 0x44);
            cArr2[13] = (char) (cArr2[4] ^ 0);
            throw new IllegalArgumentException(new String(cArr2).intern().toString());
        }
        ValueHolder2 e = new ValueHolder2();
        ChipSelectionState.provider.getClass();
        e.value = ChipSelectionState.Provider2.getDefault();
        final class DelayedActiveCheck extends Lambda implements ResultTask {
            public DelayedActiveCheck() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Boolean.valueOf(((ChipSelectionState) e.value).isReleased());
            }
        }
        ResultTask delayedActiveCheck = new DelayedActiveCheck();
        // The delay happens inside the job body, so runDelayed returns the handle without waiting.
        LaunchedJob job$default = LazyFactory.launch$default(actionProvider.getAction(), null, 2,
                new RunDelayedJob(j, delayedActiveCheck, task, null), 1);
        // As in run, the handle is in place before start() so the check after the delay reads it.
        e.value = new ScopeDisposable(job$default);
        job$default.start();
        return (ChipSelectionState) e.value;
    }

    /**
     * Two-step suspendable body. The first call sets label to 1 and may suspend in Delays.delay;
     * the resumed call skips the delay, checks isReleased and runs task. Releasing the handle
     * during the wait therefore stops task from running.
     */
    @DebugMetadata(
            c = "de.jaldavik.core.common.async.AsyncExtentionsKt$runDelayed$job$1",
            f = "AsyncExtentions.kt",
            l = 126,
            m = "invokeSuspend")
    public static final class RunDelayedJob extends LambdaBase implements Combiner {

        // Resume point of the state machine: 0 = not started, 1 = after the delay.
        public int label;

        /**
         * Passed unchanged to Delays.delay; runDelayed has already ensured it is greater than
         * zero.
         */
        public final long delayMillis;

        public final ResultTask isReleased;

        public final ResultTask task;

        public RunDelayedJob(long delayMillis, ResultTask isReleased, ResultTask task, Continuation2 continuation) {
            super(2, continuation);
            this.delayMillis = delayMillis;
            this.isReleased = isReleased;
            this.task = task;
        }

        @Override
        public final Continuation2 create(Object obj, Continuation2<?> continuation) {
            // A new instance starts with label 0, so every create() repeats the delay.
            return new RunDelayedJob(this.delayMillis, this.isReleased, this.task, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            return ((RunDelayedJob) create((ConfigProvider) obj, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
            int i = this.label;
            // Any label other than 0 or 1 is an impossible resume state and throws
            // IllegalStateException.
            if (i != 0) {
                if (i != 1) {
                    // Builds the exception message char by char from XOR chains.
                    char[] cArr = new char[47];
                    cArr[42] = (char) (0xffff9823 ^ 0xffff9856);
                    cArr[7] = (char) (cArr[42] ^ 0x55);
                    cArr[3] = (char) (cArr[7] ^ 0x4c);
                    cArr[21] = (char) (cArr[3] ^ 0x1e);
                    cArr[13] = (char) (cArr[3] ^ 1);
                    cArr[32] = (char) (cArr[13] ^ 0x4d);
                    cArr[10] = (char) (cArr[42] ^ 0x10);
                    cArr[26] = (char) (cArr[7] ^ 0x4e);
                    cArr[37] = (char) (cArr[32] ^ 0);
                    cArr[15] = (char) (cArr[3] ^ 0x4b);
                    cArr[19] = (char) (cArr[26] ^ 8);
                    cArr[35] = (char) (cArr[21] ^ 6);
                    cArr[23] = (char) (cArr[26] ^ 0x4e);
                    cArr[31] = (char) (cArr[37] ^ 7);
                    cArr[16] = (char) (cArr[26] ^ 0x4e);
                    cArr[18] = (char) (cArr[16] ^ 0x45);
                    cArr[34] = (char) (cArr[31] ^ 0x4e);
                    cArr[9] = (char) (cArr[35] ^ 6);
                    cArr[6] = (char) (cArr[37] ^ 0x4f);
                    cArr[2] = (char) (cArr[23] ^ 0x4c);
                    cArr[33] = (char) (cArr[16] ^ 0x57);
                    cArr[17] = (char) (cArr[7] ^ 0x42);
                    cArr[20] = (char) (cArr[18] ^ 0xa);
                    cArr[8] = (char) (cArr[37] ^ 7);
                    cArr[0] = (char) (cArr[15] ^ 0x44);
                    cArr[44] = (char) (cArr[6] ^ 6);
                    cArr[46] = (char) (cArr[37] ^ 0x45);
                    cArr[24] = (char) (cArr[35] ^ 0x53);
                    cArr[30] = (char) (cArr[10] ^ 0);
                    cArr[4] = (char) (cArr[7] ^ 0);
                    cArr[43] = (char) (cArr[46] ^ 0x11);
                    cArr[28] = (char) (cArr[37] ^ 0x4f);
                    cArr[22] = (char) (cArr[19] ^ 3);
                    cArr[41] = (char) (cArr[13] ^ 2);
                    cArr[40] = (char) (cArr[19] ^ 0x14);
                    cArr[25] = (char) (cArr[8] ^ 0x4e);
                    cArr[27] = (char) (cArr[17] ^ 0x14);
                    cArr[14] = (char) (cArr[43] ^ 0x11);
                    cArr[39] = (char) (cArr[10] ^ 0xa);
                    cArr[12] = (char) (cArr[30] ^ 0x10);
                    cArr[36] = (char) (cArr[18] ^ 0xd);
                    cArr[29] = (char) (cArr[23] ^ 0x4b);
                    cArr[38] = (char) (cArr[28] ^ 0xc);
                    cArr[11] = (char) (cArr[17] ^ 0x11);
                    cArr[5] = (char) (cArr[22] ^ 0x11);
                    cArr[1] = (char) (cArr[16] ^ 0x41);
                    cArr[45] = (char) (cArr[7] ^ 0x4e);
                    throw new IllegalStateException(new String(cArr).intern());
                }
                // Resume path: obj is the value the delay resumed with, and it is handed to
                // FintsCodec.throwCause before the body continues.
                FintsCodec.throwCause(obj);
            } else {
                FintsCodec.throwCause(obj);
                // The label is set before the call, so if delay suspends, the next invokeSuspend
                // enters the resume branch instead of delaying again.
                this.label = 1;
                // SUSPENDED is returned upward and the body is re-entered later. Any other return
                // means no suspension, and execution falls through at once.
                if (Delays.delay(this.delayMillis, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Checked after the delay, so a release during the wait skips task.
            if ((Boolean) this.isReleased.invoke()) {
                return UnitValue.INSTANCE;
            }
            this.task.invoke();
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Runs the suspending block using actionProvider's configuration and passes its result to
     * callback using actionProvider2's configuration. Unlike run, the outer job's scope is built
     * by CoroutineUtils.createWrapper from the action's config rather than from the action itself.
     * block is not null-checked.
     */
    public static final <T> ChipSelectionState runSuspended(
            Transformer<? super Continuation2<? super T>, ? extends Object> block,
            ActionProvider actionProvider, ActionProvider actionProvider2, Transformer<? super T, UnitValue> callback) {
        // Each label comes from a createChars helper; the argument is a seed computed from the
        // integer expression.
        Checks.requireNonNullParam(actionProvider, new String(createCharsOne((0x3a8d8d43 ^ 0x43d66c9d) - 21)).intern());
        Checks.requireNonNullParam(actionProvider2, new String(createCharsTwo((0x120e991b ^ 0x72b30055) - 46)).intern());
        Checks.requireNonNullParam(callback, new String(createCharsThree(41 - 793320866 ^ 0xf8a3dc09)).intern());
        // Shared between RunSuspendedJob, which stores the pending async result in it, and
        // RunSuspendedCallback, which reads it.
        ValueHolder2 deferredHolder = new ValueHolder2();
        ValueHolder2 e = new ValueHolder2();
        ChipSelectionState.provider.getClass();
        e.value = ChipSelectionState.Provider2.getDefault();
        final class SuspendedActiveCheck extends Lambda implements ResultTask {
            public SuspendedActiveCheck() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Boolean.valueOf(((ChipSelectionState) e.value).isReleased());
            }
        }
        ResultTask suspendedActiveCheck = new SuspendedActiveCheck();
        LaunchedJob job$default = LazyFactory.launch$default(CoroutineUtils.createWrapper(actionProvider.getAction().getConfig()), null, 2,
                new RunSuspendedJob(deferredHolder, actionProvider, actionProvider2, block, suspendedActiveCheck, callback, null), 1);
        // Stored before start() so both the outer job and the callback job check the returned
        // handle.
        e.value = new ScopeDisposable(job$default);
        job$default.start();
        return (ChipSelectionState) e.value;
    }

    /**
     * Outer body of runSuspended. It starts block asynchronously as a child of the scope it runs
     * in and stores the pending result in deferredHolder. It then launches RunSuspendedCallback on
     * the callback provider's config to await and deliver that result. It does not wait for the
     * block itself.
     */
    @DebugMetadata(
            c = "de.jaldavik.core.common.async.AsyncExtentionsKt$runSuspended$job$1",
            f = "AsyncExtentions.kt",
            l = {},
            m = "invokeSuspend")
    public static final class RunSuspendedJob extends LambdaBase implements Combiner {

        // Scope the job was started in; the block runs as an async child of it.
        public Object scope;

        // The same holder object as in runSuspended; it is filled here before the callback job is
        // launched.
        public final ValueHolder2 deferredHolder;

        // Its action's config is the context the async block runs with.
        public final ActionProvider workerProvider;

        // Its action's config, wrapped by createWrapper, is the scope of the callback job.
        public final ActionProvider callbackProvider;

        public final Transformer block;

        // The check is consulted only by RunSuspendedCallback, never before the block starts.
        public final ResultTask isReleased;

        public final Transformer callback;

        public RunSuspendedJob(
                ValueHolder2 deferredHolder, ActionProvider workerProvider, ActionProvider callbackProvider,
                Transformer block, ResultTask isReleased, Transformer callback,
                Continuation2 continuation) {
            super(2, continuation);
            this.deferredHolder = deferredHolder;
            this.workerProvider = workerProvider;
            this.callbackProvider = callbackProvider;
            this.block = block;
            this.isReleased = isReleased;
            this.callback = callback;
        }

        @Override
        public final Continuation2 create(Object obj, Continuation2<?> continuation) {
            RunSuspendedJob job = new RunSuspendedJob(this.deferredHolder, this.workerProvider, this.callbackProvider, this.block, this.isReleased, this.callback, continuation);
            // Keeps the object passed to invoke(); invokeSuspend casts it to ConfigProvider and
            // uses it as the parent of the async block.
            job.scope = obj;
            return job;
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            return ((RunSuspendedJob) create((ConfigProvider) obj, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
            FintsCodec.throwCause(obj);
            // startAsync takes the stored scope as parent and the worker provider's config as
            // context; RunSuspendedStep carries block.
            DeferredJob b = CoroutineBuilders.startAsync((ConfigProvider) this.scope, this.workerProvider.getAction().getConfig(),
                    new RunSuspendedStep(this.block, null), 2);
            ValueHolder2 valueHolder2 = this.deferredHolder;
            // Filled before the callback job starts, so RunSuspendedCallback finds the pending
            // result when it reads the holder.
            valueHolder2.value = b;
            LazyFactory.launch$default(CoroutineUtils.createWrapper(
                    this.callbackProvider.getAction().getConfig()), null, 0,
                    new RunSuspendedCallback(this.isReleased, valueHolder2, this.callback, null), 3).start();
            // Returns without awaiting; the result reaches the caller only through the callback
            // job.
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Pair form of runSuspended: the primary provider runs the block and the secondary runs the
     * callback. The pair and transformer2 are checked here; the block is not.
     */
    public static final <T> ChipSelectionState runSuspended(Transformer<? super Continuation2<? super T>, ? extends Object> transformer,
                                                            DualServiceProvider actionProviderPair, Transformer<? super T, UnitValue> transformer2) {
        char[] cArr = new char[15];
        cArr[14] = (char) (0x3ce5 ^ 0x3c97);
        cArr[12] = (char) (cArr[14] ^ 0x16);
        cArr[0] = (char) (cArr[12] ^ 7);
        cArr[2] = (char) (cArr[0] ^ 0xd);
        cArr[7] = (char) (cArr[2] ^ 0x3e);
        cArr[13] = (char) (cArr[14] ^ 0x17);
        cArr[6] = (char) (cArr[0] ^ 0x17);
        cArr[4] = (char) (cArr[14] ^ 0x17);
        cArr[3] = (char) (cArr[2] ^ 0x1a);
        cArr[5] = (char) (cArr[4] ^ 0x1d);
        cArr[11] = (char) (cArr[0] ^ 0xa);
        cArr[1] = (char) (cArr[14] ^ 0x1d);
        cArr[8] = (char) (cArr[5] ^ 0xa);
        cArr[10] = (char) (cArr[12] ^ 0x12);
        cArr[9] = (char) (cArr[10] ^ 0x19);
        Checks.requireNonNullParam(actionProviderPair, new String(cArr).intern());
        char[] cArr2 = new char[8];
        cArr2[1] = (char) (0x32a ^ 0x344);
        cArr2[3] = (char) (cArr2[1] ^ 0xb);
        cArr2[6] = (char) (cArr2[1] ^ 2);
        cArr2[4] = (char) (cArr2[1] ^ 0x1d);
        cArr2[0] = (char) (cArr2[3] ^ 0xa);
        cArr2[7] = (char) (cArr2[0] ^ 0x1b);
        cArr2[5] = (char) (cArr2[1] ^ 0x1b);
        cArr2[2] = (char) (cArr2[3] ^ 0x37);
        Checks.requireNonNullParam(transformer2, new String(cArr2).intern());
        return runSuspended(transformer, actionProviderPair.getPrimary(), actionProviderPair.getSecondary(), transformer2);
    }

    /**
     * Pair form of runSuspended under the name the callers use: the block runs on the pair's
     * primary provider, the callback on its secondary provider. The callback's result is ignored.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final <T> ChipSelectionState launchSuspendedWithScope(Transformer<? super Continuation2<? super T>, ?> block,
                                                                        DualServiceProvider pair, Transformer<? super T, ?> callback) {
        // The raw casts loosen the generic bounds so a callback of any return type is accepted
        // where runSuspended expects a UnitValue result.
        return runSuspended((Transformer) block, pair, (Transformer) callback);
    }
}
