/*
 * Transformer that rejects a null argument and casts it to PushTanBindable. It wraps that value in
 * a ResultSupplier2 key and resolves a BridgeCallbacks instance from the Scope2 given at
 * construction.
 */
package app.core;

public final class ServiceProxyHandler extends LambdaBase implements Transformer {
	public final Scope2 container;

	public ServiceProxyHandler(Scope2 container) {
		super(1);

		this.container = container;
	}

	@Override
	public final Object invoke(Object m) {
		final var t = ((PushTanBindable) m);
		char[] ownerChars = new char[7];
		ownerChars[0] = (char) (0xffff8a5d ^ 0xffff8a2a);
		ownerChars[4] = (char) (ownerChars[0] ^ 0x1e);
		ownerChars[1] = (char) (ownerChars[4] ^ 0xc);
		ownerChars[6] = (char) (ownerChars[1] ^ 0x12);
		ownerChars[2] = (char) (ownerChars[6] ^ 0x15);
		ownerChars[5] = (char) (ownerChars[6] ^ 0x12);
		ownerChars[3] = (char) (ownerChars[5] ^ 0x33);
		Checks.requireNonNullParam(t, new String(ownerChars).intern());

		final var key = new ResultSupplier2(t);
		var factory = ServiceRegistry.wrap(BridgeCallbacks.class);
		// The key makes the lookup specific to the given bindable. A result of another type fails
		// the cast with ClassCastException, while null passes through.
		return (BridgeCallbacks) container.resolve(key, factory, null);
	}
}
