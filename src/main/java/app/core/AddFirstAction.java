package app.core;

/**
 * Puts the request at the front of the holder's queue.
 */
public final class AddFirstAction extends Lambda implements ResultTask {
	public final Scope2 holder;
	public final Request item;

	public AddFirstAction(Scope2 holder, Request item1) {
		super(0);
		this.holder = holder;
		this.item = item1;
	}

	@Override
	public Object invoke() {
		// The request goes ahead of every request already in the queue.
		holder.queue.addFirst(item);
		return Defaults2.INSTANCE;
	}
}
