package app.core;

public final class ValueStoreLambda extends Lambda implements Function1 {
	public final SessionPresenter owner;
	public final DepotImportParams settings;

	public ValueStoreLambda(SessionPresenter owner, DepotImportParams settings) {
		// Passes 1 to the base constructor, matching the single argument that invoke takes.
		super(1);
		this.owner = owner;
		this.settings = settings;
	}

	@Override
	public final Object invoke(Object key) {
		// A non-String key fails this cast with ClassCastException, while a null key passes the
		// cast and is rejected by the check below.
		String keyStr = (String) key;
		// parameter name, assembled at runtime
		char[] keyChars = new char[8];
		// Each later element is derived by XOR from one set earlier, so the assignments must keep
		// this order; the finished string names the null check on the key.
		keyChars[2] = (char) (0xffffd701 ^ 0xffffd762);
		keyChars[5] = (char) (keyChars[2] ^ 0x36);
		keyChars[3] = (char) (keyChars[5] ^ 0x34);
		keyChars[4] = (char) (keyChars[2] ^ 0xf);
		keyChars[1] = (char) (keyChars[4] ^ 0x3);
		keyChars[0] = (char) (keyChars[2] ^ 0xf);
		keyChars[7] = (char) (keyChars[1] ^ 0x6);
		keyChars[6] = (char) (keyChars[3] ^ 0x13);
		Checks.requireNonNullParam(keyStr, new String(keyChars).intern());
		// Read from settings on every call, then null-checked the same way as the key.
		String description = settings.description;
		char[] descriptionChars = new char[8];
		descriptionChars[2] = (char) (0x65a9 ^ 0x65c4);
		descriptionChars[1] = (char) (descriptionChars[2] ^ 0x4);
		descriptionChars[7] = (char) (descriptionChars[1] ^ 0xc);
		descriptionChars[3] = (char) (descriptionChars[2] ^ 0x8);
		descriptionChars[4] = (char) (descriptionChars[3] ^ 0x31);
		descriptionChars[6] = (char) (descriptionChars[7] ^ 0x15);
		descriptionChars[0] = (char) (descriptionChars[6] ^ 0x1d);
		descriptionChars[5] = (char) (descriptionChars[7] ^ 0x1c);
		Checks.requireNonNullParam(description, new String(descriptionChars).intern());
		// invoke returns Defaults2.INSTANCE whatever matches yields.
		owner.dependencies.matches(keyStr, description);
		return Defaults2.INSTANCE;
	}
}
