package app.core;

public final class UnitLambda extends we2 implements ResultTask {

    /**
     * This instance is shared. invoke always returns the same UnitType.UNIT value.
     */
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {

        super(0);
    }

    @Override
    public final Object invoke() {

        return UnitType.UNIT;
    }
}
