/*
 * Adapts a ResponseErrorHandler into a Transformer over Either results of a portfolio analysis.
 * Each input is null-checked and handed to the handler, and the handler's return value is dropped
 * in favour of Defaults2.INSTANCE.
 */
package app.core;

public final class ForwardingFunction extends Lambda implements Transformer {
    public final Transformer<Either<? extends Throwable, PortfolioAnalysisState>, Defaults2> delegate;

    public ForwardingFunction(ResponseErrorHandler errorHandler) {
        super(1);
        // This is an unchecked cast through the raw type. A handler that does not implement
        // Transformer fails here with a ClassCastException rather than on first use.
        this.delegate = (Transformer<Either<? extends Throwable, PortfolioAnalysisState>, Defaults2>) (Transformer) errorHandler;
    }

    @Override
    public final Object transform(Object obj) {
        Either either = (Either) obj;
        char[] chars = new char[6];
        chars[2] = (char) (0x4c54 ^ 0x4c27);
        chars[3] = (char) (chars[2] ^ 6);
        chars[5] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[3] ^ 0x19);
        chars[1] = (char) (chars[3] ^ 0x10);
        chars[0] = (char) (chars[2] ^ 1);
        Checks.requireNonNullParam(either, new String(chars).intern());
        this.delegate.transform(either);
        return Defaults2.INSTANCE;
    }
}
