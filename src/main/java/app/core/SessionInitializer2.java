/*
 * Shared two-argument combiner. It casts its arguments to Scope2 and Request, rejects either when
 * null, and returns a new FragmentNavigator without using them further.
 */
package app.core;

public final class SessionInitializer2 extends LambdaBase
	implements Combiner {

	public static final SessionInitializer2 INSTANCE =
		new SessionInitializer2();

	public SessionInitializer2() {
		super(2);
	}

	@Override
	public final Object invoke(Object scope,
							   Object request) {
		// The cast comes before the null check, so a wrong type fails with ClassCastException,
		// while null reaches requireNonNullParam.
		final var
			x1 = ((Scope2) scope);
		char[] scopeChars = new char[12];
		scopeChars[2] = (char) (0x3715 ^ 0x377d);
		scopeChars[8] = (char) (scopeChars[2] ^ 6);
		scopeChars[6] = (char) (scopeChars[2] ^ 0x1b);
		scopeChars[5] = (char) (scopeChars[8] ^ 0x4a);
		scopeChars[7] = (char) (scopeChars[8] ^ 7);
		scopeChars[0] = (char) (scopeChars[6] ^ 0x57);
		scopeChars[10] = (char) (scopeChars[8] ^ 2);
		scopeChars[3] = (char) (scopeChars[2] ^ 1);
		scopeChars[11] = (char) (scopeChars[0] ^ 0x41);
		scopeChars[9] = (char) (scopeChars[0] ^ 0x43);
		scopeChars[4] = (char) (scopeChars[10] ^ 0x1f);
		scopeChars[1] = (char) (scopeChars[10] ^ 0x18);
		// Each argument is checked under its own assembled label, so a failure shows which of the
		// two was null.
		Checks.requireNonNullParam(x1, new String(scopeChars).intern());

		var x2 = ((Request) request);
		char[] requestChars = new char[2];
		requestChars[0] = (char) (0x64d7 ^ 0x64be);
		requestChars[1] = (char) (requestChars[0] ^ 0x1d);
		Checks.requireNonNullParam(x2, new String(requestChars).intern());
		// Every call builds a fresh navigator, so the shared INSTANCE holds no navigator state.
		return new
			FragmentNavigator();
	}
}
