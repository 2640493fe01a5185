package app.core;

/**
 * Turns a remote call's outcome into one value passed to resume. That value is either the raw body
 * or a Failure, and the receiver must tell them apart.
 */
public final class ResultCallback6 implements Callback8<Object> {
    public final OutputSink callbackTarget;

    public ResultCallback6(OutputSink callbackTarget) {
        this.callbackTarget = callbackTarget;
    }

    @Override
    public final void onFailure(ApiCall<Object> call, Throwable throwable) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffc374 ^ 0xffffc318);
        chars[0] = (char) (chars[3] ^ 0xf);
        chars[2] = (char) (chars[0] ^ 0xf);
        chars[1] = (char) (chars[3] ^ 0xd);
        // Null arguments are rejected before anything is resumed. The built strings name the
        // checked parameter.
        Checks.checkArgumentNotNull(call, new String(chars).intern());
        char[] chars1 = {(char) (0xffff8353 ^ 0xffff8327)};
        Checks.checkArgumentNotNull(throwable, new String(chars1).intern());
        // A transport error never throws here; it is wrapped as a Failure and resumed like any
        // result.
        Object failure = FintsCodec.createFailure(throwable);
        callbackTarget.resume(failure);
    }

    @Override
    public final void onResponse(ApiCall<Object> call, ApiResponse<Object> response) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffff8ff4 ^ 0xffff8f98);
        chars[0] = (char) (chars[2] ^ 0xf);
        chars[1] = (char) (chars[0] ^ 2);
        chars[3] = (char) (chars[1] ^ 0xd);
        Checks.checkArgumentNotNull(call, new String(chars).intern());
        char[] chars1 = new char[8];
        chars1[2] = (char) (0xffffc525 ^ 0xffffc556);
        chars1[4] = (char) (chars1[2] ^ 0x1c);
        chars1[0] = (char) (chars1[2] ^ 1);
        chars1[3] = (char) (chars1[4] ^ 0x1f);
        chars1[1] = (char) (chars1[4] ^ 0xa);
        chars1[7] = (char) (chars1[0] ^ 0x17);
        chars1[5] = (char) (chars1[1] ^ 0xb);
        chars1[6] = (char) (chars1[1] ^ 0x16);
        Checks.checkArgumentNotNull(response, new String(chars1).intern());
        // A non-successful response also becomes a Failure, wrapping a ResponseException built
        // from that response. A successful body is passed on as is, even if it is null.
        Object result = response.isSuccessful() ? response.body : FintsCodec.createFailure(new HttpStatusException(response));
        callbackTarget.resume(result);
    }
}
