/*
 * Stateless singleton function whose invoke always returns EmptyObjectSerializer's descriptor.
 */
package app.core;

public final class ProviderGetter extends LambdaBase implements Function0 {
    public static final ProviderGetter instance = new ProviderGetter();

    public ProviderGetter() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyObjectSerializer.descriptor;
    }
}
