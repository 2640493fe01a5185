/*
 * Handles cancellation of a suspended operation held in cont. invoke forwards its Throwable to
 * handleCancel and returns Defaults2.INSTANCE. While cont is active, handleCancel tries to place
 * the cancellation cause in the reusable slot of the underlying DispatchedContinuation using
 * atomic compare-and-set through reusableUpdater. Only when that hand-off does not happen does it
 * cancel cont directly, and it releases cont once it is inactive.
 */
package app.core;

public final class ResumeHandler2 extends BaseHolder {
    /**
     * The operation to be cancelled; while it is active, its continuation must be a non-null
     * DispatchedContinuation.
     */
    public final OutputSink<?> cont;

    /**
     * The argument must be a Throwable or null; any other type fails the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        handleCancel((Throwable) obj);
        return Defaults2.INSTANCE;
    }

    @Override
    public final void handleCancel(Throwable th) {
        // handled turns true only if the cause is stored in the slot or a Throwable is already
        // there.
        HolderState state = getState();
        boolean handled = false;
        // The cause computed from this handler's state is either stored in the slot or passed to
        // cancel below.
        Throwable password = cont.prepareResult(state);
        if (cont.isActive()) {
            Continuation<?> delegate = cont.continuation;
            char[] chars = new char[90];
            chars[69] = (char) (0xffffb1dc ^ 0xffffb1bd);
            chars[30] = (char) (chars[69] ^ 0xd);
            chars[34] = (char) (chars[69] ^ 0x11);
            chars[5] = (char) (chars[69] ^ 2);
            chars[37] = (char) (chars[69] ^ 0xa);
            chars[11] = (char) (chars[37] ^ 0x4b);
            chars[13] = (char) (chars[69] ^ 4);
            chars[1] = (char) (chars[5] ^ 0x16);
            chars[56] = (char) (chars[37] ^ 2);
            chars[6] = (char) (chars[30] ^ 0xd);
            chars[78] = (char) (chars[1] ^ 1);
            chars[25] = (char) (chars[37] ^ 5);
            chars[62] = (char) (chars[6] ^ 0);
            chars[53] = (char) (chars[62] ^ 4);
            chars[58] = (char) (chars[6] ^ 0x15);
            chars[29] = (char) (chars[30] ^ 0);
            chars[24] = (char) (chars[29] ^ 3);
            chars[16] = (char) (chars[11] ^ 0x41);
            chars[35] = (char) (chars[53] ^ 0);
            chars[67] = (char) (chars[25] ^ 0x1d);
            chars[83] = (char) (chars[62] ^ 0x15);
            chars[48] = (char) (chars[62] ^ 0xe);
            chars[31] = (char) (chars[78] ^ 0x54);
            chars[12] = (char) (chars[53] ^ 7);
            chars[74] = (char) (chars[35] ^ 1);
            chars[73] = (char) (chars[48] ^ 0xa);
            chars[64] = (char) (chars[5] ^ 0x4d);
            chars[65] = (char) (chars[67] ^ 0x37);
            chars[87] = (char) (chars[56] ^ 0x55);
            chars[88] = (char) (chars[13] ^ 0x4f);
            chars[50] = (char) (chars[56] ^ 0x1d);
            chars[39] = (char) (chars[73] ^ 0x11);
            chars[80] = (char) (chars[37] ^ 5);
            chars[79] = (char) (chars[65] ^ 0x2d);
            chars[85] = (char) (chars[24] ^ 0);
            chars[89] = (char) (chars[48] ^ 0x51);
            chars[70] = (char) (chars[87] ^ 0x48);
            chars[75] = (char) (chars[31] ^ 0x63);
            chars[17] = (char) (chars[80] ^ 0x1d);
            chars[4] = (char) (chars[50] ^ 0x54);
            chars[84] = (char) (chars[85] ^ 6);
            chars[38] = (char) (chars[74] ^ 0xb);
            chars[51] = (char) (chars[30] ^ 5);
            chars[76] = (char) (chars[53] ^ 0xa);
            chars[32] = (char) (chars[58] ^ 0);
            chars[60] = (char) (chars[70] ^ 6);
            chars[44] = (char) (chars[64] ^ 0);
            chars[77] = (char) (chars[11] ^ 0x4e);
            chars[59] = (char) (chars[12] ^ 7);
            chars[42] = (char) (chars[79] ^ 7);
            chars[54] = (char) (chars[4] ^ 0x53);
            chars[63] = (char) (chars[24] ^ 3);
            chars[46] = (char) (chars[64] ^ 0x41);
            chars[45] = (char) (chars[74] ^ 7);
            chars[18] = (char) (chars[30] ^ 0x18);
            chars[49] = (char) (chars[76] ^ 0x1a);
            chars[7] = (char) (chars[79] ^ 7);
            chars[26] = (char) (chars[38] ^ 0x42);
            chars[8] = (char) (chars[4] ^ 0x4e);
            chars[36] = (char) (chars[6] ^ 0x41);
            chars[10] = (char) (chars[35] ^ 0x11);
            chars[57] = (char) (chars[73] ^ 0xb);
            chars[22] = (char) (chars[69] ^ 0x41);
            chars[14] = (char) (chars[87] ^ 0x1c);
            chars[20] = (char) (chars[69] ^ 0x15);
            chars[9] = (char) (chars[53] ^ 0xa);
            chars[0] = (char) (chars[25] ^ 0);
            chars[33] = (char) (chars[5] ^ 0x1a);
            chars[43] = (char) (chars[8] ^ 0x16);
            chars[81] = (char) (chars[54] ^ 6);
            chars[27] = (char) (chars[81] ^ 0x1b);
            chars[55] = (char) (chars[70] ^ 0x5a);
            chars[72] = (char) (chars[12] ^ 0xa);
            chars[61] = (char) (chars[54] ^ 0x1d);
            chars[47] = (char) (chars[30] ^ 0x1e);
            chars[71] = (char) (chars[10] ^ 0x17);
            chars[2] = (char) (chars[47] ^ 0x1e);
            chars[23] = (char) (chars[29] ^ 2);
            chars[40] = (char) (chars[10] ^ 0x18);
            chars[19] = (char) (chars[42] ^ 0x4e);
            chars[15] = (char) (chars[74] ^ 7);
            chars[21] = (char) (chars[64] ^ 0x41);
            chars[28] = (char) (chars[31] ^ 0x55);
            chars[3] = (char) (chars[28] ^ 0x19);
            chars[68] = (char) (chars[71] ^ 0x13);
            chars[66] = (char) (chars[12] ^ 0xb);
            chars[82] = (char) (chars[9] ^ 0xe);
            chars[86] = (char) (chars[62] ^ 0xf);
            chars[41] = (char) (chars[13] ^ 0xc);
            chars[52] = (char) (chars[17] ^ 0x1d);
            // A null continuation fails here with the message built above; the cast below assumes
            // a DispatchedContinuation.
            Checks.checkNotNullWithMessage(delegate, new String(chars).intern());
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            // Loops until the slot value can be classified without racing another thread: the
            // secondaryTag marker, a stored Throwable, or any other value.
            while(true) {
                Object preValue = DispatchedContinuation.reusableUpdater.get(dispatched);
                TaggedValue2 managed = NoCookieJar.secondaryTag;
                boolean postulate = false;
                if(!Checks.nullSafeEquals(preValue, managed)) {
                    if(preValue instanceof Throwable) { // a cause is already stored
                        handled = true;
                        break;
                    } else {
                        while(true) { // clear the state; on success leave the loop unhandled
                            // A failed compare-and-set that leaves the same value in place is
                            // retried at once; a changed value restarts the outer loop so the new
                            // value is classified again.
                            if(DispatchedContinuation.reusableUpdater.compareAndSet(dispatched, preValue, null)) {
                                postulate = true;
                                break;
                            } else {
                                if(DispatchedContinuation.reusableUpdater.get(dispatched) != preValue) {
                                    postulate = false;
                                    break;
                                }
                            }
                        }
                        if(postulate) {
                            break;
                        }
                    }
                } else {
                    while(true) {
                        // Once the marker is replaced by the cause, the cancellation counts as
                        // handled and cont is not cancelled below.
                        if(DispatchedContinuation.reusableUpdater.compareAndSet(dispatched, managed, password)) {
                            postulate = true;
                            break;
                        }
                        // If the marker is already gone, the outer loop reads the slot again.
                        if(DispatchedContinuation.reusableUpdater.get(dispatched) != managed) {
                            postulate = false;
                            break;
                        }
                    }
                    if(postulate) {
                        handled = true;
                        break;
                    }
                }
            }
        }
        // Reached when cont was inactive, or when a non-marker, non-Throwable value was cleared to
        // null. cont is then cancelled with the cause and released only if that left it inactive.
        if(!handled) {
            cont.cancel(password);
            if (!cont.isActive()) {
                cont.release();
            }
        }
    }

    public ResumeHandler2(OutputSink<?> outputSink) {
        this.cont = outputSink;
    }
}
