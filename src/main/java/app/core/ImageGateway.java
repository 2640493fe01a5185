package app.core;

/**
 * Image gateway over a ResultFactory3 decoder. The key is the stored (base64) image text itself:
 * loadImage decodes it scaled to the requested box, isAllowed tells whether its bounds can be read
 * at all.
 */
public final class ImageGateway implements ServiceGateway {
    public final ResultFactory3 decoder;

    public ImageGateway(ResultFactory3 decoder) {
        this.decoder = decoder;
    }

    /**
     * A decoded bitmap comes back as Payload2, a decoding error as Failure holding the Throwable.
     */
    @Override
    public final Outcome loadImage(int height, int width, String key) {
        Either result = this.decoder.create(height, width, key);
        if (result instanceof Either.Right) {
            return new Outcome.Payload2<>(((Either.Right) result).value, null);
        }
        return new Outcome.Failure(((Either.Left) result).value);
    }

    /**
     * Only text whose image bounds decode is allowed; the bounds pass allocates no pixels.
     */
    @Override
    public final boolean isAllowed(String s) {
        if (s == null) {
            return false;
        }
        return this.decoder.toErrorResult(s) instanceof Either.Right;
    }
}
