/*
 * Adapts call callbacks into a single resume call on an OutputSink. Each of the two callbacks
 * first null-checks its arguments, using parameter names built from char codes, and then calls
 * resumeWith exactly once. The sink therefore receives one result for each callback invocation.
 */
package app.core;

/**
 * Forwards a call's outcome to one OutputSink: a throwable is wrapped in an Outcome.Failure, and
 * a response is passed on unchanged.
 */
public final class ResponseCallback implements Callback8<Object> {
    /**
     * Receives every outcome; it is set once in the constructor.
     */
    public final OutputSink listener;

    public ResponseCallback(OutputSink whine) {
        this.listener = whine;
    }

    @Override // app.core.Callback8
    public final void onFailure(ApiCall<Object> call, Throwable t) {
        char[] cs = new char[4];
        cs[0] = (char) (0x7142 ^ 0x7121);
        cs[1] = (char) (cs[0] ^ 2);
        cs[3] = (char) (cs[1] ^ 0xd);
        cs[2] = (char) (cs[0] ^ 0xf);
        Checks.checkParameterIsNotNull(call, new String(cs).intern());
        char[] cs1 = {(char) (0x324c ^ 0x3238)};
        Checks.checkParameterIsNotNull(t, new String(cs1).intern());
        // Wrapping the throwable lets the sink tell a failure from a normal value, since both
        // arrive through the same resumeWith.
        Outcome.Failure failure = new Outcome.Failure(t);
        this.listener.resumeWith(failure);
    }

    @Override // app.core.Callback8
    public final void onResponse(ApiCall<Object> call, ApiResponse<Object> result) {
        char[] cs = new char[4];
        cs[1] = (char) (0x5647 ^ 0x5626);
        cs[3] = (char) (cs[1] ^ 0xd);
        cs[2] = (char) (cs[3] ^ 0);
        cs[0] = (char) (cs[1] ^ 2);
        Checks.checkParameterIsNotNull(call, new String(cs).intern());
        char[] cs1 = new char[8];
        cs1[3] = (char) (0xffffeec8 ^ 0xffffeeb8);
        cs1[6] = (char) (cs1[3] ^ 3);
        cs1[4] = (char) (cs1[3] ^ 0x1f);
        cs1[2] = (char) (cs1[3] ^ 3);
        cs1[1] = (char) (cs1[6] ^ 0x16);
        cs1[0] = (char) (cs1[3] ^ 2);
        cs1[7] = (char) (cs1[6] ^ 0x16);
        cs1[5] = (char) (cs1[4] ^ 1);
        Checks.checkParameterIsNotNull(result, new String(cs1).intern());
        // The ApiResponse object itself is passed on, so the sink has to inspect it.
        this.listener.resumeWith(result);
    }
}
