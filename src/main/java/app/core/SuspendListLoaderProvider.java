package app.core;

@SuppressWarnings("ALL")
public final class SuspendListLoaderProvider extends LambdaBase implements ResultTask {
	
	public final KoinHost host;
	
	public SuspendListLoaderProvider(final DashboardViewModel2 host) {
		super(0);
		this.host = host;
	}
	
	@Override
	public final Object invoke() {
		final KoinHost host = this.host;
		// A DepotProvider host supplies its own scope. Any other host falls back to the Koin root
		// scope.
		final Scope2 scope = host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession;
		return scope.get(null, ServiceRegistry.wrap(SuspendListLoader.class), null);
	}
}
