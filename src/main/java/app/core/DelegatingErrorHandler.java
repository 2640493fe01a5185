/*
 * Wraps a BaseErrorHandler so that handleError first passes the context to
 * Checks.requireNonNullParam and only then forwards that same context to the delegate, returning
 * the delegate's Either unchanged.
 */
package app.core;

public final class DelegatingErrorHandler implements ErrorHandlerFactory {
    public final BaseErrorHandler delegate;

    public DelegatingErrorHandler(BaseErrorHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Either<Throwable, LabeledValue> handleError(RequestOptions2 context) {
        // The eight chars are rebuilt on each call, each one XORed from an entry set above it; the
        // interned string goes to the check with the context.
        char[] chars = new char[8];
        chars[4] = (char) (26478 ^ 26377);
        chars[6] = (char) (chars[4] ^ 21);
        chars[0] = (char) (chars[6] ^ 17);
        chars[1] = (char) (chars[6] ^ 19);
        chars[7] = (char) (chars[0] ^ 26);
        chars[5] = (char) (chars[1] ^ 14);
        chars[3] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[4] ^ 19);
        Checks.requireNonNullParam(context, new String(chars).intern());
        return this.delegate.handleError(context);
    }

}
