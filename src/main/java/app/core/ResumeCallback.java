package app.core;

/**
 * Adapts a no-argument ResumeAction to a one-argument transform: each event runs the action and
 * yields Defaults2.INSTANCE.
 */
public final class ResumeCallback extends LambdaBase implements Transformer {
    public final ResumeAction action;

    public ResumeCallback(ResumeAction action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object transform(Object obj) {
        this.action.invoke();
        return Defaults2.INSTANCE;
    }
}
