/*
 * One-argument transformer that ignores its input and always returns the shared
 * Defaults2.INSTANCE.
 */
package app.core;

public final class HolderBindingLambda
extends LambdaBase
implements Transformer {
    public static final HolderBindingLambda INSTANCE = new HolderBindingLambda();

    public HolderBindingLambda() {
        super(1);
    }

    @Override
    public final Object transform(Object object) {
        return Defaults2.INSTANCE;
    }
}
