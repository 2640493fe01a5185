/*
 * Ends a session's loading phase: it clears the owner's page loader loading flag, resets the
 * owner's stop task, and returns the shared Defaults2 instance.
 */
package app.core;

public final class CloseSessionAction extends Lambda implements ResultTask {

	public final WebSessionController owner;

	public CloseSessionAction(WebSessionController owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public Object invoke() {
		this.owner.pageLoader.setLoading(false);
		this.owner.stopTask.reset();
		return Defaults2.INSTANCE;
	}
}
