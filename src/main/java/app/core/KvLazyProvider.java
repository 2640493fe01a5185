/*
 * invoke() looks up the ColorMarker entry in the stored scope by class reference, passing null for
 * both other arguments.
 */
package app.core;

public final class KvLazyProvider extends LambdaBase implements ResultTask {
    public final Scope2 scope;

    public KvLazyProvider(Scope2 scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return (ColorMarker) this.scope.get(null, ServiceRegistry.wrap(ColorMarker.class), null);
    }
}
