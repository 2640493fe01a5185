/*
 * Zero-argument task that does nothing and returns Defaults2.INSTANCE; INSTANCE lets callers share
 * one object.
 */
package app.core;

public final class EmptyAction extends Lambda implements ResultTask {

    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Defaults2.INSTANCE;
    }
}
