/*
 * Wraps an optional ActionRunner as a ResultTask: invoke runs it only when present, then always
 * returns the shared Defaults2 instance.
 */
package app.core;

public final class CallbackInvoker4 extends we2 implements ResultTask {
	public final ActionRunner callback;

	@Override
	public final Object invoke() {
		if (this.callback != null) {
			this.callback.run();
		}
		return Defaults2.INSTANCE;
	}

	public CallbackInvoker4(ActionRunner callback) {
		super(0);
		this.callback = callback;
	}
}
