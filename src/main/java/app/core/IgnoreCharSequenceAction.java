/*
 * Shared one-argument transformer that ignores its input and always returns the Defaults2
 * singleton, so callers can reuse the static instance.
 */
package app.core;

public final class IgnoreCharSequenceAction extends Lambda implements Transformer {
    public static final IgnoreCharSequenceAction instance;
    static {
        instance = new IgnoreCharSequenceAction();
    }
    public IgnoreCharSequenceAction() {
        super(1);
    }

    @Override
    public final Object transform(Object str) {
        return Defaults2.INSTANCE;
    }

}
