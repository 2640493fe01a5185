/*
 * Coroutine body that asks the tracker factory for a tracker bound to a session title, then
 * decides whether the campaign key counts as not interested. VkaRemoteDataSource.isNotInterested
 * builds one with a null continuation and runs it to completion with runBlocking. apply clones the
 * instance through create and then starts invokeSuspend on the clone. The answer depends on the
 * factory result, the static VkaRemoteDataSource.trackingEnabled flag and the key check on the
 * returned tracker.
 */
package app.core;

@CoroutineDebugInfo(
    c = "de.jaldavik.core.vka.implementation.remote.VkaRemoteDataSource$isNotInterested$1",
    f = "VkaRemoteDataSource.kt",
    l = {138},
    m = "invokeSuspend"
)
public final class NotInterestedCheck extends LambdaBase implements Combiner {

    // Resume point of the state machine: 0 before the tracker request, 1 once it has been issued;
    // any other value reaches the default branch and throws.
    public int label;

    public final VkaRemoteDataSource outer;

    // Session title handed to the tracker factory in case 0.
    public final String title;

    // Campaign key tested with isInvalid on the tracker that the factory returns.
    public final String key;

    public NotInterestedCheck(VkaRemoteDataSource outer, String title, String key,
                              Continuation2<? super NotInterestedCheck> param) {
        // Arity 2 matches the two parameters of apply.
        super(2, (Continuation2) param);
        this.outer = outer;
        this.title = title;
        this.key = key;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> param) {
        // create ignores value and copies outer, title and key into a new instance whose label is
        // 0, so each apply runs the check from the start.
        String title = this.title;
        String key = this.key;
        return (Continuation2<Defaults2>) (Continuation2) new NotInterestedCheck(outer, title, key, (Continuation2) param);
    }

    @Override
    public final Object apply(Object value, Object param) {
        // The clone is started with Defaults2.INSTANCE as its initial result; case 0 only passes
        // that value to FintsCodec.throwCause before issuing the request.
        return ((NotInterestedCheck) (Object) create((ConfigProvider) value, (Continuation2) param)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineSuspended = CoroutineState.SUSPENDED;
        int label = this.label;
        boolean flag = true;
        switch(label) {
            case 0: {
                // Every entry first passes param to FintsCodec.throwCause, before the label
                // changes.
                FintsCodec.throwCause(param);
                // The label must advance before the call: if executeSuspend suspends, the later
                // resume re-enters invokeSuspend and has to land in case 1 rather than repeat the
                // request.
                this.label = 1;
                VkaTrackerUseCaseFactory apiClient = outer.apiClient;
                param = CoroutineUtils.executeSuspend(new VkaTrackerCreateContinuation(apiClient, null, title, null), this);
                // The SUSPENDED marker means the result will arrive through a later invokeSuspend
                // call, so it is returned unchanged to the caller.
                if(param == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }
            // Resumed after suspension: param now holds the factory result.
            case 1: {
                FintsCodec.throwCause(param);
                break;
            }
            default: {
                // An unexpected label builds the exception message from a char array and throws
                // IllegalStateException.
                char[] cs = new char[47];
                cs[36] = (char) (0xffff87e5 ^ 0xffff878d);
                cs[6] = (char) (cs[36] ^ 7);
                cs[42] = (char) (cs[6] ^ 0x1a);
                cs[38] = (char) (cs[6] ^ 0xc);
                cs[5] = (char) (cs[6] ^ 0x1b);
                cs[32] = (char) (cs[38] ^ 0x43);
                cs[8] = (char) (cs[42] ^ 0x52);
                cs[27] = (char) (cs[32] ^ 0x56);
                cs[3] = (char) (cs[32] ^ 0x4c);
                cs[25] = (char) (cs[8] ^ 0x4e);
                cs[9] = (char) (cs[38] ^ 0x11);
                cs[46] = (char) (cs[25] ^ 0xc);
                cs[24] = (char) (cs[42] ^ 0x52);
                cs[33] = (char) (cs[5] ^ 3);
                cs[0] = (char) (cs[27] ^ 0x15);
                cs[28] = (char) (cs[5] ^ 0x1b);
                cs[26] = (char) (cs[8] ^ 0x49);
                cs[34] = (char) (cs[38] ^ 0xa);
                cs[14] = (char) (cs[26] ^ 0xb);
                cs[31] = (char) (cs[38] ^ 0x44);
                cs[30] = (char) (cs[33] ^ 0x12);
                cs[22] = (char) (cs[25] ^ 0xc);
                cs[13] = (char) (cs[5] ^ 0x19);
                cs[43] = (char) (cs[28] ^ 0x1b);
                cs[11] = (char) (cs[24] ^ 0x54);
                cs[4] = (char) (cs[26] ^ 0x4e);
                cs[37] = (char) (cs[14] ^ 0x45);
                cs[41] = (char) (cs[30] ^ 0xa);
                cs[18] = (char) (cs[30] ^ 0);
                cs[45] = (char) (cs[36] ^ 6);
                cs[21] = (char) (cs[41] ^ 0x1d);
                cs[20] = (char) (cs[21] ^ 0x1d);
                cs[44] = (char) (cs[3] ^ 5);
                cs[1] = (char) (cs[32] ^ 0x41);
                cs[40] = (char) (cs[14] ^ 0x17);
                cs[39] = (char) (cs[11] ^ 0x1c);
                cs[12] = (char) (cs[32] ^ 0x55);
                cs[29] = (char) (cs[8] ^ 0x4c);
                cs[10] = (char) (cs[26] ^ 0xb);
                cs[16] = (char) (cs[0] ^ 0x43);
                cs[35] = (char) (cs[1] ^ 0x15);
                cs[19] = (char) (cs[36] ^ 0xe);
                cs[23] = (char) (cs[28] ^ 0x4f);
                cs[17] = (char) (cs[4] ^ 0x42);
                cs[2] = (char) (cs[32] ^ 0x4c);
                cs[15] = (char) (cs[43] ^ 0x53);
                cs[7] = (char) (cs[16] ^ 0);
                throw new IllegalStateException(new String(cs).intern());
            }
        }
        LabeledToken labeled = (LabeledToken) param;
        // No token from the factory means there is no tracker, and the answer is false.
        if(labeled == null) return Boolean.FALSE;
        // The answer drops to false only when the tracker rejects the key and tracking is off; a
        // valid key, or trackingEnabled set to true, gives true. Example: if isInvalid returns
        // true and trackingEnabled is false, false is returned.
        if(labeled.key.isInvalid(key) && (VkaRemoteDataSource.trackingEnabled == false)) {
            flag = false;
        }
        return flag;
    }

}
