/*
 * Callback passed to EventBatch.track by updateStatus; it marks a SessionTracker as a response and
 * sets the tracker's name to the given status text.
 */
package app.core;

public final class StatusUpdate extends Lambda implements Transformer {
	public final String status;

	public StatusUpdate(String status) {
		super(1);
		this.status = status;
	}

	@Override
	public final Object transform(Object item) {
		// The item must be a SessionTracker. It is null-checked with an 11-char label built by
		// XOR, its state is set to RESPONSE and its name to status, and Defaults2.INSTANCE is
		// returned.
		SessionTracker tracker = (SessionTracker) item;
		char[] nameChars = new char[11];
		nameChars[4] = (char)(38859 ^ 38840);
		nameChars[6] = (char)(nameChars[4] ^ 22);
		nameChars[9] = (char)(nameChars[6] ^ 23);
		nameChars[5] = (char)(nameChars[6] ^ 65);
		nameChars[7] = (char)(nameChars[5] ^ 74);
		nameChars[1] = (char)(nameChars[6] ^ 17);
		nameChars[3] = (char)(nameChars[6] ^ 12);
		nameChars[2] = (char)(nameChars[5] ^ 76);
		nameChars[8] = (char)(nameChars[7] ^ 26);
		nameChars[10] = (char)(nameChars[1] ^ 13);
		nameChars[0] = (char)(nameChars[4] ^ 87);
		String name = (new String(nameChars)).intern();
		Checks.requireNonNullParam(tracker, name);
		tracker.state = ContentType2.RESPONSE;
		tracker.setName(this.status);
		return Defaults2.INSTANCE;
	}
}
