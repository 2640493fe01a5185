/*
 * Shared one-argument transformer. It rejects a null argument, casts it to ModelHolder, switches
 * logging and sync on and compact mode off on the held model, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class InitialStateSetter extends LambdaBase
	implements Transformer {
	public static final InitialStateSetter INSTANCE =
		new InitialStateSetter();

	@Override
	public final Object invoke(Object wCtx) {
		char[] r = new char[12];
		r[9] = (char) (0xffffe3d4 ^ 0xffffe3bb);
		r[4] = (char) (r[9] ^ 0x1c);
		r[11] = (char) (r[9] ^ 0xa);
		r[8] = (char) (r[9] ^ 0x19);
		r[7] = (char) (r[9] ^ 1);
		r[5] = (char) (r[8] ^ 0x52);
		r[0] = (char) (r[4] ^ 0x57);
		r[3] = (char) (r[8] ^ 0x1f);
		r[1] = (char) (r[9] ^ 0x1b);
		r[10] = (char) (r[11] ^ 0xe);
		r[2] = (char) (r[7] ^ 6);
		r[6] = (char) (r[5] ^ 0x4d);
		// The null check runs before the cast, so a null argument fails here with the assembled
		// string as its label.
		Checks.requireNonNullParam(wCtx, new String(r).intern());
		var h = ((ModelHolder) wCtx);
		var m = h.model;

		m.setLoggingEnabled(true);
		m.setSyncEnabled(true);
		m.setCompactMode(false);

		return Defaults2.INSTANCE;
	}

	/**
	 * Passes 1 to LambdaBase, matching the single argument invoke takes.
	 */
	public InitialStateSetter() {
		super(1);
	}
}
