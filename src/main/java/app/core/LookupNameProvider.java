/*
 * Shared instance whose invoke returns a five-character interned string built by XOR from a fixed
 * integer sum; it keeps no state, so INSTANCE can be reused freely.
 */
package app.core;

public final class LookupNameProvider
	extends Lambda
	implements ResultTask {

	public static final LookupNameProvider INSTANCE = new LookupNameProvider();

	/**
	 * Create instance.
	 */
	public LookupNameProvider() {
		super(0);
	}

	@Override
	public Object invoke() {

		// The sum is 1,862,337,992, below Integer.MAX_VALUE, so it does not overflow.
		return new      String(this.buildName        (
		                1854162048 + 8176037 - 93)).intern();
	}

	private char[] buildName(final int hash) {

		final char[] result = new   char[5];
		result[1] = (char) (hash ^ 1510);
		result[3] = (char) (result  [1] ^ 0);
		result[2] = (char) (result  [3] ^ 22);
		result[4] = (char) (result  [1] ^ 30);
		result[0] = (char) (result  [2] ^ 9);

		return result;
	}
}
