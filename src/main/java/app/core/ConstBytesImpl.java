package app.core;

/**
 * Graphic string (universal tag 25) in its definite-length primitive form.
 */
public final class ConstBytesImpl extends ConstBytes {
    public ConstBytesImpl(byte[] bytes) {
        super(bytes);
    }
}
