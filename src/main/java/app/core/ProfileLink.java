/*
 * ResponseHandler that stores a source and a required label. When handling a response, it checks
 * its inputs and then passes a RequestSupportAction to LazyFactory.launch, on a context wrapped
 * from the shared default policy. handle itself does no other work beyond these null checks and
 * the launch call.
 */
package app.core;

// --- Qualified: sf/ProfileLink.java ---
public final class ProfileLink implements ResponseHandler {
    public final SuspendingProcessor source;
    public final CharSequence label;

    /**
     * Only the label is checked for null; source is stored unchecked and may be null.
     */
    public ProfileLink(SuspendingProcessor source, String label) {
        char[] cArr = new char[13];
        cArr[0] = (char) (0x1d05 ^ 0x1d64);
        cArr[5] = (char) (cArr[0] ^ 19);
        cArr[11] = (char) (cArr[5] ^ 29);
        cArr[9] = (char) (cArr[11] ^ 27);
        cArr[4] = (char) (cArr[11] ^ 0);
        cArr[10] = (char) (cArr[9] ^ 29);
        cArr[8] = (char) (cArr[10] ^ 8);
        cArr[3] = (char) (cArr[11] ^ 7);
        cArr[6] = (char) (cArr[3] ^ 1);
        cArr[2] = (char) (cArr[6] ^ 29);
        cArr[12] = (char) (cArr[0] ^ 15);
        cArr[1] = (char) (cArr[0] ^ 20);
        cArr[7] = (char) (cArr[3] ^ 18);
        Checks.requireNonNullParam(label, new String(cArr).intern());
        this.source = source;
        this.label = label;
    }

    @Override
    public final void handle(Report record, ConfigProvider provider, DepotAccessResultHandler analytics) {
        char[] cArr = new char[4];
        cArr[3] = (char) (0x737a ^ 0x731b);
        cArr[0] = (char) (cArr[3] ^ 5);
        cArr[1] = (char) (cArr[0] ^ 5);
        cArr[2] = (char) (cArr[0] ^ 16);
        Checks.requireNonNullParam(record, new String(cArr).intern());
        char[] cArr2 = new char[14];
        cArr2[3] = (char) (0xffffec0e ^ 0xffffec61);
        cArr2[12] = (char) (cArr2[3] ^ 31);
        cArr2[0] = (char) (cArr2[3] ^ 12);
        cArr2[10] = (char) (cArr2[3] ^ 12);
        cArr2[4] = (char) (cArr2[12] ^ 5);
        cArr2[8] = (char) (cArr2[12] ^ 21);
        cArr2[1] = (char) (cArr2[8] ^ 10);
        cArr2[5] = (char) (cArr2[1] ^ 27);
        cArr2[6] = (char) (cArr2[8] ^ 12);
        cArr2[2] = (char) (cArr2[10] ^ 17);
        cArr2[9] = (char) (cArr2[0] ^ 48);
        cArr2[11] = (char) (cArr2[1] ^ 0);
        cArr2[7] = (char) (cArr2[5] ^ 26);
        cArr2[13] = (char) (cArr2[11] ^ 10);
        Checks.requireNonNullParam(provider, new String(cArr2).intern());
        // The dispatcher comes from SharedDefaults rather than from a parameter, so callers cannot
        // choose the context the action is launched on.
        Dispatcher3 coroutineContext = SharedDefaults.defaultPolicy;
        // The action receives this handler, the record and analytics. provider is only
        // null-checked here and is not passed on.
        LazyFactory.launch(CoroutineUtils.createWrapper(coroutineContext), null, 0, new RequestSupportAction(this, record, analytics, null), 3);
    }
}
