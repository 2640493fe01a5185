/*
 * A shared one-argument transformer that ignores its input and always returns Defaults2.INSTANCE.
 */
package app.core;

public final class UnitFunction3 extends FunctionBase implements Transformer {

    public static final UnitFunction3 INSTANCE = new UnitFunction3();

    public UnitFunction3() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        return Defaults2.INSTANCE;
    }
}
