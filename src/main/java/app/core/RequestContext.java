package app.core;

/**
 * Builds one list row view model per settings item: each call resolves a new Validatable from the
 * scope, with the item and its two click callbacks as the definition's parameters (in that order,
 * positions 0, 1 and 2, as StateFactory reads them).
 */
public final class RequestContext extends Lambda implements TriFunction {
    public final Scope2 scope;

    public RequestContext(Scope2 scope) {
        super(3);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object item, Object onClick, Object onSecondaryClick) {
        return (Validatable) this.scope.get(new Parameters(item, onClick, onSecondaryClick), ServiceRegistry.wrap(Validatable.class), null);
    }

    /** Supplies the three parameters as a Request, built anew on every resolve. */
    public static final class Parameters extends Lambda implements ResultTask {
        public final Object item;
        public final Object onClick;
        public final Object onSecondaryClick;

        public Parameters(Object item, Object onClick, Object onSecondaryClick) {
            super(0);
            this.item = item;
            this.onClick = onClick;
            this.onSecondaryClick = onSecondaryClick;
        }

        @Override
        public final Object invoke() {
            return SecurityHelper.createResult(this.item, this.onClick, this.onSecondaryClick);
        }
    }
}
