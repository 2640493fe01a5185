package app.core;

/**
 * Resolves the Destination a dialog spec is shown under, from the captured scope; the spec is
 * handed to the lookup as its parameter (as MarkerResolver does for an action).
 */
public final class ServiceQuery extends Lambda implements Transformer {
    public final Scope2 scope;

    public ServiceQuery(Scope2 scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public final Object transform(Object value) {
        DialogSpec spec = (DialogSpec) value;
        Checks.checkNotNull(spec);
        final class SpecParameters extends Lambda implements ResultTask {
            SpecParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                return SecurityHelper.createResult(spec);
            }
        }
        return (Destination) scope.resolve(new SpecParameters(), ServiceRegistry.wrap(Destination.class), null);
    }
}
