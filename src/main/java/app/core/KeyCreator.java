/*
 * Two-argument combiner that checks both arguments are non-null, then fetches a LoginView from the
 * given Scope2 and wraps it in a BooleanCallbackAdapter.
 */
package app.core;

public final class KeyCreator extends Lambda implements Combiner {

	public static final KeyCreator INSTANCE = new KeyCreator();

	public KeyCreator() {
		// Passes 2, matching the two parameters of apply.
		super(2);
	}

	@Override
	public final Object apply(Object scope, Object param) {
		char[] cs = new char[13];
		cs[7] = (char)(0x2b26 ^ 0x2b47);
		cs[6] = (char)(cs[7] ^ 0x7);
		cs[12] = (char)(cs[7] ^ 0x18);
		cs[2] = (char)(cs[7] ^ 0x9);
		cs[3] = (char)(cs[2] ^ 0x1);
		cs[4] = (char)(cs[6] ^ 0x15);
		cs[10] = (char)(cs[4] ^ 0x1c);
		cs[0] = (char)(cs[4] ^ 0x57);
		cs[11] = (char)(cs[2] ^ 0x1a);
		cs[8] = (char)(cs[0] ^ 0x47);
		cs[5] = (char)(cs[12] ^ 0x5d);
		cs[9] = (char)(cs[5] ^ 0x50);
		cs[1] = (char)(cs[11] ^ 0x6);
		String message = new String(cs).intern();
		Checks.requireNonNullParam(scope, message);
		cs = new char[2];
		cs[1] = (char)(0xffffdee1 ^ 0xffffde95);
		cs[0] = (char)(cs[1] ^ 0x1d);
		message = new String(cs).intern();
		Checks.requireNonNullParam(param, message);
		// The lookup is keyed by ServiceRegistry.wrap of LoginView.class with null in the other
		// two slots. The result is cast, so a non-LoginView result fails with ClassCastException.
		return new BooleanCallbackAdapter((LoginView)((Scope2)scope).get(null, ServiceRegistry.wrap(LoginView.class), null));
	}

}
