/*
 * Wraps a list and a ResultTask in a DeferredListAction and asks the held Scope2 for a
 * SurfaceCallbacks built from it.
 */
package app.core;

import java.util.List;

public final class RequestResolver extends LambdaBase implements Function2 {
	/**
	 * Scope used for the SurfaceCallbacks lookup; it is fixed at construction.
	 */
	public final Scope2 service;

	public RequestResolver(Scope2 scope) {
		super(2);
		this.service = scope;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The casts throw ClassCastException for wrong argument types. Both arguments are then
		// null-checked, the list first, with parameter names built from char constants.
		List list = (List) obj;
		ResultTask f = (ResultTask) obj2;

		char[] chars = new char[8];
		chars[7] = (char) (0xffffde59 ^ 0xffffde2a);
		chars[5] = (char) (chars[7] ^ 0x1d);
		chars[4] = (char) (chars[5] ^ 0xb);
		chars[1] = (char) (chars[7] ^ 0x1c);
		chars[2] = (char) (chars[5] ^ 0);
		chars[3] = (char) (chars[2] ^ 0x1a);
		chars[0] = (char) (chars[7] ^ 0x10);
		chars[6] = (char) (chars[1] ^ 0x1b);
		Checks.requireNonNullParam(list, new String(chars).intern());

		chars = new char[17];
		chars[9] = (char) (0x363a ^ 0x365f);
		chars[16] = (char) (chars[9] ^ 1);
		chars[14] = (char) (chars[16] ^ 0x17);
		chars[10] = (char) (chars[16] ^ 0x16);
		chars[4] = (char) (chars[14] ^ 0x1f);
		chars[6] = (char) (chars[4] ^ 0xd);
		chars[5] = (char) (chars[16] ^ 0x26);
		chars[11] = (char) (chars[6] ^ 0x22);
		chars[13] = (char) (chars[16] ^ 0xb);
		chars[7] = (char) (chars[13] ^ 1);
		chars[1] = (char) (chars[5] ^ 0x2c);
		chars[8] = (char) (chars[4] ^ 2);
		chars[3] = (char) (chars[7] ^ 2);
		chars[0] = (char) (chars[1] ^ 1);
		chars[12] = (char) (chars[14] ^ 0x1f);
		chars[15] = (char) (chars[8] ^ 0xb);
		chars[2] = (char) (chars[10] ^ 0x33);
		Checks.requireNonNullParam(f, new String(chars).intern());

		DeferredListAction dlA = new DeferredListAction(list, f);

		ClassRef cl = ServiceRegistry.wrap(SurfaceCallbacks.class);

		// get receives the action first, the wrapped class second and null third. The result is
		// cast, so an object that is not a SurfaceCallbacks throws here.
		return (SurfaceCallbacks) this.service.get(dlA, cl, null);
	}
}
