/*
 * Stateless singleton whose transform ignores its input and always returns Defaults2.INSTANCE.
 */
package app.core;

public final class UnitFunction2 extends we2 implements Transformer {
    public static final UnitFunction2 INSTANCE = new UnitFunction2();

    @Override
    public final Object transform(final Object value) {
        return Defaults2.INSTANCE;
    }

    public UnitFunction2() {
        super(1);
    }
}
