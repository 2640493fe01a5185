/*
 * Builds an AccountSyncTask from a scope and a request, looking up five dependencies through them.
 * One repository is resolved through ViewUtils2 using the request and two string keys assembled at
 * runtime, and the other four are resolved from the scope by class alone.
 */
package app.core;

public final class ViewModelFactory6 extends LambdaBase
	implements Combiner {
	public static final ViewModelFactory6 INSTANCE =
		new ViewModelFactory6();

	public ViewModelFactory6() {
		// Passes 2 to the base constructor, the same count as the arguments invoke takes.
		super(2);
	}

	@Override
	public final Object invoke(Object def,
						 Object override) {
		// A def or override of another type fails here with ClassCastException.
		final var aequillibrium = ((Scope2) def);
		final var fa11 = ((Request) override);
		// Each character past index 11 is derived from one set earlier, so the assignment order
		// must be kept.
		char[] mapRequest = new char[13];
		mapRequest[11] = (char) (0xffffc500 ^ 0xffffc572);
		mapRequest[10] = (char) (mapRequest[11] ^ 0x1d);
		mapRequest[1] = (char) (mapRequest[11] ^ 6);
		mapRequest[12] = (char) (mapRequest[1] ^ 0xd);
		mapRequest[6] = (char) (mapRequest[11] ^ 0x14);
		mapRequest[5] = (char) (mapRequest[10] ^ 0x4b);
		mapRequest[9] = (char) (mapRequest[10] ^ 0x1b);
		mapRequest[3] = (char) (mapRequest[6] ^ 0xf);
		mapRequest[8] = (char) (mapRequest[6] ^ 5);
		mapRequest[7] = (char) (mapRequest[11] ^ 0x13);
		mapRequest[4] = (char) (mapRequest[3] ^ 0x1a);
		mapRequest[2] = (char) (mapRequest[8] ^ 0xb);
		mapRequest[0] = (char) (mapRequest[4] ^ 0x57);
		final var scopeName = new String(mapRequest).intern();
		char[] mapRequest1 = new char[2];
		mapRequest1[1] = (char) (0xffffa5fd ^ 0xffffa589);
		mapRequest1[0] = (char) (mapRequest1[1] ^ 0x1d);
		final var t1 = ((BevestorRepository) ViewUtils2.resolveService(aequillibrium, scopeName, fa11,
				new String(mapRequest1).intern(), BevestorRepository.class, null, null));
		// These lookups pass only the class, with null for the other arguments.
		final var fa = ((RemoteSource) aequillibrium.resolve(null, ServiceRegistry.wrap(RemoteSource.class), null));
		final var fard = ((DekaRepository) aequillibrium.resolve(null, ServiceRegistry.wrap(DekaRepository.class), null));
		final var t = ((DepotRepository) aequillibrium.resolve(null, ServiceRegistry.wrap(DepotRepository.class), null));
		final var r = ((SecureStorage) aequillibrium.resolve(null, ServiceRegistry.wrap(SecureStorage.class), null));
		// Argument order differs from resolution order: secure storage comes first.
		return (new AccountSyncTask(r, t1, fa, fard, t));
	}
}
