package app.core;

public final class ModuleLoader extends Lambda implements Combiner
{
	/**
	 * Shared instance; the class has no fields, so this instance can be reused for every call.
	 */
	public static final ModuleLoader INSTANCE = new ModuleLoader();
	public ModuleLoader()
	{
		super(2);
	}
	
	@Override
	public final Object apply(final Object a, final Object b)
	{
		// A wrong argument type fails here with ClassCastException, but null passes the cast and
		// is rejected by the checks that follow.
		final Scope2 scope = (Scope2) a;
		final Request request = (Request) b;
		// The parameter name for the null check is built character by character at runtime and
		// interned.
		char[] cs = new char[13];
		cs[2] = (char) (0xffffefa0 ^ 0xffffefc8);
		cs[12] = (char) (cs[2] ^ 0x11);
		cs[8] = (char) (cs[12] ^ 0x1a);
		cs[9] = (char) (cs[8] ^ 0x17);
		cs[10] = (char) (cs[9] ^ 0x1b);
		cs[1] = (char) (cs[10] ^ 0x1b);
		cs[7] = (char) (cs[12] ^ 0x18);
		cs[3] = (char) (cs[12] ^ 0x10);
		cs[11] = (char) (cs[3] ^ 0x1b);
		cs[4] = (char) (cs[1] ^ 7);
		cs[5] = (char) (cs[10] ^ 0x4b);
		cs[6] = (char) (cs[12] ^ 0x1f);
		cs[0] = (char) (cs[1] ^ 0x50);
		final String scopeParamName = new String(cs).intern();
		Checks.requireNonNullParam(scope, scopeParamName);
		char[] cs1 = new char[2];
		cs1[0] = (char) (0x24ff ^ 0x2496);
		cs1[1] = (char) (cs1[0] ^ 0x1d);
		Checks.requireNonNullParam(request, new String(cs1).intern());
		// Each service is looked up in the scope by its class, wrapped through ServiceRegistry,
		// with null for the other two arguments; the cast fails if the scope holds an incompatible
		// object.
		final AsyncRequestFactory asyncApi = (AsyncRequestFactory) scope.get(null, ServiceRegistry.wrap(AsyncRequestFactory.class), null);
		final RichTextSource uiQueue = (RichTextSource) scope.get(null, ServiceRegistry.wrap(RichTextSource.class), null);
		final ConfigService archivePropertySource = (ConfigService) scope.get(null, ServiceRegistry.wrap(ConfigService.class), null);
		final AccountService vfsAccount = (AccountService) scope.get(null, ServiceRegistry.wrap(AccountService.class), null);
		final ActivityCallbacks vfsLauncher = (ActivityCallbacks) scope.get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null);
		final AppContextProvider vfsContext = (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
		// The six resolved services go straight into a new PushTanHandler, so each call builds a
		// fresh handler.
		return new PushTanHandler(asyncApi, uiQueue, archivePropertySource, vfsAccount, vfsLauncher, vfsContext);
	}
}
