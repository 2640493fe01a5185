/*
 * Action that does nothing when invoked and returns Defaults2.INSTANCE; INSTANCE is a shared copy.
 */
package app.core;

public final class EmptyAction2 extends we2 implements ResultTask {
    public static final EmptyAction2 INSTANCE = new EmptyAction2();

    public EmptyAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
