package app.core;

/**
 * Stateless definition shared through INSTANCE: creates the app's {@link ActivityCallbacks}, an
 * {@link ActivityTracker2}.
 */
public final class ManagerRegistry2 extends FunctionBase implements Combiner {

    public static final ManagerRegistry2 INSTANCE = new ManagerRegistry2();

    public ManagerRegistry2() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object request) {
        return new ActivityTracker2();
    }
}
