package app.core;

/**
 * Task whose invoke returns the fixed value bl4.a; INSTANCE provides one shared instance.
 */
public final class UnitLambda extends we2 implements ResultTask {

    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {

        super(0);
    }

    @Override
    public final Object invoke() {

        return bl4.a;
    }
}
