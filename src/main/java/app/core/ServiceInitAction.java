/*
 * Combiner that builds a ServiceOwner from a Scope2 and a Request. It first resolves a BannerItem2
 * through ConcatUtils.resolveChecked, passing two labels built by XOR. It then fetches a
 * ViewModelResolver from the scope. A ScreenFactory4 is made from the banner and a new
 * ToolbarState, and it is paired with the resolver. Each call returns new objects, so INSTANCE can
 * be shared.
 */
package app.core;

public final class ServiceInitAction
	extends Lambda
	implements Combiner {

	public static final ServiceInitAction INSTANCE = new ServiceInitAction();

	/**
	 * Create init action.
	 */
	public ServiceInitAction() {
		super(2);
	}

	@Override
	public Object apply(final Object owner, final Object args) {

		// Both casts throw ClassCastException for arguments of the wrong type, before any
		// resolution happens.
		final Scope2 scope = (Scope2) owner;
		final Request request = (Request) args;
		final char[] cs = new char[13];
		// The upper halves of both constants cancel; each later slot XORs a filled slot, so order
		// matters.
		cs[1] = (char) (0xffffcfc6 ^ 0xffffcfb2);
		cs[9] = (char) (cs[1] ^ 0);
		cs[7] = (char) (cs[1] ^ 0x15);
		cs[3] = (char) (cs[1] ^ 0x1d);
		cs[11] = (char) (cs[9] ^ 6);
		cs[8] = (char) (cs[7] ^ 2);
		cs[2] = (char) (cs[8] ^ 0xb);
		cs[5] = (char) (cs[9] ^ 0x50);
		cs[10] = (char) (cs[3] ^ 6);
		cs[4] = (char) (cs[1] ^ 7);
		cs[6] = (char) (cs[1] ^ 0x12);
		cs[12] = (char) (cs[8] ^ 0x1a);
		cs[0] = (char) (cs[5] ^ 0);
		final String s = new String(cs).intern();
		final char[] cs1 = new char[36];
		// The second label is built the same way, seeded from slot 22.
		cs1[22] = (char) (0xfffff10a ^ 0xfffff16d);
		cs1[16] = (char) (cs1[22] ^ 4);
		cs1[15] = (char) (cs1[22] ^ 0x12);
		cs1[8] = (char) (cs1[22] ^ 0x15);
		cs1[30] = (char) (cs1[8] ^ 6);
		cs1[11] = (char) (cs1[15] ^ 0x10);
		cs1[17] = (char) (cs1[15] ^ 1);
		cs1[24] = (char) (cs1[17] ^ 4);
		cs1[3] = (char) (cs1[24] ^ 0x1d);
		cs1[35] = (char) (cs1[22] ^ 0x59);
		cs1[25] = (char) (cs1[35] ^ 0x5f);
		cs1[9] = (char) (cs1[3] ^ 0x4d);
		cs1[12] = (char) (cs1[8] ^ 1);
		cs1[1] = (char) (cs1[22] ^ 9);
		cs1[0] = (char) (cs1[11] ^ 0x59);
		cs1[5] = (char) (cs1[35] ^ 0x1e);
		cs1[23] = (char) (cs1[22] ^ 0x47);
		cs1[18] = (char) (cs1[12] ^ 6);
		cs1[28] = (char) (cs1[22] ^ 0xa);
		cs1[14] = (char) (cs1[28] ^ 0x1f);
		cs1[7] = (char) (cs1[23] ^ 0x4f);
		cs1[32] = (char) (cs1[11] ^ 0x17);
		cs1[4] = (char) (cs1[30] ^ 0x11);
		cs1[13] = (char) (cs1[18] ^ 1);
		cs1[6] = (char) (cs1[17] ^ 0x12);
		cs1[10] = (char) (cs1[25] ^ 5);
		cs1[26] = (char) (cs1[13] ^ 6);
		cs1[31] = (char) (cs1[4] ^ 0);
		cs1[21] = (char) (cs1[9] ^ 0x4e);
		cs1[33] = (char) (cs1[10] ^ 0x44);
		cs1[34] = (char) (cs1[16] ^ 0x53);
		cs1[27] = (char) (cs1[8] ^ 0x13);
		cs1[20] = (char) (cs1[5] ^ 0x49);
		cs1[29] = (char) (cs1[34] ^ 0x55);
		cs1[19] = (char) (cs1[28] ^ 0x1f);
		cs1[2] = (char) (cs1[3] ^ 0xc);
		// The banner is resolved before the resolver is looked up; a failure here stops the call
		// before the scope is queried.
		final BannerItem2 banner = (BannerItem2) ConcatUtils.resolveChecked(scope, s, request, new String(cs1).intern(), BannerItem2.class, 0);
		// The scope's get is called with the wrapped class and null for the other two arguments.
		final ViewModelResolver resolver = (ViewModelResolver) scope.get(null, ServiceRegistry.wrap(ViewModelResolver.class), null);

		// A fresh ToolbarState is created for each call, so no toolbar state is shared between
		// results.
		final ScreenFactory4 initializer = new             ScreenFactory4(        banner,        new ToolbarState
			());

		return new ServiceOwner(resolver, initializer);
	}
}
