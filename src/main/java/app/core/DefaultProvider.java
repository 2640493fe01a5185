/*
 * Zero-argument producer whose shared INSTANCE returns a new AlwaysAllowed object on every invoke
 * call.
 */
package app.core;

public final class DefaultProvider extends LambdaBase implements Producer {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AlwaysAllowed();
    }
}
