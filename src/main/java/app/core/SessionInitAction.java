/*
 * Combiner that checks that both its Scope2 and Request arguments are non-null, using names built
 * by XOR, and then returns a new ValueMatcher. Neither argument is used beyond the casts and
 * checks.
 */
package app.core;

public final class SessionInitAction
	extends Lambda
	implements Combiner {

	public static final SessionInitAction INSTANCE = new SessionInitAction();

	/**
	 * Create instance.
	 */
	public SessionInitAction() {
		super(2);
	}

	@Override
	public Object apply(final Object owner, final Object params) {

		// The cast runs before the null check, so a wrong type throws ClassCastException first.
		Checks.requireNonNullParam((Scope2)       owner, new   String(this
			.buildOwnerName(       0xffff8d31       ))
			.intern()
		);

		Checks.requireNonNullParam((Request) params, new   String(this
			.buildParamsName(       0xffff99d8       ))
			.intern()
		);

		// Each call yields a separate ValueMatcher.
		return new ValueMatcher        ();
	}

	private char[] buildOwnerName(final int hash) {

		final char[] result = new   char[13];
		// The 0xffff upper halves of the argument and constant cancel, leaving a char-sized seed;
		// the remaining slots derive from earlier ones.
		result[0] = (char) (hash ^ 0xffff8d15);
		result[8] = (char) (result[0] ^ 71);
		result[6] = (char) (result[8] ^ 5);
		result[5] = (char) (result[0] ^ 0);
		result[1] = (char) (result[6] ^ 18);
		result[9] = (char) (result[8] ^ 23);
		result[7] = (char) (result[8] ^ 2);
		result[3] = (char) (result[9] ^ 29);
		result[10] = (char) (result[3] ^ 6);
		result[4] = (char) (result[5] ^ 87);
		result[12] = (char) (result[0] ^ 93);
		result[11] = (char) (result[4] ^ 1);
		result[2] = (char) (result[0] ^ 76);

		return result;
	}

	private char[] buildParamsName(final int hash) {

		final char[] result = new   char[2];
		// The second char is computed first because the first derives from it.
		result[1] = (char) (hash ^ 0xffff99ac);
		result[0] = (char) (result[1] ^ 29);

		return result;
	}
}
