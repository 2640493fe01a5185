/*
 * A two-argument factory that builds a DepotSyncController from an InstanceScope and a Request.
 * apply checks that both arguments are non-null. It then resolves an ActivityCallbacks and a
 * DepotRepository from the scope by their wrapped class keys and passes them to the controller.
 * The single shared INSTANCE holds no state.
 */
package app.core;

public final class TwoServiceFactory extends we2 implements Combiner {
	public static final TwoServiceFactory INSTANCE = new TwoServiceFactory();

	public TwoServiceFactory() {
		super(2);
	}

	@Override
	public final Object apply(Object o, Object o1) {
		InstanceScope scope = (InstanceScope) o;
		Request request = (Request) o1;
		char[] cs = new char[13];
		cs[10] = (char) (0xffffd73c ^ 0xffffd753);
		cs[0] = (char) (cs[10] ^ 0x4b);
		cs[1] = (char) (cs[10] ^ 0x1b);
		cs[11] = (char) (cs[0] ^ 0x56);
		cs[5] = (char) (cs[1] ^ 0x50);
		cs[3] = (char) (cs[11] ^ 0x1b);
		cs[12] = (char) (cs[11] ^ 0xb);
		cs[4] = (char) (cs[11] ^ 1);
		cs[9] = (char) (cs[3] ^ 0x1d);
		cs[7] = (char) (cs[11] ^ 0x13);
		cs[8] = (char) (cs[11] ^ 0x11);
		cs[6] = (char) (cs[11] ^ 0x14);
		cs[2] = (char) (cs[3] ^ 1);
		Checks.requireNonNullParam(scope, new String(cs).intern());
		char[] cs1 = new char[2];
		cs1[1] = (char) (0x7e12 ^ 0x7e66);
		cs1[0] = (char) (cs1[1] ^ 0x1d);
		Checks.requireNonNullParam(request, new String(cs1).intern());
		// The callbacks are resolved before the repository, following Java's left-to-right order
		// for evaluating arguments.
		return new DepotSyncController((ActivityCallbacks) scope.a(null, ServiceRegistry.wrap(ActivityCallbacks.class), null), (DepotRepository) scope.a(null, ServiceRegistry.wrap(DepotRepository.class), null));
	}
}
