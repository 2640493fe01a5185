/*
 * Runs the caller's suspending block as the body of the async job started by RunSuspendedJob. The
 * value this body returns becomes the result that RunSuspendedCallback awaits. A first call
 * invokes the block with this object as its continuation; if the block suspends, a later call
 * resumes with the block's result and returns it.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.core.common.async.AsyncExtentionsKt$runSuspended$job$1$1", f = "AsyncExtentions.kt", l = 37, m = "invokeSuspend")
public final class RunSuspendedStep extends LambdaBase implements Combiner {
    // Resume point of the state machine: 0 = not started, 1 = block suspended.
    public int label;
    /**
     * User block; it receives this object as its continuation, so this object is resumed with the
     * block's result.
     */
    public final Transformer $block;

    public RunSuspendedStep(Transformer transformer, Continuation2 continuation2) {
        super(2, continuation2);
        this.$block = transformer;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2<?> continuation2) {
        return new RunSuspendedStep(this.$block, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((RunSuspendedStep) create((ConfigProvider) obj, (Continuation2) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
        int i = this.label;
        // A label of 0 means the block has not been called yet; 1 means a resume with the block's
        // result in obj.
        if (i == 0) {
            FintsCodec.throwCause(obj);
            // label is set before the block runs so that a resume goes to the label 1 branch and
            // does not call the block again.
            this.label = 1;
            obj = this.$block.transform(this);
            // A suspended block returns the SUSPENDED marker, which is passed up. A block that
            // finishes at once leaves its result in obj, which is returned below.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            char[] cArr = new char[47];
            cArr[2] = (char) (0x453c ^ 0x4550);
            cArr[13] = (char) (cArr[2] ^ 1);
            cArr[29] = (char) (cArr[13] ^ 6);
            cArr[22] = (char) (cArr[13] ^ 8);
            cArr[33] = (char) (cArr[13] ^ 0x1a);
            cArr[16] = (char) (cArr[33] ^ 0x57);
            cArr[27] = (char) (cArr[16] ^ 0x56);
            cArr[21] = (char) (cArr[27] ^ 4);
            cArr[15] = (char) (cArr[22] ^ 0x42);
            cArr[0] = (char) (cArr[15] ^ 0x44);
            cArr[18] = (char) (cArr[13] ^ 8);
            cArr[44] = (char) (cArr[29] ^ 2);
            cArr[34] = (char) (cArr[44] ^ 0);
            cArr[20] = (char) (cArr[34] ^ 6);
            cArr[36] = (char) (cArr[2] ^ 4);
            cArr[41] = (char) (cArr[15] ^ 0x48);
            cArr[7] = (char) (cArr[33] ^ 0x57);
            cArr[31] = (char) (cArr[29] ^ 0x4c);
            cArr[10] = (char) (cArr[18] ^ 0);
            cArr[9] = (char) (cArr[18] ^ 0x17);
            cArr[24] = (char) (cArr[16] ^ 7);
            cArr[32] = (char) (cArr[44] ^ 0x49);
            cArr[38] = (char) (cArr[32] ^ 0x43);
            cArr[6] = (char) (cArr[20] ^ 0);
            cArr[35] = (char) (cArr[44] ^ 0x1d);
            cArr[14] = (char) (cArr[21] ^ 0x17);
            cArr[28] = (char) (cArr[29] ^ 4);
            cArr[11] = (char) (cArr[9] ^ 1);
            cArr[12] = (char) (cArr[14] ^ 0x10);
            cArr[8] = (char) (cArr[6] ^ 0x48);
            cArr[26] = (char) (cArr[12] ^ 0x1b);
            cArr[39] = (char) (cArr[2] ^ 3);
            cArr[4] = (char) (cArr[11] ^ 0x53);
            cArr[40] = (char) (cArr[41] ^ 0x1d);
            cArr[46] = (char) (cArr[0] ^ 6);
            cArr[43] = (char) (cArr[22] ^ 0x11);
            cArr[17] = (char) (cArr[27] ^ 0x14);
            cArr[30] = (char) (cArr[16] ^ 0x45);
            cArr[25] = (char) (cArr[15] ^ 0x4e);
            cArr[1] = (char) (cArr[22] ^ 4);
            cArr[42] = (char) (cArr[39] ^ 0x1a);
            cArr[5] = (char) (cArr[14] ^ 0x11);
            cArr[23] = (char) (cArr[22] ^ 0x45);
            cArr[3] = (char) (cArr[15] ^ 0x4b);
            cArr[19] = (char) (cArr[17] ^ 4);
            cArr[45] = (char) (cArr[28] ^ 1);
            cArr[37] = (char) (cArr[10] ^ 0x45);
            throw new IllegalStateException(new String(cArr).intern());
        } else {
            // On resume, obj is the block's result; it is checked and then returned as the result
            // of the async job.
            FintsCodec.throwCause(obj);
        }
        // Both paths end here: the block's immediate result or its resumed result becomes the
        // value the awaiting callback receives.
        return obj;
    }
}
