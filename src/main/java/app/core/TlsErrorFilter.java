/*
 * Predicate over an Either result that reports whether a failure came from a TLS handshake. Every
 * Left value is written to the shared errorSink before the test, so the holder keeps the latest
 * failure seen. A Right value leaves the holder untouched and gives false.
 */
package app.core;

import javax.net.ssl.SSLHandshakeException;

public final class TlsErrorFilter extends LambdaBase implements Transformer {
    /**
     * Shared with whoever created the filter; it is overwritten on each Left and never cleared
     * here.
     */
    public final ValueHolder2<Throwable> errorSink;

    public TlsErrorFilter(ValueHolder2<Throwable> lastFailure) {
        super(1);
        this.errorSink = lastFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        Object either = (Either) obj;
        // Name string for the null check of the incoming Either.
        char[] chars = new char[6];
        chars[5] = (char) (0xffffbe0f ^ 0xffffbe7b);
        chars[0] = (char) (chars[5] ^ 6);
        chars[2] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[5] ^ 0x11);
        chars[4] = (char) (chars[0] ^ 0x1e);
        Checks.requireNonNullParam(either, new String(chars).intern());
        boolean isTlsFailure = false;
        if (either instanceof Either.Left) {
            ValueHolder2<Throwable> sink = this.errorSink;
            Throwable failure = (Throwable) ((Either.Left) either).value;
            sink.value = failure;
            Throwable error = failure;
            char[] chars1 = new char[6];
            chars1[3] = (char) (0xffffe8a0 ^ 0xffffe8c9);
            chars1[0] = (char) (chars1[3] ^ 0x55);
            chars1[5] = (char) (chars1[0] ^ 2);
            chars1[4] = (char) (chars1[0] ^ 0x4f);
            chars1[2] = (char) (chars1[0] ^ 0x54);
            chars1[1] = (char) (chars1[4] ^ 7);
            Checks.requireNonNullParam(error, new String(chars1).intern());
            // Only an ApiException is unwrapped, and only one level: an SSLHandshakeException
            // thrown directly, or one nested deeper than one cause, yields false.
            ApiException apiException = error instanceof ApiException ? (ApiException) error : null;
            if ((apiException != null ? apiException.getCause() : null) instanceof SSLHandshakeException) {
                isTlsFailure = true;
            }
        }
        // Example: Left(ApiException caused by SSLHandshakeException) gives true and stores that
        // exception; Left(IOException) gives false but is still stored.
        return Boolean.valueOf(isTlsFailure);
    }
}
