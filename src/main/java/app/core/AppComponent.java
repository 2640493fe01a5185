/*
 * Builds this component's object graph from one ContextHolder. The context is wrapped once in a
 * ContextHolderProvider, and each factory is then built from suppliers made earlier in the
 * constructor and wrapped with PairFactory2.cached. Two ProviderHolder objects start empty and are
 * handed to factories before their targets exist. They are filled in later, so earlier factories
 * can depend on suppliers built after them. Only sessionProvider and viewModelProvider are kept as
 * public fields; every other supplier is a local.
 */
package app.core;

/** Wires up the providers of this component. */
public final class AppComponent {

	public final ContextHolder appContext;
	/**
	 * Built from holderProvider and holderFactory, and passed to many later factories, including
	 * SyncManagerFactory.
	 */
	public final ValueSupplier<PackStorage> sessionProvider;
	public final ValueSupplier<SyncManager> viewModelProvider;

	public AppComponent(final ContextHolder appContext) {
		this.appContext = appContext;
		// The root input: most factories below receive this provider directly or through suppliers
		// built from it.
		final ContextHolderProvider holderProvider = new ContextHolderProvider(appContext);
		// ProviderFactory4 is built three times, with the int arguments 2, 0 and 1 over different
		// sources.
		final ValueSupplier holderFactory = PairFactory2.cached(new ProviderFactory4(holderProvider, 2));
		this.sessionProvider = PairFactory2.cached(new DiskCacheFactory(holderProvider, holderFactory));
		final ValueSupplier defaultProvider = PairFactory2.cached(Conversions.DEFAULT_PROVIDER);
		final ValueSupplier linkFactory = PairFactory2.cached(new LinkFactory(holderProvider, defaultProvider, 0));
		final ValueSupplier indexFactory = PairFactory2.cached(new ProviderFactory4(holderProvider, 0));
		// Created with a null delegate and passed to several factories first; it is bound to
		// managerFactory only after everything managerFactory needs has been built.
		final ProviderHolder mainDelegate = new ProviderHolder<>();
		final ValueSupplier sharedProvider = PairFactory2.cached(DefaultProviders.SHARED_PROVIDER);
		final ValueSupplier storeFactory = PairFactory2.cached(new StoreFactory(this.sessionProvider, mainDelegate, defaultProvider, sharedProvider));
		// Same forward-reference scheme as mainDelegate; ListenerFactory receives it while its
		// delegate is still null.
		final ProviderHolder serviceDelegate = new ProviderHolder<>();
		final ValueSupplier listenerFactory = PairFactory2.cached(new ListenerFactory(this.sessionProvider, mainDelegate, serviceDelegate, defaultProvider));
		final ValueSupplier sessionFactory = PairFactory2.cached(new SessionFactory(this.sessionProvider));
		final ValueSupplier readerFactory = PairFactory2.cached(new ReaderFactory(this.sessionProvider));
		final ValueSupplier loaderFactory = PairFactory2.cached(new LoaderFactory(this.sessionProvider, mainDelegate, storeFactory, sharedProvider, defaultProvider));
		final ValueSupplier utilsProvider = PairFactory2.cached(AppUtils.SHARED_PROVIDER);
		final ValueSupplier writerFactory = PairFactory2.cached(new WriterFactory(this.sessionProvider, mainDelegate, utilsProvider));
		final ValueSupplier delegateIndexFactory = PairFactory2.cached(new ProviderFactory4(mainDelegate, 1));
		final ValueSupplier monitorFactory = PairFactory2.cached(new MonitorFactory(storeFactory, this.sessionProvider, delegateIndexFactory));
		final ValueSupplier controllerFactory = PairFactory2.cached(new ControllerFactory(storeFactory, mainDelegate, listenerFactory, sessionFactory, readerFactory, loaderFactory, writerFactory, monitorFactory));
		final ValueSupplier commonProvider = PairFactory2.cached(CommonProviders.SHARED_PROVIDER);
		final ValueSupplier baseProvider = PairFactory2.cached(BaseProviders.SHARED_PROVIDER);
		// Same supplier as this.sessionProvider, held in a local for SyncManagerFactory.
		final ValueSupplier<PackStorage> sessions = this.sessionProvider;
		final ValueSupplier serviceFactory = PairFactory2.cached(new ServiceFactory(holderProvider, storeFactory, controllerFactory, mainDelegate, defaultProvider, commonProvider, utilsProvider, sharedProvider, baseProvider));
		// A delegate may only be bound once.
		if (serviceDelegate.delegate != null) {
			throw new IllegalStateException();
		}
		// Bound before SchedulerFactory is built, and SchedulerFactory in turn feeds
		// managerFactory.
		serviceDelegate.delegate = serviceFactory;
		final ValueSupplier schedulerFactory = PairFactory2.cached(new SchedulerFactory(indexFactory, serviceDelegate, defaultProvider, holderProvider, holderFactory, sharedProvider));
		final ValueSupplier managerFactory = PairFactory2.cached(new ManagerFactory(holderProvider, linkFactory, schedulerFactory));
		if (mainDelegate.delegate != null) {
			throw new IllegalStateException();
		}
		// From here on, suppliers reached through mainDelegate lead to managerFactory.
		mainDelegate.delegate = managerFactory;
		final ValueSupplier viewWrapper = PairFactory2.cached(new ViewWrapper(holderProvider, 2));
		viewModelProvider = PairFactory2.cached(new SyncManagerFactory(sessions, mainDelegate, serviceDelegate, viewWrapper, storeFactory, defaultProvider, commonProvider, sharedProvider));
		PairFactory2.cached(new LinkFactory(viewModelProvider, holderProvider, 1));
	}
}
