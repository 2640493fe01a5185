/*
 * Runs a wrapped task and then, only when notify is true, resets target's held value, returning
 * the shared Defaults2 instance either way.
 */
package app.core;

public final class InvokeThenNotifyAction extends Lambda implements ResultTask {
	public final ResultTask<Defaults2> action;
	public final boolean notify;
	public final ValueHolder2<ChipSelectionState> target;

	public InvokeThenNotifyAction(ResultTask action, ValueHolder2<ChipSelectionState> target, boolean notify) {
		super(0);
		this.action = action;
		this.notify = notify;
		this.target = target;
	}

	/**
	 * The reset follows the action, so it applies after whatever the action changed.
	 */
	@Override
	public Object invoke() {
		this.action.invoke();
		if (this.notify) {
			this.target.value.reset();
		}

		return Defaults2.INSTANCE;
	}
}
