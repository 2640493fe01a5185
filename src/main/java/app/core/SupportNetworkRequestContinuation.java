/*
 * A two-argument suspend block that sends a support request through an authorized sender and
 * returns that sender's result. apply makes a fresh copy through create and runs invokeSuspend on
 * it. The label field records whether the send has been issued: 0 sends, and 1 handles the resumed
 * result. Any other label throws.
 */
package app.core;

@CoroutineDebugInfo(c = "de.jaldavik.mobile.modules.support.network.SupportNetworkDataSource$makeRequest$2", f = "SupportNetworkDataSource.kt", l = {15}, m = "invokeSuspend")
public final class SupportNetworkRequestContinuation extends SuspendBlock implements Combiner {

    // State index: 0 before the send is issued, 1 after it.
    public int label;

    public final QueryExecutor dataSource;
    public final CharSequence body;
    public final FeedbackReport options;

    public SupportNetworkRequestContinuation(QueryExecutor dataSource, CharSequence body, FeedbackReport options, SuspendContinuation<? super SupportNetworkRequestContinuation> completion) {
        // The arity of 2 matches apply's two parameters, a scope and a continuation.
        super(2, (SuspendContinuation) completion);
        this.dataSource = dataSource;
        this.body = body;
        this.options = options;
    }

    @Override
    public final SuspendContinuation<Defaults2> create(Object value, SuspendContinuation<?> completion) {
        CharSequence body = this.body;
        FeedbackReport options = this.options;
        return (SuspendContinuation<Defaults2>) (SuspendContinuation) new SupportNetworkRequestContinuation(dataSource, body, options, (SuspendContinuation) completion);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((SupportNetworkRequestContinuation) (Object) this.create((kotlinx.coroutines.CoroutineScope) p1, (SuspendContinuation) p2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        SuspendState suspended = SuspendState.SUSPENDED;

        int label = this.label;

        switch (label) {

            case 0:
            {
                // On first entry, result is the Defaults2.INSTANCE passed in by apply.
                FintsCodec.throwOnFailure(result);

                final AuthorizedSender callback = this.dataSource.factory.getSource();
                // Setting label to 1 before the call means a later resume of this continuation
                // goes to case 1 instead of sending again.
                this.label = 1;
                result = callback.sendAuthorized(this.body, this.options, this);
                // The suspended marker tells the caller the result will arrive on resume; an
                // immediate result falls through to the final return.
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
            {
                // On resume, result holds the value that sendAuthorized delivered and is returned
                // after the failure check.
                FintsCodec.throwOnFailure(result);
                break;
            }
            default:
            {
                // Any other label is an invalid state; the exception message is assembled at
                // runtime.
                char[] chars = new char[47];
                chars[19] = (char) (0x5b9a ^ 0x5bfc);
                chars[37] = (char) (chars[19] ^ 0x46);
                chars[36] = (char) (chars[19] ^ 0xe);
                chars[28] = (char) (chars[36] ^ 7);
                chars[14] = (char) (chars[36] ^ 0xd);
                chars[34] = (char) (chars[28] ^ 6);
                chars[2] = (char) (chars[14] ^ 9);
                chars[13] = (char) (chars[28] ^ 2);
                chars[39] = (char) (chars[2] ^ 3);
                chars[7] = (char) (chars[19] ^ 0x46);
                chars[12] = (char) (chars[36] ^ 0x1d);
                chars[33] = (char) (chars[36] ^ 0x1f);
                chars[29] = (char) (chars[14] ^ 0xe);
                chars[32] = (char) (chars[39] ^ 0x4f);
                chars[5] = (char) (chars[37] ^ 0x54);
                chars[8] = (char) (chars[7] ^ 7);
                chars[35] = (char) (chars[29] ^ 0x1f);
                chars[18] = (char) (chars[29] ^ 0xe);
                chars[43] = (char) (chars[7] ^ 0x54);
                chars[23] = (char) (chars[19] ^ 0x46);
                chars[15] = (char) (chars[28] ^ 0x48);
                chars[22] = (char) (chars[37] ^ 0x45);
                chars[11] = (char) (chars[22] ^ 0x16);
                chars[4] = (char) (chars[5] ^ 0x54);
                chars[31] = (char) (chars[7] ^ 7);
                chars[3] = (char) (chars[32] ^ 0x4c);
                chars[20] = (char) (chars[7] ^ 0x4f);
                chars[1] = (char) (chars[3] ^ 0xd);
                chars[10] = (char) (chars[43] ^ 0x11);
                chars[45] = (char) (chars[22] ^ 0xb);
                chars[41] = (char) (chars[3] ^ 3);
                chars[21] = (char) (chars[5] ^ 6);
                chars[30] = (char) (chars[31] ^ 0x42);
                chars[6] = (char) (chars[3] ^ 3);
                chars[40] = (char) (chars[21] ^ 0);
                chars[0] = (char) (chars[20] ^ 0xc);
                chars[25] = (char) (chars[34] ^ 0);
                chars[17] = (char) (chars[21] ^ 0x10);
                chars[46] = (char) (chars[0] ^ 6);
                chars[16] = (char) (chars[6] ^ 0x4f);
                chars[26] = (char) (chars[15] ^ 0x49);
                chars[27] = (char) (chars[22] ^ 0x13);
                chars[24] = (char) (chars[23] ^ 7);
                chars[44] = (char) (chars[45] ^ 7);
                chars[38] = (char) (chars[29] ^ 8);
                chars[42] = (char) (chars[37] ^ 0x55);
                chars[9] = (char) (chars[34] ^ 0x1b);
                throw new IllegalStateException(new String(chars).intern());
            }
        }

        return result;
    }
}
