package app.core;

/**
 * DI definition of the Cancellable: a ForwardingHandle over the scope's SelectionTracker2, so
 * cancelling clears that tracker. A new handle on each call.
 */
public final class CancellableCreator extends Lambda implements Combiner {

	public static final CancellableCreator INSTANCE = new CancellableCreator();

	public CancellableCreator() {
		super(2);
	}

	@Override
	public final Object apply(Object scope, Object param) {
		Checks.requireNonNullParam(scope, "scope");
		Checks.requireNonNullParam(param, "params");
		return new ForwardingHandle((SelectionTracker2) ((Scope2) scope).get(null, ServiceRegistry.wrap(SelectionTracker2.class), null));
	}
}
